/*
 * Stand-in for okhttputils' com.zhy.http.okhttp.builder.GetBuilder: a GET with the parameters in
 * the query string.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public RequestCall build() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        HttpUrl.Builder u = parsed.newBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            u.addQueryParameter(p.getKey(), p.getValue());
        }
        Request.Builder request = new Request.Builder().url(u.build()).get().tag(tag);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            request.header(h.getKey(), h.getValue());
        }
        return new RequestCall(request.build(), id);
    }
}
