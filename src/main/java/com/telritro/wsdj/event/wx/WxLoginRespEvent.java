package com.telritro.wsdj.event.wx;

/** 微信登录授权回调：授权得到的 code。 */
public class WxLoginRespEvent {
    private String code;

    public WxLoginRespEvent() {
    }

    public WxLoginRespEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
