package com.ralverex.base.http.download;

import org.litepal.crud.LitePalSupport;

/**
 * The state of a download: its file id, how many bytes of how many are loaded, and its state
 * (0 downloading, 2 paused, -1 cancelled). Kept in the database so a paused download resumes;
 * its progress is also posted on RxBus while the body is read.
 */
public class DownLoadStateBean extends LitePalSupport {
    private String fileId;
    //文件总长度
    private long total;
    //已加载文件的长度
    private long bytesLoaded;
    //多任务下载时的一个标记
    private String tag;
    private int state;

    public DownLoadStateBean() {
    }

    public DownLoadStateBean(long total, long bytesLoaded) {
        this.total = total;
        this.bytesLoaded = bytesLoaded;
    }

    public DownLoadStateBean(long total, long bytesLoaded, String tag) {
        this.total = total;
        this.bytesLoaded = bytesLoaded;
        this.tag = tag;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getBytesLoaded() {
        return bytesLoaded;
    }

    public void setBytesLoaded(long bytesLoaded) {
        this.bytesLoaded = bytesLoaded;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
