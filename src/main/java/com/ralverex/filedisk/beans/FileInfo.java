package com.ralverex.filedisk.beans;

import android.os.Parcel;
import android.os.Parcelable;

/** 相册中的本地图片或视频：selectedNum 为选中的次序（从 1 开始），uploaded 为是否已上传过。 */
public class FileInfo implements Parcelable {
    private String name;
    private String path;
    private String type;
    private boolean selected;
    private boolean uploaded;
    private long size;
    private long duration;
    private int selectedNum;

    public FileInfo() {
    }

    protected FileInfo(Parcel in) {
        name = in.readString();
        path = in.readString();
        type = in.readString();
        duration = in.readLong();
        size = in.readLong();
        selectedNum = in.readInt();
        selected = in.readByte() != 0;
        uploaded = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(type);
        dest.writeLong(duration);
        dest.writeLong(size);
        dest.writeInt(selectedNum);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (uploaded ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FileInfo> CREATOR = new Creator<FileInfo>() {
        @Override
        public FileInfo createFromParcel(Parcel in) {
            return new FileInfo(in);
        }

        @Override
        public FileInfo[] newArray(int size) {
            return new FileInfo[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getSelectedNum() {
        return selectedNum;
    }

    public void setSelectedNum(int selectedNum) {
        this.selectedNum = selectedNum;
    }
}
