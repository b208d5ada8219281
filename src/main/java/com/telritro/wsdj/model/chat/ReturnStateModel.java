/*
 * Serializable holder that pairs an int action type with a MessageIdBody and declares no methods.
 */
package com.telritro.wsdj.model.chat;

import com.telritro.wsdj.model.ws.MessageIdBody;

import java.io.Serializable;

/**
 * @describe: 返回消息状态的实体
 */
public class ReturnStateModel implements Serializable {
    private int actionType;
    private MessageIdBody body;

}
