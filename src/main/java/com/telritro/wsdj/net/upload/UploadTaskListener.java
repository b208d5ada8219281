/*
 * Callbacks that UploadTask's main-thread Handler invokes for progress, success, error and pause.
 */
package com.telritro.wsdj.net.upload;

public interface UploadTaskListener {
    void onError(UploadTask task, int errorCode, int position);

    void onPause(UploadTask task);

    void onUploadSuccess(UploadTask task, String result);

    void onUploading(UploadTask task, String percent, int position);
}
