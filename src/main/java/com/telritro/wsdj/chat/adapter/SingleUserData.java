package com.telritro.wsdj.chat.adapter;

/** 单聊对方的昵称和头像。 */
public class SingleUserData {
    private String imgUrl;
    private String username;

    public SingleUserData() {
    }

    public SingleUserData(String username, String imgUrl) {
        this.username = username;
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
