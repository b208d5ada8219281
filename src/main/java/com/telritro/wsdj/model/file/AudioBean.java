package com.telritro.wsdj.model.file;

import java.io.Serializable;

/** 语音消息的内容：录音文件路径和时长（秒）。 */
public class AudioBean implements Serializable {
    private String filePath;
    private long time;

    public AudioBean() {
    }

    public AudioBean(String filePath, long time) {
        this.filePath = filePath;
        this.time = time;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
