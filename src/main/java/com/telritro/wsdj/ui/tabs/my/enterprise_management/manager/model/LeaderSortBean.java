package com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model;

/** 部门领导排序的一项：id 和序号。 */
public class LeaderSortBean {
    private int sortno;
    private String id;

    public int getSortno() {
        return sortno;
    }

    public void setSortno(int sortno) {
        this.sortno = sortno;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
