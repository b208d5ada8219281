package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model;

/** 包着一个用户 id。 */
public class UserIdBean {
    private String userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
