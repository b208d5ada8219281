package com.ralverex.base.http.interceptor.logging;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Writes each request and its response to the Android log, as much as its Level asks; the extra
 * headers of the builder are added to every request.
 */
public class LoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    //不打印的请求体最大长度
    private static final long MAX_LOGGED_BODY = 64 * 1024;

    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (builder.headers.size() > 0) {
            Request.Builder requestBuilder = request.newBuilder();
            for (String name : builder.headers.names()) {
                for (String value : builder.headers.values(name)) {
                    requestBuilder.addHeader(name, value);
                }
            }
            request = requestBuilder.build();
        }
        if (!builder.isDebug || builder.level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder req = new StringBuilder();
        req.append("--> ").append(request.method()).append(' ').append(request.url());
        if (builder.level == Level.HEADERS || builder.level == Level.BODY) {
            req.append('\n').append(request.headers());
        }
        if (builder.level == Level.BASIC || builder.level == Level.BODY) {
            RequestBody body = request.body();
            if (body != null && body.contentLength() >= 0 && body.contentLength() <= MAX_LOGGED_BODY && isText(body.contentType())) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                req.append('\n').append(buffer.readString(charset(body.contentType())));
            }
        }
        log(builder.requestTag, req.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log(builder.responseTag, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        StringBuilder res = new StringBuilder();
        res.append("<-- ").append(response.code()).append(' ').append(response.message())
                .append(' ').append(response.request().url()).append(" (").append(tookMs).append("ms)");
        if (builder.level == Level.HEADERS || builder.level == Level.BODY) {
            res.append('\n').append(response.headers());
        }
        if (builder.level == Level.BASIC || builder.level == Level.BODY) {
            ResponseBody body = response.body();
            if (body != null && isText(body.contentType())) {
                res.append('\n').append(response.peekBody(MAX_LOGGED_BODY).string());
            }
        }
        log(builder.responseTag, res.toString());
        return response;
    }

    private void log(String tag, String message) {
        Log.println(builder.type, tag, message);
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype() == null ? "" : type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("plain") || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }

    private static Charset charset(MediaType type) {
        Charset charset = type == null ? null : type.charset(UTF8);
        return charset == null ? UTF8 : charset;
    }

    public static class Builder {
        private boolean isDebug;
        private int type = Log.DEBUG;
        private String requestTag = "LoggingI";
        private String responseTag = "LoggingI";
        private Level level = Level.BASIC;
        private final Headers.Builder headersBuilder = new Headers.Builder();
        private Headers headers = new Headers.Builder().build();

        public Builder() {
        }

        /**
         * @param isDebug whether anything is logged
         */
        public Builder loggable(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * @param type the Android log priority, e.g. Log.INFO (4)
         */
        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder tag(String tag) {
            this.requestTag = tag;
            this.responseTag = tag;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        /**
         * Adds a header to every request.
         */
        public Builder addHeader(String name, String value) {
            headersBuilder.add(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            headers = headersBuilder.build();
            return new LoggingInterceptor(this);
        }
    }
}
