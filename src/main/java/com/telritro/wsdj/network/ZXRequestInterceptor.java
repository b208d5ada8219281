/*
 * OkHttp interceptor that adds an Accept: application/json header to every request, and a bearer
 * Authorization header only when the full URL string does not contain "api".
 */
package com.telritro.wsdj.network;

import com.telritro.coremodule.utils.MmkvUtil;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ZXRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        String token = MmkvUtil.getInstance().getToken();


        Request.Builder builder = chain.request()
                .newBuilder()
                .addHeader("Accept", "application/json");


        Request request = builder.build();

        if (!request.url().toString().contains("api")){
            builder.addHeader("Authorization", "Bearer " + token);
            // The request is built again because the earlier build() result does not include the
            // header added afterwards.
            request = builder.build();
            Logger.d("是否添加token, 添加了token");
        } else {
            Logger.d("是否添加token, 不需要添加token");
        }


        return chain.proceed(request);
    }
}
