/*
 * Builds a Retrofit client for a base URL given by the caller and creates service interfaces from
 * it, using the AppOkHttpManager client, the local Gson converter and the RxJava call adapter.
 * Each getInstance call builds a fresh instance with its own Retrofit, so callers holding
 * instances for different base URLs do not affect each other.
 */
package com.telritro.wsdj.net.retrofit;

import com.telritro.wsdj.net.AppOkHttpManager;
import com.telritro.wsdj.net.retrofit.converter.GsonConverterFactory;
import com.telritro.wsdj.net.token.proxy.IGlobalManager;
import com.telritro.wsdj.utils.account.AccountUtil;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitServiceManager56 implements IGlobalManager {
    private static Retrofit mRetrofit;
    private final Retrofit mInstanceRetrofit;
    private static RetrofitServiceManager56 mRetrofitServiceManager56;

    /**
     * The static fields are overwritten on every call. Only the returned instance's
     * mInstanceRetrofit keeps the URL passed here.
     */
    public static RetrofitServiceManager56 getInstance(String baseUrl) {
        synchronized (RetrofitServiceManager56.class) {
            mRetrofitServiceManager56 = new RetrofitServiceManager56(baseUrl);
            return mRetrofitServiceManager56;
        }
    }

    private RetrofitServiceManager56(String baseUrl) {
        mRetrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(AppOkHttpManager.init())
            .build();
        mInstanceRetrofit = mRetrofit;
    }

    /**
     * Uses the Retrofit built for this instance, so the baseUrl given when it was obtained applies.
     */
    public <T> T create(Class<T> service) {
        return mInstanceRetrofit.create(service);
    }

    @Override
    public void exitLogin() {
        AccountUtil.getInstance().exitApp();
    }
}
