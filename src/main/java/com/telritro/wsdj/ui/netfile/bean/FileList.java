package com.telritro.wsdj.ui.netfile.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 聊天中收发的网盘文件，本地按 fid 保存一份下载记录：file_size 为字节数的文本，
 * localPath 为下载后的本地路径（未下载时为空），create_time 为本地文件的修改时间。
 */
public class FileList extends LitePalSupport {
    private String fid;
    private String file_id;
    private String file_name = "";
    private String file_size = "0";
    private String localPath;
    private String create_time;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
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

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
