package com.telritro.wsdj.ui.tabs.workspace.model;

import java.io.Serializable;

/** 应用的可见范围中的一项（人员或部门）。 */
public class AppUserPermissions implements Serializable {
    private String imgurl;
    private String type;
    private String userid;
    private String username;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
