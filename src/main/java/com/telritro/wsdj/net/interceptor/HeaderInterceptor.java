/*
 * Adds common headers to each outgoing OkHttp request and reacts to the HTTP status of the reply.
 * intercept reads the stored token, createRequest decides whether to attach it as a Bearer header,
 * and the request then proceeds down the chain. A 401 reply is closed and turned into a
 * TokenInvalidException, and a 403 shows a toast. Every other status is only logged, and the
 * response is returned unchanged.
 */
package com.telritro.wsdj.net.interceptor;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.net.token.exception.TokenInvalidException;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.Constants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private static final String TAG = "HeaderInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {

        // The token is read on every request rather than cached, so a token saved after login is
        // used by the next call.
        String access_token = MmkvUtil.getInstance().getToken();

        Logger.d("HeaderInterceptor方法执行 ->access_token 是否为空 = " + TextUtils.isEmpty(access_token));

        Request build = createRequest(chain,access_token);

        Response response = chain.proceed(build);
        Logger.d(
            "HeaderInterceptor拦截 ->  " +
                "返回的请求地址: " + build.url().toString() +
                " 返回的状态码: " + response.code()
        );

        if (response.code() == 401) {
            Logger.d("token无效");
            // The body is closed before throwing because no caller receives this response, so
            // nothing else could release its connection.
            response.close();
            throw new TokenInvalidException();

        } else if (response.code() == 403) {
            Logger.d("errorCode = 403, 禁止访问");
            ToastUtils.showShort("errorCode = 403, 该用户没有权限");

        } else if (response.code() == 400) {
            Logger.d("errorCode = 400, bad request");

        } else if (response.code() == 504 || response.code() == 502 || response.code() == 500) {

        } else if (response.code() == 404) {
            Logger.d("errorCode = 404, 服务器无法正常提供信息(当做空返回值处理)...");
        }

        return response;
    }

    private Request createRequest(Chain chain,String access_token){
        // addHeader appends rather than replaces, so an Accept or Client-ID already on the
        // incoming request stays alongside these.
        Request.Builder rb = chain.request().newBuilder()
            .addHeader("Accept", "application/json")
            .addHeader("Client-ID", Constants.CLIENT_ID);

        // This intermediate build exists only so the URL can be checked below; the same builder is
        // built again once the token decision is made.
        Request request = rb.build();

        // Login calls get no token even when one is stored. After that, a URL containing
        // NoAddToken, such as .../user/NoAddToken/info, or an empty token also skips the header.
        if (ConstantUtil.isLogin) {
            Logger.d("HeaderInterceptor -> 登录不加token, 不处理");

        } else if (request.url().toString().contains("NoAddToken") || TextUtils.isEmpty(access_token)) {
            Logger.d("HeaderInterceptor -> 无需添加token");

        } else {
            Logger.d("HeaderInterceptor -> 添加token");
            rb.addHeader("Authorization", "Bearer " + access_token);
        }
        return rb.build();
    }

}
