/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.request.BaseRequest: the URL (relative to the base
 * URL unless absolute), headers, parameters and interceptors of one request, and execute(), which
 * runs it on OkHttp and hands the body, read as the callback's type (the text itself for String,
 * else Gson), to the callback on the main thread.
 */
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {

    private static final Gson GSON = new Gson();

    protected final String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final List<Interceptor> interceptors = new ArrayList<>();
    protected boolean accessToken;

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    /** Marks the request as one that needs the user's token (the headers carry it). */
    public R accessToken(boolean accessToken) {
        this.accessToken = accessToken;
        return (R) this;
    }

    public R addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return (R) this;
    }

    /** The absolute URL: url itself, or url after the base URL. */
    protected HttpUrl.Builder urlBuilder() {
        String full = url;
        if (HttpUrl.parse(url) == null) {
            String base = EasyHttp.getBaseUrl();
            if (base == null) {
                throw new IllegalArgumentException("no base URL for " + url);
            }
            full = base.endsWith("/") && url.startsWith("/") ? base + url.substring(1)
                    : !base.endsWith("/") && !url.startsWith("/") ? base + "/" + url : base + url;
        }
        HttpUrl parsed = HttpUrl.parse(full);
        if (parsed == null) {
            throw new IllegalArgumentException("bad URL: " + full);
        }
        return parsed.newBuilder();
    }

    protected abstract Request buildRequest();

    protected Request.Builder requestBuilder(HttpUrl httpUrl) {
        Request.Builder builder = new Request.Builder().url(httpUrl);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if (h.getValue() != null) {
                builder.header(h.getKey(), h.getValue());
            }
        }
        return builder;
    }

    private OkHttpClient client() {
        OkHttpClient client = EasyHttp.getOkHttpClient();
        if (interceptors.isEmpty()) {
            return client;
        }
        OkHttpClient.Builder builder = client.newBuilder();
        for (Interceptor i : interceptors) {
            builder.addInterceptor(i);
        }
        return builder.build();
    }

    /** Runs the request; the Disposable cancels it. */
    public <T> Disposable execute(final CallBack<T> callBack) {
        final Type type = callBack.getType();
        return Observable.<T>create(emitter -> {
                    try {
                        Request request = buildRequest();
                        OkHttpClient client = client();
                        int retries = EasyHttp.getRetryCount();
                        long delay = EasyHttp.getRetryDelay();
                        for (int attempt = 0; ; attempt++) {
                            Call call = client.newCall(request);
                            emitter.setCancellable(call::cancel);
                            try (Response response = call.execute()) {
                                ResponseBody body = response.body();
                                String text = body != null ? body.string() : "";
                                if (!response.isSuccessful()) {
                                    throw ApiException.httpError(response.code(), response.message());
                                }
                                T value = type == String.class ? (T) text : (T) GSON.fromJson(text, type);
                                if (value == null) {
                                    throw ApiException.httpError(response.code(), "empty body");
                                }
                                emitter.onNext(value);
                                emitter.onComplete();
                                return;
                            } catch (IOException e) {
                                if (attempt >= retries || emitter.isDisposed()) {
                                    throw e;
                                }
                                Thread.sleep(delay);
                                delay += EasyHttp.getRetryIncreaseDelay();
                            }
                        }
                    } catch (Exception e) {
                        // A cancelled request (disposed) ends quietly, as Retrofit's calls do.
                        emitter.tryOnError(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> callBack.onStart())
                .subscribe(callBack::onSuccess,
                        e -> callBack.onError(ApiException.handleException(e)),
                        callBack::onCompleted);
    }
}
