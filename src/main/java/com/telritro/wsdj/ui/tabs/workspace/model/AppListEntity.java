/*
 * Holds one application list record as plain fields and lets it pass between Android components as
 * a Parcelable. writeToParcel writes the fields in a fixed sequence, and both the Parcel
 * constructor (used by CREATOR) and readFromParcel read them back in that same sequence, so the
 * three lists must stay in step. The parcel holds twenty-one strings, one int and one boolean
 * byte. It carries no version marker, so the layout depends entirely on call order.
 */
package com.telritro.wsdj.ui.tabs.workspace.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Apart from the parcel methods, the class holds no logic. With the no-argument constructor every
 * field starts as null, 0 or false.
 */
public class AppListEntity implements Parcelable {


    /**
     * This is the first value written to and read from the parcel. Like every string here it may
     * be null, which Parcel.writeString and readString carry through unchanged.
     */
    private String id;
    /**
     * 创建时间
     */
    private String itime;
    /**
     * 更新时间
     */
    private String utime;
    /**
     * 创建人id
     */
    private String iuserid;
    /**
     * 创建人姓名
     */
    private String iusername;
    /**
     * 机构
     */
    private String orgid;
    /**
     * It is written right after orgid, so it fills the seventh parcel slot.
     */
    private String orgname;
    /**
     * 行业
     */
    private String industry;
    /**
     * 应用标题
     */
    private String name;
    /**
     * 应用标题拼音
     */
    private String sname;
    /**
     * 应用包路径地址
     */
    private String serviceaddress;
    /**
     * 图标路径
     */
    private String logo;
    /**
     * 备注
     */
    private String remark;
    /**
     * It is parceled between remark and apptype, although its getter and setter sit at the end of
     * the accessor list. Parcel position follows the read and write calls, not the order of the
     * accessors.
     */
    private String introduce;
    /**
     * 应用分类
     */
    private String apptype;
    private String type;
    /**
     * This is the only int field, in the seventeenth parcel slot, and it is read with readInt. If
     * any earlier string read were added or dropped, readInt would consume string data instead.
     */
    private int applynum;
    private String isagree;
    private String dpurl;
    private String zpurl;
    private String xpurl;
    private String appaddress;
    /**
     * It is stored in the parcel as a single byte, 1 for true and 0 for false. Because it comes
     * last, an extra or missing earlier read would land on this byte.
     */
    private boolean selected;

    /**
     * Leaves every field at its default, so callers fill the record through setters.
     */
    public AppListEntity() {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel, and each read takes the next
     * value. The order must match writeToParcel exactly; for example, reading applynum before type
     * would decode the type string's bytes as an int.
     */
    protected AppListEntity(Parcel in) {
        id = in.readString();
        itime = in.readString();
        utime = in.readString();
        iuserid = in.readString();
        iusername = in.readString();
        orgid = in.readString();
        orgname = in.readString();
        industry = in.readString();
        name = in.readString();
        sname = in.readString();
        serviceaddress = in.readString();
        logo = in.readString();
        remark = in.readString();
        introduce = in.readString();
        apptype = in.readString();
        type = in.readString();
        applynum = in.readInt();
        isagree = in.readString();
        dpurl = in.readString();
        zpurl = in.readString();
        xpurl = in.readString();
        appaddress = in.readString();
        // Any non-zero byte counts as true, so a written 1 reads back true and a written 0 reads
        // back false.
        selected = in.readByte() != 0;
    }

    /**
     * The Android parcel machinery uses this factory to recreate instances. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the requested size
     * with every slot null.
     */
    public static final Creator<AppListEntity> CREATOR = new Creator<AppListEntity>() {
        @Override
        public AppListEntity createFromParcel(Parcel in) {
            return new AppListEntity(in);
        }

        @Override
        public AppListEntity[] newArray(int size) {
            return new AppListEntity[size];
        }
    };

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

    public int getApplynum() {
        return applynum;
    }

    public void setApplynum(int applynum) {
        this.applynum = applynum;
    }

    public String getIsagree() {
        return isagree;
    }

    public void setIsagree(String isagree) {
        this.isagree = isagree;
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

    public String getAppaddress() {
        return appaddress;
    }

    public void setAppaddress(String appaddress) {
        this.appaddress = appaddress;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(itime);
        dest.writeString(utime);
        dest.writeString(iuserid);
        dest.writeString(iusername);
        dest.writeString(orgid);
        dest.writeString(orgname);
        dest.writeString(industry);
        dest.writeString(name);
        dest.writeString(sname);
        dest.writeString(serviceaddress);
        dest.writeString(logo);
        dest.writeString(remark);
        dest.writeString(introduce);
        dest.writeString(apptype);
        dest.writeString(type);
        dest.writeInt(applynum);
        dest.writeString(isagree);
        dest.writeString(dpurl);
        dest.writeString(zpurl);
        dest.writeString(xpurl);
        dest.writeString(appaddress);
        // The boolean is written as a byte, true as 1 and false as 0, because the reads decode it
        // with readByte.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    /**
     * Overwrites every field of an existing instance, using the same sequence as the Parcel
     * constructor. The parcel must be positioned at the start of this object's data.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        itime = in.readString();
        utime = in.readString();
        iuserid = in.readString();
        iusername = in.readString();
        orgid = in.readString();
        orgname = in.readString();
        industry = in.readString();
        name = in.readString();
        sname = in.readString();
        serviceaddress = in.readString();
        logo = in.readString();
        remark = in.readString();
        introduce = in.readString();
        apptype = in.readString();
        type = in.readString();
        applynum = in.readInt();
        isagree = in.readString();
        dpurl = in.readString();
        zpurl = in.readString();
        xpurl = in.readString();
        appaddress = in.readString();
        selected = in.readByte() != 0;
    }
}
