/*
 * Stand-in for com.king.app.updater.AppUpdater of app-updater 1.0.x (the served 1.1.4 names
 * serUrl setUrl): downloads an APK over HTTP into path/filename off the main thread, telling the
 * UpdateCallback (on the main thread) and, if asked, a progress notification; then, if asked,
 * opens the installer on it through the app's FileProvider (authority <package>.fileProvider).
 */
package com.king.app.updater;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.king.app.updater.callback.UpdateCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AppUpdater {

    private static final String TAG = "AppUpdater";
    private static final int NOTIFY_ID = 0x66;
    private static final Set<String> RUNNING = Collections.synchronizedSet(new HashSet<>());
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private final Builder config;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UpdateCallback callback;

    private AppUpdater(Context context, Builder config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
    }

    public AppUpdater setUpdateCallback(UpdateCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Starts the download (or, if the file is there and reDownload is off, goes straight to the end). */
    public void start() {
        final String url = config.url;
        if (url == null || url.isEmpty()) {
            post(() -> {
                if (callback != null) {
                    callback.onError(new IllegalArgumentException("no download url"));
                }
            });
            return;
        }
        if (!RUNNING.add(url)) {
            post(() -> {
                if (callback != null) {
                    callback.onDownloading(true);
                }
            });
            return;
        }
        final File dir = new File(config.path != null ? config.path : defaultDir());
        final String name = config.filename != null ? config.filename : fileNameOf(url);
        final File file = new File(dir, name);
        post(() -> {
            if (callback != null) {
                callback.onDownloading(false);
                callback.onStart(url);
            }
        });
        Thread worker = new Thread(() -> {
            try {
                if (!config.reDownload && file.exists() && file.length() > 0) {
                    finish(file);
                    return;
                }
                download(url, dir, file);
                finish(file);
            } catch (Exception e) {
                Log.w(TAG, "download failed: " + url, e);
                notifyText("下载失败");
                post(() -> {
                    if (callback != null) {
                        callback.onError(e);
                    }
                });
            } finally {
                RUNNING.remove(url);
            }
        }, "app-updater");
        worker.start();
    }

    private String defaultDir() {
        File ext = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return (ext != null ? ext : context.getCacheDir()).getAbsolutePath();
    }

    private static String fileNameOf(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        return path != null && !path.isEmpty() ? path : "update.apk";
    }

    private void download(String url, File dir, File file) throws IOException {
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("can't create " + dir);
        }
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            final long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            byte[] buf = new byte[8192];
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                    done += len;
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    final boolean isChange = percent != lastPercent;
                    if (isChange) {
                        lastPercent = percent;
                        notifyProgress(percent);
                    }
                    final int progress = (int) done;
                    final int size = (int) (total > 0 ? total : done);
                    if (isChange) {
                        post(() -> {
                            if (callback != null) {
                                callback.onProgress(progress, size, true);
                            }
                        });
                    }
                }
            }
        }
    }

    private void finish(File file) {
        notifyText("下载完成");
        post(() -> {
            if (callback != null) {
                callback.onFinish(file);
            }
        });
        if (config.installApk) {
            post(() -> install(file));
        }
    }

    private void install(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            Log.w(TAG, "can't open the installer for " + file, e);
        }
    }

    private void post(Runnable r) {
        main.post(r);
    }

    private NotificationCompat.Builder notification() {
        String channel = config.channelId != null ? config.channelId : "app_updater";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.createNotificationChannel(new NotificationChannel(channel,
                        config.channelName != null ? config.channelName : channel, NotificationManager.IMPORTANCE_LOW));
            }
        }
        return new NotificationCompat.Builder(context, channel)
                .setSmallIcon(config.notificationIcon != 0 ? config.notificationIcon : android.R.drawable.stat_sys_download)
                .setContentTitle(config.filename != null ? config.filename : fileNameOf(config.url))
                .setOnlyAlertOnce(true);
    }

    private void notifyProgress(int percent) {
        if (!config.showNotification) {
            return;
        }
        NotificationCompat.Builder b = notification().setOngoing(true)
                .setProgress(100, Math.max(percent, 0), percent < 0);
        if (config.showPercentage && percent >= 0) {
            b.setContentText(percent + "%");
        }
        notify(b);
    }

    private void notifyText(String text) {
        if (config.showNotification) {
            notify(notification().setOngoing(false).setAutoCancel(true).setContentText(text));
        }
    }

    private void notify(NotificationCompat.Builder b) {
        try {
            NotificationManagerCompat.from(context).notify(NOTIFY_ID, b.build());
        } catch (SecurityException e) {
            Log.w(TAG, "notification not allowed", e);
        }
    }

    /** The download's settings. */
    public static class Builder {
        String url;
        String path;
        String filename;
        boolean reDownload;
        boolean installApk = true;
        String channelId;
        String channelName;
        int notificationIcon;
        boolean showNotification = true;
        boolean showPercentage = true;

        public Builder serUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setReDownload(boolean reDownload) {
            this.reDownload = reDownload;
            return this;
        }

        public Builder setInstallApk(boolean installApk) {
            this.installApk = installApk;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public Builder setNotificationIcon(int notificationIcon) {
            this.notificationIcon = notificationIcon;
            return this;
        }

        public Builder setShowNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder setShowPercentage(boolean showPercentage) {
            this.showPercentage = showPercentage;
            return this;
        }

        public AppUpdater build(Context context) {
            return new AppUpdater(context, this);
        }
    }
}
