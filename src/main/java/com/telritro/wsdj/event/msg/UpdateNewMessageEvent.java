package com.telritro.wsdj.event.msg;

/**
 * name : 更新新消息
 */
public class UpdateNewMessageEvent {
}
