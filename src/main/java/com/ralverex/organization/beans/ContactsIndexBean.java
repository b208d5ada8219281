package com.ralverex.organization.beans;

import java.util.ArrayList;
import java.util.List;

/** 组织联系人的分页结果。 */
public class ContactsIndexBean {
    private List<ContactsBean> list = new ArrayList<>();
    private int total;
    private int pageNum;
    private int pageSize;
    private int pages;

    public List<ContactsBean> getList() {
        return list;
    }

    public void setList(List<ContactsBean> list) {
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
