package com.telritro.wsdj.ui.tabs.my.setting.my_team.bean;

import java.io.Serializable;

/** 我的团队中的一条退出 / 转让记录。 */
public class OperationRecordBean implements Serializable {
    private String entid;
    private String entlogo;
    private String entname;
    private String id;
    private String itime;
    private String iuserid;
    private String state;
    private String transfernickname;
    private String transferuserid;

    public String getEntid() {
        return entid;
    }

    public void setEntid(String entid) {
        this.entid = entid;
    }

    public String getEntlogo() {
        return entlogo;
    }

    public void setEntlogo(String entlogo) {
        this.entlogo = entlogo;
    }

    public String getEntname() {
        return entname;
    }

    public void setEntname(String entname) {
        this.entname = entname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getIuserid() {
        return iuserid;
    }

    public void setIuserid(String iuserid) {
        this.iuserid = iuserid;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTransfernickname() {
        return transfernickname;
    }

    public void setTransfernickname(String transfernickname) {
        this.transfernickname = transfernickname;
    }

    public String getTransferuserid() {
        return transferuserid;
    }

    public void setTransferuserid(String transferuserid) {
        this.transferuserid = transferuserid;
    }
}
