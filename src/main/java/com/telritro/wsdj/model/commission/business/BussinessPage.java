package com.telritro.wsdj.model.commission.business;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 业务消息的分页结果。 */
public class BussinessPage implements Serializable {
    private List<BusinessMsgList> list = new ArrayList<>();
    private int total;
    private int pageNum;
    private int pageSize;
    private int pages;

    public List<BusinessMsgList> getList() {
        return list;
    }

    public void setList(List<BusinessMsgList> list) {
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
