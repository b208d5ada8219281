/*
 * Holds the saved state of one file upload. LitePalSupport lets it be stored as a database row,
 * and Parcelable lets it be passed between Android components. UploadThreadTask's main-thread
 * handler writes into it on every status message: the state code, percent, speed, completion flag,
 * resume point (chunk and countUploadSize) and the builder id as taskId. It then hands the object
 * to the listener. The parcel constructor, writeToParcel and readFromParcel must list the same
 * fields in the same order with the same types, or every later field is read from the wrong bytes.
 */
package com.ralverex.base.http.upload2;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

/**
 * UploadThreadTask's handler updates one instance in place for the whole life of an upload, so
 * each listener call receives the same object.
 */
public class UploadTaskEntity extends LitePalSupport implements Parcelable{
    private int id;//表的id
    private int state = 1;//正常为0 等待上传：1 正在上传：3 暂停上传4 出错，-1
    private String fileName;     //文件名称
    /**
     * Kept as text, but UploadThreadTask.showProgress reads it with Long.parseLong to compute
     * percent. It must therefore hold a plain byte count such as "12582912"; null or text with
     * units makes that parse throw.
     */
    private String fileSize;     //文件大小
    private String fileCreator;     //文件的创建人员
    private String fileCreateTime;     //文件的创建时间

    private String fileLocalPath;     //文件路径

    /**
     * On every status message the handler overwrites this with the builder id, which is also the
     * identifier sent with each block.
     */
    private String taskId;        //上传任务的任务id
    public String parent_files_id;//要上传的文件夹Id,用于插入文件夹id下
    public String part_id;// 应用的id ，用于插入文件夹的名称空间id
    /**
     * Set from showProgress while uploading, and set to 100 by the success case.
     */
    private int percent;          //	上传进度
    /**
     * Text built by FileUtils.formatFileSize plus the "/s" suffix, holding the average rate since
     * the run started.
     */
    private String speed;            //	上传的速度,--M/s
    private long currentProgress = 0;
    /**
     * Only the success case sets this to true; the wait, uploading, pause and error cases all
     * reset it to false.
     */
    private boolean isComplete = false;  //是否已经完成上传

    private String extraInfo;       //其他辅助信息，由于扩展

    public int getChunk() {
        return chunk;
    }

    public void setChunk(int chunk) {
        this.chunk = chunk;
    }

    public int getChunks() {
        return chunks;
    }

    public void setChunks(int chunks) {
        this.chunks = chunks;
    }

    public long getCountUploadSize() {
        return countUploadSize;
    }

    public void setCountUploadSize(long countUploadSize) {
        this.countUploadSize = countUploadSize;
    }

    /**
     * The next block to send, counted from 1. The error case resets it to 0, and run() treats 0
     * the same as 1, so a retry starts from the first block.
     */
    private int chunk;
    /**
     * Total block count; nothing in the shown upload code writes it back into the entity.
     */
    private int chunks;
    /**
     * Bytes counted as sent. It is saved on progress and pause messages so a resumed task can seed
     * UploadThreadTask.Builder, and reset to 0 on error.
     */
    private long countUploadSize;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    public String getFileCreator() {
        return fileCreator;
    }

    public void setFileCreator(String fileCreator) {
        this.fileCreator = fileCreator;
    }

    public String getFileCreateTime() {
        return fileCreateTime;
    }

    public void setFileCreateTime(String fileCreateTime) {
        this.fileCreateTime = fileCreateTime;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getParent_files_id() {
        return parent_files_id;
    }

    public void setParent_files_id(String parent_files_id) {
        this.parent_files_id = parent_files_id;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(long currentProgress) {
        this.currentProgress = currentProgress;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public UploadTaskEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The boolean travels as one
     * byte, where any non-zero value means complete.
     */
    protected UploadTaskEntity(Parcel in) {
        id = in.readInt();
        state = in.readInt();
        fileName = in.readString();
        fileSize = in.readString();
        fileCreator = in.readString();
        fileCreateTime = in.readString();
        fileLocalPath = in.readString();
        taskId = in.readString();
        parent_files_id = in.readString();
        part_id = in.readString();
        percent = in.readInt();
        speed = in.readString();
        currentProgress = in.readLong();
        isComplete = in.readByte() != 0;
        extraInfo = in.readString();
        chunk = in.readInt();
        chunks = in.readInt();
        countUploadSize = in.readLong();
    }

    /**
     * Android's required factory for rebuilding instances from a Parcel.
     */
    public static final Creator<UploadTaskEntity> CREATOR = new Creator<UploadTaskEntity>() {
        @Override
        public UploadTaskEntity createFromParcel(Parcel in) {
            return new UploadTaskEntity(in);
        }

        @Override
        public UploadTaskEntity[] newArray(int size) {
            return new UploadTaskEntity[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 18 values in a fixed order that the parcel constructor and readFromParcel both
     * mirror. Adding a field means appending it in the same spot in all three methods.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(state);
        parcel.writeString(fileName);
        parcel.writeString(fileSize);
        parcel.writeString(fileCreator);
        parcel.writeString(fileCreateTime);
        parcel.writeString(fileLocalPath);
        parcel.writeString(taskId);
        parcel.writeString(parent_files_id);
        parcel.writeString(part_id);
        parcel.writeInt(percent);
        parcel.writeString(speed);
        parcel.writeLong(currentProgress);
        parcel.writeByte((byte) (isComplete ? 1 : 0));
        parcel.writeString(extraInfo);
        parcel.writeInt(chunk);
        parcel.writeInt(chunks);
        parcel.writeLong(countUploadSize);

    }

    /**
     * Refills an existing instance from a parcel. It uses the same field order as the parcel
     * constructor, so it works with data written by writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readInt();
        this.state = parcel.readInt();
        this.fileName = parcel.readString();
        this.fileSize = parcel.readString();
        this.fileCreator = parcel.readString();
        this.fileCreateTime = parcel.readString();
        this.fileLocalPath = parcel.readString();
        this.taskId = parcel.readString();
        this.parent_files_id = parcel.readString();
        this.part_id = parcel.readString();
        this.percent = parcel.readInt();
        this.speed = parcel.readString();
        this.currentProgress = parcel.readLong();
        this.isComplete = parcel.readByte() != 0;
        this.extraInfo = parcel.readString();
        this.chunk = parcel.readInt();
        this.chunks = parcel.readInt();
        this.countUploadSize = parcel.readLong();
    }
}
