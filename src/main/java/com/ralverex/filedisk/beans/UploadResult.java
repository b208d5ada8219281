/*
 * Holds one file record returned by the server after an upload, exposing every field through plain
 * getters and setters. Gson fills the fields from JSON by matching keys to field names, and
 * extending LitePalSupport lets the same object be saved to and queried from the local database
 * through LitePal. The server's "id" key is redirected into fid, which is the only field with a
 * unique constraint, so one row exists per server id.
 */
package com.ralverex.filedisk.beans;

import com.google.gson.annotations.SerializedName;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class UploadResult extends LitePalSupport {
    /**
     * The only primitive field: a missing JSON key leaves it at 0, whereas every absent String
     * field stays null, so callers cannot tell a real zero from a missing value.
     */
    private int auth_num;
    private String create_time;
    private String create_user;
    private String create_user_id;
    private String file_flag;
    private String file_id;
    private String file_md5;
    private String file_name;

    private String file_num_0;
    private String file_num_1;
    private String file_size;
    private String file_user_type;
    private String filenum;
    private String flag;
    private String foldernum;

    /**
     * The JSON key "id" is read into fid rather than into a field named id, which keeps the
     * server's identifier in an ordinary column of its own; the unique constraint makes the
     * database reject a second row carrying the same fid.
     */
    @SerializedName("id")
    @Column(unique = true)
    private String fid ;

    private String imgid;
    private String levelcode;
    private String originalFilename;
    private String parent_files_id;
    private String parent_files_name;
    private String part_id;
    private String part_name;
    /**
     * Typed Object, so Gson keeps whatever JSON shape arrives, such as a String, a List, a Double
     * for a number, or a map for an object; check the runtime type before casting.
     */
    private Object path;
    private String update_time;
    private String user_type;


    public int getAuth_num() {
        return auth_num;
    }

    public void setAuth_num(int auth_num) {
        this.auth_num = auth_num;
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

    public String getFile_md5() {
        return file_md5;
    }

    public void setFile_md5(String file_md5) {
        this.file_md5 = file_md5;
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

    public String getFilenum() {
        return filenum;
    }

    public void setFilenum(String filenum) {
        this.filenum = filenum;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFoldernum() {
        return foldernum;
    }

    public void setFoldernum(String foldernum) {
        this.foldernum = foldernum;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getImgid() {
        return imgid;
    }

    public void setImgid(String imgid) {
        this.imgid = imgid;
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

    public Object getPath() {
        return path;
    }

    public void setPath(Object path) {
        this.path = path;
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
     * Declared after the accessors but treated like the other fields, so a JSON key named
     * "localPath" would also fill it.
     */
    private String localPath;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
