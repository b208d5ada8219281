package com.telritro.wsdj.event;

/** 群聊 @ 提醒选中的成员：昵称和用户 id。 */
public class SelectRemindEvent {
    private String nickname;
    private String userid;

    public SelectRemindEvent() {
    }

    public SelectRemindEvent(String nickname, String userid) {
        this.nickname = nickname;
        this.userid = userid;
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
}
