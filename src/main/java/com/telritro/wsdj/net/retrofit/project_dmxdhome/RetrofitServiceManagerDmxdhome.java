/*
 * Keeps one lazily created manager for the Dmxdhome API plus a static Retrofit client from which
 * create and getProxy build services. Whichever getInstance overload runs first fixes the
 * singleton, using either the configured Dmxdhome base URL or the caller's. getProxy puts a
 * ProxyHandler in front of each service, giving it the Retrofit service and this manager as
 * IGlobalManager. getRetrofit and getRetrofitNew build unshared clients on each call.
 */
package com.telritro.wsdj.net.retrofit.project_dmxdhome;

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

public class RetrofitServiceManagerDmxdhome implements IGlobalManager {
    /**
     * Volatile so that the double-checked locking in both getInstance overloads hands other
     * threads a fully built instance.
     */
    private static volatile RetrofitServiceManagerDmxdhome mRetrofitServiceManager;
    /**
     * Static, so any constructor run replaces the client used by every instance, the singleton
     * included. That includes a direct call to the public baseUrl constructor.
     */
    private static Retrofit mRetrofit;

    private RetrofitServiceManagerDmxdhome() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(ApiName.Project_Api.Project_Dxmdhome)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(AppOkHttpManager.init())
                .build();
    }

    public Retrofit getRetrofit(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(AppOkHttpManager.init())
                .build();
    }

    /**
     * Differs from getRetrofit only in the RxJava 2 call adapter, so services built from it must
     * return RxJava 2 types.
     */
    public Retrofit getRetrofitNew(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(AppOkHttpManager.init())
                .build();
    }

    public static RetrofitServiceManagerDmxdhome getInstance() {
        if (mRetrofitServiceManager == null) {
            // Locks on RetrofitServiceManagerMsg's class object, so creation here waits on any
            // other code that synchronizes on that class.
            synchronized (RetrofitServiceManagerMsg.class) {
                if (mRetrofitServiceManager == null) {
                    mRetrofitServiceManager = new RetrofitServiceManagerDmxdhome();
                }
            }
        }
        return mRetrofitServiceManager;
    }


    public RetrofitServiceManagerDmxdhome(String baseUrl) {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(AppOkHttpManager.init())
                .build();
    }

    /**
     * baseUrl applies only if this call creates the singleton; an existing instance keeps the
     * client it already has.
     */
    public static RetrofitServiceManagerDmxdhome getInstance(String baseUrl) {
        if (mRetrofitServiceManager == null) {
            synchronized (RetrofitServiceManagerMsg.class) {
                if (mRetrofitServiceManager == null) {
                    mRetrofitServiceManager = new RetrofitServiceManagerDmxdhome(baseUrl);
                }
            }
        }
        return mRetrofitServiceManager;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    @SuppressWarnings("unchecked")
    public <T> T getProxy(Class<T> proxy) {
        final Object rawObject = mRetrofit.create(proxy);
        // Interface calls on the returned object go to ProxyHandler's invoke, which holds
        // rawObject as the real Retrofit service.
        Object object = Proxy.newProxyInstance(proxy.getClassLoader(), new Class[]{proxy}, new ProxyHandler(rawObject, this));
        return (T) object;
    }


    @Override
    public void exitLogin() {
        AccountUtil.getInstance().exitApp();
    }
}
