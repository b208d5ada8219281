/*
 * Binds a received-mail row: the subject as the title, the content passed through
 * StringUtil.dealHtml, and the send time as a relative span. The time falls back to
 * TimeUtil.formatDate1 when no span can be made, and the field is cleared when there is no send
 * time.
 */
package com.telritro.wsdj.email.adapter;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.model.email.receive.ReceiveList;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.TimeUtils;
import com.ralverex.base.utils.TimeUtil;
import com.zx.dmxd.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class EmailReceiveListAdapter extends BaseQuickAdapter<ReceiveList, BaseViewHolder> {
    public EmailReceiveListAdapter(int layoutResId, @Nullable List<ReceiveList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, ReceiveList baseResponse) {
        viewHolder.setText(R.id.tv_title, baseResponse.getSubject());
        // Empty or null content is set as is, so dealHtml is only called with actual text.
        if (TextUtils.isEmpty(baseResponse.getContent())) {
            viewHolder.setText(com.telritro.wsdj.R.id.tv_content, baseResponse.getContent());
        }else {
            viewHolder.setText(com.telritro.wsdj.R.id.tv_content, StringUtil.dealHtml(baseResponse.getContent()));
        }
        if (!TextUtils.isEmpty(baseResponse.getSentdata())) {
            // When TimeUtils returns an empty span for this send time, formatDate1 formats the raw
            // string instead.
            String friendlyTimeSpanByNow = TimeUtils.getFriendlyTimeSpanByNow(baseResponse.getSentdata());
            viewHolder.setText(com.telritro.wsdj.R.id.tv_time, TextUtils.isEmpty(friendlyTimeSpanByNow) ? TimeUtil.formatDate1(baseResponse.getSentdata()) :
                    friendlyTimeSpanByNow);
        }else {
            // Clearing the text stops a recycled row from showing a previous message's time.
            viewHolder.setText(com.telritro.wsdj.R.id.tv_time, "");
        }
    }

    private String dealHtml(String html) {
        String info;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            info = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString();
        } else {
            info = Html.fromHtml(html).toString();
        }
        return info;
    }
}
