package com.telritro.wsdj.ui.tabs.workspace.model;

import java.util.ArrayList;
import java.util.List;

/** 已开通应用的分页结果。 */
public class OpenAppEntityIndex {
    private int pages;
    private List<OpenAppListEntity> list = new ArrayList<>();
    private int total;
    private int pageNum;
    private int pageSize;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<OpenAppListEntity> getList() {
        return list;
    }

    public void setList(List<OpenAppListEntity> list) {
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
