package com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model;

/** 管理员排序的一项：id 和序号。 */
public class SortManagerBean {
    private String sort;
    private String id;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
