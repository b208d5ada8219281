/*
 * Carries one project record as plain fields with a getter and setter for each, and has no
 * validation, conversion or Parcel support. Every value except enabled is a String, including the
 * times and the image list, so any parsing is done by callers. Setters accept null and overwrite
 * without checks, and getters return the stored value unchanged.
 */
package com.telritro.wsdj.ui.tabs.workspace.model;

/**
 * No constructor is declared, so the default one leaves every String null and enabled false.
 * Without equals or hashCode, instances compare by identity.
 */
public class Projectlist {

    private String id;
    private String name;
    private String sname;
    private String appgroupid;
    private String type;
    private String introduction;
    private String logo;
    private String regnumber;
    private String versionid;
    private String regurl;
    private String tags;
    private String code;
    private String serviceid;
    private String remark;
    private String iuserid;
    private String iusername;
    private String uuserid;
    private String uusername;
    /**
     * Kept as raw text; no date parsing or format check happens here, so an unexpected format
     * passes through unchanged.
     */
    private String itime;
    private String utime;
    /**
     * A primitive, so it starts false and cannot hold null, unlike the String-typed ismain flag.
     */
    private boolean enabled;
    private String systemtime;
    private String demosystemurl;
    private String uitype;
    private String uiversion;
    private String swaggerurl;
    private String ismain;
    private String copyfromid;
    /**
     * Stored as one String; any structure inside it is left to the code that reads it.
     */
    private String data;
    private String systpl;
    /**
     * A single String here, whereas OpenAppListEntity keeps its imglist as a List of strings, so
     * values cannot move between the two without conversion.
     */
    private String imglist;

    /**
     * Returns null until setId is called, since nothing assigns fields on construction.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getAppgroupid() {
        return appgroupid;
    }

    public void setAppgroupid(String appgroupid) {
        this.appgroupid = appgroupid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getRegnumber() {
        return regnumber;
    }

    public void setRegnumber(String regnumber) {
        this.regnumber = regnumber;
    }

    public String getVersionid() {
        return versionid;
    }

    public void setVersionid(String versionid) {
        this.versionid = versionid;
    }

    public String getRegurl() {
        return regurl;
    }

    public void setRegurl(String regurl) {
        this.regurl = regurl;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getServiceid() {
        return serviceid;
    }

    public void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Like itime and utime, this is returned exactly as stored, with no conversion to a time type.
     */
    public String getSystemtime() {
        return systemtime;
    }

    public void setSystemtime(String systemtime) {
        this.systemtime = systemtime;
    }

    public String getDemosystemurl() {
        return demosystemurl;
    }

    public void setDemosystemurl(String demosystemurl) {
        this.demosystemurl = demosystemurl;
    }

    public String getUitype() {
        return uitype;
    }

    public void setUitype(String uitype) {
        this.uitype = uitype;
    }

    public String getUiversion() {
        return uiversion;
    }

    public void setUiversion(String uiversion) {
        this.uiversion = uiversion;
    }

    public String getSwaggerurl() {
        return swaggerurl;
    }

    public void setSwaggerurl(String swaggerurl) {
        this.swaggerurl = swaggerurl;
    }

    /**
     * Returns the raw ismain text; nothing here turns it into a boolean, so callers compare the
     * string themselves.
     */
    public String getIsmain() {
        return ismain;
    }

    public void setIsmain(String ismain) {
        this.ismain = ismain;
    }

    public String getCopyfromid() {
        return copyfromid;
    }

    public void setCopyfromid(String copyfromid) {
        this.copyfromid = copyfromid;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSystpl() {
        return systpl;
    }

    public void setSystpl(String systpl) {
        this.systpl = systpl;
    }

    /**
     * Returns null until setImglist runs, and an empty string stays distinct from null.
     */
    public String getImglist() {
        return imglist;
    }

    /**
     * Replaces the whole string at once; there is no way to add or remove a single image entry.
     */
    public void setImglist(String imglist) {
        this.imglist = imglist;
    }
}
