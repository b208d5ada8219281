package com.telritro.wsdj.event;

/**
 * Has no fields and carries no code value or result.
 */
public class SendCodeResultEvent {
    //发送code
}
