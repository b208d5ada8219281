package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model;

/** 设置人员主岗的请求体。 */
public class UserMasterPostBean {
    private String deptid;
    private boolean masterflag;
    private String postcode;
    private String userid;

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public boolean isMasterflag() {
        return masterflag;
    }

    public void setMasterflag(boolean masterflag) {
        this.masterflag = masterflag;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
