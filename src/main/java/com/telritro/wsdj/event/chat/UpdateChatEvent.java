package com.telritro.wsdj.event.chat;

/**
 * @Package: com.telritro.wsdj.event.chat
 * @ClassName: UpdateChatEvent
 * @Description: 根据id更新聊天消息
 */
public class UpdateChatEvent {
}
