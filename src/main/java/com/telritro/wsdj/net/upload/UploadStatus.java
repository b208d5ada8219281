/*
 * Integer codes: values 1 to 6 are upload states that UploadTask also sends as Handler message
 * codes, and values 7 and 8 are error codes.
 */
package com.telritro.wsdj.net.upload;

public class UploadStatus {
    public static final int UPLOAD_STATUS_INIT = 1;
    public static final int UPLOAD_STATUS_UPLOADING = 2;
    public static final int UPLOAD_STATUS_CANCEL = 3;
    public static final int UPLOAD_STATUS_ERROR = 4;
    public static final int UPLOAD_STATUS_COMPLETED = 5;
    public static final int UPLOAD_STATUS_PAUSE = 6;

    public static final int UPLOAD_ERROR_FILE_NOT_FOUND = 7;//找不到文件
    public static final int UPLOAD_ERROR_IO_ERROR = 8;//io错误
}
