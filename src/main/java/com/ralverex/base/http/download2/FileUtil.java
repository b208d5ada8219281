/*
 * Writes a downloaded OkHttp response body to a file and reports progress to a listener, and also
 * deletes a file by path. saveFile streams the body through a FileOutputStream and prints any I/O
 * error instead of throwing it. writeCache memory-maps the remaining region of the file and lets
 * errors reach the caller. Both resume from the DownloadInfo read length and count progress only
 * over the bytes of the current response.
 */
package com.ralverex.base.http.download2;

import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import okhttp3.ResponseBody;

/**
 * MappedByteBuffer原理： MappedByteBuffer是NIO引入的文件内存映射方案，
 * 文件的关闭和删除等操作都依赖于MappedByteBuffer的回收，须谨慎使用
 */
public class FileUtil {

    public static void saveFile(ResponseBody body, File direFile, DownloadInfo entity, DownloadProgressListener listener) {
        InputStream inputStream = null;
        FileOutputStream out = null;
        try {
            byte[] buffer = new byte[1024 << 1];
            int length = 0;
            int precent = 0;
            // Expected bytes for this call only: with a content length of 1000 and 400 already
            // read, total is 600 and progress reports run up to 600.
            long total = entity.getContentLength() - entity.getReadLength();
            inputStream = body.byteStream();
            File parent = direFile.getParentFile();
            if (parent != null) {
                if (!parent.exists()) {
                    direFile.getParentFile().mkdirs();//创建父级文件路径
                }
            } else {
                throw new FileNotFoundException("target file has no dir.");
            }
            if (!direFile.exists()) {
                //直接创建一个空的文件
                direFile.createNewFile();
            }
            // A nonzero read length means a resume, so the stream opens in append mode; otherwise
            // any existing content is truncated.
            out = entity.getReadLength() > 0 ? new FileOutputStream(direFile, true) : new FileOutputStream(direFile);
            while ((length = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, length);
                precent += length;
                listener.progress(precent, total, precent >= total);
            }
            inputStream.close();
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                Log.e("saveFile", e.getMessage());
            }
        }
    }

    public static void writeCache(ResponseBody responseBody, File file, DownloadInfo info, DownloadProgressListener listener) throws IOException {
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        long allLength;
        // A zero content length in the info falls back to the length reported by the response
        // body.
        if (info.getContentLength() == 0) {
            allLength = responseBody.contentLength();
        } else {
            allLength = info.getContentLength();
        }
        long currentLength = allLength - info.getReadLength();
        int progress = 0;
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rwd");
        FileChannel channelOut = randomAccessFile.getChannel();
        // The mapped region runs from the read offset to the end. With a length of 1000 and 400
        // read, it starts at 400 and spans 600 bytes, and read-write mapping grows a shorter file
        // to fit.
        try {
            // MapMode：三种（此处可填）：READ_ONLY（只读), READ_WRITE（读/写): PRIVATE（可写，但不会修改源文件）
            // 从哪里开始  映射区域的大小
            MappedByteBuffer mappedBuffer = channelOut.map(FileChannel.MapMode.READ_WRITE, info.getReadLength(), allLength - info.getReadLength());
            byte[] buffer = new byte[1024 * 2];
            int len;
            while ((len = responseBody.byteStream().read(buffer)) != -1) {
                mappedBuffer.put(buffer, 0, len);
                progress += len;
                listener.progress(progress, currentLength, false);
            }
            // A final call with the done flag set follows the per-chunk calls, which all pass
            // false.
            listener.progress(progress, currentLength, true);
        } finally {
            try {
                responseBody.byteStream().close();
            } finally {
                if (channelOut != null) {
                    channelOut.close();
                }
                randomAccessFile.close();
            }
        }
    }

    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.exists())
            file.delete();
    }
}
