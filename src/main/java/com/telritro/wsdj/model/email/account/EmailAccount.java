/*
 * Models one mail account as both a row that LitePal stores and a Serializable object that Gson
 * builds from JSON. Every field is a String with a plain getter and setter pair and no checks or
 * conversions, so values pass through unchanged in both directions.
 */
package com.telritro.wsdj.model.email.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class EmailAccount extends LitePalSupport implements Serializable {
    /**
     * Gson fills tag_id from the JSON key id, and writes it back under that key.
     */
    @SerializedName("id")
    private String tag_id;
    private String configid;
    private String loginname;
    private String password;
    private String iuserid;
    private String iusername;
    private String itime;
    private String status;

    /**
     * Kept beside password but never derived from it here; it stays null until setDecodePassword
     * is called.
     */
    private String decodePassword;//解码后的密码
    /**
     * Set only through its setter; nothing in this class links it to tag_id.
     */
    private String defaultAccountId;

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getConfigid() {
        return configid;
    }

    public void setConfigid(String configid) {
        this.configid = configid;
    }

    public String getLoginname() {
        return loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIuserid() {
        return iuserid;
    }

    public void setIuserid(String iuserid) {
        this.iuserid = iuserid;
    }

    public String getIusername() {
        return iusername;
    }

    public void setIusername(String iusername) {
        this.iusername = iusername;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDecodePassword() {
        return decodePassword;
    }

    public void setDecodePassword(String decodePassword) {
        this.decodePassword = decodePassword;
    }

    public String getDefaultAccountId() {
        return defaultAccountId;
    }

    public void setDefaultAccountId(String defaultAccountId) {
        this.defaultAccountId = defaultAccountId;
    }
}
