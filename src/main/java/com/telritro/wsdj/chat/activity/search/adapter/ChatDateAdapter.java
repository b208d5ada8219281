/*
 * Fills one row of search results with an avatar, the sender name, the message text with the
 * search term highlighted, and a time. The avatar comes from the current chat session held by
 * ChatModel, not from the row item, so every row gets the same avatar. Each item's content is
 * parsed as JSON into an UploadEvent, and its file name is the text that gets shown.
 */
package com.telritro.wsdj.chat.activity.search.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.telritro.wsdj.R;
import com.telritro.wsdj.chat.model.ChatModel;
import com.telritro.wsdj.event.chat.UploadEvent;
import com.telritro.wsdj.model.search.SearchMessageBean;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.telritro.wsdj.utils.SpannableUtils;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.ralverex.base.utils.TimeUtil;

import java.util.List;

public class ChatDateAdapter extends BaseQuickAdapter<SearchMessageBean, BaseViewHolder> {
    /**
     * One Gson instance per adapter, reused for every row that is bound.
     */
    private final Gson gson ;

    public ChatDateAdapter(int layoutResId, List<SearchMessageBean> data) {
        super(layoutResId, data);
        gson = new Gson();
    }

    /**
     * Search term to highlight; it stays null when the two-argument constructor is used, and is
     * passed on unchanged.
     */
    private String query;

    public ChatDateAdapter(int layoutResId, List<SearchMessageBean > data, String query) {
        super(layoutResId, data);
        gson = new Gson();
        this.query = query;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMessageBean item) {
        ImageView im = helper.getView(R.id.iv_head_portrait);
        // An empty group type, or the type "5", loads the session image as a circle; any other
        // type sets a header image chosen from that type.
        if(TextUtils.isEmpty(ChatModel.getImSession().getGrouptype()) || "5".equals(ChatModel.getImSession().getGrouptype())){
            GlideUtils.setCircleImage(getContext(), ChatModel.getImSession().getSessionimg(), im);

        }else{
            FileTypeKt.setImageHeader(im,ChatModel.getImSession().getGrouptype());
        }
        // "无" is shown whenever the sender name is empty.
        helper.setText(R.id.tv_nick_name, StringUtil.isNotEmpty(item.getFromname())? item.getFromname() : "无");
        TextView textContent = helper.getView(R.id.tv_content);
        // Content that is not valid JSON for UploadEvent makes Gson throw here, and that stops the
        // row from binding.
        UploadEvent uploadEvent = gson.fromJson(item.getContent(), UploadEvent.class);
        //高亮显示关键词
        SpannableUtils.setSpanTextBetween(textContent, uploadEvent.getFileName(),query);

        // longtime is preferred and itime is the fallback; either one must be a numeric string, or
        // Long.parseLong throws.
        if(TextUtils.isEmpty(item.getLongtime())){
            helper.setText(R.id.tv_time, TimeUtil.getTimeString(Long.parseLong(item.getItime())));
        }else{
            helper.setText(R.id.tv_time, TimeUtil.getTimeString(Long.parseLong(item.getLongtime())));
        }

    }
}
