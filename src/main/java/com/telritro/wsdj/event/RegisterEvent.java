/*
 * Bundles the fields of a registration form as public strings. The full constructor assigns them
 * in parameter order, while the empty constructor leaves all eight null for callers to fill in
 * directly.
 */
package com.telritro.wsdj.event;

public class RegisterEvent {

    public String username;
    public String userpwd;
    public String nickname;
    public String phone;
    public String phonecode;
    public String idcard;
    public String email;
    public String wechat;



    public RegisterEvent() {
    }

    public RegisterEvent(String username, String userpwd, String nickname, String phone, String phonecode, String idcard, String email, String wechat) {
        this.username = username;
        this.userpwd = userpwd;
        this.nickname = nickname;
        this.phone = phone;
        this.phonecode = phonecode;
        this.idcard = idcard;
        this.email = email;
        this.wechat = wechat;
    }

}
