package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model;

/** 查询我创建的企业数量的请求体。 */
public class GetGroupNumUploadBean {
    private String userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
