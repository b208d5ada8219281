/*
 * Holds one message string; it is fixed by the constructor because there is no setter.
 */
package com.telritro.wsdj.event;

public class GuideEvent {
    private String message;
    public GuideEvent(final String message){
        this.message=message;
    }

    public String getMessage() {
        return message;
    }

}
