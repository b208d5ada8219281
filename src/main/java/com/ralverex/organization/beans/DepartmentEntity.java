/*
 * Holds one department record: names, parent and custom ids, type fields, a leaf marker, remarks,
 * creator and updater ids and names with times, district, two extension slots, level codes, a sort
 * number and a credit code. Every field has a plain getter and setter with no checks or
 * conversion. Most fields are Strings, but enabled is a boolean, itime and utime are longs and
 * sortno is an int. These four read as false or 0 when never set, instead of null.
 */
package com.ralverex.organization.beans;

/**
 * No constructor is declared, so the implicit no-argument one creates an instance with every
 * String null.
 */
public class DepartmentEntity {
    private String id;
    private String deptname;
    /**
     * parentid is a plain String; nothing here checks that it names an existing record.
     */
    private String parentid;
    private String customid;

    private String abbrname;
    private String type;
    private String dwtype;
    /**
     * leaf is a String, not a boolean, so tests on it must compare text and allow for null.
     */
    private String leaf;
    private String remark;
    private String otherinfo;
    private boolean enabled;
    private String iuserid;
    private String iusername;
    private String uuserid;
    private String uusername;
    /**
     * itime and utime are longs here, while HotIssueEntity and IssueClassificationEntity keep the
     * same-named fields as Strings, so moving values between them needs parsing or formatting.
     */
    private long itime;
    private long utime;
    private String district;
    private String districtname;
    private String extenda;
    private String extendb;
    private String ssdwid;
    private String idlevel;
    private String levelcode;
    private String plevelcode;
    /**
     * An int, so records that never set it all hold 0 and tie when ordered by it.
     */
    private int sortno;
    private String tyxydm;//统一信用代码

    public String getId() {
        return id;
    }

    /**
     * Setters overwrite without validation, so null or empty values are stored as given.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTyxydm() {
        return tyxydm;
    }

    public void setTyxydm(String tyxydm) {
        this.tyxydm = tyxydm;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getAbbrname() {
        return abbrname;
    }

    public void setAbbrname(String abbrname) {
        this.abbrname = abbrname;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getCustomid() {
        return customid;
    }

    public void setCustomid(String customid) {
        this.customid = customid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDwtype() {
        return dwtype;
    }

    public void setDwtype(String dwtype) {
        this.dwtype = dwtype;
    }

    public String getLeaf() {
        return leaf;
    }

    public void setLeaf(String leaf) {
        this.leaf = leaf;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Named isEnabled rather than getEnabled, following the JavaBeans form for boolean properties
     * that tools reading beans through getters expect.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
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

    public long getItime() {
        return itime;
    }

    /**
     * Takes any long; no unit or range is checked here.
     */
    public void setItime(long itime) {
        this.itime = itime;
    }

    public long getUtime() {
        return utime;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictname() {
        return districtname;
    }

    public void setDistrictname(String districtname) {
        this.districtname = districtname;
    }

    public String getExtenda() {
        return extenda;
    }

    public void setExtenda(String extenda) {
        this.extenda = extenda;
    }

    public String getExtendb() {
        return extendb;
    }

    public void setExtendb(String extendb) {
        this.extendb = extendb;
    }

    public String getSsdwid() {
        return ssdwid;
    }

    public void setSsdwid(String ssdwid) {
        this.ssdwid = ssdwid;
    }

    public String getIdlevel() {
        return idlevel;
    }

    public void setIdlevel(String idlevel) {
        this.idlevel = idlevel;
    }

    public String getLevelcode() {
        return levelcode;
    }

    public void setLevelcode(String levelcode) {
        this.levelcode = levelcode;
    }

    public String getPlevelcode() {
        return plevelcode;
    }

    public void setPlevelcode(String plevelcode) {
        this.plevelcode = plevelcode;
    }

    public int getSortno() {
        return sortno;
    }

    /**
     * Accepts any int, including negatives; no range is enforced.
     */
    public void setSortno(int sortno) {
        this.sortno = sortno;
    }
}
