/*
 * Adds a fixed set of common query parameters to the URL of every request passing through this
 * OkHttp interceptor, then continues the chain with the rewritten request. Account-related values
 * are read from SPUtils on each call, so changes stored there apply to the next request without
 * rebuilding the client.
 */
package com.ralverex.base.http.interceptor;

import android.content.Context;
import android.provider.Settings;

import com.ralverex.base.utils.SPUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 功    能：添加公共参数
 */
public class AddQueryParameterInterceptor implements Interceptor {
    /**
     * Used only to reach the content resolver for the device's Android ID.
     */
    private Context context;

    public AddQueryParameterInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request request;
        // addQueryParameter appends rather than replaces, so a parameter already present in the
        // original URL appears twice.
        HttpUrl modifiedUrl = originalRequest.url().newBuilder()
                .addQueryParameter("uid", SPUtils.getInstance().getString("uid", "2052743"))
                .addQueryParameter("authcode", SPUtils.getInstance().getString("authcode", "YOUR_AUTHCODE"))
                .addQueryParameter("isreceive", SPUtils.getInstance().getString("isreceive", ""))
                .addQueryParameter("issale", SPUtils.getInstance().getString("issale", ""))
                .addQueryParameter("isoriginal", SPUtils.getInstance().getString("isoriginal", ""))
                .addQueryParameter("terminal", "android")
                .addQueryParameter("version", "140")
                .addQueryParameter("pushid", "")
                .addQueryParameter("app", "myzxt")
                .addQueryParameter("cid", Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID))
                .build();
        request = originalRequest.newBuilder()
                .url(modifiedUrl)
                .build();
        return chain.proceed(request);
    }
}
