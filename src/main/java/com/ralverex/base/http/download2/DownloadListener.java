package com.ralverex.base.http.download2;

import java.io.File;

/**
 * What DownloadHelper reports about its downloads, on the main thread; each call names the
 * download by its url.
 */
public interface DownloadListener {
    //开始下载
    void start(String url);

    //暂停
    void pause(String url);

    /**
     * 下载中
     *
     * @param read  bytes of the file on disk
     * @param count the file's length
     * @param done  whether it is complete
     * @param bps   the current speed, in bytes per second
     */
    void progress(long read, long count, boolean done, String url, long bps);

    //等待下载：已达最大同时下载数
    void wait(String url);

    //下载完成
    void complete(String url, File file);

    //下载错误
    void error(String url, String e);

    //删除
    void delete(String url);

    //取消
    void cancel(String url);
}
