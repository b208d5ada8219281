/*
 * Shared constants for the upload flow. They cover the int state codes that UploadHelper sends as
 * the action extra and that tasks store on each entity, the broadcast action strings the service
 * emits, and the keys of the intent extras that carry them.
 */
package com.ralverex.base.http.upload2;

public class UploadConfig {
    /**
     * State codes run from -1 to 9 and are compared by value in the service's switch and in
     * sendMessage, so each must stay distinct.
     */
    public static final int UPLOAD_STATE_ERROR=-1;//异常
    public static final int UPLOAD_STATE_COMPLETE=0;//上传完毕
    public static final int UPLOAD_STATE_WAIT=1;//等待上传
    public static final int UPLOAD_STATE_START=2;//上传启动
    public static final int UPLOAD_STATE_ING=3;//正在上传
    public static final int UPLOAD_STATE_PAUSE=4; //上传暂停
    public static final int UPLOAD_STATE_RESUME=5; //上传恢复
    public static final int UPLOAD_STATE_RESUME_All=6; //全部恢复
    public static final int UPLOAD_STATE_DELETE=7; //上传删除
    public static final int UPLOAD_STATE_CANCEL=8; //上传取消
    public static final int UPLOAD_STATE_RE_START=9; //重新上传
    /**
     * Pool size the service falls back to when a command intent has no max_thread_count extra.
     */
    public static final int MAX_UPLOAD_THREAD_COUNT=1; //最大限制同时上传任务的数量

    public static final String ACTION = "action";
    public static final String MAX_THREAD_COUNT = "max_thread_count";
    public static final String PATH_ARRAY = "file_path_array";

    public static final String UPLOAD_START="UPLOAD_START";
    public static final String UPLOAD_WAIT="UPLOAD_WAIT";
    public static final String UPLOAD_ING ="UPLOAD_ING";
    public static final String UPLOAD_COMPLETE="UPLOAD_COMPLETE";

    public static final String UPLOAD_PAUSE ="UPLOAD_PAUSE";
    public static final String UPLOAD_RESUME ="UPLOAD_RESUME"; //独立任务恢复
    public static final String UPLOAD_RESUME_ALL ="UPLOAD_RESUME_ALL"; //所有任务恢复

    /**
     * Its value RE_UPLOAD differs from the constant's name.
     */
    public static final String UPLOAD_RESTART ="RE_UPLOAD";
    public static final String UPLOAD_DELETE ="UPLOAD_DELETE";
    public static final String UPLOAD_CANCEL ="UPLOAD_CANCEL";
    public static final String UPLOAD_ERROR="UPLOAD_ERROR";
    public static final String FILE_PATH = "file_local_path";
    public static final String ERROR_MESSAGE ="error_message";
    public static final String UPLOAD_TASK_ENTITY ="UploadTaskEntity";
    public static final String UPLOAD_BASE_URL = "uploadBaseUrl";



}
