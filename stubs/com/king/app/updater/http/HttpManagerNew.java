/*
 * Stand-in for the HTTP manager interface of the app-updater library the code was written against
 * (com.king.app.updater 1.0.x, whose API differs from the served 1.1.4): GET, POST and file
 * download, answered through the callbacks.
 */
package com.king.app.updater.http;

import java.io.File;
import java.util.Map;

public interface HttpManagerNew {

    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    void download(String url, String destFileDir, String destFileName, FileCallback callback);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {
        /** progress: 0..1 of total bytes. */
        void onProgress(float progress, long total);

        void onResponse(File file);

        void onError(String error);

        void onBefore();
    }
}
