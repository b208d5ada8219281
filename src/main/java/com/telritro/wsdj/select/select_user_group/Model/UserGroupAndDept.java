package com.telritro.wsdj.select.select_user_group.Model;

import java.io.Serializable;

/** 用户组选择列表中的一项：部门（type 1）或用户组。 */
public class UserGroupAndDept implements Serializable, Comparable<UserGroupAndDept> {
    public boolean isSelected;
    private String abbrname;
    private String deptId;
    private String deptName;
    private int dwtype;
    private String groupTypeName;
    private String groupname;
    private String t1;
    private int type;
    private String usergroupid;
    private String customid;
    private String grouptype;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getAbbrname() {
        return abbrname;
    }

    public void setAbbrname(String abbrname) {
        this.abbrname = abbrname;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getDwtype() {
        return dwtype;
    }

    public void setDwtype(int dwtype) {
        this.dwtype = dwtype;
    }

    public String getGroupTypeName() {
        return groupTypeName;
    }

    public void setGroupTypeName(String groupTypeName) {
        this.groupTypeName = groupTypeName;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getT1() {
        return t1;
    }

    public void setT1(String t1) {
        this.t1 = t1;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUsergroupid() {
        return usergroupid;
    }

    public void setUsergroupid(String usergroupid) {
        this.usergroupid = usergroupid;
    }

    public String getCustomid() {
        return customid;
    }

    public void setCustomid(String customid) {
        this.customid = customid;
    }

    public String getGrouptype() {
        return grouptype;
    }

    public void setGrouptype(String grouptype) {
        this.grouptype = grouptype;
    }

    /** 下级部门（type 1）排在用户组（type 0）前面；同类的保持原有顺序。 */
    @Override
    public int compareTo(UserGroupAndDept o) {
        return Integer.compare(o.type, this.type);
    }
}
