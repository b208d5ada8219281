/*
 * Holds a group's plain fields plus lists of user ids and postResource ids and an admin user id,
 * and is passed whole to createGroup and to updateGroup. Its two constructors fill different
 * fields. Setters exist for all fields, so callers can complete either form before sending.
 */
package com.ralverex.organization.beans;

import java.util.List;

public class GroupParamsEntity {
    private String id;
    private String customid;
    private String deptid;
    private String groupname;
    private String grouptype;
    private String remark;
    private String expanddata;
    private String adminuserid;
    private List<String> userIdList;
    private List<String> postResourceIdList;

    /**
     * Sets every field except id, which stays null until setId is called.
     */
    public GroupParamsEntity(String customid, String deptid, String groupname, String grouptype, String remark, String expanddata, List<String> userIdList,List<String> postResourceIdList,String adminuserid) {
        this.customid = customid;
        this.deptid = deptid;
        this.groupname = groupname;
        this.grouptype = grouptype;
        this.remark = remark;
        this.expanddata = expanddata;
        this.userIdList = userIdList;
        this.postResourceIdList = postResourceIdList;
        this.adminuserid = adminuserid;
    }

    /**
     * Sets id and the plain fields; userIdList, postResourceIdList and adminuserid stay null
     * unless their setters are used.
     */
    public GroupParamsEntity(String id, String customid, String deptid, String groupname, String grouptype, String remark, String expanddata) {
        this.id = id;
        this.customid = customid;
        this.deptid = deptid;
        this.groupname = groupname;
        this.grouptype = grouptype;
        this.remark = remark;
        this.expanddata = expanddata;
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

    /**
     * Returns the stored list itself, and the constructor keeps the caller's list rather than a
     * copy, so edits on either side show in both.
     */
    public List<String> getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }

    /**
     * id has a getter and setter like the rest but is filled only by the seven-argument
     * constructor or by setId.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getPostResourceIdList() {
        return postResourceIdList;
    }

    public void setPostResourceIdList(List<String> postResourceIdList) {
        this.postResourceIdList = postResourceIdList;
    }

    /**
     * adminuserid is one String, not a list, so it holds a single admin user id.
     */
    public String getAdminuserid() {
        return adminuserid;
    }

    public void setAdminuserid(String adminuserid) {
        this.adminuserid = adminuserid;
    }
}
