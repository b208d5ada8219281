/*
 * Device-login payload made of a message string plus the umdevicetoken value, both plain text
 * fields with matching getters and setters.
 */
package com.telritro.wsdj.model.ws;

/**
 * device login body
 */
public class DeviceLoginBody {

    private String msg;
    private String umdevicetoken;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUmdevicetoken() {
        return umdevicetoken;
    }

    public void setUmdevicetoken(String umdevicetoken) {
        this.umdevicetoken = umdevicetoken;
    }
}
