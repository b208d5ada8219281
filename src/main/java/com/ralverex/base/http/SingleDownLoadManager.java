/*
 * Downloads single files through Retrofit and RxJava, tracking running downloads by url in submap
 * and pause state in LitePal. downLoadFile handles a url already in submap by pausing it.
 * Otherwise it loads a paused record for the fileId and rebuilds the shared Retrofit with an
 * interceptor that requests the remaining byte range. It then streams the body on an io thread
 * into the callback's save methods and keeps the subscriber in submap until doFinally drops it.
 * downloadPause2 and downloadCancel2 dispose that subscriber, remove its entry and store state 2
 * or -1. load is a plain download tracked only through RxSubscriptions, which downloadCancel
 * clears.
 */
package com.ralverex.base.http;

import com.blankj.utilcode.util.FileUtils;
import com.orhanobut.logger.Logger;
import com.ralverex.base.bus.RxSubscriptions;
import com.ralverex.base.global.Constant;
import com.ralverex.base.http.download.DownLoadStateBean;
import com.ralverex.base.http.download.DownLoadSubscriber;
import com.ralverex.base.http.download.ProgressCallBack;
import com.ralverex.base.http.interceptor.ProgressInterceptor;
import com.ralverex.base.http.interceptor.logging.Level;
import com.ralverex.base.http.interceptor.logging.LoggingInterceptor;
import com.ralverex.base.net.RetrofitClient;
import com.ralverex.base.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.litepal.LitePal;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 单文件下载*
 */
public class SingleDownLoadManager {
    /**
     * Shared by all calls: each build method replaces it, and the retrofit.create that follows
     * uses the one just built.
     */
    private static Retrofit retrofit;
    private static final int DEFAULT_TIMEOUT = 15;//连接超时时长15秒
    /**
     * Holds the callback's subscription from the latest doOnNext; the value it held before is
     * added to RxSubscriptions when the next one is taken.
     */
    private Disposable mSubscription;//管理订阅者者
    private OkHttpClient okHttpClient;

    /**
     * Record of the download most recently started by downLoadFile; the resume interceptor and
     * doOnNext keep the record that was current when their own download started.
     */
    private DownLoadStateBean downModel = null;

    /**
     * Created on the first getInstance call and reused after that, so submap and downModel are
     * shared by every caller.
     */
    private static SingleDownLoadManager instance;

    /**
     * Keyed by url; an entry means that url counts as downloading. Entries are removed by
     * downloadPause2, downloadCancel2 and when the download ends.
     */
    private HashMap<String, DownLoadSubscriber> submap = new HashMap<>();

    public static SingleDownLoadManager getInstance() {
        if (instance == null) {
            instance = new SingleDownLoadManager();
        }
        return instance;
    }


    /**
     * Uses the client from buildNetWork, which sends no range header and keeps no record. The
     * subscriber goes into RxSubscriptions rather than submap, so isDownLoad and the pause and
     * cancel methods do not see it, while downloadCancel does.
     */
    public void load(String url, final ProgressCallBack callBack) {
        buildNetWork();
        DownLoadSubscriber downLoadSubscriber = new DownLoadSubscriber<>(callBack);
        retrofit.create(ApiService.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        RxSubscriptions.add(mSubscription);
                        mSubscription = callBack.getmSubscription();
                        callBack.saveFile(responseBody);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downLoadSubscriber);

        RxSubscriptions.add(downLoadSubscriber);

    }

    /**
     * 开启下载任务*
     */
    public void downLoadFile(final String url, String fileId, DownLoadStateBean downModel, final ProgressCallBack callBack) {

        // A second call for a url that is still downloading acts as a toggle: it pauses the
        // download and returns without starting a new request.
        if (isDownLoad(url)) {
            downloadPause2(url, fileId);
            return;
        }

        // Shows a short toast when the limit check holds; execution then continues to the download
        // below in either case.
        if (isDownLoadMax(url))
            ToastUtils.showShort("\u6700\u591a\u652f\u63013\u4e2a\u6587\u4ef6\u540c\u65f6\u4e0b\u8f7d");

        // Prefers a saved record for fileId in state 2, the state downloadPause2 writes, so its
        // bytesLoaded and total drive the resume; the caller's downModel is used only when no such
        // row exists.
        this.downModel = LitePal
                .where("fileId=? and state=?", fileId, "2")
                .findFirst(DownLoadStateBean.class);
        if (this.downModel == null) {
            this.downModel = downModel;
        }

        // Captured in a final local so this chain keeps its own record even if a later
        // downLoadFile call replaces the field.
        final DownLoadStateBean model = this.downModel;

        // Must run after this.downModel is set, because the range interceptor takes the field's
        // value when the client is built.
        buildNetWorkWithReDownload();

        final DownLoadSubscriber downLoadSubscriber = new DownLoadSubscriber<>(callBack);
        retrofit.create(ApiService.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        RxSubscriptions.add(mSubscription);
                        // Marks the record as state 0 and saves it before any bytes are written.
                        model.setState(0);
                        model.save();
                        mSubscription = callBack.getmSubscription();
                        // With bytes already loaded and a partial body, saveFile2 gets the offset;
                        // otherwise the file is written from the start.
                        if (model.getBytesLoaded() > 0 && model.getTotal() > 0
                                && responseBody.contentLength() != model.getTotal()) {
                            // Example: with total 1000 and bytesLoaded 400, a 600-byte body gives
                            // 600 != 1000, so writing resumes at offset 400; a 1000-byte body
                            // equals total and goes to saveFile from the start.
                            callBack.saveFile2(model.getBytesLoaded(), responseBody);
                        } else {
                            callBack.saveFile(responseBody);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Removes the entry only if it still belongs to this download, so an older
                        // chain that ends late cannot drop the entry of a newer download of the
                        // same url.
                        if (submap.get(url) == downLoadSubscriber) {
                            submap.remove(url);
                        }
                    }
                })
                .subscribe(downLoadSubscriber);

