/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.request.GetRequest: a GET with the parameters in the
 * query string.
 */
package com.zhouyou.http.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() {
        HttpUrl.Builder u = urlBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            u.addQueryParameter(p.getKey(), p.getValue());
        }
        return requestBuilder(u.build()).get().build();
    }
}
