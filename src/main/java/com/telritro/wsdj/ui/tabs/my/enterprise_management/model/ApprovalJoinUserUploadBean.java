package com.telritro.wsdj.ui.tabs.my.enterprise_management.model;

/** 处理加入企业申请的请求体。 */
public class ApprovalJoinUserUploadBean {
    private String handlerresult;
    private String deptid;
    private String postid;
    private String id;
    private String iuserid;

    public String getHandlerresult() {
        return handlerresult;
    }

    public void setHandlerresult(String handlerresult) {
        this.handlerresult = handlerresult;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIuserid() {
        return iuserid;
    }

    public void setIuserid(String iuserid) {
        this.iuserid = iuserid;
    }
}
