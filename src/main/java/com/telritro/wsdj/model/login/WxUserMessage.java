/*
 * Holds sex, nickname and headimgurl as public fields with no accessors.
 */
package com.telritro.wsdj.model.login;

public class WxUserMessage {

    public String sex;
    public String nickname;
    public String headimgurl;
}
