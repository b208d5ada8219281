/*
 * Shows each email account as a single row holding its login name in tv_loginName, using the
 * layout id passed to the constructor; BaseQuickAdapter handles everything else.
 */
package com.telritro.wsdj.email.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.model.email.account.EmailAccount;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class EmailAccountAdapter extends BaseQuickAdapter<EmailAccount, BaseViewHolder> {


    public EmailAccountAdapter(int layoutResId, @Nullable List<EmailAccount> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, EmailAccount item) {
        viewHolder.setText(R.id.tv_loginName, item.getLoginname());
    }
}
