package com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model;

import java.io.Serializable;

/** 企业管理员。 */
public class AdminBean implements Serializable {
    private String id;
    private String imgurl;
    private String managescope;
    private String userid;
    private String username;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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
}
