/*
 * Holds one message string as the text to share, set at construction.
 */
package com.telritro.wsdj.event;

public class CreateShareEvent {

    private String sharedText;

    public CreateShareEvent(String message){
        this.sharedText=message;
    }
}
