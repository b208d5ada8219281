package com.telritro.wsdj.event.wx;

/**
 * name ： 微信授权绑定
 */
public class WxAuthorizationEvent {
}
