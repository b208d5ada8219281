package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model;

import java.util.List;

/** 从部门移除成员的请求体。 */
public class DeleteRelativeUser {
    private String deptid;
    private List<String> useridlist;

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public List<String> getUseridlist() {
        return useridlist;
    }

    public void setUseridlist(List<String> useridlist) {
        this.useridlist = useridlist;
    }
}
