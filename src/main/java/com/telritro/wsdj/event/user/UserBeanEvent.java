package com.telritro.wsdj.event.user;

/** 登录信息事件：账号（手机号）、密码（或验证码）和登录方式（0 密码，1 验证码）。 */
public class UserBeanEvent {
    private String name;
    private String pwd;
    private int type;

    public UserBeanEvent() {
    }

    public UserBeanEvent(String name, String pwd, int type) {
        this.name = name;
        this.pwd = pwd;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
