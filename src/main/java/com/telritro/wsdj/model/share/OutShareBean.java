/*
 * Carries a message and the text meant to be shared outward.
 */
package com.telritro.wsdj.model.share;

public class OutShareBean {
    private String msg;
    private String sharedText;

}
