/*
 * Carries one state value as a String rather than a boolean, so receivers must compare text.
 */
package com.telritro.wsdj.event;

public class FingerEvent {

    private String isState;

    public FingerEvent(String isState){
        this.isState = isState;
    }

    public String getIsState() {
        return isState;
    }

    public void setIsState(String isState) {
        this.isState = isState;
    }
}
