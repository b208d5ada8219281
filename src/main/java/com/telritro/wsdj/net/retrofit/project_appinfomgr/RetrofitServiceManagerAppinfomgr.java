/*
 * Creates Retrofit clients for the app-info service, all built on the AppOkHttpManager client and
 * the local Gson converter. A lazily created instance sets the static mRetrofit that create and
 * getProxy use. getRetrofit and getRetrofitNew instead return a separate Retrofit for any URL
 * without touching that state, and the second uses the RxJava2 call adapter in place of the RxJava
 * one.
 */
package com.telritro.wsdj.net.retrofit.project_appinfomgr;

import com.telritro.wsdj.net.AppOkHttpManager;
import com.telritro.wsdj.net.retrofit.converter.GsonConverterFactory;
import com.telritro.wsdj.net.retrofit.project_apppc.RetrofitServiceManagerMsg;
import com.telritro.wsdj.net.token.proxy.IGlobalManager;
import com.telritro.wsdj.net.token.proxy.ProxyHandler;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.ralverex.base.global.ApiName;

import java.lang.reflect.Proxy;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitServiceManagerAppinfomgr implements IGlobalManager {
    /**
     * This field is static and reassigned by both constructors, so create and getProxy on any
     * instance use whichever Retrofit was built last.
     */
    private static Retrofit mRetrofit;
    private static volatile RetrofitServiceManagerAppinfomgr mRetrofitServiceManager;

    private RetrofitServiceManagerAppinfomgr() {
        mRetrofit = new Retrofit.Builder()
            .baseUrl(ApiName.Project_Api.Project_Appinfomgr)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(AppOkHttpManager.init())
            .build();
    }

    /**
     * The default instance points at ApiName.Project_Api.Project_Appinfomgr. The volatile field
     * and the second null check keep concurrent first calls from building it twice.
     */
    public static RetrofitServiceManagerAppinfomgr getInstance() {
        if (mRetrofitServiceManager == null) {
            synchronized (RetrofitServiceManagerMsg.class) {
                if (mRetrofitServiceManager == null) {
                    mRetrofitServiceManager = new RetrofitServiceManagerAppinfomgr();
                }
            }
        }
        return mRetrofitServiceManager;
    }

    /**
     * Because this constructor is public, calling it directly also replaces the static mRetrofit
     * used by the singleton.
     */
    public RetrofitServiceManagerAppinfomgr(String url_Web) {
        mRetrofit = new Retrofit.Builder()
            .baseUrl(url_Web)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(AppOkHttpManager.init())
            .build();
    }

    public Retrofit getRetrofit(String url_Web){
        return new Retrofit.Builder()
            .baseUrl(url_Web)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(AppOkHttpManager.init())
            .build();
    }

    /**
     * The client returns RxJava2 types, so services created from it must declare RxJava2 return
     * types rather than rx.Observable.
     */
    public Retrofit getRetrofitNew(String url_Web){
        return new Retrofit.Builder()
            .baseUrl(url_Web)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(AppOkHttpManager.init())
            .build();
    }


    /**
     * The URL matters only on the first call. Once either getInstance has built the instance,
     * url_Web is ignored and the existing instance is returned.
     */
    public static RetrofitServiceManagerAppinfomgr getInstance(String url_Web) {
        if (mRetrofitServiceManager == null) {
            synchronized (RetrofitServiceManagerMsg.class) {
                if (mRetrofitServiceManager == null) {
                    mRetrofitServiceManager = new RetrofitServiceManagerAppinfomgr(url_Web);
                }
            }
        }
        return mRetrofitServiceManager;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    //拿到动态代理对象
    public <T> T getProxy(Class<T> service) {
        T t = mRetrofit.create(service);
        return (T) Proxy.newProxyInstance(
            service.getClassLoader(),
            new Class<?>[]{service},
            new ProxyHandler(t, this));
    }

    @Override
    public void exitLogin() {
        AccountUtil.getInstance().exitApp();
    }
}