        // Registered after subscribing; isDownLoad and isDownLoadMax count this entry until
        // doFinally, a pause or a cancel removes it.
        submap.put(url, downLoadSubscriber);
    }

    /**
     * 网络请求配置*
     */
    private void buildNetWork() {
        // Each call builds a fresh client and replaces both okHttpClient and the static retrofit.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new ProgressInterceptor())
                .addInterceptor(new LoggingInterceptor.Builder()//日志拦截器
                        .loggable(Constant.SHOW_DEBUG_LOG)
                        .setLevel(Level.BASIC)
                        .log(4)
                        .request("Request")
                        .response("Response")
                        .addHeader("log-header", "This is the log request header.")
                        .build())
                .build();
        // The base url resolves relative values passed to ApiService.download through @Url.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(RetrofitClient.fileDiskBaseUrl)
                .build();
    }

    /**
     * 网络请求配置*
     */
    private void buildNetWorkWithReDownload() {
        // Read once here, so requests from this client use the record that was current at build
        // time, not later values of the field.
        final DownLoadStateBean model = this.downModel;
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new ProgressInterceptor())
                .addInterceptor(new LoggingInterceptor.Builder()//日志拦截器
                        .loggable(Constant.SHOW_DEBUG_LOG)
                        .setLevel(Level.BASIC)
                        .log(4)
                        .request("Request")
                        .response("Response")
                        .addHeader("log-header", "This is the log request header.")
                        .build()
                )
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request originalRequest = chain.request();
                        Request.Builder builder = originalRequest.newBuilder();
                        // 已下载过一部分时，通过RANGE头从断点继续下载
                        if (model.getBytesLoaded() != 0
                                && model.getTotal() != 0)
                            builder.addHeader("RANGE", "bytes=" + model.getBytesLoaded() + "-" + model.getTotal());

                        originalRequest = builder.build();
                        Response originalResponse = chain.proceed(originalRequest);
                        // Passes the response on as a copy that keeps the same body.
                        return originalResponse.newBuilder()
                                .body(originalResponse.body())
                                .build();
                    }
                })
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(RetrofitClient.fileDiskBaseUrl)
                .build();
    }


    /**
     * 取消下载*
     */
    public void downloadCancel(String savePath) {
        Logger.d("\u53d6\u6d88\u4e0b\u8f7dmSubscription\uff1a" + savePath);
        // Clears RxSubscriptions, where load adds its subscriber, and then deletes the file at
        // savePath.
        RxSubscriptions.clear();
        FileUtils.delete(savePath);
    }

    /**
     * 取消下载*
     */
    public void downloadCancel2(String url, String fileId) {
        // A null url returns at once, so the stored state is not changed either.
        if (url == null)
            return;

        if (submap.containsKey(url)) {
            DownLoadSubscriber downLoadSubscriber = submap.get(url);
            downLoadSubscriber.dispose();
            submap.remove(url);
        }
        // Writes state -1 whether or not a download for url was running; a fileId with no row is
        // ignored by upDownloadStatusDB.
        upDownloadStatusDB(fileId, -1);
    }

    /**
     * 暂停下载*
     */
    public void downloadPause2(String url, String fileId) {
        if (url == null)
            return;

        if (submap.containsKey(url)) {
            DownLoadSubscriber downLoadSubscriber = submap.get(url);
            downLoadSubscriber.dispose();
            submap.remove(url);
        }

        // State 2 is what downLoadFile looks up to resume from the saved byte counts.
        upDownloadStatusDB(fileId, 2);
    }

    /**
     * 判断是否在下载*
     */
    public boolean isDownLoad(String url) {
        return submap.containsKey(url);
    }

    /**
     * 判断是否超过同时下载数量上限*
     */
    public boolean isDownLoadMax(String url) {
        // True when more than 3 would be tracked with this url counted; a new url counts as one more.
        return (submap.containsKey(url) ? submap.size() : submap.size() + 1) > 3;
    }

    /**
     * 更新数据库下载状态*
     */
    public void upDownloadStatusDB(String fileId, int status) {
        // Takes the first row for fileId whatever its state, so when there are several rows only
        // one is updated.
        DownLoadStateBean downMode = LitePal
                .where("fileId=?", fileId)
                .findFirst(DownLoadStateBean.class);
        // With no saved row for fileId, findFirst gives null and there is nothing to update.
        if (downMode == null)
            return;
        downMode.setState(status);
        downMode.save();
    }


    /**
     * 下载接口*
     */
    private interface ApiService {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }


}
