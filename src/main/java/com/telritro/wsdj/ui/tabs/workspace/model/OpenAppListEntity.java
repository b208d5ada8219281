/*
 * Holds one application record as a flat set of strings, two booleans and four string lists, and
 * lets Android pass it between components as a Parcel. writeToParcel emits the fields in one fixed
 * order. The Parcel constructor (reached through CREATOR) and readFromParcel both read them back
 * in that same order, so all three must change together. Booleans travel as single bytes and lists
 * travel through the Parcel string-list calls. Accessors store and return references directly, so
 * callers share the lists they pass in or get out.
 */
package com.telritro.wsdj.ui.tabs.workspace.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * No equals or hashCode is defined here, so two instances compare by identity even when every
 * field matches.
 */
public class OpenAppListEntity implements Parcelable {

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
    private String isstartwhite;
    private String status;
    /**
     * Kept as a primitive, so it defaults to false and can never be null, unlike the String-typed
     * isstartwhite, isauth and isopen fields around it.
     */
    private boolean islock;
    private String putstatus;
    private String isauth;
    private String isopen;
    private String dpurl;
    private String zpurl;
    private String xpurl;
    private String lastuser;
    private String lasttime;
    private String opinion;
    /**
     * These lists may be null; writeStringList and createStringArrayList carry a null list as null
     * and an empty list as empty, so the two cases stay distinct after a Parcel round trip.
     */
    private List<String> appadmins;
    private List<String> whitelist;
    private List<String> devlist;
    private String filecode;
    private List<String> imglist;
    private String modelid;
    private String devstatus;
    /**
     * Written into the Parcel like the record fields, so a copy rebuilt from a Parcel keeps the
     * selection flag of the instance that was written.
     */
    private boolean isSelected;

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
     * The getter name is built from the field name islock, which gives the doubled prefix; callers
     * must use isIslock.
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

    public String getIsopen() {
        return isopen;
    }

