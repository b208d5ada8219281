/*
 * Holds a group id, a resource id and an integer sort number behind plain getters and setters. The
 * sort number stays 0 until it is set.
 */
package com.ralverex.organization.beans;

public class SortUserGroupPostBean {

    private String groupid;
    private String resourceid;
    private int sortno;

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getResourceid() {
        return resourceid;
    }

    public void setResourceid(String resourceid) {
        this.resourceid = resourceid;
    }

    public int getSortno() {
        return sortno;
    }

    public void setSortno(int sortno) {
        this.sortno = sortno;
    }
}
