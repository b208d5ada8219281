package com.telritro.wsdj.event;

/** 空事件：没有内容，只用于让订阅者在 EventBus 上有一个可注册的方法。 */
public class EmptyEvent {
}
