/*
 * Upload lifecycle callbacks: the service implements them to persist and rebroadcast each change,
 * and UploadHelper's receiver calls the app's implementation from received broadcasts.
 */
package com.ralverex.base.http.upload2;

public  interface UploadListener {


    void onUploadingWait(UploadTaskEntity uploadTaskEntity);
    void onUploadingStart(UploadTaskEntity uploadTaskEntity);
    void onUploading(UploadTaskEntity uploadTaskEntity);
    void onUploadSuccess(UploadTaskEntity uploadTaskEntity);
    void onUploadError(UploadTaskEntity uploadTaskEntity, String errorMessage);
    void onUploadPause(UploadTaskEntity uploadTaskEntity);
    void onUploadAllCancel();

}
