/*
 * Stand-in for com.king.app.updater.callback.UpdateCallback of app-updater 1.0.x (the served 1.1.4
 * has onProgress(long,long,boolean)): the stages of an APK download, told on the main thread.
 */
package com.king.app.updater.callback;

import java.io.File;

public interface UpdateCallback {

    /** isDownloading: the same download is already running. */
    void onDownloading(boolean isDownloading);

    void onStart(String url);

    /** progress and total in bytes; isChange: the percentage moved since the last call. */
    void onProgress(int progress, int total, boolean isChange);

    void onFinish(File file);

    void onError(Exception e);

    void onCancel();
}
