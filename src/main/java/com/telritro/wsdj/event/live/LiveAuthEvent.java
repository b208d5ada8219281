package com.telritro.wsdj.event.live;

/**
 * 直播中的鉴权方式
 */
public class LiveAuthEvent {
}
