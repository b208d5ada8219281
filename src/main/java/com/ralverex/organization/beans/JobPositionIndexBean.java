package com.ralverex.organization.beans;

import java.util.ArrayList;
import java.util.List;

/** 岗位的分页结果。 */
public class JobPositionIndexBean {
    private List<JobPositionBean> list = new ArrayList<>();
    private int total;
    private int pageNum;
    private int pageSize;
    private int pages;

    public List<JobPositionBean> getList() {
        return list;
    }

    public void setList(List<JobPositionBean> list) {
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
