/*
 * Fills one row per searched voice message from its JSON content, parsed as an UploadEvent. The
 * row shows the sender nickname behind a fixed label, the raw itime and the audio length.
 */
package com.telritro.wsdj.chat.activity.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.telritro.wsdj.event.chat.UploadEvent;
import com.telritro.wsdj.model.file.AudioBean;
import com.telritro.wsdj.model.search.SearchMessageBean;
import com.zx.dmxd.R;

import java.util.List;

public class ChatVoiceAdapter extends BaseQuickAdapter<SearchMessageBean, BaseViewHolder> {
    private final Gson gson = new Gson();

    public ChatVoiceAdapter(int layoutResId, List<SearchMessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMessageBean item) {
        UploadEvent uploadEvent = gson.fromJson(item.getContent(), UploadEvent.class);
        AudioBean audioBean = uploadEvent.getAudioBean();
        helper.setText(R.id.tv_name, "发送人：" + uploadEvent.getNickName());
        // itime is shown as stored, without the TimeUtil formatting the text adapter applies.
        helper.setText(com.telritro.wsdj.R.id.tv_time, item.getItime());
        // The AudioBean time gets a double-quote mark appended, so a time of 12 is shown as 12".
        helper.setText(com.telritro.wsdj.R.id.tv_address, audioBean.getTime() + "\"");

    }
}
