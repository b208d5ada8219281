/*
 * Mutable bean describing one app, with a getter and setter for every field and no other logic.
 * Most fields are strings and read null until set, while islock and isopen are primitive booleans
 * that read false until set. The four list fields hold references: setters store the caller's list
 * and getters return it unchanged, so edits on either side are shared.
 */
package com.telritro.wsdj.ui.tabs.workspace.model;

import java.util.List;

public class AppDetailsEntity {

    /**
     * Each setter stores its argument as given, with no null check, trimming or validation.
     */
    private String id;
    private String itime;
    private String utime;
    private String iuserid;
    private String iusername;
    private String uuserid;
    private String uusername;
    private String orgid;
    private String orgname;
    private String industry;
    private String name;
    private String sname;
    private String serviceaddress;
    private String logo;
    private String remark;
    private String apptype;
    private String type;
    /**
     * isstartwhite, isauth and status are strings, not booleans, so they can be null and can hold
     * any text.
     */
    private String isstartwhite;
    private String status;
    /**
     * A primitive boolean, unlike the string flags above, so it can never be null.
     */
    private boolean islock;
    private String putstatus;
    private String isauth;
    private boolean isopen;
    /**
     * dpurl, zpurl and xpurl also appear in AddAppEntity, as plain strings in both classes.
     */
    private String dpurl;
    private String zpurl;
    private String xpurl;
    private String lastuser;
    private String lasttime;
    private String opinion;
    private String filecode;
    private String modelid;
    private String devstatus;
    private String shortdesc;
    private String contact;
    private String appaddress;
    /**
     * An unset list reads null, not empty.
     */
    private List<String> appadmins;
    private List<String> whitelist;
    private List<String> devlist;
    /**
     * Items are ImgListEntity objects from the same package.
     */
    private List<ImgListEntity> imglist;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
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

    public String getServiceaddress() {
        return serviceaddress;
    }

    public void setServiceaddress(String serviceaddress) {
        this.serviceaddress = serviceaddress;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApptype() {
        return apptype;
    }

    public void setApptype(String apptype) {
        this.apptype = apptype;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsstartwhite() {
        return isstartwhite;
    }

    public void setIsstartwhite(String isstartwhite) {
        this.isstartwhite = isstartwhite;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The getter uses the JavaBean is-prefix for booleans, so bean tools see the property as
     * islock.
     */
    public boolean isIslock() {
        return islock;
    }

    public void setIslock(boolean islock) {
        this.islock = islock;
    }

    public String getPutstatus() {
        return putstatus;
    }

    public void setPutstatus(String putstatus) {
        this.putstatus = putstatus;
    }

    public String getIsauth() {
        return isauth;
    }

    public void setIsauth(String isauth) {
        this.isauth = isauth;
    }

    /**
     * Same is-prefix naming, so the bean property is isopen.
     */
    public boolean isIsopen() {
        return isopen;
    }

    public void setIsopen(boolean isopen) {
        this.isopen = isopen;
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

    public String getLastuser() {
        return lastuser;
    }

    public void setLastuser(String lastuser) {
        this.lastuser = lastuser;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    /**
     * Returns the stored list itself, not a copy; changes made through it alter this entity.
     */
    public List<String> getAppadmins() {
        return appadmins;
    }

    /**
     * Keeps the caller's list, so later changes to it show through getAppadmins.
     */
    public void setAppadmins(List<String> appadmins) {
        this.appadmins = appadmins;
    }

    public List<String> getWhitelist() {
        return whitelist;
    }

    /**
     * Stores the reference as given, like the other list setters.
     */
    public void setWhitelist(List<String> whitelist) {
        this.whitelist = whitelist;
    }

    public List<String> getDevlist() {
        return devlist;
    }

    /**
     * Stores the reference as given; a null argument makes getDevlist return null.
     */
    public void setDevlist(List<String> devlist) {
        this.devlist = devlist;
    }

    public String getFilecode() {
        return filecode;
    }

    public void setFilecode(String filecode) {
        this.filecode = filecode;
    }

    /**
     * Null until setImglist is called.
     */
    public List<ImgListEntity> getImglist() {
        return imglist;
    }

    /**
     * Keeps the caller's list, so later changes to it show through getImglist.
     */
    public void setImglist(List<ImgListEntity> imglist) {
        this.imglist = imglist;
    }

    public String getModelid() {
        return modelid;
    }

    public void setModelid(String modelid) {
        this.modelid = modelid;
    }

    public String getDevstatus() {
        return devstatus;
    }

    public void setDevstatus(String devstatus) {
        this.devstatus = devstatus;
    }

    public String getShortdesc() {
        return shortdesc;
    }

    public void setShortdesc(String shortdesc) {
        this.shortdesc = shortdesc;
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
     * Like every other accessor here, it neither converts nor checks the value.
     */
    public void setAppaddress(String appaddress) {
        this.appaddress = appaddress;
    }


}
