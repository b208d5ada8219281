package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model;

/** 解除人员所属部门的请求体。 */
public class UserDeleteRelativeDeptBean {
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
