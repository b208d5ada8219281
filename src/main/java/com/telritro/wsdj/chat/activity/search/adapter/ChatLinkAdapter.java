/*
 * Fills one row of shared-link search results. It shows the current session's avatar, the sender
 * name, and the link text in blue with a "[分享链接]" prefix, followed by a formatted time. The link
 * text is the file name field of the UploadEvent parsed from the message content. The avatar rule
 * and the time rule are the same as in the date-row adapter.
 */
package com.telritro.wsdj.chat.activity.search.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.telritro.wsdj.R;
import com.telritro.wsdj.chat.model.ChatModel;
import com.telritro.wsdj.event.chat.UploadEvent;
import com.telritro.wsdj.model.search.SearchMessageBean;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.ralverex.base.utils.TimeUtil;

import java.util.List;

public class ChatLinkAdapter extends BaseQuickAdapter<SearchMessageBean, BaseViewHolder> {
    private final Gson gson ;

    public ChatLinkAdapter(int layoutResId, List<SearchMessageBean> data) {
        super(layoutResId, data);
        gson = new Gson();
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMessageBean item) {
        ImageView im = helper.getView(R.id.iv_head_portrait);
        // An empty group type, or "5", loads the session image as a circle; other types set a
        // header image from the type. Because this reads the session, not the item, every row gets
        // the same avatar.
        if(TextUtils.isEmpty(ChatModel.getImSession().getGrouptype())||"5".equals(ChatModel.getImSession().getGrouptype())){
            GlideUtils.setCircleImage(getContext(), ChatModel.getImSession().getSessionimg(), im);

        }else{
            FileTypeKt.setImageHeader(im,ChatModel.getImSession().getGrouptype());

        }
        // "无" stands in whenever the sender name is empty.
        helper.setText(R.id.tv_nick_name,StringUtil.isNotEmpty(item.getFromname())? item.getFromname():"无");
            TextView textContent = helper.getView(R.id.tv_content);
            UploadEvent uploadEvent = gson.fromJson(item.getContent(), UploadEvent.class);
            // The colour is set again on every bind, so a recycled row never keeps a colour from
            // another use.
            textContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_blue));
            // The text is "[分享链接]" followed by the file name, so a file name of "x" shows as
            // "[分享链接]x".
            textContent.setText("[分享链接]" + uploadEvent.getFileName());
        // longtime is used when present and itime otherwise; the chosen value must be a numeric
        // string, or Long.parseLong throws.
        if(TextUtils.isEmpty(item.getLongtime())){
            helper.setText(R.id.tv_time, TimeUtil.getTimeString(Long.parseLong(item.getItime())));
        }else{
            helper.setText(R.id.tv_time, TimeUtil.getTimeString(Long.parseLong(item.getLongtime())));
        }
    }
}
