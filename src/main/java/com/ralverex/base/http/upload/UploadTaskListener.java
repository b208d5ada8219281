package com.ralverex.base.http.upload;

/**
 * What an UploadTask reports, on the main thread.
 */
public interface UploadTaskListener {
    /**
     * @param percent  the uploaded share of the file, a whole number from 0 to 100 as text
     * @param position the block just uploaded (1-based)
     */
    void onUploading(UploadTask uploadTask, String percent, int position);

    /**
     * @param result the server's answer to the last block
     */
    void onUploadSuccess(UploadTask uploadTask, String result);

    /**
     * @param errorCode the HTTP status, or UploadTask.ERROR_IO / ERROR_FILE
     * @param position  the block that failed (1-based)
     */
    void onError(UploadTask uploadTask, int errorCode, int position);

    void onPause(UploadTask uploadTask);
}
