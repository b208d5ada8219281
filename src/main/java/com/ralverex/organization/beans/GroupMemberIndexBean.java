package com.ralverex.organization.beans;

import java.util.ArrayList;
import java.util.List;

/** 用户组成员的分页结果。 */
public class GroupMemberIndexBean {
    private List<GroupMemberBean> list = new ArrayList<>();
    private int total;
    private int pageNum;
    private int pageSize;

    public List<GroupMemberBean> getList() {
        return list;
    }

    public void setList(List<GroupMemberBean> list) {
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
