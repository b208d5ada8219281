package com.telritro.wsdj.model.conversation.session;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 聊天记录的分页结果。 */
public class ImMessagePage implements Serializable {
    private List<ImMessageModelData> list = new ArrayList<>();
    private int total;
    private int pageNum;
    private int pageSize;
    private int pages;

    public List<ImMessageModelData> getList() {
        return list;
    }

    public void setList(List<ImMessageModelData> list) {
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
