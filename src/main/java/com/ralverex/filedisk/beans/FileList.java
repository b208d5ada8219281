/*
 * Represents one entry of a remote file listing decoded from JSON, with every scalar kept as a
 * String, plus a list of Path records and a locally held path. The Gson annotation maps the JSON
 * key id onto the field fid. The class extends LitePal's base class so the library can store
 * instances, and it is both Serializable and Parcelable. It also serves as its own Comparator,
 * ordering entries by update time and then by flag. writeToParcel, readFromParcel and the Parcel
 * constructor must all keep one field order.
 */
package com.ralverex.filedisk.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class FileList extends LitePalSupport implements Serializable, Comparator<FileList>, Parcelable {
    /**
     * create_time : 2020-05-11 11:26:40
     * create_user_id : c4ca4238a0b923820dcc509a6f75849b
     * file_flag : 0
     * file_id : 2020051111263980038650
     * file_name : cs
     * file_num_0 : 0
     * file_num_1 : 100002
     * file_size : 0
     * file_user_type : 1
     * flag : 1
     * id : 2020051111264390409715
     * levelcode : 1/2020051111263980038646/2020051111263980038650
     * originalFilename : cs
     * parent_files_id : 2020051111263980038646
     * parent_files_name : 测试
     * part_id : 2020051111263980038646
     * part_name : null
     * px_id : 2
     * top1 : 0
     * update_time : 2020-05-11 11:26:40
     * user_type : 1
     */

    @SerializedName("id")
    public String fid;
    /**
     * Apart from fid, no field here has a SerializedName annotation, so each field name is what
     * Gson matches against the JSON keys in the sample above.
     */
    public String create_time;
    public String create_user;
    public String create_user_id;
    public String file_flag;
    public String file_id;
    public String file_name;
    public String file_num_0;
    public String file_num_1;
    public String file_size;
    public String file_user_type;
    public String flag;
    public String levelcode;
    public String originalFilename;
    public String parent_files_id;
    public String parent_files_name;
    public String part_id;
    public String part_name;
    public String update_time;
    public String user_type;
    /**
     * Nested Path records; if the key is missing this stays null after JSON decoding or the
     * no-argument constructor, but it is always a non-null ArrayList after reading from a Parcel.
     */
    public List<Path> path;
    /**
     * Not among the sample JSON keys; the Parcel carries it right after the path list.
     */
    public String localPath;

    @Override
    public int compare(FileList o1, FileList o2) {
        String time1 = o1.update_time;
        String time2 = o2.update_time;
        // TextUtils.equals treats two nulls as equal, so two entries with no update time also fall
        // through to the flag tie-break.
        if (TextUtils.equals(time1, time2)) {
            // Both flags must be decimal integer strings; a null or non-numeric flag makes
            // parseInt throw NumberFormatException out of the sort.
            int flag1 = Integer.parseInt(o1.flag);
            int flag2 = Integer.parseInt(o2.flag);
            // The higher flag sorts first: flags 2 and 1 give -1, so the flag-2 entry comes ahead,
            // and equal flags give 0.
            return flag1 > flag2 ? -1 : (flag1 < flag2 ? 1 : 0);

        }
        // This is reached only when the times differ, so at most one is null; a missing time sorts
        // before any present one.
        if (time1 == null || time2 == null) {
            return time1 == null ? -1 : 1;
        }
        // Ascending string order; for fixed-width times such as 2020-05-11 11:26:40, text order
        // matches time order, so 2020-05-11 sorts before 2020-05-12.
        return time1.compareTo(time2);
    }


    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public String getCreate_user_id() {
        return create_user_id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public String getFile_flag() {
        return file_flag;
    }

    public void setFile_flag(String file_flag) {
        this.file_flag = file_flag;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_num_0() {
        return file_num_0;
    }

    public void setFile_num_0(String file_num_0) {
        this.file_num_0 = file_num_0;
    }

    public String getFile_num_1() {
        return file_num_1;
    }

    public void setFile_num_1(String file_num_1) {
        this.file_num_1 = file_num_1;
    }

    public String getFile_size() {
        return file_size;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public String getFile_user_type() {
        return file_user_type;
    }

    public void setFile_user_type(String file_user_type) {
        this.file_user_type = file_user_type;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * compare parses this value with Integer.parseInt, so it must be an integer string for sorting
     * to succeed.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getLevelcode() {
        return levelcode;
    }

    public void setLevelcode(String levelcode) {
        this.levelcode = levelcode;
    }

    public String getOriginalFilename() {
        return originalFilename;
    }

    public void setOriginalFilename(String originalFilename) {
        this.originalFilename = originalFilename;
    }

    public String getParent_files_id() {
        return parent_files_id;
    }

    public void setParent_files_id(String parent_files_id) {
        this.parent_files_id = parent_files_id;
    }

    public String getParent_files_name() {
        return parent_files_name;
    }

    public void setParent_files_name(String parent_files_name) {
        this.parent_files_name = parent_files_name;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getPart_name() {
        return part_name;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }

    /**
     * Returns the stored list itself, not a copy, so any change the caller makes is seen by this
     * object.
     */
    public List<Path> getPath() {
        return path;
    }

    public void setPath(List<Path> path) {
        this.path = path;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    /**
     * Every field starts null, including path, for filling by setters or by a library that assigns
     * fields directly.
     */
    public FileList() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and Path objects are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.create_time);
        dest.writeString(this.create_user);
        dest.writeString(this.create_user_id);
        dest.writeString(this.file_flag);
        dest.writeString(this.file_id);
        dest.writeString(this.file_name);
        dest.writeString(this.file_num_0);
        dest.writeString(this.file_num_1);
        dest.writeString(this.file_size);
        dest.writeString(this.file_user_type);
        dest.writeString(this.flag);
        dest.writeString(this.fid);
        dest.writeString(this.levelcode);
        dest.writeString(this.originalFilename);
        dest.writeString(this.parent_files_id);
        dest.writeString(this.parent_files_name);
        dest.writeString(this.part_id);
        dest.writeString(this.part_name);
        dest.writeList(this.path);
        dest.writeString(this.localPath);
        dest.writeString(this.update_time);
        dest.writeString(this.user_type);
    }

    /**
     * Refills this existing object in the writer's order; CREATOR does not call it and uses the
     * constructor below instead.
     */
    public void readFromParcel(Parcel source) {
        this.create_time = source.readString();
        this.create_user = source.readString();
        this.create_user_id = source.readString();
        this.file_flag = source.readString();
        this.file_id = source.readString();
        this.file_name = source.readString();
        this.file_num_0 = source.readString();
        this.file_num_1 = source.readString();
        this.file_size = source.readString();
        this.file_user_type = source.readString();
        this.flag = source.readString();
        this.fid = source.readString();
        this.levelcode = source.readString();
        this.originalFilename = source.readString();
        this.parent_files_id = source.readString();
        this.parent_files_name = source.readString();
        this.part_id = source.readString();
        this.part_name = source.readString();
        // A fresh list is created first because readList appends into the list it is given; the
        // Path class loader lets it find Path's CREATOR to rebuild each element.
        this.path = new ArrayList<Path>();
        source.readList(this.path, Path.class.getClassLoader());
        this.localPath = source.readString();
        this.update_time = source.readString();
        this.user_type = source.readString();
    }

    /**
     * Used by CREATOR, it repeats readFromParcel's sequence, so a field added to the writer must
     * be added to both readers at the same position.
     */
    protected FileList(Parcel in) {
        this.create_time = in.readString();
        this.create_user = in.readString();
        this.create_user_id = in.readString();
        this.file_flag = in.readString();
        this.file_id = in.readString();
        this.file_name = in.readString();
        this.file_num_0 = in.readString();
        this.file_num_1 = in.readString();
        this.file_size = in.readString();
        this.file_user_type = in.readString();
        this.flag = in.readString();
        this.fid = in.readString();
        this.levelcode = in.readString();
        this.originalFilename = in.readString();
        this.parent_files_id = in.readString();
        this.parent_files_name = in.readString();
        this.part_id = in.readString();
        this.part_name = in.readString();
        this.path = new ArrayList<Path>();
        in.readList(this.path, Path.class.getClassLoader());
        this.localPath = in.readString();
        this.update_time = in.readString();
        this.user_type = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild FileList objects;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<FileList> CREATOR = new Parcelable.Creator<FileList>() {
        @Override
        public FileList createFromParcel(Parcel source) {
            return new FileList(source);
        }

        @Override
        public FileList[] newArray(int size) {
            // Returns an array of the requested size holding only nulls.
            return new FileList[size];
        }
    };
}
