/*
 * Carries one department entry as six String properties with the same names and accessor shapes as
 * UserInfoBean.DeptlistDTO, read and written through plain accessors that store values unchanged.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model;

public class UserInfoDeptBean {

    /**
     * These fields have package-private access, so classes in this same package can read or assign
     * them directly and bypass the setters; other packages must use the accessors.
     */
    String id;
    String sortno;
    String name;
    String deptsortno;
    String isSsDept;
    String levelcode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSortno() {
        return sortno;
    }

    public void setSortno(String sortno) {
        this.sortno = sortno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeptsortno() {
        return deptsortno;
    }

    public void setDeptsortno(String deptsortno) {
        this.deptsortno = deptsortno;
    }

    public String getIsSsDept() {
        return isSsDept;
    }

    public void setIsSsDept(String isSsDept) {
        this.isSsDept = isSsDept;
    }

    public String getLevelcode() {
        return levelcode;
    }

    public void setLevelcode(String levelcode) {
        this.levelcode = levelcode;
    }
}
