/*
 * Holds one job position record in mutable fields, and lets Android pass it between components by
 * flattening it into a Parcel. writeToParcel writes all seventeen fields in a fixed order: strings
 * as strings, and booleans as a single byte, 1 or 0. The Parcel constructor (reached through
 * CREATOR) and readFromParcel read them back in exactly that order. Adding, removing or reordering
 * a field means changing all three methods together; otherwise every later value shifts into the
 * wrong field.
 */
package com.ralverex.organization.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class JobPositionBean implements Parcelable {

    private String id;
    private String postname;
    private String code;
    private boolean locked;
    /**
     * Kept as text, like sortno. Nothing in this class parses it, so callers must convert it
     * before doing arithmetic or numeric ordering.
     */
    private String userTotal;
    private String posttype;
    private String deptname;
    private String deptid;
    private String sortno;
    private String remark;
    private String expanddata;
    private boolean isresource;
    private boolean ismaster;
    private String postid;
    private String levelCode;
    private String ssdwid;
    /**
     * Written to the parcel like every other field, so a selection flag set before the transfer is
     * still set on the rebuilt copy.
     */
    private boolean selected;

    public JobPositionBean() {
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

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getUserTotal() {
        return userTotal;
    }

    public void setUserTotal(String userTotal) {
        this.userTotal = userTotal;
    }

    public String getPosttype() {
        return posttype;
    }

    public void setPosttype(String posttype) {
        this.posttype = posttype;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getSortno() {
        return sortno;
    }

    public void setSortno(String sortno) {
        this.sortno = sortno;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExpanddata() {
        return expanddata;
    }

    public void setExpanddata(String expanddata) {
        this.expanddata = expanddata;
    }

    public boolean isIsresource() {
        return isresource;
    }

    public void setIsresource(boolean isresource) {
        this.isresource = isresource;
    }

    public boolean isIsmaster() {
        return ismaster;
    }

    public void setIsmaster(boolean ismaster) {
        this.ismaster = ismaster;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        // Returns 0 because every parcelled value is a String or a boolean byte, so there are no
        // file descriptors to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the record's wire layout: id, postname, code, locked, userTotal,
        // posttype, deptname, deptid, sortno, remark, expanddata, isresource, ismaster, postid,
        // levelCode, ssdwid, selected.
        dest.writeString(this.id);
        dest.writeString(this.postname);
        dest.writeString(this.code);
        // A boolean becomes one byte. The readers treat any nonzero byte as true, so writing 1 for
        // true and 0 for false round-trips exactly.
        dest.writeByte(this.locked ? (byte) 1 : (byte) 0);
        dest.writeString(this.userTotal);
        dest.writeString(this.posttype);
        dest.writeString(this.deptname);
        dest.writeString(this.deptid);
        dest.writeString(this.sortno);
        dest.writeString(this.remark);
        dest.writeString(this.expanddata);
        dest.writeByte(this.isresource ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ismaster ? (byte) 1 : (byte) 0);
        dest.writeString(this.postid);
        dest.writeString(this.levelCode);
        dest.writeString(this.ssdwid);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites all seventeen fields of an existing instance in place, in the same order as
     * writeToParcel. The Parcel must be positioned at the start of this record's data, or each
     * field picks up its neighbour's value.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.postname = source.readString();
        this.code = source.readString();
        this.locked = source.readByte() != 0;
        this.userTotal = source.readString();
        this.posttype = source.readString();
        this.deptname = source.readString();
        this.deptid = source.readString();
        this.sortno = source.readString();
        this.remark = source.readString();
        this.expanddata = source.readString();
        this.isresource = source.readByte() != 0;
        this.ismaster = source.readByte() != 0;
        this.postid = source.readString();
        this.levelCode = source.readString();
        this.ssdwid = source.readString();
        this.selected = source.readByte() != 0;
    }

    /**
     * Used by CREATOR to build a fresh instance. It repeats readFromParcel's sequence step for
     * step, so both readers must stay identical to the writer.
     */
    protected JobPositionBean(Parcel in) {
        this.id = in.readString();
        this.postname = in.readString();
        this.code = in.readString();
        this.locked = in.readByte() != 0;
        this.userTotal = in.readString();
        this.posttype = in.readString();
        this.deptname = in.readString();
        this.deptid = in.readString();
        this.sortno = in.readString();
        this.remark = in.readString();
        this.expanddata = in.readString();
        this.isresource = in.readByte() != 0;
        this.ismaster = in.readByte() != 0;
        this.postid = in.readString();
        this.levelCode = in.readString();
        this.ssdwid = in.readString();
        this.selected = in.readByte() != 0;
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel. createFromParcel
     * delegates to the protected constructor, and newArray only allocates an array whose slots are
     * null.
     */
    public static final Creator<JobPositionBean> CREATOR = new Creator<JobPositionBean>() {
        @Override
        public JobPositionBean createFromParcel(Parcel source) {
            return new JobPositionBean(source);
        }

        @Override
        public JobPositionBean[] newArray(int size) {
            return new JobPositionBean[size];
        }
    };
}
