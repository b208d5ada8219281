package com.telritro.wsdj.ui.tabs.my.enterprise_management.privacy_setting;

/** 保存隐私设置的请求体。 */
public class SavePrivacyInfoBean {
    private String hidephone;
    private String qyid;
    private String type;
    private String userid;

    public String getHidephone() {
        return hidephone;
    }

    public void setHidephone(String hidephone) {
        this.hidephone = hidephone;
    }

    public String getQyid() {
        return qyid;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
