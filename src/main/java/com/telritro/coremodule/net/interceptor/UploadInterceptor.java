package com.telritro.coremodule.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Reports the progress of an upload: the request body is counted as it is written to the
 * connection and the listener gets the bytes written so far and the total.
 */
public class UploadInterceptor implements Interceptor {

    /** 上传进度回调 */
    public interface UploadListener {
        void onProgress(long bytesWritten, long contentLength);
    }

    private final UploadListener listener;

    public UploadInterceptor(UploadListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        if (body == null || listener == null) {
            return chain.proceed(request);
        }
        Request counted = request.newBuilder()
                .method(request.method(), new CountingRequestBody(body, listener))
                .build();
        return chain.proceed(counted);
    }

    private static final class CountingRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final UploadListener listener;

        CountingRequestBody(RequestBody delegate, UploadListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(okio.Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    listener.onProgress(written, total);
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
