/*
 * Holds a qyid and a list of app ids, set through the constructor or the setters. The list is kept
 * by reference, so changes the caller later makes to it show through getAppidList.
 */
package com.telritro.wsdj.ui.tabs.workspace.model;

import java.util.List;

public class AddCommonAppParams {
    private  String qyid;
    private List<String> appidList;

    public AddCommonAppParams(String qyid, List<String> appidList) {
        this.qyid = qyid;
        this.appidList = appidList;
    }

    public String getQyid() {
        return qyid;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }

    public List<String> getAppidList() {
        return appidList;
    }

    public void setAppidList(List<String> appidList) {
        this.appidList = appidList;
    }
}
