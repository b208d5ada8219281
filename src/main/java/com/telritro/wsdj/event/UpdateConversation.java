package com.telritro.wsdj.event;

/** 通知会话列表重新加载的事件，没有内容。 */
public class UpdateConversation {
}
