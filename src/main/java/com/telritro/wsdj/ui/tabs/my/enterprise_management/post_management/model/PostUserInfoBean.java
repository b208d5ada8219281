package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model;

import java.io.Serializable;

/** 岗位中的人员。 */
public class PostUserInfoBean implements Serializable {
    private String id;
    private String imgurl;
    private String nickname;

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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
