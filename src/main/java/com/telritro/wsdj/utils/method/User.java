package com.telritro.wsdj.utils.method;

/**
 * 聊天输入框里的 @提及：作为 span 挂在 "@昵称 " 这段文字上，发送时从 span 里取出被提及人的 id。
 */
public class User {
    private final String id;
    private final String nickname;

    public User(String id, String nickname) {
        this.id = id;
        this.nickname = nickname;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * 输入框里显示的文字
     */
    public String getSpannedText() {
        return "@" + nickname + " ";
    }
}
