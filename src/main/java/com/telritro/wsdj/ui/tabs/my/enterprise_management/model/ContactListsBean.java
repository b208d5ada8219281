package com.telritro.wsdj.ui.tabs.my.enterprise_management.model;

import com.telritro.wsdj.model.contact.ContactsList;
import java.util.ArrayList;
import java.util.List;

/** 部门成员的分页结果。 */
public class ContactListsBean {
    private List<ContactsList> list = new ArrayList<>();
    private int total;
    private int pageNum;
    private int pageSize;
    private int pages;

    public List<ContactsList> getList() {
        return list;
    }

    public void setList(List<ContactsList> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
