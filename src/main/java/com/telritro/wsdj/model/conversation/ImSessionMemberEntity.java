package com.telritro.wsdj.model.conversation;

import java.io.Serializable;

/** 添加群成员的请求体：会话 id 和成员信息。 */
public class ImSessionMemberEntity implements Serializable {
    private String imsessionid;
    private String userid;
    private String username;
    private String imgurl;

    public String getImsessionid() {
        return imsessionid;
    }

    public void setImsessionid(String imsessionid) {
        this.imsessionid = imsessionid;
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

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
