/*
 * Binds a sent-mail row with the sender's user name, the title, the content passed through
 * StringUtil.dealHtml, and a relative send time.
 */
package com.telritro.wsdj.email.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.model.email.EmailBean;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.TimeUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class EmailSendListAdapter extends BaseQuickAdapter<EmailBean, BaseViewHolder> {

    public EmailSendListAdapter(int layoutResId, @Nullable List<EmailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, EmailBean baseResponse) {
        viewHolder.setText(R.id.tv_sender, baseResponse.getIusername());
        viewHolder.setText(com.zx.dmxd.R.id.tv_title, baseResponse.getTitle());
        // Empty or null content skips StringUtil.dealHtml and is set unchanged.
        if (TextUtils.isEmpty(baseResponse.getContent())) {
            viewHolder.setText(R.id.tv_content, baseResponse.getContent());
        }else {
            viewHolder.setText(R.id.tv_content, StringUtil.dealHtml(baseResponse.getContent()));
        }
        // When no relative span comes back, the raw itime string is shown instead; the received
        // list formats its fallback, but this list does not.
        String friendlyTimeSpanByNow = TimeUtils.getFriendlyTimeSpanByNow(baseResponse.getItime());
        viewHolder.setText(R.id.tv_time, TextUtils.isEmpty(friendlyTimeSpanByNow) ? baseResponse.getItime() :
                friendlyTimeSpanByNow);
    }
}
