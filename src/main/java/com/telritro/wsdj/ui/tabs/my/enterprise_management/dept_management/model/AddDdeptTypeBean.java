package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model;

/** 新增 / 编辑部门类型（岗位类型）的请求体。 */
public class AddDdeptTypeBean {
    private String deptid;
    private String id;
    private int sortno;
    private String type;
    private String typecode;
    private String typename;

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSortno() {
        return sortno;
    }

    public void setSortno(int sortno) {
        this.sortno = sortno;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypecode() {
        return typecode;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
