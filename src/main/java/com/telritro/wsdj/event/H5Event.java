package com.telritro.wsdj.event;

/** H5 页面回传事件：type 为拍摄的证件面（front / back）。 */
public class H5Event {
    private String type;

    public H5Event() {
    }

    public H5Event(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
