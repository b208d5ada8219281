/*
 * Binds one searched chat message per row: the sender's avatar, nickname, content and time. The
 * avatar is looked up among the members of the session held by ChatModel. The content is
 * highlighted with the query q when the message's file name contains it, and is otherwise rendered
 * by message type.
 */
package com.telritro.wsdj.chat.activity.search.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.telritro.wsdj.R;
import com.telritro.wsdj.chat.model.ChatModel;
import com.telritro.wsdj.event.chat.UploadEvent;
import com.telritro.wsdj.model.conversation.ImSessionMember;
import com.telritro.wsdj.model.search.SearchMessageBean;
import com.telritro.wsdj.ui.netfile.kt.FileTypeKt;
import com.telritro.wsdj.utils.SpannableUtils;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.ralverex.base.utils.TimeUtil;

import java.util.List;

public class ChatTextAdapter extends BaseQuickAdapter<SearchMessageBean, BaseViewHolder> {
    private Gson gson = new Gson();
    /**
     * Search term to highlight. It stays null with the two-argument constructor, which turns
     * highlighting off.
     */
    private String q;

    public ChatTextAdapter(int layoutResId, List<SearchMessageBean> data) {
        super(layoutResId, data);
    }

    public ChatTextAdapter(int layoutResId, List<SearchMessageBean> data, String q) {
        super(layoutResId, data);
        this.q = q;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMessageBean item) {
        ImageView ivHeadPortrait = helper.getView(R.id.iv_head_portrait);
        // Cancels any image load still running for this recycled row and resets the placeholder,
        // so a previous item's avatar cannot land on this one.
        Glide.with(getContext()).clear(ivHeadPortrait);
        ivHeadPortrait.setImageResource(R.drawable.icon_portrait);

        // There is no break, so when several members share the sender id, each match starts a load
        // and the last one wins. With no match, the placeholder stays.
        for (ImSessionMember im : ChatModel.getImSession().getMembers()) {
            if (im.getUserid().equals(item.getFromid())) {
                GlideUtils.setCircleImage(getContext(), im.getImgurl(), ivHeadPortrait);
            }
        }

        helper.setText(R.id.tv_nick_name, StringUtil.isNotEmpty(item.getFromname()) ? item.getFromname() : "无");

        TextView textView = helper.getView(R.id.tv_content);

        // Content is parsed as an UploadEvent whatever the message type. The contains check below
        // is case-sensitive.
        UploadEvent uploadEvent = gson.fromJson(item.getContent(), UploadEvent.class);
        if (!TextUtils.isEmpty(q) && uploadEvent.getFileName().contains(q)) {
            SpannableUtils.setSpanTextBetween(textView,uploadEvent.getFileName(),q);
        } else {
            FileTypeKt.setNewMsg(textView,item.getContent(),item.getMsgtype());
        }
        // Prefers longtime and falls back to itime when longtime is empty. Either value must hold
        // only digits, or parseLong throws NumberFormatException.
        if (TextUtils.isEmpty(item.getLongtime())) {
            helper.setText(R.id.tv_time, TimeUtil.getTimeString(Long.parseLong(item.getItime())));
        } else {
            helper.setText(R.id.tv_time, TimeUtil.getTimeString(Long.parseLong(item.getLongtime())));
        }
    }
}
