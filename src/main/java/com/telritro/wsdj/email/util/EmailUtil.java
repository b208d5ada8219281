/*
 * Keeps mail accounts for the app. A single shared instance stores the default account as JSON
 * under one key through MmkvUtil and reads accounts from LitePal. emailAccountList is shared
 * state: setEmailAccountList fills it, and getEmailNoEmptyList and isDefaultEmailId overwrite it
 * with a fresh database read.
 */
package com.telritro.wsdj.email.util;

import com.google.gson.Gson;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.model.email.account.EmailAccount;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class EmailUtil {
    private List<EmailAccount> emailAccountList = new ArrayList<>();
    private Gson gson = new Gson();

    /**
     * Holder idiom: instance is built the first time getInstance touches this class. Class
     * initialization runs once, so all callers share one object without locking.
     */
    private static class SingleHelper {
        private static EmailUtil instance = new EmailUtil();
    }

    public static EmailUtil getInstance() {
        return SingleHelper.instance;
    }

    private EmailUtil() {
    }

    /**
     * 获取默认账户
     */
    public EmailAccount getDefaultAccount() {
        String defaultStr = MmkvUtil.getInstance().getString("emailDefaultInfo", "");
        // The stored JSON is turned back into an EmailAccount; a stored JSON null gives a null
        // account.
        EmailAccount bean = gson.fromJson(defaultStr, EmailAccount.class);
        Logger.d("获取默认账户: " + bean);
        return bean;
    }

    /**
     * 设置默认账户
     */
    public void setDefaultAccount(EmailAccount bean) {
        MmkvUtil.getInstance().putString("emailDefaultInfo", gson.toJson(bean));
        Logger.d("保存默认账户成功");
    }

    /**
     * 取消默认邮箱
     */
    public void clearDefaultAccount(EmailAccount bean) {
        if (bean != null) {
            bean = new EmailAccount();
        }
        MmkvUtil.getInstance().putString("emailDefaultInfo", gson.toJson(bean));
        Logger.d("清除默认账户成功");
    }

    /**
     * 获取邮箱账户数据，为空时返回 null
     */
    public List<EmailAccount> getEmailAccountList() {
        // Returns the cached list object itself rather than a copy, so a caller's changes show up
        // in later reads.
        if (emailAccountList != null && emailAccountList.size() > 0)
            return emailAccountList;
        return null;
    }

    /**
     * 设置邮箱账户数据
     */
    public void setEmailAccountList(List<EmailAccount> dataList) {
        emailAccountList = dataList;
    }

    public List<EmailAccount> getEmailNoEmptyList() {
        List<EmailAccount> accounts = new ArrayList<>();
        // Reloads every stored EmailAccount from LitePal, replacing any list given to
        // setEmailAccountList. When nothing is stored, a new empty list is returned instead of
        // null.
        emailAccountList = LitePal.findAll(EmailAccount.class);
        if (emailAccountList != null && emailAccountList.size() > 0)
            return emailAccountList;
        else {
            return accounts;
        }
    }

    // Decided by the first stored account that has a default account id
    public boolean isDefaultEmailId(EmailAccount defaultAccount) {
        // Also overwrites the cached list. Example: with account A having no default id and B
        // having one, the result is whether defaultAccount's tag_id equals B's id, and later
        // accounts are never checked.
        emailAccountList = LitePal.findAll(EmailAccount.class);
        if (emailAccountList != null && emailAccountList.size() > 0) {
            for (EmailAccount account : emailAccountList) {
                if (account.getDefaultAccountId() != null) {
                    return account.getDefaultAccountId().equals(defaultAccount.getTag_id());
                }
            }
        }
        return false;
    }
}
