package com.telritro.wsdj.ui.tabs.my.setting.my_team.bean;

/** 再次申请加入企业的请求体。 */
public class ApplyEntAgainBean {
    private String state;
    private String id;
    private String entid;
    private String iuserid;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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
}
