package com.telritro.wsdj.model.register;

/** 注册请求：手机号、验证码、姓名和密码。 */
public class RegisterBean {
    private String phone;
    private String code;
    private String name;
    private String password;

    public RegisterBean() {
    }

    public RegisterBean(String phone, String code, String name, String password) {
        this.phone = phone;
        this.code = code;
        this.name = name;
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
