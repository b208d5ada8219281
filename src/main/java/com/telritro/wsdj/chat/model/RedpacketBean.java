package com.telritro.wsdj.chat.model;

import java.io.Serializable;

/** 红包的一条领取记录。 */
public class RedpacketBean implements Serializable {
    private String receivemoney;
    private String receiveuserid;
    private String receiveusername;
    private String utime;

    public String getReceivemoney() {
        return receivemoney;
    }

    public void setReceivemoney(String receivemoney) {
        this.receivemoney = receivemoney;
    }

    public String getReceiveuserid() {
        return receiveuserid;
    }

    public void setReceiveuserid(String receiveuserid) {
        this.receiveuserid = receiveuserid;
    }

    public String getReceiveusername() {
        return receiveusername;
    }

    public void setReceiveusername(String receiveusername) {
        this.receiveusername = receiveusername;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }
}
