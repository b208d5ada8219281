package com.ralverex.base.http.upload2;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A request body of a file that reports its progress while it is written: after each segment the
 * listener gets the segment's size and the bytes written so far.
 */
public class FileProgressRequestBody extends RequestBody {

    public interface ProgressListener {
        /**
         * @param bytesWritten  bytes written by this segment
         * @param contentLength bytes written so far
         */
        void progress(long bytesWritten, long contentLength);
    }

    //每次写入的字节数
    public static final int SEGMENT_SIZE = 2 * 1024;

    protected final File file;
    protected final ProgressListener listener;
    protected final String contentType;

    public FileProgressRequestBody(File file, String contentType, ProgressListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(file)) {
            long total = 0;
            long read;
            while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                total += read;
                sink.flush();
                if (listener != null) {
                    listener.progress(read, total);
                }
            }
        }
    }
}
