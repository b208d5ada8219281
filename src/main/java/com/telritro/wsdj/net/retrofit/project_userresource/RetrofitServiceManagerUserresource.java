/*
 * Keeps one process-wide Retrofit client for the user-resource base URL and builds service
 * implementations from it. The client uses Gson conversion, RxJava call adapters and the shared
 * OkHttp client. getInstance builds the client on first use. create returns a plain Retrofit
 * service, while getProxy wraps one in a ProxyHandler that retries token failures and reports
 * logout to this manager.
 */
package com.telritro.wsdj.net.retrofit.project_userresource;

import com.telritro.wsdj.net.AppOkHttpManager;
import com.telritro.wsdj.net.retrofit.converter.GsonConverterFactory;
import com.telritro.wsdj.net.token.proxy.IGlobalManager;
import com.telritro.wsdj.net.token.proxy.ProxyHandler;
import com.ralverex.base.global.ApiName;

import java.lang.reflect.Proxy;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitServiceManagerUserresource implements IGlobalManager {
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile RetrofitServiceManagerUserresource mRetrofitServiceManager;
    private static Retrofit mRetrofit;

    private RetrofitServiceManagerUserresource() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(ApiName.Project_Api.Project_Userresource)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(AppOkHttpManager.init())
                .build();
    }

    public static RetrofitServiceManagerUserresource getInstance() {
        if (mRetrofitServiceManager == null) {
            synchronized (RetrofitServiceManagerUserresource.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each building a client.
                if (mRetrofitServiceManager == null)
                    mRetrofitServiceManager = new RetrofitServiceManagerUserresource();
            }
        }
        return mRetrofitServiceManager;
    }

    public  <T> T create(final Class<T> service) {
        return mRetrofit.create(service);
    }

    @Override
    public void exitLogin() {

    }

    @SuppressWarnings("unchecked")
    public <T> T getProxy(Class<T> clazz) {
        Object serviceProxy =mRetrofit.create(clazz);
        // The proxy implements only clazz, and every call on it goes through ProxyHandler.invoke,
        // which forwards to the real service.
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, new ProxyHandler(serviceProxy,this));
    }

}
