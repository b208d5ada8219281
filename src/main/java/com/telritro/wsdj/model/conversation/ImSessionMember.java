/*
 * A member of a conversation, filled by Gson and persistable through LitePal, with ids, display
 * fields and role flags. The constructors set only userid and nickname, and optionally imgurl.
 * Every other field keeps its default (null, 0 or false) until a setter runs.
 */
package com.telritro.wsdj.model.conversation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class ImSessionMember extends LitePalSupport implements Serializable {
    /**
     * Gson maps the JSON key id to this field.
     */
    @SerializedName("id")
    private String imSmId;
    private String imgurl;
    private String imsessionid;
    private String nickname;
    private String userid;
    /**
     * Public, so it can be set without setUsername; no constructor fills it.
     */
    public String username;
    private String grouptype;
    //人员身份
    public int identity;

    /**
     * Gson matches these by field name, so the JSON must use isAdmin and isIuser. The accessors
     * expose them as isAdmin()/setAdmin() and isIuser()/setIuser().
     */
    private boolean isAdmin;
    private boolean isIuser;

    public ImSessionMember() {
    }

    /**
     * Leaves imgurl null; use the three-argument form when an imgurl value is known.
     */
    public ImSessionMember(String userid, String nickname) {
        this.nickname = nickname;
        this.userid = userid;
    }


    public ImSessionMember(String userid, String nickname, String imgurl) {
        this.imgurl = imgurl;
        this.nickname = nickname;
        this.userid = userid;
    }

    public String getImSmId() {
        return imSmId;
    }

    public void setImSmId(String imSmId) {
        this.imSmId = imSmId;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getImsessionid() {
        return imsessionid;
    }

    public void setImsessionid(String imsessionid) {
        this.imsessionid = imsessionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    /**
     * Reads the public identity field, which defaults to 0 when JSON or a constructor leaves it
     * out.
     */
    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getGrouptype() {
        return grouptype;
    }

    public void setGrouptype(String grouptype) {
        this.grouptype = grouptype;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public boolean isIuser() {
        return isIuser;
    }

    public void setIuser(boolean iuser) {
        isIuser = iuser;
    }

}