    public void setIsopen(String isopen) {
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
     * Returns the stored list itself, so edits by the caller change this entity and also what
     * writeToParcel later writes.
     */
    public List<String> getAppadmins() {
        return appadmins;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list show up here.
     */
    public void setAppadmins(List<String> appadmins) {
        this.appadmins = appadmins;
    }

    public List<String> getWhitelist() {
        return whitelist;
    }

    public void setWhitelist(List<String> whitelist) {
        this.whitelist = whitelist;
    }

    public List<String> getDevlist() {
        return devlist;
    }

    public void setDevlist(List<String> devlist) {
        this.devlist = devlist;
    }

    public String getFilecode() {
        return filecode;
    }

    public void setFilecode(String filecode) {
        this.filecode = filecode;
    }

    public List<String> getImglist() {
        return imglist;
    }

    public void setImglist(List<String> imglist) {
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


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only case this value flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.itime);
        dest.writeString(this.utime);
        dest.writeString(this.iuserid);
        dest.writeString(this.iusername);
        dest.writeString(this.uuserid);
        dest.writeString(this.uusername);
        dest.writeString(this.orgid);
        dest.writeString(this.orgname);
        dest.writeString(this.industry);
        dest.writeString(this.name);
        dest.writeString(this.sname);
        dest.writeString(this.serviceaddress);
        dest.writeString(this.logo);
        dest.writeString(this.remark);
        dest.writeString(this.apptype);
        dest.writeString(this.type);
        dest.writeString(this.isstartwhite);
        dest.writeString(this.status);
        // True is written as byte 1 and false as byte 0. For example, islock true becomes 1 and
        // reads back as true because 1 != 0.
        dest.writeByte(this.islock ? (byte) 1 : (byte) 0);
        dest.writeString(this.putstatus);
        dest.writeString(this.isauth);
        dest.writeString(this.isopen);
        dest.writeString(this.dpurl);
        dest.writeString(this.zpurl);
        dest.writeString(this.xpurl);
        dest.writeString(this.lastuser);
        dest.writeString(this.lasttime);
        dest.writeString(this.opinion);
        // A null list is written as length -1, and a list of n strings is written as n followed by
        // the strings. createStringArrayList turns these back into null or into a new ArrayList.
        dest.writeStringList(this.appadmins);
        dest.writeStringList(this.whitelist);
        dest.writeStringList(this.devlist);
        dest.writeString(this.filecode);
        dest.writeStringList(this.imglist);
        dest.writeString(this.modelid);
        dest.writeString(this.devstatus);
        // This is the last value written, and it matches the last value read in both readers.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites every field of an existing instance from a Parcel positioned at data that
     * writeToParcel wrote. It reads the same sequence as the Parcel constructor, and the Parcel
     * position moves past this entity afterwards.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.itime = source.readString();
        this.utime = source.readString();
        this.iuserid = source.readString();
        this.iusername = source.readString();
        this.uuserid = source.readString();
        this.uusername = source.readString();
        this.orgid = source.readString();
        this.orgname = source.readString();
        this.industry = source.readString();
        this.name = source.readString();
        this.sname = source.readString();
        this.serviceaddress = source.readString();
        this.logo = source.readString();
        this.remark = source.readString();
        this.apptype = source.readString();
        this.type = source.readString();
        this.isstartwhite = source.readString();
        this.status = source.readString();
        // Any nonzero byte reads as true, so only 0 gives false.
        this.islock = source.readByte() != 0;
        this.putstatus = source.readString();
        this.isauth = source.readString();
        this.isopen = source.readString();
        this.dpurl = source.readString();
        this.zpurl = source.readString();
        this.xpurl = source.readString();
        this.lastuser = source.readString();
        this.lasttime = source.readString();
        this.opinion = source.readString();
        // Each call builds a new list, so the restored entity never shares list objects with the
        // one that was written.
        this.appadmins = source.createStringArrayList();
        this.whitelist = source.createStringArrayList();
        this.devlist = source.createStringArrayList();
        this.filecode = source.readString();
        this.imglist = source.createStringArrayList();
        this.modelid = source.readString();
        this.devstatus = source.readString();
        this.isSelected = source.readByte() != 0;
    }

    /**
     * Leaves every String and List null and both booleans false; the setters then fill the fields.
     */
    public OpenAppListEntity() {
    }

    /**
     * Called from CREATOR. It mirrors readFromParcel line for line, so both readers need the same
     * edit whenever the written format changes.
     */
    protected OpenAppListEntity(Parcel in) {
        this.id = in.readString();
        this.itime = in.readString();
        this.utime = in.readString();
        this.iuserid = in.readString();
        this.iusername = in.readString();
        this.uuserid = in.readString();
        this.uusername = in.readString();
        this.orgid = in.readString();
        this.orgname = in.readString();
        this.industry = in.readString();
        this.name = in.readString();
        this.sname = in.readString();
        this.serviceaddress = in.readString();
        this.logo = in.readString();
        this.remark = in.readString();
        this.apptype = in.readString();
        this.type = in.readString();
        this.isstartwhite = in.readString();
        this.status = in.readString();
        this.islock = in.readByte() != 0;
        this.putstatus = in.readString();
        this.isauth = in.readString();
        this.isopen = in.readString();
        this.dpurl = in.readString();
        this.zpurl = in.readString();
        this.xpurl = in.readString();
        this.lastuser = in.readString();
        this.lasttime = in.readString();
        this.opinion = in.readString();
        this.appadmins = in.createStringArrayList();
        this.whitelist = in.createStringArrayList();
        this.devlist = in.createStringArrayList();
        this.filecode = in.readString();
        this.imglist = in.createStringArrayList();
        this.modelid = in.readString();
        this.devstatus = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android finds this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<OpenAppListEntity> CREATOR = new Creator<OpenAppListEntity>() {
        @Override
        public OpenAppListEntity createFromParcel(Parcel source) {
            return new OpenAppListEntity(source);
        }

        @Override
        public OpenAppListEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel code then fills.
            return new OpenAppListEntity[size];
        }
    };
}
