package com.telritro.wsdj.model.user;

import com.telritro.wsdj.model.Enterprise;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 用户的基础信息。 */
public class UserBaseInfo implements Serializable {
    private String userInfoId;
    private String username;
    private String nickname;
    private String imgurl;
    private String phone;
    private String tel;
    private String email;
    private String sex;
    private String birthday;
    private String deptid;
    private String deptname;
    private String ssdwname;
    private String pathname;
    private String positions;
    private String duties;
    private List<Enterprise> deptList = new ArrayList<>();
    private List<Enterprise> organizeList = new ArrayList<>();

    public String getUserInfoId() {
        return userInfoId;
    }

    public void setUserInfoId(String userInfoId) {
        this.userInfoId = userInfoId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public String getSsdwname() {
        return ssdwname;
    }

    public void setSsdwname(String ssdwname) {
        this.ssdwname = ssdwname;
    }

    public String getPathname() {
        return pathname;
    }

    public void setPathname(String pathname) {
        this.pathname = pathname;
    }

    public String getPositions() {
        return positions;
    }

    public void setPositions(String positions) {
        this.positions = positions;
    }

    public String getDuties() {
        return duties;
    }

    public void setDuties(String duties) {
        this.duties = duties;
    }

    public List<Enterprise> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<Enterprise> deptList) {
        this.deptList = deptList;
    }

    public List<Enterprise> getOrganizeList() {
        return organizeList;
    }

    public void setOrganizeList(List<Enterprise> organizeList) {
        this.organizeList = organizeList;
    }
}
