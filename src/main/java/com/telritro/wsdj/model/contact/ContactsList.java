package com.telritro.wsdj.model.contact;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.litepal.crud.LitePalSupport;

/** 通讯录中的一项：部门（type dept）或人员（type user），children 为下级。 */
public class ContactsList extends LitePalSupport implements Serializable {
    public boolean isSelected;
    public boolean isNotClick;
    private String deptid;
    private String deptname;
    private String duties;
    private String email;
    private String imgurl;
    private String leadertype;
    private String nickname;
    private String parentid;
    private String phone;
    private String sex;
    private String sortLetters;
    private String tag_id;
    private String type;
    private String username;
    private List<ContactsList> children = new ArrayList<>();
    private int sortno;

    public ContactsList() {
    }

    public ContactsList(String tag_id, String imgurl, String nickname) {
        this.tag_id = tag_id;
        this.imgurl = imgurl;
        this.nickname = nickname;
    }

    public ContactsList(String tag_id, String imgurl, String nickname, String type, boolean isSelected) {
        this.tag_id = tag_id;
        this.imgurl = imgurl;
        this.nickname = nickname;
        this.type = type;
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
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

    public String getLeadertype() {
        return leadertype;
    }

    public void setLeadertype(String leadertype) {
        this.leadertype = leadertype;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public List<ContactsList> getChildren() {
        return children;
    }

    public void setChildren(List<ContactsList> children) {
        this.children = children;
    }

    public int getSortno() {
        return sortno;
    }

    public void setSortno(int sortno) {
        this.sortno = sortno;
    }
}
