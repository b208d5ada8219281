package com.ralverex.base.http.upload;

import android.os.Handler;
import android.os.Looper;

import com.ralverex.base.net.RetrofitClient;
import com.ralverex.base.utils.FileUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 分块上传任务: uploads a file in blocks of FileBlockUtils.DEFAULT_BLOCK_SIZE, one request a block,
 * starting at block chunck (1-based), through the app's HTTP client (which adds the user's token).
 * Each block is posted as multipart form: the block as "file", with "identifier" (the file's MD5),
 * "filename", "totalChunks", "chunkNumber" (0-based) and "currentChunkSize".
 */
public class UploadTask implements Runnable {
    //文件读取失败
    public static final int ERROR_FILE = -1;
    //网络错误
    public static final int ERROR_IO = -2;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String id;
    private final String url;
    private final String fileName;
    private final String filePath;
    private final UploadTaskListener listener;
    private int chunck;
    volatile boolean paused;
    private volatile Call call;
    private OkHttpClient client;

    private UploadTask(Builder builder) {
        this.id = builder.id;
        this.url = builder.url;
        this.chunck = builder.chunck <= 0 ? 1 : builder.chunck;
        this.fileName = builder.fileName;
        this.filePath = builder.filePath;
        this.listener = builder.listener;
    }

    @Override
    public void run() {
        File file = new File(filePath);
        if (!file.isFile()) {
            postError(ERROR_FILE, chunck);
            return;
        }
        OkHttpClient httpClient = client != null ? client : RetrofitClient.getInstance().getOkHttpClient();
        int blockSize = FileBlockUtils.DEFAULT_BLOCK_SIZE;
        long length = file.length();
        int chunks = (int) Math.max(1, (length + blockSize - 1) / blockSize);
        String md5 = FileUtils.getFileMD5(file);
        String name = fileName != null ? fileName : file.getName();
        while (chunck <= chunks) {
            if (paused) {
                postPause();
                return;
            }
            byte[] block = length == 0 ? new byte[0] : FileBlockUtils.getBlock((long) (chunck - 1) * blockSize, file, blockSize);
            if (block == null) {
                postError(ERROR_FILE, chunck);
                return;
            }
            MultipartBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", name, RequestBody.create(MediaType.parse("application/octet-stream"), block))
                    .addFormDataPart("identifier", md5)
                    .addFormDataPart("filename", name)
                    .addFormDataPart("totalChunks", String.valueOf(chunks))
                    .addFormDataPart("chunkNumber", String.valueOf(chunck - 1))
                    .addFormDataPart("currentChunkSize", String.valueOf(block.length))
                    .build();
            Request request = new Request.Builder().url(url).post(body).build();
            call = httpClient.newCall(request);
            try (Response response = call.execute()) {
                String result = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    postError(response.code(), chunck);
                    return;
                }
                final int position = chunck;
                final String percent = String.valueOf((int) ((long) chunck * 100 / chunks));
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onUploading(UploadTask.this, percent, position);
                    }
                });
                if (chunck == chunks) {
                    final String last = result;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onUploadSuccess(UploadTask.this, last);
                        }
                    });
                }
                chunck++;
            } catch (IOException e) {
                if (paused) {
                    postPause();
                } else {
                    postError(ERROR_IO, chunck);
                }
                return;
            }
        }
    }

    /**
     * Stops after the block being sent (or before the first, if it has not started); adding it to
     * the UploadManager again goes on from the next one.
     */
    public void pause() {
        paused = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * The next block to upload (1-based).
     */
    public int getChunck() {
        return chunck;
    }

    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    private void postError(final int code, final int position) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onError(UploadTask.this, code, position);
            }
        });
    }

    private void postPause() {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPause(UploadTask.this);
            }
        });
    }

    private void post(Runnable runnable) {
        if (listener != null) {
            MAIN.post(runnable);
        }
    }

    public static class Builder {
        private String id;
        private String url;
        private int chunck = 1;
        private String fileName;
        private String filePath;
        private UploadTaskListener listener;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * @param chunck the block to start at (1-based)
         */
        public Builder setChunck(int chunck) {
            this.chunck = chunck;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder setListener(UploadTaskListener listener) {
            this.listener = listener;
            return this;
        }

        public UploadTask build() {
            return new UploadTask(this);
        }
    }
}
