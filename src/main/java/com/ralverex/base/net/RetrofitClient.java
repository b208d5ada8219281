package com.ralverex.base.net;

import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constant;
import com.ralverex.base.http.interceptor.logging.Level;
import com.ralverex.base.http.interceptor.logging.LoggingInterceptor;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * RetrofitClient封装单例类, 实现网络请求
 * <p>
 * The Retrofit of the file-disk and organisation modules (RxJava 2, Gson). Their interfaces pick
 * the service by a "Domain-Name" header that RetrofitUrlManager maps to one of the ApiName
 * addresses; the header interceptor adds the signed-in user's token.
 */
public class RetrofitClient {
    //超时时间
    private static final int DEFAULT_TIMEOUT = 20;

    //文件盘服务
    public static String fileDiskBaseUrl = ApiName.Project_Api.Project_Filedisk;
    //主服务(文件盘的公共接口)
    public static String apppcBaseUrl = ApiName.Project_Api.Project_Apppc;
    //文件盘的上传地址
    public static String fileDiskUploadBaseUrl = ApiName.General_Api.getUploadUrl();
    //服务端根路径
    public static String baseUrl = fileDiskBaseUrl;

    private static volatile RetrofitClient instance;

    private final OkHttpClient okHttpClient;
    private final Retrofit retrofit;

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    private RetrofitClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Interceptor header = newOptional("com.ralverex.base.http.interceptor.HeaderInterceptor");
        if (header != null) {
            builder.addInterceptor(header);
        }
        builder.addInterceptor(new LoggingInterceptor.Builder()//日志拦截器
                        .loggable(Constant.SHOW_DEBUG_LOG)
                        .setLevel(Level.BASIC)
                        .log(4)
                        .request("Request")
                        .response("Response")
                        .build())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okHttpClient = withUrlManager(builder).build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * create you ApiService
     * Create an implementation of the API endpoints defined by the {@code service} interface.
     */
    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * The interceptor of the given class, made with its no-argument constructor, or null when the
     * class is not in the build.
     */
    private static Interceptor newOptional(String className) {
        try {
            return (Interceptor) Class.forName(className).newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    /**
     * Lets RetrofitUrlManager (me.jessyan.retrofiturlmanager) switch the host by the
     * "Domain-Name" header, when it is in the build.
     */
    private static OkHttpClient.Builder withUrlManager(OkHttpClient.Builder builder) {
        try {
            Class<?> manager = Class.forName("me.jessyan.retrofiturlmanager.RetrofitUrlManager");
            Object urlManager = manager.getMethod("getInstance").invoke(null);
            Method with = manager.getMethod("with", OkHttpClient.Builder.class);
            return (OkHttpClient.Builder) with.invoke(urlManager, builder);
        } catch (ClassNotFoundException e) {
            return builder;
        } catch (ReflectiveOperationException | LinkageError e) {
            return builder;
        }
    }
}
