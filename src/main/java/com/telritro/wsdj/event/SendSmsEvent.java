/*
 * Holds a phone number and a type string, both public and mutable.
 */
package com.telritro.wsdj.event;

public class SendSmsEvent {

    public String phone;

    public String type;


    public SendSmsEvent(String phone,String type) {
        this.phone = phone;
        this.type = type;
    }
}
