package com.telritro.wsdj.network;

import androidx.annotation.NonNull;

import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.wsdj.base.App;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 无网络时不发请求, 直接以 IOException 结束, 由调用方的 onError 处理.
 */
public class NetworkMonitorInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        if (!NetWorkUtils.isNetworkAvailableMore(App.getApp())) {
            throw new IOException("网络不可用");
        }
        return chain.proceed(chain.request());
    }
}
