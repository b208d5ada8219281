/*
 * Subclass of the core RetrofitClient that supplies the app's own pieces: a
 * NetworkMonitorInterceptor as the no-network hook, a HeaderInterceptor for outgoing requests, and
 * a Gson converter factory.
 */
package com.telritro.wsdj.network;

import android.content.Context;

import com.telritro.coremodule.net.retrofit.RetrofitClient;
import com.telritro.wsdj.net.interceptor.HeaderInterceptor;

import okhttp3.Interceptor;

import retrofit2.converter.gson.GsonConverterFactory;

public class AppRetrofitClient extends RetrofitClient {

    public AppRetrofitClient(Context context, String baseUrl) {
        super(context, baseUrl);
    }

    @Override
    protected Interceptor noNetWorkInterceptor() {
        return new NetworkMonitorInterceptor();
    }

    @Override
    public Interceptor requestInterceptor() {
        return new HeaderInterceptor();
    }

    @Override
    public GsonConverterFactory gsonConverterFactory() {
        // Uses a default Gson instance, so no custom type adapters apply.
        return GsonConverterFactory.create();
    }
}
