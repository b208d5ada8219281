/*
 * Holds a department id, an int leader type and a list of user ids in an object that LitePal can
 * persist and Java can serialize.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class AddDeptLeaderBean extends LitePalSupport implements Serializable {
    private String deptid;
    private int leadertype;
    /**
     * Null until set; the getter returns the stored list itself, so changes a caller makes to it
     * show up here.
     */
    private List<String> useridList;

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public int getLeadertype() {
        return leadertype;
    }

    public void setLeadertype(int leadertype) {
        this.leadertype = leadertype;
    }

    public List<String> getUseridList() {
        return useridList;
    }

    public void setUseridList(List<String> useridList) {
        this.useridList = useridList;
    }
}
