/*
 * Provides one lazily created manager for the Qymgr API, with a static Retrofit client shared by
 * create and getProxy across all instances. The first getInstance call fixes the singleton:
 * getInstance() uses the configured Qymgr base URL, getInstance(String) uses the caller's.
 * getProxy places a ProxyHandler, holding the Retrofit service and this manager as IGlobalManager,
 * between callers and each service. getRetrofit and getRetrofitNew hand out separate clients on
 * each call.
 */
package com.telritro.wsdj.net.retrofit.project_qymgr;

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

public class RetrofitServiceManagerQymgr implements IGlobalManager {
    /**
     * Volatile for the double-checked locking below, so a thread that skips the lock still sees a
     * fully constructed instance.
     */
    private static volatile RetrofitServiceManagerQymgr mRetrofitServiceManager;
    /**
     * Every constructor run replaces this client for all instances, including a direct call to the
     * public baseUrl constructor.
     */
    private static Retrofit mRetrofit;

    private RetrofitServiceManagerQymgr() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(ApiName.Project_Api.Project_Qymgr)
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
     * RxJava 2 counterpart of getRetrofit; services built from it must return RxJava 2 types.
     */
    public Retrofit getRetrofitNew(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(AppOkHttpManager.init())
                .build();
    }

    public static RetrofitServiceManagerQymgr getInstance() {
        if (mRetrofitServiceManager == null) {
            // The lock is RetrofitServiceManagerMsg's class object, shared with any other code
            // that synchronizes on that class.
            synchronized (RetrofitServiceManagerMsg.class) {
                if (mRetrofitServiceManager == null) {
                    mRetrofitServiceManager = new RetrofitServiceManagerQymgr();
                }
            }
        }
        return mRetrofitServiceManager;
    }


    public RetrofitServiceManagerQymgr(String baseUrl) {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(AppOkHttpManager.init())
                .build();
    }

    /**
     * baseUrl matters only when this call creates the singleton; otherwise the existing client
     * stays in use.
     */
    public static RetrofitServiceManagerQymgr getInstance(String baseUrl) {
        if (mRetrofitServiceManager == null) {
            synchronized (RetrofitServiceManagerMsg.class) {
                if (mRetrofitServiceManager == null) {
                    mRetrofitServiceManager = new RetrofitServiceManagerQymgr(baseUrl);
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
        // Interface calls on the result go to ProxyHandler's invoke, which holds rawObject as the
        // real Retrofit service.
        Object object = Proxy.newProxyInstance(proxy.getClassLoader(), new Class[]{proxy}, new ProxyHandler(rawObject, this));
        return (T) object;
    }


    @Override
    public void exitLogin() {
        AccountUtil.getInstance().exitApp();
    }
}
