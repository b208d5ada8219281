package com.telritro.wsdj.select.select_post.Model;

import java.io.Serializable;

/** 岗位选择列表中的一项：部门（type 1）或岗位（type 0）。 */
public class PostAndDept implements Serializable, Comparable<PostAndDept> {
    private String deptId;
    private String deptName;
    private int dwtype;
    private String postCode;
    private String postId;
    private String postName;
    private int type;
    private boolean selected;
    private String postType;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getDwtype() {
        return dwtype;
    }

    public void setDwtype(int dwtype) {
        this.dwtype = dwtype;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    /** 下级部门（type 1）排在岗位（type 0）前面；同类的保持原有顺序。 */
    @Override
    public int compareTo(PostAndDept o) {
        return Integer.compare(o.type, this.type);
    }
}
