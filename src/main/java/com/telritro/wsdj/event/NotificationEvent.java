package com.telritro.wsdj.event;

/**
 * Has no fields; receivers act only on the fact that an instance arrived.
 */
public class NotificationEvent {
    //通知
}
