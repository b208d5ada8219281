/*
 * Holds the details of one upload handed to an H5 page: target address, local path, name and type,
 * plus at most one location, audio or video attachment, picked by which of the four constructors
 * is called. Each constructor leaves the other two attachments null, so a reader must check which
 * one is set. There is no no-argument constructor.
 */
package com.telritro.wsdj.event.chat;

import com.telritro.wsdj.model.file.AudioBean;
import com.telritro.wsdj.model.map.LocationBean;

/**
 * Description: 调用H5上传的上传事件
 */
public class H5UploadEvent {

    private String url;

    private String filePath;

    private String fileName;

    private String fileType;

    /**
     * Starts at 0 because no constructor sets it; only setSendState changes it.
     */
    private int sendState;

    private SmallVideoEvent videoEvent;
    private AudioBean audioBean;
    private LocationBean locationBean;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public LocationBean getLocationBean() {
        return locationBean;
    }

    public void setLocationBean(LocationBean locationBean) {
        this.locationBean = locationBean;
    }

    public AudioBean getAudioBean() {
        return audioBean;
    }

    public void setAudioBean(AudioBean audioBean) {
        this.audioBean = audioBean;
    }

    public SmallVideoEvent getVideoEvent() {
        return videoEvent;
    }

    public void setVideoEvent(SmallVideoEvent videoEvent) {
        this.videoEvent = videoEvent;
    }

    public H5UploadEvent(String url, String filePath, String fileName, String fileType) {
        this.url = url;
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileType = fileType;
    }

    public H5UploadEvent(LocationBean locationBean, String url, String filePath, String fileName, String fileType) {
        this.url = url;
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileType = fileType;
        this.locationBean = locationBean;
    }

    /**
     * Unlike the location constructor, this one and the video one take filePath before url, so
     * swapping the two strings still compiles but stores them in the wrong fields. A bare null as
     * the first argument is ambiguous among the three object-first constructors and will not
     * compile without a cast.
     */
    public H5UploadEvent(AudioBean audioBean, String filePath, String url, String fileName, String fileType) {
        this.url = url;
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileType = fileType;
        this.audioBean = audioBean;
    }

    public H5UploadEvent(SmallVideoEvent videoEvent, String filePath, String url, String fileName, String fileType) {
        this.url = url;
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileType = fileType;
        this.videoEvent = videoEvent;
    }
}
