package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model;

/** 企业中的人员信息 (与 base 模块的企业用户信息同一结构), 另有记录 id 和打开人员设置时所在的部门. */
public class EntUserInfoBean extends com.ralverex.base.utils.bean.EntUserInfoBean {
    private String id;
    /** 打开人员设置时所在部门的 id，随人员信息传给编辑和关联页面。 */
    private String currentDeptid;
    /** 新头像 (UpdateHeaderActivity 以 data URI 上传). */
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCurrentDeptid() {
        return currentDeptid;
    }

    public void setCurrentDeptid(String currentDeptid) {
        this.currentDeptid = currentDeptid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
