package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model;

import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import java.util.ArrayList;
import java.util.List;

/** 我创建 / 加入的企业的分页结果。 */
public class MyCreateEntBean {
    private List<NewDeptBean> list = new ArrayList<>();
    private int total;
    private int endRow;
    private int pageNum;
    private int pageSize;
    private int pages;

    public List<NewDeptBean> getList() {
        return list;
    }

    public void setList(List<NewDeptBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getEndRow() {
        return endRow;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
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
