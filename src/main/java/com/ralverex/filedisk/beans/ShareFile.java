package com.ralverex.filedisk.beans;

import java.io.Serializable;

/** 最近 / 共享的文件。 */
public class ShareFile implements Serializable {
    private Long create_time;
    private String create_user;
    private String file_id;
    private String file_name;
    private String file_size;
    private String flag;
    private String id;
    private String parent_files_name;
    private String part_name;

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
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

    public String getFile_size() {
        return file_size;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParent_files_name() {
        return parent_files_name;
    }

    public void setParent_files_name(String parent_files_name) {
        this.parent_files_name = parent_files_name;
    }

    public String getPart_name() {
        return part_name;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }
}
