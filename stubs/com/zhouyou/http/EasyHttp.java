/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.EasyHttp (com.zhouyou:rxeasyhttp, jcenter-only): the
 * global configuration (base URL, timeouts, retries, logging) over one OkHttpClient, and the
 * get/post requests built on it. Requests run on OkHttp off the main thread; their callbacks run on
 * the main thread.
 */
package com.zhouyou.http;

import android.app.Application;
import android.content.Context;

import com.zhouyou.http.interceptor.HttpLoggingInterceptor;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import okhttp3.OkHttpClient;

public final class EasyHttp {

    private static final long DEFAULT_MILLISECONDS = 60_000;

    private static Application context;
    private static volatile EasyHttp instance;

    private final OkHttpClient.Builder okHttpClientBuilder;
    private OkHttpClient client;
    private String baseUrl;
    private int retryCount = 3;
    private int retryDelay = 500;
    private int retryIncreaseDelay = 0;

    private EasyHttp() {
        okHttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);
    }

    public static EasyHttp getInstance() {
        if (instance == null) {
            synchronized (EasyHttp.class) {
                if (instance == null) {
                    instance = new EasyHttp();
                }
            }
        }
        return instance;
    }

    public static void init(Application app) {
        context = app;
    }

    public static Context getContext() {
        return context;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** Stops a request started by execute: its call is cancelled and no callback follows. */
    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /** The client every request uses, built from the settings so far. */
    public static synchronized OkHttpClient getOkHttpClient() {
        EasyHttp http = getInstance();
        if (http.client == null) {
            http.client = http.okHttpClientBuilder.build();
        }
        return http.client;
    }

    private EasyHttp changed() {
        client = null;
        return this;
    }

    public static String getBaseUrl() {
        return getInstance().baseUrl;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /** Logs every request and reply under tag when isPrintException is true. */
    public EasyHttp debug(String tag, boolean isPrintException) {
        if (isPrintException) {
            okHttpClientBuilder.addInterceptor(new HttpLoggingInterceptor(tag, true));
        }
        return changed();
    }

    public EasyHttp setReadTimeOut(long readTimeOut) {
        okHttpClientBuilder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        return changed();
    }

    public EasyHttp setWriteTimeOut(long writeTimeout) {
        okHttpClientBuilder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        return changed();
    }

    public EasyHttp setConnectTimeout(long connectTimeout) {
        okHttpClientBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        return changed();
    }

    /** Retries of a request whose connection failed (not of one the server answered). */
    public EasyHttp setRetryCount(int retryCount) {
        if (retryCount < 0) {
            throw new IllegalArgumentException("retryCount must be > 0");
        }
        this.retryCount = retryCount;
        return this;
    }

    public static int getRetryCount() {
        return getInstance().retryCount;
    }

    public EasyHttp setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
        return this;
    }

    public static int getRetryDelay() {
        return getInstance().retryDelay;
    }

    public EasyHttp setRetryIncreaseDelay(int retryIncreaseDelay) {
        this.retryIncreaseDelay = retryIncreaseDelay;
        return this;
    }

    public static int getRetryIncreaseDelay() {
        return getInstance().retryIncreaseDelay;
    }
}
