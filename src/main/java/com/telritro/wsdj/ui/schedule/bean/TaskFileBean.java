package com.telritro.wsdj.ui.schedule.bean;

import java.io.Serializable;

/** 日程 / 任务的附件及其上传状态（0 上传中）。 */
public class TaskFileBean implements Serializable {
    private String id;
    private String filename;
    private String servicecode;
    private String localPath;
    private String uploadState;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getServicecode() {
        return servicecode;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getUploadState() {
        return uploadState;
    }

    public void setUploadState(String uploadState) {
        this.uploadState = uploadState;
    }
}
