/*
 * Binds each email account row to its login name and shows the check mark only on the row whose
 * tag id matches the default account reported by EmailUtil, so the list marks which account is the
 * current default.
 */
package com.telritro.wsdj.email.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.email.util.EmailUtil;
import com.telritro.wsdj.model.email.account.EmailAccount;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DefaultAdapter extends BaseQuickAdapter<EmailAccount, BaseViewHolder> {

    public DefaultAdapter(int layoutResId,  List<EmailAccount> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, EmailAccount item) {
        helper.setText(R.id.tv_account, item.getLoginname());
        // The default account is looked up again on every bind instead of being cached, so rows
        // reflect the current default whenever they are rebound.
        EmailAccount emailAccount = EmailUtil.getInstance().getDefaultAccount();
        if (emailAccount != null) {
            if (emailAccount.getTag_id().equals(item.getTag_id())) {
                helper.setVisible(R.id.check_dialog, true);
            }else {
                helper.setVisible(R.id.check_dialog, false);
            }
        }
    }

    private String getDefaultId() {
        return MmkvUtil.getInstance().getString("email_defaultId", "");

    }
}
