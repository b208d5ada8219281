package com.telritro.wsdj.ui.tabs.my.enterprise_management.model;

import java.io.Serializable;

/** 加入企业的申请。 */
public class ApprovalBean implements Serializable {
    private String applydeptid;
    private String applyentid;
    private String applyid;
    private String applymethod;
    private String applyunitid;
    private String handlerresult;
    private String id;
    private String imgurl;
    private String nickname;
    private String userid;

    public String getApplydeptid() {
        return applydeptid;
    }

    public void setApplydeptid(String applydeptid) {
        this.applydeptid = applydeptid;
    }

    public String getApplyentid() {
        return applyentid;
    }

    public void setApplyentid(String applyentid) {
        this.applyentid = applyentid;
    }

    public String getApplyid() {
        return applyid;
    }

    public void setApplyid(String applyid) {
        this.applyid = applyid;
    }

    public String getApplymethod() {
        return applymethod;
    }

    public void setApplymethod(String applymethod) {
        this.applymethod = applymethod;
    }

    public String getApplyunitid() {
        return applyunitid;
    }

    public void setApplyunitid(String applyunitid) {
        this.applyunitid = applyunitid;
    }

    public String getHandlerresult() {
        return handlerresult;
    }

    public void setHandlerresult(String handlerresult) {
        this.handlerresult = handlerresult;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
