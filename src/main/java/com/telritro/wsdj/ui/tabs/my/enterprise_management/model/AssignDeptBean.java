package com.telritro.wsdj.ui.tabs.my.enterprise_management.model;

/** 给申请人分配部门和岗位的请求体。 */
public class AssignDeptBean {
    private String entId;
    private String postId;
    private String ssDept;
    private String userId;

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getSsDept() {
        return ssDept;
    }

    public void setSsDept(String ssDept) {
        this.ssDept = ssDept;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
