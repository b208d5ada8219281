package com.telritro.wsdj.net;

import com.ralverex.base.global.ApiName;
import com.telritro.wsdj.net.interceptor.HeaderInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 应用所有 Retrofit 服务共用的 OkHttpClient: 统一的超时和请求头(含 token).
 * 所有客户端共用一个调度器和连接池, 退出登录时 init().dispatcher().cancelAll() 取消全部请求.
 */
public class AppOkHttpManager {

    private static final long TIMEOUT_SECONDS = 30;

    private static volatile OkHttpClient okHttpClient;

    /**
     * @return 共用的客户端, 第一次调用时创建
     */
    public static OkHttpClient init() {
        if (okHttpClient == null) {
            synchronized (AppOkHttpManager.class) {
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .addInterceptor(AppOkHttpManager::toAppinfomgr)
                            .addInterceptor(new HeaderInterceptor())
                            .build();
                }
            }
        }
        return okHttpClient;
    }

    /**
     * @return 在共用客户端之上再加一个拦截器(如上传进度)的客户端, 与共用客户端共享调度器和连接池
     */
    public static OkHttpClient init(Interceptor interceptor) {
        return init().newBuilder()
                .addInterceptor(interceptor)
                .build();
    }

    /**
     * 代码里写死的版本服务地址 (如 VersionViewModel 的 https://www.appinfo.example/appinfomgr/) 与
     * ApiName.Project_Api.Project_Appinfomgr 是同一个服务: 路径以 /appinfomgr/ 开头的请求发往设置的服务器.
     */
    private static Response toAppinfomgr(Interceptor.Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        HttpUrl server = HttpUrl.get(ApiName.Project_Api.Project_Appinfomgr);
        if (!url.encodedPath().startsWith("/appinfomgr/") || url.host().equals(server.host()) && url.port() == server.port()) {
            return chain.proceed(chain.request());
        }
        HttpUrl moved = url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port())
                .encodedPath(server.encodedPath() + url.encodedPath().substring("/appinfomgr/".length())).build();
        return chain.proceed(chain.request().newBuilder().url(moved).build());
    }
}
