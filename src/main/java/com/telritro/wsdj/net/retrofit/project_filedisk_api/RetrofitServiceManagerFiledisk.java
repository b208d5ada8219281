/*
 * Manages two separate lazily created singletons of one class for the file disk API, each backed
 * by its own static Retrofit client. getInstance() and getInstance(String) fill
 * mRetrofitServiceManager and mRetrofit with the project's Gson converter.
 * getInstance(Interceptor) fills mRetrofitService and mRetrofit1, adding the caller's interceptor
 * to the OkHttp client and using the Scalars converter. getProxy builds services from mRetrofit
 * and getProxy1 from mRetrofit1. Each therefore needs its matching getInstance to have run first,
 * whichever instance the call is made on.
 */
package com.telritro.wsdj.net.retrofit.project_filedisk_api;

import com.telritro.coremodule.net.interceptor.UploadInterceptor;
import com.telritro.wsdj.net.AppOkHttpManager;
import com.telritro.wsdj.net.retrofit.converter.GsonConverterFactory;
import com.telritro.wsdj.net.token.proxy.IGlobalManager;
import com.telritro.wsdj.net.token.proxy.ProxyHandler;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.ralverex.base.global.ApiName;

import java.lang.reflect.Proxy;

import okhttp3.Interceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitServiceManagerFiledisk implements IGlobalManager {
    private static volatile RetrofitServiceManagerFiledisk mRetrofitServiceManager;
    /**
     * Static and shared: the no-argument and baseUrl constructors both overwrite it, and create
     * and getProxy read it on any instance.
     */
    private static Retrofit mRetrofit;
    /**
     * Separate singleton slot for the interceptor-configured instance. Both getInstance paths lock
     * the same class object but check different fields.
     */
    private static volatile RetrofitServiceManagerFiledisk mRetrofitService;
    /**
     * Set only by the interceptor constructor and read only by getProxy1.
     */
    private static Retrofit mRetrofit1;

    private RetrofitServiceManagerFiledisk() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(ApiName.Project_Api.Project_Filedisk)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(AppOkHttpManager.init())
                .build();
    }

    private RetrofitServiceManagerFiledisk(Interceptor interceptor) {
        mRetrofit1 = new Retrofit.Builder()
                .baseUrl(ApiName.Project_Api.Project_Filedisk)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(AppOkHttpManager.init(interceptor))
                .build();
    }

    /**
     * Builds a new client on each call with the RxJava 1 adapter, independent of mRetrofit and
     * mRetrofit1.
     */
    public Retrofit getRetrofit(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(AppOkHttpManager.init())
                .build();
    }

    /**
     * Like getRetrofit but with the RxJava 2 call adapter, so services built from it must return
     * RxJava 2 types.
     */
    public Retrofit getRetrofitNew(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(AppOkHttpManager.init())
                .build();
    }

    public static RetrofitServiceManagerFiledisk getInstance() {
        if (mRetrofitServiceManager == null) {
            synchronized (RetrofitServiceManagerFiledisk.class) {
                if (mRetrofitServiceManager == null) {
                    mRetrofitServiceManager = new RetrofitServiceManagerFiledisk();
                }
            }
        }
        return mRetrofitServiceManager;
    }

    /**
     * The interceptor is used only when this call creates the instance. On later calls it is
     * ignored and the first instance is returned.
     */
    public static RetrofitServiceManagerFiledisk getInstance(Interceptor interceptor) {
        if (mRetrofitService == null) {
            synchronized (RetrofitServiceManagerFiledisk.class) {
                if (mRetrofitService == null) {
                    mRetrofitService = new RetrofitServiceManagerFiledisk(interceptor);
                }
            }
        }
        return mRetrofitService;
    }


    private static Retrofit uploadRetrofit(UploadInterceptor uploadInterceptor) {
        return new Retrofit.Builder()
                .baseUrl(ApiName.Project_Api.Project_Filedisk)
                .client(AppOkHttpManager.init(uploadInterceptor))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }


    public RetrofitServiceManagerFiledisk(String baseUrl) {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(AppOkHttpManager.init())
                .build();
    }

    /**
     * Shares the mRetrofitServiceManager slot with getInstance(), so whichever runs first fixes
     * the instance; otherwise baseUrl has no effect.
     */
    public static RetrofitServiceManagerFiledisk getInstance(String baseUrl) {
        if (mRetrofitServiceManager == null) {
            synchronized (RetrofitServiceManagerFiledisk.class) {
                if (mRetrofitServiceManager == null) {
                    mRetrofitServiceManager = new RetrofitServiceManagerFiledisk(baseUrl);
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
        Object object = Proxy.newProxyInstance(proxy.getClassLoader(), new Class[]{proxy}, new ProxyHandler(rawObject, this));
        return (T) object;
    }

    @SuppressWarnings("unchecked")
    public <T> T getProxy1(Class<T> proxy) {
        // If getInstance(Interceptor) has never run, mRetrofit1 is still null and this call throws
        // NullPointerException.
        final Object rawObject = mRetrofit1.create(proxy);
        Object object = Proxy.newProxyInstance(proxy.getClassLoader(), new Class[]{proxy}, new ProxyHandler(rawObject, this));
        return (T) object;
    }


    @Override
    public void exitLogin() {
        // IGlobalManager callback that hands the exit to AccountUtil's exitApp.
        AccountUtil.getInstance().exitApp();
    }
}
