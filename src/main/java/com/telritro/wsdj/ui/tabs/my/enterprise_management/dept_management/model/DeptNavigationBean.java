/*
 * Holds one parent-department entry: its id, name, int type and a flag for whether it is the final
 * one. All fields are set through constructors or plain setters, and the class has no logic of its
 * own.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model;

public class DeptNavigationBean {

    // 父部门id
    private String parentDeptId;
    // 父部门名称
    private String parentDeptName;
    // 父部门的类型
    private int parentDeptDwtype;
    // 是否是最后一级父部门
    private boolean isLast;

    public DeptNavigationBean(String parentDeptId, String parentDeptName, int parentDeptDwtype, boolean isLast) {
        this.parentDeptId = parentDeptId;
        this.parentDeptName = parentDeptName;
        this.parentDeptDwtype = parentDeptDwtype;
        this.isLast = isLast;
    }

    /**
     * parentDeptDwtype is not assigned here, so it stays at the int default of 0 until
     * setParentDeptDwtype is called.
     */
    public DeptNavigationBean(String parentDeptId, String parentDeptName, boolean isLast) {
        this.parentDeptId = parentDeptId;
        this.parentDeptName = parentDeptName;
        this.isLast = isLast;
    }

    /**
     * Every field starts unset here: the strings are null, the type is 0 and isLast is false.
     */
    public DeptNavigationBean() {
    }

    /**
     * The accessors for the isLast field are isLast() and setLast(boolean), not isIsLast or
     * setIsLast.
     */
    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public String getParentDeptId() {
        return parentDeptId;
    }

    public void setParentDeptId(String parentDeptId) {
        this.parentDeptId = parentDeptId;
    }

    public String getParentDeptName() {
        return parentDeptName;
    }

    public void setParentDeptName(String parentDeptName) {
        this.parentDeptName = parentDeptName;
    }

    public int getParentDeptDwtype() {
        return parentDeptDwtype;
    }

    public void setParentDeptDwtype(int parentDeptDwtype) {
        this.parentDeptDwtype = parentDeptDwtype;
    }
}
