package com.ralverex.base.http.download;

import android.util.Log;

import com.ralverex.base.bus.RxBus;
import com.ralverex.base.bus.RxSubscriptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

/**
 * The callbacks of one download, which also writes the body to destFileDir + destFileName.
 * progress(bytes, total) follows the bytes read (posted on RxBus by the progress interceptor);
 * progress(n) counts the 2 KB blocks written.
 */
public abstract class ProgressCallBack<T> {
    private static final int BLOCK = 2048;

    private final String destFileDir; // 本地文件存放路径
    private final String destFileName; // 文件名
    private Disposable mSubscription;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
        subscribeLoadProgress();
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    /**
     * @param progress the number of 2 KB blocks written so far
     */
    public void progress(int progress) {
    }

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onError(Throwable e);

    /**
     * 写入文件: the whole body, replacing the file.
     */
    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            byte[] buf = new byte[BLOCK];
            int len;
            int blocks = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                progress(++blocks);
            }
            fos.flush();
        } catch (IOException e) {
            Log.e("saveFile", String.valueOf(e.getMessage()));
            throw e;
        } finally {
            unsubscribe();
        }
    }

    /**
     * 断点续传写入文件: the body goes after the first bytesLoaded bytes of the file.
     */
    public void saveFile2(long bytesLoaded, ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        try (InputStream is = body.byteStream(); RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.seek(bytesLoaded);
            byte[] buf = new byte[BLOCK];
            int len;
            int blocks = (int) (bytesLoaded / BLOCK);
            while ((len = is.read(buf)) != -1) {
                raf.write(buf, 0, len);
                progress(++blocks);
            }
        } catch (IOException e) {
            Log.e("saveFile2", String.valueOf(e.getMessage()));
            throw e;
        } finally {
            unsubscribe();
        }
    }

    /**
     * 订阅加载的进度条
     */
    public void subscribeLoadProgress() {
        mSubscription = RxBus.getDefault().toObservable(DownLoadStateBean.class)
                .observeOn(AndroidSchedulers.mainThread()) //回调到主线程更新UI
                .subscribe(new Consumer<DownLoadStateBean>() {
                    @Override
                    public void accept(final DownLoadStateBean progressLoadBean) throws Exception {
                        progress(progressLoadBean.getBytesLoaded(), progressLoadBean.getTotal());
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    public Disposable getmSubscription() {
        return mSubscription;
    }

    /**
     * 取消订阅，防止内存泄漏
     */
    public void unsubscribe() {
        RxSubscriptions.remove(mSubscription);
    }
}
