/*
 * Holds a workspace group and its list of ApplicationBean entries, and lets Android pass it
 * between components by flattening it into a Parcel. writeToParcel writes the fields in one fixed
 * order. Both the Parcel constructor, used by CREATOR, and readFromParcel read them back in that
 * same order, and the three sequences must stay aligned or values land in the wrong fields.
 * Otherwise the getters and setters store and return values directly, with no checks or copies.
 */
package com.telritro.wsdj.ui.tabs.workspace.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewWorkspaceBean implements Parcelable {
    private String id;
    private String status;
    private String createtime;
    private String updatetime;
    private String zxid;
    private String name;
    private String priority;
    private String context;
    private String iuserid;
    private String iusername;
    private String uuserid;
    private String uusername;
    private String qyid;
    /**
     * Unlike the other scalar fields, sort is an int, so it goes through writeInt and readInt and
     * reads 0 when never set.
     */
    private int sort;
    private String imgurl;
    private String servicecode;
    /**
     * Elements are ApplicationBean, which has to be Parcelable for writeTypedList; the list is
     * stored and returned by reference.
     */
    private List<ApplicationBean> applicationList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getServicecode() {
        return servicecode;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
    }

    public List<ApplicationBean> getApplicationList() {
        return applicationList;
    }

    public void setApplicationList(List<ApplicationBean> applicationList) {
        this.applicationList = applicationList;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor, the only case that flag
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: id first, then each field down to applicationList
        // last. A new field must go at the same position here, in readFromParcel and in the Parcel
        // constructor. writeString also accepts null, which reads back as null.
        dest.writeString(this.id);
        dest.writeString(this.status);
        dest.writeString(this.createtime);
        dest.writeString(this.updatetime);
        dest.writeString(this.zxid);
        dest.writeString(this.name);
        dest.writeString(this.priority);
        dest.writeString(this.context);
        dest.writeString(this.iuserid);
        dest.writeString(this.iusername);
        dest.writeString(this.uuserid);
        dest.writeString(this.uusername);
        dest.writeString(this.qyid);
        // Written as an int between two strings; if a reader swapped this with readString, every
        // later field would be read from the wrong bytes.
        dest.writeInt(this.sort);
        dest.writeString(this.imgurl);
        dest.writeString(this.servicecode);
        // writeTypedList writes the size and then each element; a null list is written as a marker
        // that createTypedArrayList turns back into null.
        dest.writeTypedList(this.applicationList);
    }

    /**
     * Overwrites this existing object's fields from a Parcel positioned at data written by
     * writeToParcel, in the same order as the constructor below; it replaces applicationList with
     * a new list rather than merging into it.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.status = source.readString();
        this.createtime = source.readString();
        this.updatetime = source.readString();
        this.zxid = source.readString();
        this.name = source.readString();
        this.priority = source.readString();
        this.context = source.readString();
        this.iuserid = source.readString();
        this.iusername = source.readString();
        this.uuserid = source.readString();
        this.uusername = source.readString();
        this.qyid = source.readString();
        this.sort = source.readInt();
        this.imgurl = source.readString();
        this.servicecode = source.readString();
        this.applicationList = source.createTypedArrayList(ApplicationBean.CREATOR);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * one is written out to keep new NewWorkspaceBean() available.
     */
    public NewWorkspaceBean() {
    }

    protected NewWorkspaceBean(Parcel in) {
        this.id = in.readString();
        this.status = in.readString();
        this.createtime = in.readString();
        this.updatetime = in.readString();
        this.zxid = in.readString();
        this.name = in.readString();
        this.priority = in.readString();
        this.context = in.readString();
        this.iuserid = in.readString();
        this.iusername = in.readString();
        this.uuserid = in.readString();
        this.uusername = in.readString();
        this.qyid = in.readString();
        this.sort = in.readInt();
        this.imgurl = in.readString();
        this.servicecode = in.readString();
        this.applicationList = in.createTypedArrayList(ApplicationBean.CREATOR);
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size arrays of them;
     * they delegate to the Parcel constructor and to plain array allocation.
     */
    public static final Creator<NewWorkspaceBean> CREATOR = new Creator<NewWorkspaceBean>() {
        @Override
        public NewWorkspaceBean createFromParcel(Parcel source) {
            return new NewWorkspaceBean(source);
        }

        @Override
        public NewWorkspaceBean[] newArray(int size) {
            return new NewWorkspaceBean[size];
        }
    };
}
