/*
 * Registration form data: email, nickname, phone, phonecode, username and userpwd.
 */
package com.telritro.wsdj.model.login;

public class RegFrom {
    private String email;
    private String nickname;
    private String phone;
    private String phonecode;
    private String username;
    private String userpwd;


    /**
     * With no setters, an instance made here keeps every field null; only the other constructor
     * fills them.
     */
    public RegFrom() {
    }

    public RegFrom(String email, String nickname, String phone, String phonecode, String username, String userpwd) {
        this.email = email;
        this.nickname = nickname;
        this.phone = phone;
        this.phonecode = phonecode;
        this.username = username;
        this.userpwd = userpwd;
    }
}
