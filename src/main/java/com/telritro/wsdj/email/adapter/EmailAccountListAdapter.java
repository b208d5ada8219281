/*
 * Fills an account list row with the account's config id, user name, login name and creation time,
 * and labels the row that matches the default account from EmailUtil. The time shows as a relative
 * span when TimeUtils can produce one, and otherwise as the raw itime string.
 */
package com.telritro.wsdj.email.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.email.util.EmailUtil;
import com.telritro.wsdj.model.email.account.EmailAccount;
import com.telritro.wsdj.utils.TimeUtils;
import com.zx.dmxd.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class EmailAccountListAdapter extends BaseQuickAdapter<EmailAccount, BaseViewHolder> {
    public EmailAccountListAdapter(int layoutResId, @Nullable List<EmailAccount> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, EmailAccount baseResponse) {
        viewHolder.setText(R.id.tv_title, baseResponse.getConfigid());
        viewHolder.setText(com.telritro.wsdj.R.id.tv_content, baseResponse.getIusername());
        viewHolder.setText(com.telritro.wsdj.R.id.tv_loginname, baseResponse.getLoginname());
        // An empty relative span falls back to the raw itime text, so the field is not left blank
        // while itime has text.
        String friendlyTimeSpanByNow = TimeUtils.getFriendlyTimeSpanByNow(baseResponse.getItime());
        viewHolder.setText(com.telritro.wsdj.R.id.tv_time, TextUtils.isEmpty(friendlyTimeSpanByNow) ? baseResponse.getItime() :
                friendlyTimeSpanByNow);
        // Rows are matched to the default by login name, not by tag id. Each branch sets
        // tv_default_account, so a recycled row never keeps an earlier label.
        EmailAccount emailAccount = EmailUtil.getInstance().getDefaultAccount();
        // With no default account, tv_default_account is cleared.
        if (emailAccount != null) {
            if (baseResponse.getLoginname().equals(emailAccount.getLoginname())) {
                viewHolder.setText(com.telritro.wsdj.R.id.tv_default_account, "主账户");
            }else {
                viewHolder.setText(com.telritro.wsdj.R.id.tv_default_account, "");
            }
        } else {
            viewHolder.setText(com.telritro.wsdj.R.id.tv_default_account, "");
        }
    }
}
