package com.telritro.wsdj.event.chat;

/** H5 页面要求上传视频：上传地址、文件类型和视频信息。 */
public class H5UploadVideoEvent {
    private String url;
    private String fileType;
    private SmallVideoEvent videoEvent;

    public H5UploadVideoEvent() {
    }

    public H5UploadVideoEvent(String url, String fileType, SmallVideoEvent videoEvent) {
        this.url = url;
        this.fileType = fileType;
        this.videoEvent = videoEvent;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public SmallVideoEvent getVideoEvent() {
        return videoEvent;
    }

    public void setVideoEvent(SmallVideoEvent videoEvent) {
        this.videoEvent = videoEvent;
    }
}
