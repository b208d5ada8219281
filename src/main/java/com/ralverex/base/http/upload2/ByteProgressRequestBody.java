/*
 * Streams an in-memory byte array as an upload body in 2048-byte slices, flushing after each slice
 * and reporting its size and the running total to the listener inherited from
 * FileProgressRequestBody, which receives a null file.
 */
package com.ralverex.base.http.upload2;

import java.io.IOException;

import okio.BufferedSink;

public class ByteProgressRequestBody extends FileProgressRequestBody {
    protected final byte[] content;


    public ByteProgressRequestBody(byte[] content, String contentType, ProgressListener listener) {
        super(null, contentType, listener);
        this.content = content;
    }

    @Override
    public long contentLength() {
        return content.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        // Ceiling division: 5000 bytes gives 2 full slices plus a last one of 5000 - 4096 = 904
        // bytes, so count is 3. An empty array gives 0, so nothing is written and no progress is
        // reported.
        int count = content.length / 2048;
        if (content.length % 2048 != 0) {
            count++;
        }

        int offset=0;
        for (int i = 0; i < count; i++) {
            int byteCount=0;
            if (i != count - 1) {
                byteCount = 2048;
            } else {
                byteCount = content.length - offset;
            }
            sink.write(content,offset,byteCount);
            sink.flush();
            offset+=byteCount;

            listener.progress(byteCount, offset);
        }

    }
}
