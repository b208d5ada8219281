package com.telritro.coremodule.net.retrofit;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of one server. Each app supplies the interceptors: one that adds
 * its request headers and one that handles a missing network; the services may return either
 * RxJava 1 or RxJava 2 observables.
 */
public abstract class RetrofitClient {

    private static final long TIMEOUT_SECONDS = 30;

    protected final Context mContext;
    private final String baseUrl;
    private Retrofit retrofit;

    public RetrofitClient(Context context, String baseUrl) {
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.baseUrl = baseUrl;
    }

    /**
     * 无网络时的处理
     */
    protected abstract Interceptor noNetWorkInterceptor();

    /**
     * 给请求添加公共参数（请求头）
     */
    public abstract Interceptor requestInterceptor();

    public GsonConverterFactory gsonConverterFactory() {
        return GsonConverterFactory.create();
    }

    public <T> T createService(Class<T> service) {
        return getRetrofit().create(service);
    }

    private synchronized Retrofit getRetrofit() {
        // Built on first use, so the subclass is fully constructed when its hooks are called.
        if (retrofit == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            Interceptor noNetWork = noNetWorkInterceptor();
            if (noNetWork != null) {
                client.addInterceptor(noNetWork);
            }
            Interceptor request = requestInterceptor();
            if (request != null) {
                client.addInterceptor(request);
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addConverterFactory(gsonConverterFactory())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
