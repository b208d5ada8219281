/*
 * Carries four String fields, code, iuserid, applymethod and deptid, through plain getters and
 * setters with no validation; each field stays null until it is set.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.model;

public class InvitedUploadBean {
    /**
     * Setters store null or empty values unchanged.
     */
    private String code;
    private String iuserid;
    private String applymethod;
    private String deptid;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIuserid() {
        return iuserid;
    }

    public void setIuserid(String iuserid) {
        this.iuserid = iuserid;
    }

    public String getApplymethod() {
        return applymethod;
    }

    public void setApplymethod(String applymethod) {
        this.applymethod = applymethod;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }
}
