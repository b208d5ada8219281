package com.telritro.wsdj.model.contact;

/** 部门成员排序：成员 id、部门 id 和序号。 */
public class UpdateUserSortBean {
    private String userid;
    private String departid;
    private int sortno;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public int getSortno() {
        return sortno;
    }

    public void setSortno(int sortno) {
        this.sortno = sortno;
    }
}
