package com.telritro.wsdj.chat.model;

import java.io.Serializable;

/** 一条已读 / 未读记录：toid 为接收人。 */
public class Readlist implements Serializable {
    private String fromid;
    private String toid;
    private String itime;

    public String getFromid() {
        return fromid;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }

    public String getToid() {
        return toid;
    }

    public void setToid(String toid) {
        this.toid = toid;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }
}
