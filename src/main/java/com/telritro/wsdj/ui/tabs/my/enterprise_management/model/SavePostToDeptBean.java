package com.telritro.wsdj.ui.tabs.my.enterprise_management.model;

/** 把岗位关联到部门的请求体。 */
public class SavePostToDeptBean {
    private String deptid;
    private String resourceid;

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getResourceid() {
        return resourceid;
    }

    public void setResourceid(String resourceid) {
        this.resourceid = resourceid;
    }
}
