package com.telritro.wsdj.ui.tabs.my.enterprise_management.model;

import java.io.Serializable;

/** 部门类型（或用户组类型）。 */
public class DeptTypeBean implements Serializable, Comparable<DeptTypeBean> {
    private String id;
    private String typecode;
    private String typename;
    private boolean check;
    private int sortno;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypecode() {
        return typecode;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getSortno() {
        return sortno;
    }

    public void setSortno(int sortno) {
        this.sortno = sortno;
    }

    /** 按排序号升序排列；排序号相同的保持原有顺序。 */
    @Override
    public int compareTo(DeptTypeBean o) {
        return Integer.compare(this.sortno, o.sortno);
    }
}
