package com.telritro.wsdj.chat.model;

import java.io.Serializable;

/** 红包消息的内容：红包 id、祝福语和状态。 */
public class RedPacketContentBeans implements Serializable {
    private String fileName;
    private String id;
    private String status;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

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
}
