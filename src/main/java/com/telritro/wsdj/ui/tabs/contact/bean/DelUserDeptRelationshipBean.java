package com.telritro.wsdj.ui.tabs.contact.bean;

/** 解除人员和部门关系的请求体。 */
public class DelUserDeptRelationshipBean {
    private String deptid;
    private String userid;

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
}
