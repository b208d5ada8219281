package com.telritro.wsdj.event;

/**
 * Has no fields; the instance itself is the whole refresh signal.
 */
public class RefreshChatEvent {
    //刷新聊天
}
