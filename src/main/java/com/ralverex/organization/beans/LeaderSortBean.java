package com.ralverex.organization.beans;

/** 排序的一项：id 和序号。 */
public class LeaderSortBean {
    private int sortno;
    private String id;

    public int getSortno() {
        return sortno;
    }

    public void setSortno(int sortno) {
        this.sortno = sortno;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
