package com.telritro.wsdj.ui.tabs.workspace.model;

import java.util.ArrayList;
import java.util.List;

/** 可添加 / 可申请应用的分页结果。 */
public class AppListIndex {
    private int pages;
    private List<AppListEntity> list = new ArrayList<>();
    private int total;
    private int pageNum;
    private int pageSize;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<AppListEntity> getList() {
        return list;
    }

    public void setList(List<AppListEntity> list) {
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
}
