/*
 * Carries an enterprise id, a user id and a list of department ids in one mutable object; nothing
 * checks them, so null or duplicate ids pass through as given.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model;

import java.util.List;

//人员关联多单位入参
public class UserAddRelativeDeptListsBean
{
    private String entId;
    private String userid;
    private List<String> deptidlist;

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public List<String> getDeptidlist() {
        return deptidlist;
    }

    public void setDeptidlist(List<String> deptidlist) {
        this.deptidlist = deptidlist;
    }
}
