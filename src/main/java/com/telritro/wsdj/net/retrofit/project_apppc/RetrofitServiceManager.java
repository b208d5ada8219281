/*
 * Holds a Retrofit client for the Project_Apppc base address and turns API interfaces into
 * callable implementations. getInstance lazily builds one shared instance with double-checked
 * locking. Its constructor stores the configured Retrofit in a static field that create and
 * getProxy read. getProxy wraps the implementation in a java.lang.reflect.Proxy whose ProxyHandler
 * receives this object as its IGlobalManager, so exitLogin is reachable from there. getRetrofit
 * and getRetrofitNew build separate clients for other base URLs; getRetrofitNew uses the RxJava2
 * adapter.
 */
package com.telritro.wsdj.net.retrofit.project_apppc;

import com.telritro.wsdj.net.AppOkHttpManager;
import com.telritro.wsdj.net.retrofit.converter.GsonConverterFactory;
import com.telritro.wsdj.net.token.proxy.IGlobalManager;
import com.telritro.wsdj.net.token.proxy.ProxyHandler;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.ralverex.base.global.ApiName;

import java.lang.reflect.Proxy;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 封装单例类, 持有 Retrofit 对象.
 * 对外提供 create() 方法, 实现对指定服务的创建.
 */
public class RetrofitServiceManager implements IGlobalManager {
    /**
     * volatile, so a thread that passes the unsynchronized null check sees a fully constructed
     * instance.
     */
    private static volatile RetrofitServiceManager mRetrofitServiceManager = null;
    /**
     * Static and shared by every instance: any constructor call, including the public one,
     * replaces the Retrofit that create and getProxy use.
     */
    private static Retrofit mRetrofit = null;

    private RetrofitServiceManager() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(ApiName.Project_Api.Project_Apppc)
                .addConverterFactory(GsonConverterFactory.create())//Json转换器
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(AppOkHttpManager.init())
                .build();
    }

    public static RetrofitServiceManager getInstance() {
        if (mRetrofitServiceManager == null) {
            synchronized (RetrofitServiceManager.class) {
                if (mRetrofitServiceManager == null) {
                    mRetrofitServiceManager = new RetrofitServiceManager();
                }
            }
        }
        return mRetrofitServiceManager;
    }

    public RetrofitServiceManager(String baseUrl) {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())//Json转换器
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(AppOkHttpManager.init())
                .build();
    }

    public Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())//Json转换器
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(AppOkHttpManager.init())
                .build();
    }

    public Retrofit getRetrofitNew(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())//Json转换器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//RxJava2 Observable
                .client(AppOkHttpManager.init())
                .build();
    }

    /**
     * The url only matters if no instance exists yet; once either overload has created it, the
     * argument is ignored.
     */
    public static RetrofitServiceManager getInstance(String url) {
        if (mRetrofitServiceManager == null) {
            synchronized (RetrofitServiceManager.class) {
                if (mRetrofitServiceManager == null) {
                    mRetrofitServiceManager = new RetrofitServiceManager(url);
                }
            }
        }
        return mRetrofitServiceManager;
    }

    /**
     * 创建Api接口 实例
     *
     * @param service Api接口
     */
    public <T> T create(final Class<T> service) {
        T destination = mRetrofit.create(service);
        return destination;
    }

    /**
     * 创建Api接口 实例
     *
     * @param service Api接口
     */
    public <T> T getProxy(final Class<T> service) {
        T destination = mRetrofit.create(service);
        // Proxy.newProxyInstance accepts only interfaces, and Retrofit.create requires one too.
        // The unchecked cast holds because the proxy implements exactly service.
        return (T) Proxy.newProxyInstance(
                service.getClassLoader(),
                new Class[]{service}, new ProxyHandler(destination, this));
    }

    @Override
    public void exitLogin() {
        AccountUtil.getInstance().exitApp();
    }
}
