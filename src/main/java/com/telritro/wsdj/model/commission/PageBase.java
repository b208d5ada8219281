package com.telritro.wsdj.model.commission;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.litepal.crud.LitePalSupport;

/** 待办 / 待阅的分页结果。 */
public class PageBase extends LitePalSupport implements Serializable {
    private List<BusinessEntity> list = new ArrayList<>();
    private int total;
    private int pageNum;
    private int pageSize;
    private int pages;

    public List<BusinessEntity> getList() {
        return list;
    }

    public void setList(List<BusinessEntity> list) {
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
