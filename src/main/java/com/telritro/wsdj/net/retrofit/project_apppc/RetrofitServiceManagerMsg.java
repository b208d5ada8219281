/*
 * Mirrors RetrofitServiceManager but keeps its own static singleton and Retrofit, built for the
 * same Project_Apppc base address; ContactServerManager and LiveServerManager get their API
 * proxies from it. Construction sets the static mRetrofit, create returns Retrofit's plain
 * implementation, and getProxy adds a ProxyHandler layer that receives this object as
 * IGlobalManager. The two classes share no fields, so setting up one leaves the other untouched.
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
public class RetrofitServiceManagerMsg implements IGlobalManager {
    private static volatile RetrofitServiceManagerMsg mRetrofitServiceManager = null;
    /**
     * Read by create and getProxy. The public constructor reassigns it, which changes what later
     * proxies from the singleton point at.
     */
    private static Retrofit mRetrofit = null;

    private RetrofitServiceManagerMsg() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(ApiName.Project_Api.Project_Apppc)
                .addConverterFactory(GsonConverterFactory.create())//Json转换器
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(AppOkHttpManager.init())
                .build();
    }

    public static RetrofitServiceManagerMsg getInstance() {
        if (mRetrofitServiceManager == null) {
            synchronized (RetrofitServiceManagerMsg.class) {
                if (mRetrofitServiceManager == null) {
                    mRetrofitServiceManager = new RetrofitServiceManagerMsg();
                }
            }
        }
        return mRetrofitServiceManager;
    }

    public RetrofitServiceManagerMsg(String baseUrl) {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())//Json转换器
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(AppOkHttpManager.init())
                .build();
    }

    /**
     * Each call builds a new Retrofit with the RxJava 1 adapter; the result is neither cached nor
     * stored in mRetrofit.
     */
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
     * Whichever getInstance overload runs first decides the base URL, and later calls return that
     * instance whatever url they pass.
     */
    public static RetrofitServiceManagerMsg getInstance(String url) {
        if (mRetrofitServiceManager == null) {
            synchronized (RetrofitServiceManagerMsg.class) {
                if (mRetrofitServiceManager == null) {
                    mRetrofitServiceManager = new RetrofitServiceManagerMsg(url);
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
        // Each call creates a new Retrofit implementation and a new proxy around it, and method
        // calls on the proxy are routed to ProxyHandler.
        return (T) Proxy.newProxyInstance(
                service.getClassLoader(),
                new Class[]{service}, new ProxyHandler(destination, this));
    }

    @Override
    public void exitLogin() {
        // Reached through the IGlobalManager handed to ProxyHandler; it delegates to AccountUtil's
        // exitApp.
        AccountUtil.getInstance().exitApp();
    }
}
