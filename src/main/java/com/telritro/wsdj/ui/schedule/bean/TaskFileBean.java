package com.telritro.wsdj.ui.schedule.bean;

import java.io.Serializable;

/** 日程 / 任务的附件及其上传状态（0 上传中）。 */
public class TaskFileBean implements Serializable {
    private String filename;
    private String uploadState;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getUploadState() {
        return uploadState;
    }

    public void setUploadState(String uploadState) {
        this.uploadState = uploadState;
    }
}
