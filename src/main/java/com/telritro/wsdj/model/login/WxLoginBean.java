/*
 * Holds an openid and an access_token in public fields that are read directly.
 */
package com.telritro.wsdj.model.login;

public class WxLoginBean {

    public String openid;
    public String access_token;
}
