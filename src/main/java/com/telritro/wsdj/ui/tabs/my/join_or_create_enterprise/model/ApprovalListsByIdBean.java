package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model;

import java.util.ArrayList;
import java.util.List;

/** 我提交的加入企业申请的分页结果。 */
public class ApprovalListsByIdBean {
    private List<ApprovalByIdBean> list = new ArrayList<>();
    private int total;
    private int pageNum;
    private int pageSize;
    private int pages;

    public List<ApprovalByIdBean> getList() {
        return list;
    }

    public void setList(List<ApprovalByIdBean> list) {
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
