package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model;

import java.io.Serializable;

/** 企业中的人员信息。 */
public class EntUserInfoBean implements Serializable {
    /** 打开人员设置时所在部门的 id，随人员信息传给编辑和关联页面。 */
    private String currentDeptid;
    private String birthday;
    private String caid;
    private String deptid;
    private String deptname;
    private String duties;
    private String email;
    private String imgurl;
    private String nickname;
    private String phone;
    private String positions;
    private String remark;
    private String sex;
    private String ssdwname;
    private String tel;
    private String userid;
    private String id;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCaid() {
        return caid;
    }

    public void setCaid(String caid) {
        this.caid = caid;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getDuties() {
        return duties;
    }

    public void setDuties(String duties) {
        this.duties = duties;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPositions() {
        return positions;
    }

    public void setPositions(String positions) {
        this.positions = positions;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSsdwname() {
        return ssdwname;
    }

    public void setSsdwname(String ssdwname) {
        this.ssdwname = ssdwname;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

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
}
