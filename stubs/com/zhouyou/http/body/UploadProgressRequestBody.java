/*
 * Part of the RxEasyHttp stand-in: a request body that reports the bytes written to a
 * ProgressResponseCallBack, as the library's UploadProgressRequestBody does.
 */
package com.zhouyou.http.body;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadProgressRequestBody extends RequestBody {

    private final RequestBody delegate;
    private final ProgressResponseCallBack callBack;

    public UploadProgressRequestBody(RequestBody delegate, ProgressResponseCallBack callBack) {
        this.delegate = delegate;
        this.callBack = callBack;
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
            private long lastReport;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                long now = System.currentTimeMillis();
                boolean done = written == total;
                if (done || now - lastReport >= 100) {
                    lastReport = now;
                    callBack.onResponseProgress(written, total, done);
                }
            }
        };
        BufferedSink buffered = Okio.buffer(counting);
        delegate.writeTo(buffered);
        buffered.flush();
    }
}
