package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model;

import java.io.Serializable;

/** 我提交的加入企业申请。 */
public class ApprovalByIdBean implements Serializable {
    private String id;
    private String applymethod;
    private String deptname;
    private String handlerresult;
    private String logo;
    private String sqtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplymethod() {
        return applymethod;
    }

    public void setApplymethod(String applymethod) {
        this.applymethod = applymethod;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getHandlerresult() {
        return handlerresult;
    }

    public void setHandlerresult(String handlerresult) {
        this.handlerresult = handlerresult;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSqtime() {
        return sqtime;
    }

    public void setSqtime(String sqtime) {
        this.sqtime = sqtime;
    }
}
