package com.telritro.wsdj.model.conversation.search;

import java.io.Serializable;

/** 搜索到的用户。 */
public class SearchUserInfo implements Serializable {
    private String id;
    private String userid;
    private String nickname;
    private String imgurl;
    private String deptname;
    private String imsessionid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getImsessionid() {
        return imsessionid;
    }

    public void setImsessionid(String imsessionid) {
        this.imsessionid = imsessionid;
    }
}
