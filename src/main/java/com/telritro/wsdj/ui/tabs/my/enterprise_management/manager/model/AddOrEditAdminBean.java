package com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model;

/** 新增 / 编辑管理员的请求体。 */
public class AddOrEditAdminBean {
    /** 企业 id。 */
    private String qyid;
    private String imgurl;
    private String managescope;
    private String userid;
    private String username;
    private String id;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getManagescope() {
        return managescope;
    }

    public void setManagescope(String managescope) {
        this.managescope = managescope;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQyid() {
        return qyid;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }
}
