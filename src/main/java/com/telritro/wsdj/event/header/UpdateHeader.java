package com.telritro.wsdj.event.header;

/** 头像更新事件：新头像的本地路径。 */
public class UpdateHeader {
    private String path;

    public UpdateHeader() {
    }

    public UpdateHeader(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
