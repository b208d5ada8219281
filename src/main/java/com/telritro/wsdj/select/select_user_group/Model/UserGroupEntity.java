/*
 * Holds one user group's record as plain mutable fields: its identity and name, type, owning
 * department and unit, enabled state, creator, top administrator, display colour and a selection
 * flag. Every value except the two booleans is kept as a String, so counts such as userTotal and
 * times such as itime go in and come out as unparsed text. The getters and setters only pass
 * references in and out, with no validation, defaults or derived values. Unset strings stay null
 * and both booleans start false. Implementing Serializable lets an instance go through Java
 * serialization, for example as an Android Intent or Bundle extra.
 */
package com.telritro.wsdj.select.select_user_group.Model;

import java.io.Serializable;

public class UserGroupEntity implements Serializable {


    /**
     * The group's identifier; nothing here checks it for null, format or uniqueness.
     */
    private String id;
    private String groupname; // 分组组名
    private String grouptype; // 分组类型
    private String customid; // 组任务customid
    private String deptid; // 组任务部门id
    private String deptname; // 组任务部门名称
    private String ssdwid; // 分组人员所属单位id
    private String ssdwname; // 分组人员所属单位name
    /**
     * Being a primitive, a new instance starts at false, so a group is enabled until something
     * sets this.
     */
    private boolean locked; // 是否停用false启用 true停用
    private String remark; // 分组描述
    private String expanddata; // 组任务扩展数据
    private String powerrange; // 部门人员范围
    /**
     * Kept as a String rather than a boolean, so any flag meaning is left to callers; nothing here
     * reads or interprets it.
     */
    private String isresource;
    private String editauth; // 分组是否可编辑
    private String plevelcode; // 父级部门code
    /**
     * Other strings, null or empty are not rejected here; whoever reads the value must decide how
     * to treat them.
     */
    private String t1; // 用户组颜色: pink粉红色green绿色purple紫色yellow黄色
    /**
     * Stored and returned unchanged, with no checks on its content.
     */
    private String groupsource;

    private String entid; // 企业id
    /**
     * A count held as text, so callers must parse it; nothing here ensures it is numeric.
     */
    private String userTotal; // 转发记录人数

    private String ssdeptname; // 分组下的人员所属部门名称
    private String groupTypeName; // 分组类型名字，如角色名不一样，市政总指挥部名也不一样

    // 用户组最高管理员
    private String adminiUser;
    // 用户组最高管理员id
    private String adminiUserId;

    // 用户组创建人
    private String iuserid; // 创建人id
    private String iusername; // 创建人名称
    /**
     * Kept as text with no date or time format enforced.
     */
    private String itime; // 用户组创建时间

    /**
     * A primitive, so new groups start unselected; it is not transient, so it is serialized along
     * with the data fields.
     */
    private boolean selected; // 用户组是否被选中

    public String getT1() {
        return t1;
    }

    public void setT1(String t1) {
        this.t1 = t1;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getGrouptype() {
        return grouptype;
    }

    public void setGrouptype(String grouptype) {
        this.grouptype = grouptype;
    }

    public String getCustomid() {
        return customid;
    }

    public void setCustomid(String customid) {
        this.customid = customid;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getSsdwid() {
        return ssdwid;
    }

    public void setSsdwid(String ssdwid) {
        this.ssdwid = ssdwid;
    }

    public String getSsdwname() {
        return ssdwname;
    }

    public void setSsdwname(String ssdwname) {
        this.ssdwname = ssdwname;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExpanddata() {
        return expanddata;
    }

    public void setExpanddata(String expanddata) {
        this.expanddata = expanddata;
    }

    public String getPowerrange() {
        return powerrange;
    }

    public void setPowerrange(String powerrange) {
        this.powerrange = powerrange;
    }

    public String getIsresource() {
        return isresource;
    }

    public void setIsresource(String isresource) {
        this.isresource = isresource;
    }

    public String getEditauth() {
        return editauth;
    }

    public void setEditauth(String editauth) {
        this.editauth = editauth;
    }

    public String getPlevelcode() {
        return plevelcode;
    }

    public void setPlevelcode(String plevelcode) {
        this.plevelcode = plevelcode;
    }

    public String getGroupsource() {
        return groupsource;
    }

    public void setGroupsource(String groupsource) {
        this.groupsource = groupsource;
    }

    public String getEntid() {
        return entid;
    }

    public void setEntid(String entid) {
        this.entid = entid;
    }

    /**
     * Returns the raw text as stored, with no conversion to a number.
     */
    public String getUserTotal() {
        return userTotal;
    }

    public void setUserTotal(String userTotal) {
        this.userTotal = userTotal;
    }

    public String getSsdeptname() {
        return ssdeptname;
    }

    public void setSsdeptname(String ssdeptname) {
        this.ssdeptname = ssdeptname;
    }

    public String getGroupTypeName() {
        return groupTypeName;
    }

    public void setGroupTypeName(String groupTypeName) {
        this.groupTypeName = groupTypeName;
    }

    public String getAdminiUser() {
        return adminiUser;
    }

    public void setAdminiUser(String adminiUser) {
        this.adminiUser = adminiUser;
    }

    public String getAdminiUserId() {
        return adminiUserId;
    }

    public void setAdminiUserId(String adminiUserId) {
        this.adminiUserId = adminiUserId;
    }

    public String getIuserid() {
        return iuserid;
    }

    public void setIuserid(String iuserid) {
        this.iuserid = iuserid;
    }

    public String getIusername() {
        return iusername;
    }

    public void setIusername(String iusername) {
        this.iusername = iusername;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
