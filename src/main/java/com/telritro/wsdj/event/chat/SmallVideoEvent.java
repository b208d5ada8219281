package com.telritro.wsdj.event.chat;

import java.io.Serializable;

/** 小视频消息的内容，作为 JSON 存在消息的 content 中。 */
public class SmallVideoEvent implements Serializable {
    private String filetimestamp;
    private String url;
    private String path;
    private String filePath;
    private String fileName;
    private String fileSize;
    private String imagePath;
    private String videoPath;
    private String nickName;
    private int msgType;
    private int sendState;
    private int sendDevice;

    public String getFiletimestamp() {
        return filetimestamp;
    }

    public void setFiletimestamp(String filetimestamp) {
        this.filetimestamp = filetimestamp;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public int getSendDevice() {
        return sendDevice;
    }

    public void setSendDevice(int sendDevice) {
        this.sendDevice = sendDevice;
    }
}
