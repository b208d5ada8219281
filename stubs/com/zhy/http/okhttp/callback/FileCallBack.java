/*
 * Stand-in for okhttputils' com.zhy.http.okhttp.callback.FileCallBack: saves the reply body as
 * destFileDir/destFileName, telling the progress on the main thread.
 */
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallBack extends Callback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty body");
        }
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("can't create " + dir);
        }
        File file = new File(dir, destFileName);
        final long total = body.contentLength();
        long sum = 0;
        long lastReport = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                long now = System.currentTimeMillis();
                if (now - lastReport >= 100 || sum == total) {
                    lastReport = now;
                    final float progress = total > 0 ? sum * 1.0f / total : 0f;
                    final long size = total > 0 ? total : sum;
                    OkHttpUtils.getInstance().runOnMain(() -> inProgress(progress, size, id));
                }
            }
            out.flush();
        }
        return file;
    }
}
