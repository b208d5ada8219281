package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model;

/** 修改人员所属单位的请求体。 */
public class ModifySsDeptBean {
    private String userid;
    private String deptid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }
}
