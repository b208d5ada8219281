/*
 * Describes one post record with its type, department, audit and ordering fields, in the shape of
 * the JSON sample in the class comment, plus a boolean selection flag. Implementing Serializable
 * lets whole instances travel through Java serialization, for example inside PostCompileBean.
 * Comparable lets lists of posts be sorted by their integer sort number. Accessors store and
 * return values as given, with no checks or defaults.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model;

import java.io.Serializable;

/**
 * 岗位资源bean类
 */
public class PostBean implements Serializable, Comparable<PostBean> {
    /**
     * ssdwid : 01
     * posttype1 : 1
     * posttype2 : 2
     * posttype3 : 3
     * posttype4 : 4
     * expanddata : yes
     * id : 4adbf8513fcb4e0ea6e80c9ff3429610
     * code : 005
     * posttype : 777
     * postname : 测试222
     * deptid : 555
     * deptname : 街道办
     * remark : 备注
     * locked : 0
     * sortno : 5
     * otherinfo : 其它信息
     * itime : 2018-12-23 11:22:10
     * utime : 2018-12-23 11:51:35
     * ssdeptname : 区委办
     * levelCode : string
     */

    private String ssdwid;
    private String posttype1;
    private String posttype2;
    private String posttype3;
    private String posttype4;
    private String expanddata;
    private String id;
    private String code;
    private String posttype;
    private String postname;
    private String deptid;
    private String deptname;
    private String remark;
    /**
     * Kept as text, like the sample's "0", so callers compare strings rather than a boolean.
     */
    private String locked;
    /**
     * The only numeric field besides the selection flag, and the one compareTo reads. An unset
     * value is 0, so posts with no sort number come before any post with a positive number.
     */
    private int sortno;
    private String otherinfo;
    private String iuserid;
    private String iusername;
    /**
     * itime and utime stay as text in the sample's "yyyy-MM-dd HH:mm:ss" form, so any ordering or
     * arithmetic on them needs parsing by the caller.
     */
    private String itime;
    private String uuserid;
    private String uusername;
    private String utime;
    private String ssdeptname;
    private String levelCode;
    private String postid;
    private String entid;
    private String ismaster;
    /**
     * Defaults to false. Its accessors are named isSelected and setSelected, not get and set, and
     * nothing in this class reads it.
     */
    private boolean isSelected; //是否选中
    /**
     * 是否是公共资源
     */
    private String isresource;

    public String getSsdeptname() {
        return ssdeptname;
    }

    public void setSsdeptname(String ssdeptname) {
        this.ssdeptname = ssdeptname;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public String getSsdwid() {
        return ssdwid;
    }

    public void setSsdwid(String ssdwid) {
        this.ssdwid = ssdwid;
    }

    public String getEntid() {
        return entid;
    }

    public void setEntid(String entid) {
        this.entid = entid;
    }

    public String getIsmaster() {
        return ismaster;
    }

    public void setIsmaster(String ismaster) {
        this.ismaster = ismaster;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPostname() {
        return postname;
    }

    public void setPostname(String postname) {
        this.postname = postname;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getPosttype() {
        return posttype;
    }

    public void setPosttype(String posttype) {
        this.posttype = posttype;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLocked() {
        return locked;
    }

    public void setLocked(String locked) {
        this.locked = locked;
    }

    public int getSortno() {
        return sortno;
    }

    public void setSortno(int sortno) {
        this.sortno = sortno;
    }

    public String getOtherinfo() {
        return otherinfo;
    }

    public void setOtherinfo(String otherinfo) {
        this.otherinfo = otherinfo;
    }

    public String getIuserid() {
        return iuserid;
    }

    public void setIuserid(String iuserid) {
        this.iuserid = iuserid;
    }

    public String getIusername() {
        return iusername;
    }

    public void setIusername(String iusername) {
        this.iusername = iusername;
    }

    public String getUuserid() {
        return uuserid;
    }

    public void setUuserid(String uuserid) {
        this.uuserid = uuserid;
    }

    public String getUusername() {
        return uusername;
    }

    public void setUusername(String uusername) {
        this.uusername = uusername;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public String getPosttype1() {
        return posttype1;
    }

    public void setPosttype1(String posttype1) {
        this.posttype1 = posttype1;
    }

    public String getPosttype2() {
        return posttype2;
    }

    public void setPosttype2(String posttype2) {
        this.posttype2 = posttype2;
    }

    public String getPosttype3() {
        return posttype3;
    }

    public void setPosttype3(String posttype3) {
        this.posttype3 = posttype3;
    }

    public String getPosttype4() {
        return posttype4;
    }

    public void setPosttype4(String posttype4) {
        this.posttype4 = posttype4;
    }

    public String getExpanddata() {
        return expanddata;
    }

    public void setExpanddata(String expanddata) {
        this.expanddata = expanddata;
    }

    public String getIsresource() {
        return isresource;
    }

    public void setIsresource(String isresource) {
        this.isresource = isresource;
    }

    /**
     * Orders posts ascending by sortno through plain subtraction. A post with sortno 3 compared
     * with one of 5 returns -2, so sorting puts it first. Equal numbers return 0, and a stable
     * sort such as Collections.sort keeps those posts in their existing order. Since equals is not
     * overridden, two distinct posts with the same sortno compare as equal.
     */
    @Override
    public int compareTo(PostBean o) {
        return this.sortno - o.sortno;
    }
}
