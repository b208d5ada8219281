package com.telritro.wsdj.event.wx;

/** 微信绑定授权回调：授权得到的 code。 */
public class WxBind {
    private String code;

    public WxBind() {
    }

    public WxBind(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
