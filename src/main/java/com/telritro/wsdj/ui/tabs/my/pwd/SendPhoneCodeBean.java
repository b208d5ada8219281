package com.telritro.wsdj.ui.tabs.my.pwd;

/** 发送修改密码验证码的请求体。 */
public class SendPhoneCodeBean {
    private String phone;

    public SendPhoneCodeBean() {
    }

    public SendPhoneCodeBean(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
