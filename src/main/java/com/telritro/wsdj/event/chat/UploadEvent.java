/*
 * Describes one outgoing message upload: file and sender text fields, an optional location, audio,
 * video or reply attachment, and a numeric message type fixed by the chosen constructor. Every
 * constructor sets sendDevice to 1, and each sets msgType either to its own constant or, in one
 * case, to the caller's value. Fields such as id, userid, filetimestamp and sendState are filled
 * later through setters and keep their defaults (null or 0) until then.
 */
package com.telritro.wsdj.event.chat;

import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.model.conversation.session.ReplyContentModel;
import com.telritro.wsdj.model.file.AudioBean;
import com.telritro.wsdj.model.map.LocationBean;

import java.io.Serializable;

/**
 * Description: 调用上传的上传事件
 */
public class UploadEvent implements Serializable {

    /**
     * Set only by the long-first constructor or by setTime; otherwise it stays 0.
     */
    private long   time;  // 保存当前发布讯息的时间戳信息

    private String id;    // 临时id
    private String userid;//用户id

    private String filetimestamp;    // 文件的时间戳

    private String upload_url;
    private String filePath;
    private String fileName;
    private String fileType;

    private int sendState;
    private int msgType;
    private int sendDevice;
    private String fileSize;
    private String nickName;

    private SmallVideoEvent   videoEvent;
    private AudioBean         audioBean;
    private LocationBean      locationBean;

    private ReplyContentModel replyContent;

    public ReplyContentModel getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(ReplyContentModel replyContent) {
        this.replyContent = replyContent;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public AudioBean getAudioBean() {
        return audioBean;
    }

    public void setAudioBean(AudioBean audioBean) {
        this.audioBean = audioBean;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public LocationBean getLocationBean() {
        return locationBean;
    }

    public void setLocationBean(LocationBean locationBean) {
        this.locationBean = locationBean;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public String getUpload_url() {
        return upload_url;
    }

    public void setUpload_url(String upload_url) {
        this.upload_url = upload_url;
    }

    public SmallVideoEvent getVideoEvent() {
        return videoEvent;
    }

    public void setVideoEvent(SmallVideoEvent videoEvent) {
        this.videoEvent = videoEvent;
    }

    public int getSendDevice() {
        return sendDevice;
    }

    public void setSendDevice(int sendDevice) {
        this.sendDevice = sendDevice;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFiletimestamp() {
        return filetimestamp;
    }

    public void setFiletimestamp(String filetimestamp) {
        this.filetimestamp = filetimestamp;
    }

    /**
     * Sets msgType 1 and stores only the name and nickname; upload_url, filePath and fileType stay
     * null.
     */
    public UploadEvent(String fileName, String nickName) {
        this.nickName = nickName;
        this.fileName = fileName;

        msgType = 1;
        sendDevice = 1;
    }

    /**
     * Sets msgType 2; it differs from the msgType-taking constructor only by the type of the last
     * parameter, so a String there picks this overload and an int picks the other.
     */
    public UploadEvent(String url, String filePath, String fileName, String fileType, String fileSize) {
        this.upload_url = url;
        this.filePath   = filePath;
        this.fileName   = fileName;
        this.fileType   = fileType;

        msgType = 2;
        this.fileSize = fileSize;

        sendDevice = 1;
    }

    /**
     * Sets msgType 4 and keeps the location; unlike the audio and video constructors it takes url
     * before filePath.
     */
    public UploadEvent(LocationBean locationBean, String url, String filePath, String fileName, String fileType) {
        this.upload_url = url;
        this.filePath   = filePath;
        this.fileName   = fileName;
        this.fileType   = fileType;

        this.locationBean = locationBean;

        msgType = 4;
        sendDevice = 1;
    }

    /**
     * Sets msgType 5 and logs a debug line; filePath comes before url here, the opposite of the
     * location and plain-file constructors. A bare null first argument is ambiguous among the
     * LocationBean, AudioBean and SmallVideoEvent overloads and needs a cast.
     */
    public UploadEvent(AudioBean audioBean, String filePath, String url, String fileName, String fileType) {

        this.upload_url = url;
        this.filePath   = filePath;
        this.fileName   = fileName;
        this.fileType   = fileType;

        this.audioBean = audioBean;

        msgType = 5;
        sendDevice = 1;

        LogUtils.d("send_message_test"+" UploadEvent "+"发布语音订阅");
    }

    /**
     * Also sets msgType 5 like the audio constructor, but records the timestamp instead of an
     * AudioBean, which stays null, and logs nothing.
     */
    public UploadEvent(long time, String filePath, String url, String fileName, String fileType) {

        this.upload_url = url;
        this.filePath   = filePath;
        this.fileName   = fileName;
        this.fileType   = fileType;

        this.time = time;

        msgType = 5;
        sendDevice = 1;
    }

    /**
     * Sets msgType 3 and stores the video event.
     */
    public UploadEvent(SmallVideoEvent videoEvent, String filePath, String url, String fileName, String fileType) {

        this.upload_url = url;
        this.filePath   = filePath;
        this.fileName   = fileName;
        this.fileType   = fileType;

        this.videoEvent = videoEvent;

        msgType = 3;
        sendDevice = 1;
    }

    /**
     * Stores the caller's msgType as given, so any int, including 0 or a value no other
     * constructor uses, ends up in the event.
     */
    public UploadEvent(String url, String filePath, String fileName, String fileType, int msgType) {

        this.upload_url = url;
        this.filePath   = filePath;
        this.fileName   = fileName;
        this.fileType   = fileType;

        this.msgType = msgType;
        sendDevice = 1;
    }

    /**
     * Sets msgType 7 and puts the third argument into filePath rather than upload_url, so
     * getUpload_url returns null for these events.
     */
    public UploadEvent(String fileName, String nickName, String url) {
        this.nickName = nickName;
        this.fileName = fileName;
        this.filePath = url;

        msgType = 7;
        sendDevice = 1;
    }

    /**
     * Sets msgType 8 and keeps the reply model; fileName and nickName are stored as in the type-1
     * constructor.
     */
    public UploadEvent(String fileName, String nickName, ReplyContentModel replyContent, boolean isReply) {
        this.replyContent = replyContent;
        this.nickName  = nickName;
        this.fileName  = fileName;

        msgType     = 8;
        sendDevice  = 1;
    }

}
