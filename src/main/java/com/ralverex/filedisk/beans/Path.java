/*
 * Represents one node in the path list that a FileList carries, with every value kept as a String.
 * Its 26 fields are package-private, so code in this package can read them directly as well as
 * through the getters and setters. It implements Parcelable so that FileList can write its path
 * list into a Parcel. writeToParcel, readFromParcel and the Parcel constructor must all share one
 * field order. Unlike FileList it has no Comparator, no database base class and no SerializedName
 * mapping, so the JSON key id lands in the field id.
 */
package com.ralverex.filedisk.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class Path implements Parcelable {
    /**
     * create_time : 2020-03-24 11:56:02
     * create_user_id : c4ca4238a0b923820dcc509a6f75849b
     * father_id :
     * file_flag : 0
     * file_id : 2020032411560150617388
     * file_name : week1
     * file_num_0 : 0
     * file_num_1 : 0
     * file_size : 0
     * file_user_type : 1
     * flag : 1
     * id : 2020032411560249817483
     * levelcode : 1/2020032411560150617388
     * originalFilename : week1
     * paer_type : 3
     * parent_files_id :
     * part_id : 2020032411560150617388
     * part_name : null
     * part_user_type : 1
     * px_id : 0
     * top1 : 1
     * update_time : 2020-04-01 18:26:13
     * user_type : 1
     */

    String create_time;
    /**
     * create_user, parent_files_name and path do not appear in the sample above; when the input
     * lacks a key, the matching field stays null.
     */
    String create_user;
    String create_user_id;
    String father_id;
    String file_flag;
    String file_id;
    String file_name;
    String file_num_0;
    String file_num_1;
    String file_size;
    String file_user_type;
    String flag;
    String id;
    String levelcode;
    String originalFilename;
    /**
     * Named exactly as the key in the sample above; renaming the field would stop that key from
     * filling it.
     */
    String paer_type;
    String parent_files_id;
    String parent_files_name;
    String part_id;
    String part_name;
    String part_user_type;
    /**
     * A plain string here, whereas in FileList the field path is a list of these objects.
     */
    String path;
    String px_id;
    String top1;
    String update_time;
    String user_type;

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

    public String getFather_id() {
        return father_id;
    }

    public void setFather_id(String father_id) {
        this.father_id = father_id;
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

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Returns the value of the JSON key id; FileList keeps that same key in fid instead.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPaer_type() {
        return paer_type;
    }

    public void setPaer_type(String paer_type) {
        this.paer_type = paer_type;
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

    public String getPart_user_type() {
        return part_user_type;
    }

    public void setPart_user_type(String part_user_type) {
        this.part_user_type = part_user_type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPx_id() {
        return px_id;
    }

    public void setPx_id(String px_id) {
        this.px_id = px_id;
    }

    public String getTop1() {
        return top1;
    }

    public void setTop1(String top1) {
        this.top1 = top1;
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
     * Every field starts null, for filling by setters or by a library that assigns fields
     * directly.
     */
    public Path() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields come back as null rather than as empty
        // strings.
        dest.writeString(this.create_time);
        dest.writeString(this.create_user);
        dest.writeString(this.create_user_id);
        dest.writeString(this.father_id);
        dest.writeString(this.file_flag);
        dest.writeString(this.file_id);
        dest.writeString(this.file_name);
        dest.writeString(this.file_num_0);
        dest.writeString(this.file_num_1);
        dest.writeString(this.file_size);
        dest.writeString(this.file_user_type);
        dest.writeString(this.flag);
        dest.writeString(this.id);
        dest.writeString(this.levelcode);
        dest.writeString(this.originalFilename);
        dest.writeString(this.paer_type);
        dest.writeString(this.parent_files_id);
        dest.writeString(this.parent_files_name);
        dest.writeString(this.part_id);
        dest.writeString(this.part_name);
        dest.writeString(this.part_user_type);
        dest.writeString(this.path);
        dest.writeString(this.px_id);
        dest.writeString(this.top1);
        dest.writeString(this.update_time);
        dest.writeString(this.user_type);
    }

    /**
     * Refills this existing object in the writer's order; CREATOR does not call it.
     */
    public void readFromParcel(Parcel source) {
        this.create_time = source.readString();
        this.create_user = source.readString();
        this.create_user_id = source.readString();
        this.father_id = source.readString();
        this.file_flag = source.readString();
        this.file_id = source.readString();
        this.file_name = source.readString();
        this.file_num_0 = source.readString();
        this.file_num_1 = source.readString();
        this.file_size = source.readString();
        this.file_user_type = source.readString();
        this.flag = source.readString();
        this.id = source.readString();
        this.levelcode = source.readString();
        this.originalFilename = source.readString();
        this.paer_type = source.readString();
        this.parent_files_id = source.readString();
        this.parent_files_name = source.readString();
        this.part_id = source.readString();
        this.part_name = source.readString();
        this.part_user_type = source.readString();
        this.path = source.readString();
        this.px_id = source.readString();
        this.top1 = source.readString();
        this.update_time = source.readString();
        this.user_type = source.readString();
    }

    /**
     * Used by CREATOR and therefore by FileList's readList, which finds CREATOR through the Path
     * class loader; it repeats readFromParcel's sequence field for field.
     */
    protected Path(Parcel in) {
        this.create_time = in.readString();
        this.create_user = in.readString();
        this.create_user_id = in.readString();
        this.father_id = in.readString();
        this.file_flag = in.readString();
        this.file_id = in.readString();
        this.file_name = in.readString();
        this.file_num_0 = in.readString();
        this.file_num_1 = in.readString();
        this.file_size = in.readString();
        this.file_user_type = in.readString();
        this.flag = in.readString();
        this.id = in.readString();
        this.levelcode = in.readString();
        this.originalFilename = in.readString();
        this.paer_type = in.readString();
        this.parent_files_id = in.readString();
        this.parent_files_name = in.readString();
        this.part_id = in.readString();
        this.part_name = in.readString();
        this.part_user_type = in.readString();
        // The 22nd string is path; reading it earlier or later would shift px_id, top1,
        // update_time and user_type.
        this.path = in.readString();
        this.px_id = in.readString();
        this.top1 = in.readString();
        this.update_time = in.readString();
        this.user_type = in.readString();
    }

    /**
     * Android finds this public static CREATOR field to rebuild Path objects, including each
     * element of a FileList's path list.
     */
    public static final Parcelable.Creator<Path> CREATOR = new Parcelable.Creator<Path>() {
        @Override
        public Path createFromParcel(Parcel source) {
            return new Path(source);
        }

        @Override
        public Path[] newArray(int size) {
            // Returns an array of the requested size holding only nulls.
            return new Path[size];
        }
    };
}
