/*
 * Adds a JSON Accept header, a client ID header and, when available, a bearer token header to each
 * request. It then logs timing and a copy of the response, and reacts to error status codes. A 401
 * becomes a TokenInvalidException, but only once within any five-second window across all calls on
 * the same instance, using two shared timestamps guarded by a lock on the interceptor. Other error
 * codes only log or show a toast, and the response is returned unchanged.
 */
package com.ralverex.base.http.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.ralverex.base.global.Constants;
import com.ralverex.base.http.TokenInvalidException;
import com.telritro.coremodule.utils.MmkvUtil;
import com.ralverex.base.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HeaderInterceptor implements Interceptor {
    private final static String TAG = "HeaderInterceptor";
    private long tokenInvalidTime;
    /**
     * Time of the last 401 that threw; starting at zero makes the first 401 always throw.
     */
    private long lasttokenInvalidTime;

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = MmkvUtil.getInstance().getToken();
        Logger.d("HeaderInterceptor方法执行 ->access_token = " + (TextUtils.isEmpty(token) ? "" : "***"));

        Request request = createRequest(chain, token);

        long t1 = System.nanoTime();    //请求发起的时间
        Response response = chain.proceed(request);
        response.header("Content-Type", "application/json;charset=UTF-8");
        long t2 = System.nanoTime();    //收到响应的时间
        //这里不能直接使用response.body().string()的方式输出日志
        //因为response.body().string()之后，response中的流会被关闭，程序会报错，
        //所以用peekBody读取一份副本
        ResponseBody responseBody = response.peekBody(1024 * 1024);
        // The logged copy is capped at 1 MiB, so only that much of a larger body appears in the
        // log.
        Logger.d("HeaderInterceptor拦截 ->  返回的请求地址: "+request.url().toString() + " 返回的状态码: "+response.code());
        Log.i("logJson22",String.format("接收响应--> %s %n返回json--> %s  %n响应时间--> %.1fms %n 请求头--> %s", response.request().url(), responseBody.string(), (t2 - t1) / 1e6d, response.headers()));
        if (isTokenExpired(response)) {
            Logger.d("errorCode = 401,token无效");
            synchronized (this) {
            tokenInvalidTime=System.currentTimeMillis();
            Logger.d("相减："+(tokenInvalidTime-lasttokenInvalidTime));
            // For 401s at 10000 ms and 12000 ms the gap is 2000, so only the first throws and the
            // second response is returned to the caller as is.
            if (tokenInvalidTime-lasttokenInvalidTime>5*1000){//用于有多个接口同时报401时防止多次登出问题
                lasttokenInvalidTime=tokenInvalidTime;
                // Closed before throwing because the caller never receives this response and so
                // cannot close it.
                response.close();
                throw new TokenInvalidException();
            }
            }
        }else if (response.code() == 403) {
            Logger.d("errorCode = 403, 禁止访问");
            ToastUtils.showShort("errorCode = 403, 该用户没有权限");
        }else if (response.code() == 400) {
            Logger.d("errorCode = 400, bad request");

        } else if (response.code() == 504 || response.code() == 502  || response.code() == 500) {
            ToastUtils.showShort("抱歉，服务器内部出现错误了!");
        }  else if (response.code() == 404) {
            Logger.d("errorCode = 404, 服务器无法正常提供信息(当做空返回值处理)...");
        }
        return response;
    }

    private Request createRequest(Chain chain, String token) {
        Request.Builder builder = chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("Client-ID", Constants.CLIENT_ID);
        // The request is built here only to inspect its URL; a URL containing NoAddToken, or an
        // empty token, skips the Authorization header.
        if (builder.build().url().toString().contains("NoAddToken") || TextUtils.isEmpty(token)) {
            Logger.d("HeaderInterceptor -> 无需添加token");
        } else {
            Logger.d("HeaderInterceptor -> 添加token");
            builder.addHeader("Authorization", "Bearer " + token);
        }
        Request request = builder.build();
        return request;
    }

    private boolean isTokenExpired(Response response) {
        if (response.code() == 401) {
            return true;
        }
        return false;
    }

    private void logout() {
    }
}
