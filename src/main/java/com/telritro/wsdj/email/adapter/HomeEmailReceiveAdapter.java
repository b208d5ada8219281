/*
 * Binds each account on the home screen to a row whose tv_loginName shows the account's login name
 * followed by a fixed text suffix.
 */
package com.telritro.wsdj.email.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.model.email.account.EmailAccount;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class HomeEmailReceiveAdapter extends BaseQuickAdapter<EmailAccount, BaseViewHolder> {
    public HomeEmailReceiveAdapter(int layoutResId, List<EmailAccount> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, EmailAccount item) {
        System.out.println(-1);
        String str = "abcdefghijklmnabc";
        int i = str.toUpperCase().indexOf("hiJK".toUpperCase());
        System.out.println(i);
        // The login name and the suffix are joined without a separator.
        helper.setText(R.id.tv_loginName, item.getLoginname() + "收件箱");
    }
}
