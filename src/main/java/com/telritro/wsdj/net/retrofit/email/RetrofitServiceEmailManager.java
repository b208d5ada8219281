/*
 * Holds one lazily created Retrofit client for the email service, whose base URL comes from
 * ApiName.General_Api. Service interfaces are created from it either directly or wrapped in a
 * dynamic proxy. The proxy routes each call through ProxyHandler with this manager as the
 * IGlobalManager, and its exitLogin logs out through AccountUtil.
 */
package com.telritro.wsdj.net.retrofit.email;

import com.telritro.wsdj.net.AppOkHttpManager;
import com.telritro.wsdj.net.retrofit.converter.GsonConverterFactory;
import com.telritro.wsdj.net.token.proxy.IGlobalManager;
import com.telritro.wsdj.net.token.proxy.ProxyHandler;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.ralverex.base.global.ApiName;

import java.lang.reflect.Proxy;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitServiceEmailManager implements IGlobalManager {
    private static Retrofit mRetrofit;
    private static volatile RetrofitServiceEmailManager mRetrofitServiceManager;
    public static String BASE_URL_EMAIL = "http://203.0.113.10:7605/email/";

    private RetrofitServiceEmailManager() {
        mRetrofit = new Retrofit.Builder()
            .baseUrl(ApiName.General_Api.getEmailBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(AppOkHttpManager.init())
            .build();
    }

    /**
     * The volatile field lets threads that skip the lock see a fully built instance. The second
     * null check stops two threads that both saw null from each building one.
     */
    public static RetrofitServiceEmailManager getInstance() {
        if (mRetrofitServiceManager == null) {
            synchronized (RetrofitServiceEmailManager.class) {
                if (mRetrofitServiceManager == null) {
                    mRetrofitServiceManager = new RetrofitServiceEmailManager();
                }
            }
        }
        return mRetrofitServiceManager;
    }

    public <T> T create(Class<T> service){
        return mRetrofit.create(service);
    }

    //拿到动态代理对象
    public <T> T getProxy(Class<T> service) {
        // The plain Retrofit implementation is built first and handed to ProxyHandler together
        // with this manager.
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
