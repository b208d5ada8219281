package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model;

/** 部门排序的一项。 */
public class UpdateDeptSortBean {
    private int globalsortno;
    private String id;

    public int getGlobalsortno() {
        return globalsortno;
    }

    public void setGlobalsortno(int globalsortno) {
        this.globalsortno = globalsortno;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
