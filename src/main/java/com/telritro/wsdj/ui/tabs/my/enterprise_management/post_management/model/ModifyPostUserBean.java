/*
 * Holds a post code, a department ID and a list of UserIdBean entries through unchecked getters
 * and setters. The list is stored by reference, so later changes to the caller's list show up here
 * too.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model;

import java.util.List;

public class ModifyPostUserBean {
    private String postcode; //岗位编码
    private String deptid; //部门ID
    /**
     * Each user is wrapped in a UserIdBean rather than kept as a plain string.
     */
    private List<UserIdBean> userids;

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public List<UserIdBean> getUserids() {
        return userids;
    }

    public void setUserids(List<UserIdBean> userids) {
        this.userids = userids;
    }
}
