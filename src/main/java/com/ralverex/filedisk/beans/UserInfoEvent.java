package com.ralverex.filedisk.beans;

/** 当前用户信息更新事件：头像、昵称和企业简称。 */
public class UserInfoEvent {
    private String imgurl;
    private String nickname;
    private String enterpriseAbbrName;

    public UserInfoEvent() {
    }

    public UserInfoEvent(String imgurl, String nickname, String enterpriseAbbrName) {
        this.imgurl = imgurl;
        this.nickname = nickname;
        this.enterpriseAbbrName = enterpriseAbbrName;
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

    public String getEnterpriseAbbrName() {
        return enterpriseAbbrName;
    }

    public void setEnterpriseAbbrName(String enterpriseAbbrName) {
        this.enterpriseAbbrName = enterpriseAbbrName;
    }
}
