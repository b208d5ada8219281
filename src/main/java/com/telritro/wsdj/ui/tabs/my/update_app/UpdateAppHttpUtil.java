/*
 * Adapts OkHttpUtils requests to the HttpManagerNew callback interface used by the app updater.
 * Each method builds a request, executes it asynchronously and forwards the library's
 * StringCallback or FileCallBack events to the caller's callback, turning failures into a single
 * error value through validateError.
 */
package com.telritro.wsdj.ui.tabs.my.update_app;

import com.king.app.updater.http.HttpManagerNew;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OKHTTP加载HttpManager.
 */
public class UpdateAppHttpUtil implements HttpManagerNew {

    @Override
    public void asyncGet(String url, Map<String, String> params, final Callback callBack) {
        GetBuilder builder = OkHttpUtils.get()
                .url(url);
        // Query parameters are attached to the GET request as given in the map.
        builder.params(params);
        builder.build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                // The exception and the failed response are combined by validateError before
                // reaching the caller.
                callBack.onError(validateError(e, response));
            }

            @Override
            public void onResponse(String response, int id) {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, final Callback callBack) {
        PostFormBuilder builder = OkHttpUtils.post()
                .url(url);
        // Parameters are sent as form fields in the POST body.
        builder.params(params);
        builder.build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        callBack.onError(validateError(e, response));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callBack.onResponse(response);
                    }
                });
    }

    @Override
    public void download(String url, String destFileDir, String destFileName, final HttpManagerNew.FileCallback callback) {
        // FileCallBack writes the downloaded body into destFileDir under destFileName and hands
        // back the resulting File.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack( destFileDir, destFileName) {

            @Override
            public void inProgress(float progress, long total, int id) {
                // Progress arrives as a fraction of the total byte count, e.g. 0.25 with total
                // 4096 after 1024 bytes, and is passed on unchanged.
                callback.onProgress(progress, total);
            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                callback.onError(validateError(e, response));
            }

            @Override
            public void onResponse(File response, int id) {
                callback.onResponse(response);
            }

            @Override
            public void onBefore(Request request, int id) {
                // The parent onBefore runs first, then the caller is told the download is about to
                // begin.
                super.onBefore(request, id);
                callback.onBefore();
            }
        });
    }
}
