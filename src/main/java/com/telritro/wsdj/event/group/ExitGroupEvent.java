package com.telritro.wsdj.event.group;

/**
 * 退出群聊
 */
public class ExitGroupEvent {
}
