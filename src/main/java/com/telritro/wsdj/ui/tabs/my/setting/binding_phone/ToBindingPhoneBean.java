package com.telritro.wsdj.ui.tabs.my.setting.binding_phone;

/** 绑定 / 更换手机号的请求体。 */
public class ToBindingPhoneBean {
    private String code;
    private String phoneNum;
    private String subtype;
    private String type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
