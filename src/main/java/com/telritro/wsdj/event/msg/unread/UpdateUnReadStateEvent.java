package com.telritro.wsdj.event.msg.unread;

/**
 * name ： 更新红点状态
 */
public class UpdateUnReadStateEvent {
}
