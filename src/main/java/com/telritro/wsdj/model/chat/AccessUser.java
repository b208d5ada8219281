package com.telritro.wsdj.model.chat;

/** 可访问上传文件的用户：用户 id 和昵称。 */
public class AccessUser {
    private String userid;
    private String nickname;

    public AccessUser() {
    }

    public AccessUser(String userid, String nickname) {
        this.userid = userid;
        this.nickname = nickname;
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
}
