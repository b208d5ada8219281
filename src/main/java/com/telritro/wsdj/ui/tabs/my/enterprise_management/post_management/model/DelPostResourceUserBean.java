package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model;

/** 从岗位移除人员的请求体。 */
public class DelPostResourceUserBean {
    private String deptid;
    private String userid;
    private String postcode;

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }
}
