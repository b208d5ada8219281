package com.telritro.wsdj.event.email;

/**
 * 同步邮箱账号为数据库时发送该事件
 */
public class syncEmailEvent {
}
