/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.interceptor.HttpLoggingInterceptor: logs each
 * request and reply (method, URL, status, time, body) to the Android log under the given tag.
 */
package com.zhouyou.http.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {

    private final String tag;
    private final boolean logEnabled;

    public HttpLoggingInterceptor(String tag) {
        this(tag, true);
    }

    public HttpLoggingInterceptor(String tag, boolean isLogEnable) {
        this.tag = tag;
        this.logEnabled = isLogEnable;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!logEnabled) {
            return chain.proceed(request);
        }
        Log.d(tag, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(tag, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = (System.nanoTime() - start) / 1_000_000;
        Log.d(tag, "<-- " + response.code() + " " + response.message() + " " + request.url() + " (" + ms + "ms)");
        Log.d(tag, response.peekBody(64 * 1024).string());
        return response;
    }
}
