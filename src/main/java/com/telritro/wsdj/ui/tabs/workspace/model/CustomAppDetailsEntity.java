/*
 * Holds the details of one custom app as a plain data object: private fields with a getter and
 * setter for each, and no checks, parsing or derived values. Every value except status and
 * showimgids is kept as text, so times, sort keys and flags come back exactly as they were set.
 * Nothing here copies or validates input. Callers share any list they pass in or read out, and
 * unset fields read back as null, or false for status.
 */
package com.telritro.wsdj.ui.tabs.workspace.model;

import java.util.List;

public class CustomAppDetailsEntity {

    private String id;
    /**
     * The only primitive field, so an object whose status was never set reports false rather than
     * null; every other scalar field here starts as null.
     */
    private boolean status;
    /**
     * Times here and in updatetime and utime are plain strings; this class never parses or
     * compares them, so their format is whatever the caller stored.
     */
    private String createtime;
    private String updatetime;
    private String zxid;
    private String imgurl;
    private String weburl;
    private String appname;
    private String abbreviation;
    private String appdata;
    private String appclassifyid;
    private String showtype;
    /**
     * Kept as a string, so ordering done on it as text compares character by character: "10" sorts
     * before "9". Parse it first if numeric order is wanted.
     */
    private String sort;
    private String servicecode;
    private String iuserid;
    private String iusername;
    private String uuserid;
    private String uusername;
    private String qyid;
    private String applystatus;
    private String applysresult;
    private String appid;
    private String visiblerange;
    private String customapp;
    private String dpurl;
    private String zpurl;
    private String xpurl;
    private String permissionrange;
    private String testapp;
    private String type;
    /**
     * enable is a String while status above is a boolean; the two are stored independently and
     * nothing here keeps them consistent.
     */
    private String enable;
    private String utime;

    private String orgname;
    private String onesentence;
    private String contact;

    private String appaddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getZxid() {
        return zxid;
    }

    public void setZxid(String zxid) {
        this.zxid = zxid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getWeburl() {
        return weburl;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getAppdata() {
        return appdata;
    }

    public void setAppdata(String appdata) {
        this.appdata = appdata;
    }

    public String getAppclassifyid() {
        return appclassifyid;
    }

    public void setAppclassifyid(String appclassifyid) {
        this.appclassifyid = appclassifyid;
    }

    public String getShowtype() {
        return showtype;
    }

    public void setShowtype(String showtype) {
        this.showtype = showtype;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getServicecode() {
        return servicecode;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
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

    public String getQyid() {
        return qyid;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }

    public String getApplystatus() {
        return applystatus;
    }

    public void setApplystatus(String applystatus) {
        this.applystatus = applystatus;
    }

    public String getApplysresult() {
        return applysresult;
    }

    public void setApplysresult(String applysresult) {
        this.applysresult = applysresult;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getVisiblerange() {
        return visiblerange;
    }

    public void setVisiblerange(String visiblerange) {
        this.visiblerange = visiblerange;
    }

    public String getCustomapp() {
        return customapp;
    }

    public void setCustomapp(String customapp) {
        this.customapp = customapp;
    }

    public String getDpurl() {
        return dpurl;
    }

    public void setDpurl(String dpurl) {
        this.dpurl = dpurl;
    }

    public String getZpurl() {
        return zpurl;
    }

    public void setZpurl(String zpurl) {
        this.zpurl = zpurl;
    }

    public String getXpurl() {
        return xpurl;
    }

    public void setXpurl(String xpurl) {
        this.xpurl = xpurl;
    }

    public String getPermissionrange() {
        return permissionrange;
    }

    public void setPermissionrange(String permissionrange) {
        this.permissionrange = permissionrange;
    }

    /**
     * Returns the list object held by the field itself, not a copy, so adding to or clearing the
     * result changes this entity; it is null until setShowimgids is called.
     */
    public List<String> getShowimgids() {
        return showimgids;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through getShowimgids; passing null clears it.
     */
    public void setShowimgids(List<String> showimgids) {
        this.showimgids = showimgids;
    }

    public String getTestapp() {
        return testapp;
    }

    public void setTestapp(String testapp) {
        this.testapp = testapp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    /**
     * Declared after most accessors, which Java allows: where a field sits in the source has no
     * effect on the methods above that use it.
     */
    private List<String> showimgids;

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getOnesentence() {
        return onesentence;
    }

    public void setOnesentence(String onesentence) {
        this.onesentence = onesentence;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getAppaddress() {
        return appaddress;
    }

    /**
     * Like every setter here, stores the value as given with no trimming or null check.
     */
    public void setAppaddress(String appaddress) {
        this.appaddress = appaddress;
    }
}
