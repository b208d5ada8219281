/*
 * Holds one user group record as twenty-six string fields, and lets Android pass it between
 * components through a Parcel. Only twelve fields travel: writeToParcel writes id, customid,
 * deptid, deptname, groupname, grouptype, powerrange, remark, expanddata, ssdwid, ssdwname and
 * locked, and the Parcel constructor and readFromParcel read them back in that same order. Every
 * field declared before id is left out of the parcel. Any change to the parcelled set or its order
 * must be made in all three methods at once.
 */
package com.ralverex.organization.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class UserGroupEntity implements Parcelable {

    /**
     * The fields from here through ssdeptname are never written to the parcel, so an instance
     * rebuilt by CREATOR has them all null. For example, setting t1 before sending makes getT1
     * return null on the receiving side.
     */
    private String t1;
    private String isresource;
    private String editauth;
    private String plevelcode;
    private String groupsource;
    private String entid;
    private String iuserid;
    private String iusername;
    private String itime;
    private String adminiUserId;
    private String groupTypeName;
    private String adminiUser;
    private String userTotal;
    private String ssdeptname;
    private String id;
    private String customid;
    private String deptid;
    private String deptname;
    private String groupname;
    private String grouptype;
    /**
     * Held as text rather than a boolean, and it goes through the parcel as a plain string.
     */
    private String locked;
    private String powerrange;
    private String remark;
    private String expanddata;
    private String ssdwid;
    private String ssdwname;

    public UserGroupEntity() {
    }

    public String getT1() {
        return t1;
    }

    public void setT1(String t1) {
        this.t1 = t1;
    }

    public String getIsresource() {
        return isresource;
    }

    public void setIsresource(String isresource) {
        this.isresource = isresource;
    }

    public String getEditauth() {
        return editauth;
    }

    public void setEditauth(String editauth) {
        this.editauth = editauth;
    }

    public String getPlevelcode() {
        return plevelcode;
    }

    public void setPlevelcode(String plevelcode) {
        this.plevelcode = plevelcode;
    }

    public String getGroupsource() {
        return groupsource;
    }

    public void setGroupsource(String groupsource) {
        this.groupsource = groupsource;
    }

    public String getEntid() {
        return entid;
    }

    public void setEntid(String entid) {
        this.entid = entid;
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

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }

    public String getAdminiUserId() {
        return adminiUserId;
    }

    public void setAdminiUserId(String adminiUserId) {
        this.adminiUserId = adminiUserId;
    }

    public String getGroupTypeName() {
        return groupTypeName;
    }

    public void setGroupTypeName(String groupTypeName) {
        this.groupTypeName = groupTypeName;
    }

    public String getAdminiUser() {
        return adminiUser;
    }

    public void setAdminiUser(String adminiUser) {
        this.adminiUser = adminiUser;
    }

    public String getUserTotal() {
        return userTotal;
    }

    public void setUserTotal(String userTotal) {
        this.userTotal = userTotal;
    }

    public String getSsdeptname() {
        return ssdeptname;
    }

    public void setSsdeptname(String ssdeptname) {
        this.ssdeptname = ssdeptname;
    }

    /**
     * Returns the shared static CREATOR itself; no new Creator is built.
     */
    public static Creator<UserGroupEntity> getCREATOR() {
        return CREATOR;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomid() {
        return customid;
    }

    public void setCustomid(String customid) {
        this.customid = customid;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getGrouptype() {
        return grouptype;
    }

    public void setGrouptype(String grouptype) {
        this.grouptype = grouptype;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getSsdwid() {
        return ssdwid;
    }

    public void setSsdwid(String ssdwid) {
        this.ssdwid = ssdwid;
    }

    public String getSsdwname() {
        return ssdwname;
    }

    public void setSsdwname(String ssdwname) {
        this.ssdwname = ssdwname;
    }

    public String getLocked() {
        return locked;
    }

    public void setLocked(String locked) {
        this.locked = locked;
    }

    public String getPowerrange() {
        return powerrange;
    }

    public void setPowerrange(String powerrange) {
        this.powerrange = powerrange;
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

    @Override
    public int describeContents() {
        // Returns 0 because every parcelled value is a String, so there are no file descriptors to
        // flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the wire layout that both readers below must follow field for
        // field.
        dest.writeString(this.id);
        dest.writeString(this.customid);
        dest.writeString(this.deptid);
        dest.writeString(this.deptname);
        dest.writeString(this.groupname);
        dest.writeString(this.grouptype);
        dest.writeString(this.powerrange);
        dest.writeString(this.remark);
        dest.writeString(this.expanddata);
        dest.writeString(this.ssdwid);
        dest.writeString(this.ssdwname);
        // Written last even though it is declared earlier in the class, so both readers must also
        // read it last.
        dest.writeString(this.locked);
    }

    /**
     * Overwrites only the twelve parcelled fields of an existing instance, in writeToParcel order.
     * The other fourteen fields keep whatever values the instance already held. The Parcel must be
     * positioned at the start of this record's data.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.customid = source.readString();
        this.deptid = source.readString();
        this.deptname = source.readString();
        this.groupname = source.readString();
        this.grouptype = source.readString();
        this.powerrange = source.readString();
        this.remark = source.readString();
        this.expanddata = source.readString();
        this.ssdwid = source.readString();
        this.ssdwname = source.readString();
        this.locked = source.readString();
    }

    /**
     * Used by CREATOR to build a fresh instance. It mirrors readFromParcel step for step, and
     * every field it does not read stays null.
     */
    protected UserGroupEntity(Parcel in) {
        this.id = in.readString();
        this.customid = in.readString();
        this.deptid = in.readString();
        this.deptname = in.readString();
        this.groupname = in.readString();
        this.grouptype = in.readString();
        this.powerrange = in.readString();
        this.remark = in.readString();
        this.expanddata = in.readString();
        this.ssdwid = in.readString();
        this.ssdwname = in.readString();
        this.locked = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances. createFromParcel delegates to the
     * protected constructor, and newArray only allocates an array whose slots are null.
     */
    public static final Creator<UserGroupEntity> CREATOR = new Creator<UserGroupEntity>() {
        @Override
        public UserGroupEntity createFromParcel(Parcel source) {
            return new UserGroupEntity(source);
        }

        @Override
        public UserGroupEntity[] newArray(int size) {
            return new UserGroupEntity[size];
        }
    };
}
