package com.telritro.wsdj.event.wx;

import com.telritro.wsdj.model.login.TokenInfo;

/** 微信登录成功事件：登录得到的令牌信息。 */
public class WxLoginSuccessEvent {
    private TokenInfo tokenInfo;

    public WxLoginSuccessEvent() {
    }

    public WxLoginSuccessEvent(TokenInfo tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    public TokenInfo getTokenInfo() {
        return tokenInfo;
    }

    public void setTokenInfo(TokenInfo tokenInfo) {
        this.tokenInfo = tokenInfo;
    }
}
