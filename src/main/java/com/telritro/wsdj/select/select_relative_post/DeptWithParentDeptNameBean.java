/*
 * Plain data holder that pairs a department id with a name string meant to include the parent
 * department's name, through unvalidated getters and setters. Both fields are null until set.
 */
package com.telritro.wsdj.select.select_relative_post;

public class DeptWithParentDeptNameBean {
    private String deptId;
    private String deptNameWithParentDeptName;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptNameWithParentDeptName() {
        return deptNameWithParentDeptName;
    }

    public void setDeptNameWithParentDeptName(String deptNameWithParentDeptName) {
        this.deptNameWithParentDeptName = deptNameWithParentDeptName;
    }
}
