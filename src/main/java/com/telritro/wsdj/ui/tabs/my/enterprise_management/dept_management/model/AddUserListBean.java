package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model;

import java.util.ArrayList;
import java.util.List;

/** 向部门批量添加成员的请求体。 */
public class AddUserListBean {
    private String deptid;
    private List<String> useridlist = new ArrayList<>();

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
