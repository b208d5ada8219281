package com.ralverex.base.http.download2;

/**
 * Progress of writing a download to its file.
 */
public interface DownloadProgressListener {
    /**
     * @param read          bytes written by this response so far
     * @param contentLength bytes this response should bring
     * @param done          whether the response is all written
     */
    void progress(long read, long contentLength, boolean done);
}
