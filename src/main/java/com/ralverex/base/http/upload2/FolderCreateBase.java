package com.ralverex.base.http.upload2;

import java.io.Serializable;

/**
 * The file-disk record of an uploaded file (or a new folder), posted to file/saveFile once all
 * its blocks are uploaded.
 */
public class FolderCreateBase implements Serializable {
    private String create_user;
    private String create_user_id;
    private String flag;
    private String file_id;
    private String file_name;
    private int file_size;
    private String file_flag;
    private String parent_files_id;
    private String part_id;
    private String md5;

    /**
     * @param create_user     the uploader's name
     * @param create_user_id  the uploader's id
     * @param flag            the record's flag ("1")
     * @param file_id         the id the upload gave the file
     * @param file_name       the file's name
     * @param file_size       the file's size in bytes
     * @param file_flag       "1" for a file, "0" for a folder
     * @param parent_files_id the folder it goes in
     * @param part_id         the partition it goes in
     * @param md5             the MD5 of the file's content
     */
    public FolderCreateBase(String create_user, String create_user_id, String flag, String file_id, String file_name,
                            int file_size, String file_flag, String parent_files_id, String part_id, String md5) {
        this.create_user = create_user;
        this.create_user_id = create_user_id;
        this.flag = flag;
        this.file_id = file_id;
        this.file_name = file_name;
        this.file_size = file_size;
        this.file_flag = file_flag;
        this.parent_files_id = parent_files_id;
        this.part_id = part_id;
        this.md5 = md5;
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

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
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

    public int getFile_size() {
        return file_size;
    }

    public void setFile_size(int file_size) {
        this.file_size = file_size;
    }

    public String getFile_flag() {
        return file_flag;
    }

    public void setFile_flag(String file_flag) {
        this.file_flag = file_flag;
    }

    public String getParent_files_id() {
        return parent_files_id;
    }

    public void setParent_files_id(String parent_files_id) {
        this.parent_files_id = parent_files_id;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
