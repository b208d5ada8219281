package com.telritro.wsdj.ui.tabs.my.setting.my_team.bean;

/** 退出 / 转让企业的请求体。 */
public class EntTransferOperationBean {
    private String entid;
    private String iuserid;
    private String state;
    private String transferuserid;
    private String id;

    public String getEntid() {
        return entid;
    }

    public void setEntid(String entid) {
        this.entid = entid;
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

    public String getTransferuserid() {
        return transferuserid;
    }

    public void setTransferuserid(String transferuserid) {
        this.transferuserid = transferuserid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
