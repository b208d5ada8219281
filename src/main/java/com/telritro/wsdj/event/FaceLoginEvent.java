package com.telritro.wsdj.event;

/** 人脸登录事件：携带登录框中输入的用户名。 */
public class FaceLoginEvent {
    private String username;

    public FaceLoginEvent() {
    }

    public FaceLoginEvent(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
