package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model;

/** 从部门移除成员的请求体。 */
public class DeleteRelativeUser {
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
