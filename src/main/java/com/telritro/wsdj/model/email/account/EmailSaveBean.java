/*
 * Holds a mail account's configid, login name and password as a LitePal entity; all three are
 * fixed at construction because no setters exist.
 */
package com.telritro.wsdj.model.email.account;

import org.litepal.crud.LitePalSupport;

/**
 *
 * 保存邮件帐号
 *
 */
public class EmailSaveBean extends LitePalSupport{
    private String configid;
    private String loginname;
    private String password;

    public EmailSaveBean(String configid, String loginname, String password) {
        this.configid = configid;
        this.loginname = loginname;
        this.password = password;
    }
}
