package com.ralverex.base.http.download2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.ralverex.base.net.RetrofitClient;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 断点续传下载: downloads files into the save path, at most maxTask at a time (the others wait),
 * going on from what is already written. The downloads' records are kept in the app's
 * preferences, so a download started again resumes. One listener hears about all downloads.
 */
public class DownloadHelper {
    private static final String PREFS = "download_helper";
    private static volatile DownloadHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, Call> running = new HashMap<>();
    private final ArrayDeque<String> waiting = new ArrayDeque<>();
    private final Gson gson = new Gson();
    private DownloadListener listener;
    private int maxTask = 3;
    private String savePath;

    public static DownloadHelper getInstance() {
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper();
                }
            }
        }
        return instance;
    }

    public void registerListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void unRegisterListener() {
        this.listener = null;
    }

    /**
     * @param maxTask how many downloads may run at once
     */
    public void setMaxTask(int maxTask) {
        this.maxTask = Math.max(1, maxTask);
    }

    /**
     * @param savePath the folder the files go in, ending with "/"
     */
    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    /**
     * Records a download before it starts: its url (the key), the file it is and where it goes
     * (the save path plus the file's name). An earlier record of the url keeps what it has
     * written.
     */
    public void saveDownloadInfo(String fileId, String url, String fileName, long fileSize, String createTime,
                                 String createUser, int fileType, int fileIcon, int state) {
        DownloadInfo info = getDownloadInfo(url);
        if (info == null) {
            info = new DownloadInfo();
            info.setReadLength(0);
        }
        info.setFileId(fileId);
        info.setUrl(url);
        info.setFileName(fileName);
        info.setContentLength(fileSize);
        info.setCreateTime(createTime);
        info.setCreateUser(createUser);
        info.setFileType(fileType);
        info.setFileIcon(fileIcon);
        info.setState(info.getState() == DownloadInfo.STATE_COMPLETE ? info.getState() : state);
        info.setSavePath((savePath == null ? "" : savePath) + fileName);
        store(info);
    }

    /**
     * The record of the url, or null.
     */
    public DownloadInfo getDownloadInfo(String url) {
        String json = prefs().getString(url, null);
        return json == null ? null : gson.fromJson(json, DownloadInfo.class);
    }

    /**
     * Starts (or resumes) the download of the url recorded by saveDownloadInfo; it waits when
     * maxTask downloads run.
     */
    public synchronized void start(final String url) {
        final DownloadInfo info = getDownloadInfo(url);
        if (info == null) {
            notifyError(url, "没有下载记录");
            return;
        }
        if (running.containsKey(url) || waiting.contains(url)) {
            return;
        }
        if (running.size() >= maxTask) {
            waiting.add(url);
            info.setState(DownloadInfo.STATE_WAIT);
            store(info);
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.wait(url);
                    }
                }
            });
            return;
        }
        File file = new File(info.getSavePath());
        long written = file.exists() ? file.length() : 0;
        info.setReadLength(written);
        info.setState(DownloadInfo.STATE_DOWNLOADING);
        store(info);
        Request.Builder request = new Request.Builder().url(url);
        if (written > 0) {
            request.header("RANGE", "bytes=" + written + "-");
        }
        OkHttpClient client = RetrofitClient.getInstance().getOkHttpClient();
        final Call call = client.newCall(request.build());
        running.put(url, call);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.start(url);
                }
            }
        });
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(url, info, call);
            }
        });
    }

    /**
     * Stops the download of the url, deletes its file and forgets it.
     */
    public void delete(final String url) {
        synchronized (this) {
            waiting.remove(url);
            Call call = running.remove(url);
            if (call != null) {
                call.cancel();
            }
        }
        DownloadInfo info = getDownloadInfo(url);
        if (info != null && info.getSavePath() != null) {
            File file = new File(info.getSavePath());
            if (file.exists()) {
                file.delete();
            }
        }
        prefs().edit().remove(url).apply();
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.delete(url);
                }
            }
        });
        startNext();
    }

    private void download(final String url, DownloadInfo info, Call call) {
        File file = new File(info.getSavePath());
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                fail(url, info, "下载失败：" + response.code());
                return;
            }
            long offset = info.getReadLength();
            if (response.code() != 206) {
                // the server sent the whole file: start over
                offset = 0;
            }
            long total = offset + body.contentLength();
            if (body.contentLength() < 0) {
                total = info.getContentLength();
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            long read = offset;
            long lastTime = SystemClock.elapsedRealtime();
            long lastRead = read;
            long bps = 0;
            try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(offset);
                out.seek(offset);
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    read += len;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastTime >= 500) {
                        bps = (read - lastRead) * 1000 / Math.max(1, now - lastTime);
                        lastTime = now;
                        lastRead = read;
                        notifyProgress(url, read, total, false, bps);
                    }
                }
            }
            info.setReadLength(read);
            info.setContentLength(total > 0 ? total : read);
            info.setState(DownloadInfo.STATE_COMPLETE);
            store(info);
            notifyProgress(url, read, info.getContentLength(), true, bps);
            synchronized (this) {
                running.remove(url);
            }
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.complete(url, file);
                    }
                }
            });
            startNext();
        } catch (IOException e) {
            if (call.isCanceled()) {
                return;
            }
            fail(url, info, e.getMessage() == null ? "下载失败" : e.getMessage());
        }
    }

    private void fail(String url, DownloadInfo info, String message) {
        File file = new File(info.getSavePath());
        info.setReadLength(file.exists() ? file.length() : 0);
        info.setState(DownloadInfo.STATE_ERROR);
        store(info);
        synchronized (this) {
            running.remove(url);
        }
        notifyError(url, message);
        startNext();
    }

    private void startNext() {
        String next;
        synchronized (this) {
            if (running.size() >= maxTask) {
                return;
            }
            next = waiting.poll();
        }
        if (next != null) {
            start(next);
        }
    }

    private void notifyProgress(final String url, final long read, final long count, final boolean done, final long bps) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.progress(read, count, done, url, bps);
                }
            }
        });
    }

    private void notifyError(final String url, final String message) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.error(url, message);
                }
            }
        });
    }

    private void post(Runnable runnable) {
        main.post(runnable);
    }

    private void store(DownloadInfo info) {
        prefs().edit().putString(info.getUrl(), gson.toJson(info)).apply();
    }

    private SharedPreferences prefs() {
        return FileDown.getInstances().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
