/*
 * Holds a title and a text string, both set once by the constructor.
 */
package com.telritro.wsdj.event;

public class UmengMessageEvent{

    private String title;
    private String text;

    public UmengMessageEvent(String title,String text){
        this.title=title;
        this.text=text;
    }

}
