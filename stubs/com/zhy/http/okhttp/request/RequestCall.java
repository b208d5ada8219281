/*
 * Stand-in for okhttputils' com.zhy.http.okhttp.request.RequestCall: runs a built request on
 * OkHttp; the callback parses the reply off the main thread and is told the outcome on it.
 */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final Request request;
    private final int id;
    private Call call;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public Call getCall() {
        return call;
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        call = utils.getOkHttpClient().newCall(request);
        callback.onBefore(request, id);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                utils.runOnMain(() -> {
                    callback.onError(c, null, e, id);
                    callback.onAfter(id);
                });
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (c.isCanceled()) {
                        throw new IOException("Canceled!");
                    }
                    if (!callback.validateReponse(response, id)) {
                        throw new IOException("request failed, response's code is : " + response.code());
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    utils.runOnMain(() -> {
                        callback.onResponse(result, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    utils.runOnMain(() -> {
                        callback.onError(c, response, e, id);
                        callback.onAfter(id);
                    });
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }
}
