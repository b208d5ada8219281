package com.telritro.wsdj.event.chat;

/**
 * @Package: com.telritro.wsdj.event.chat
 * @ClassName: ClearChatMsgEvent
 */
public class ClearChatMsgEvent {

}
