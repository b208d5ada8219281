package com.telritro.wsdj.event;

/** 登录页切换事件：type 为登录页 ViewPager 要显示的页码（0 登录，1 注册）。 */
public class LoginEvent {
    private int type;

    public LoginEvent() {
    }

    public LoginEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
