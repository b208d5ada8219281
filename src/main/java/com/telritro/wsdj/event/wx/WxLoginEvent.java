package com.telritro.wsdj.event.wx;

/**
 * name ： 微信授权登录
 */
public class WxLoginEvent {
}
