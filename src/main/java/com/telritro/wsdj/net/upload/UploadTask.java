/*
 * Uploads one file to a URL as a series of 1 MiB multipart POSTs, one chunk per request, on
 * whatever thread calls run. The task resumes from the 1-based chunck index that the Builder
 * supplies. After each reply, run stores the new state in uploadStatus and posts it to a
 * main-looper Handler, which turns it into an UploadTaskListener call. Another thread stops the
 * loop by calling setUploadStatus with PAUSE; that method and the loop's check before each chunk
 * share the task's monitor. The two MD5 helpers are static and do not use the task's state.
 */
package com.telritro.wsdj.net.upload;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.utils.account.AccountUtil;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadTask implements Runnable {

    private static final String TAG = "UploadTask";
    // 每个分片的大小
    private static final int CHUNCK_SIZE = 1024 * 1024;
    /**
     * Each task creates its own client; setClient replaces it, and only requests made after that
     * call use the new one.
     */
    private OkHttpClient mClient;
    private Builder mBuilder;
    /**
     * Fixed once, when the class loads, from the current time in milliseconds.
     */
    static String BOUNDARY = "----------" + System.currentTimeMillis();
    public static final MediaType MEDIA_TYPE_MARKDOWN
        = MediaType.parse("multipart/form-data;boundary=" + BOUNDARY);
    private String id;
    private String url;
    private String fileName;
    private String filePath;
    /**
     * Volatile because the upload thread writes it and setUploadStatus writes it from other
     * threads, and each side must see the other's latest value.
     */
    private volatile int uploadStatus;
    /**
     * This is the 1-based index of the next chunk to send. It moves forward only after a
     * successful reply, so it ends at chuncks + 1 once the upload completes.
     */
    private int chunck;
    // 分片总数
    private int chuncks;
    private static String FILE_MODE = "rwd";
    /**
     * Set only when the last chunk succeeds, to that reply's raw body.
     */
    private String result;
    /**
     * No method in this class assigns position or errorCode, so the listener always receives their
     * default 0.
     */
    private int position;
    private int errorCode;
    private String userId = "";
    private String userName = "";

    private UploadTaskListener mListener;



    /**
     * Copies the Builder's fields. The listener must be set before any callback arrives, because
     * the Handler calls it without a null check.
     */
    public UploadTask(Builder builder) {
        this.mBuilder = builder;
        this.mClient = new OkHttpClient();
        this.id = mBuilder.id;
        this.url = mBuilder.url;
        this.fileName = mBuilder.fileName;
        this.filePath = mBuilder.filePath;
        this.uploadStatus = mBuilder.uploadStatus;
        this.chunck = mBuilder.chunck;
        this.setmListener(mBuilder.listener);
    }

    /**
     * Streams the file through MD5 in 8 KiB reads and returns the digest as lowercase hex. It
     * comes from an unsigned BigInteger, which drops leading zeros, so the result can be shorter
     * than 32 characters. A read failure is rethrown as IllegalStateException.
     */
    public static String getFileMD5(String file) {
        BigInteger bi = null;
        try {
            // 缓冲区大小（这个可以抽出一个参数）
            int bufferSize = 8192;
            // buff，用于存放循环读取的临时数据
            byte[] buffer = new byte[bufferSize];
            // MD5 algorithm，ok there are so many kind of algorithms
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 用于保存整个文件的摘要
            byte[] md5Bytes;
            // 文件
            File f = new File(file);
            // 读取输入流
            FileInputStream fis = new FileInputStream(f);
            // 这个len用来存放当次循环读取到的字节数
            int len = 0;
            // read函数会返回你读取到了多少字节，如果为-1，就说明读完了
            while (true) {
                len = fis.read(buffer);
                if (len != -1) {
                    // 根据读取到的字节更新MD5值（如果buff没有填满，那么自动的末尾会被抛弃）
                    md.update(buffer, 0, len);
                } else {
                    break;
                }
            }
            // 关闭流
            fis.close();
            // 根据读取的结果计算摘要
            md5Bytes = md.digest();
            // 将二进制的摘要信息转换为大数
            bi = new BigInteger(1, md5Bytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            throw new IllegalStateException("Cannot read " + file, e);
        }
        // 获取对应的摘要的字符串，16进制
        return bi.toString(16);
    }


    /**
     * Computes the same digest and hex form as the file variant, but over an in-memory array, and
     * rethrows nothing.
     */
    public static String getFileMD5(byte[] array) {
        BigInteger bi = null;
        try {
            // 缓冲区大小（这个可以抽出一个参数）
            int bufferSize = 8192;
            // buff，用于存放循环读取的临时数据
            byte[] buffer = new byte[bufferSize];
            // MD5 algorithm，ok there are so many kind of algorithms
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 用于保存整个文件的摘要
            byte[] md5Bytes;
            // 读取输入流
            ByteArrayInputStream isBuff = new ByteArrayInputStream(array);
            // 这个len用来存放当次循环读取到的字节数
            int len = 0;
            // read函数会返回你读取到了多少字节，如果为-1，就说明读完了
            while (true) {
                len = isBuff.read(buffer);
                if (len != -1) {
                    // 根据读取到的字节更新MD5值（如果buff没有填满，那么自动的末尾会被抛弃）
                    md.update(buffer, 0, len);
                } else {
                    break;
                }
            }
            // 关闭流
            isBuff.close();
            // 根据读取的结果计算摘要
            md5Bytes = md.digest();
            // 将二进制的摘要信息转换为大数
            bi = new BigInteger(1, md5Bytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 获取对应的摘要的字符串，16进制
        return bi.toString(16);
    }

    /**
     * Returns a random UUID with its hyphens removed, which is 32 hex characters.
     */
    public String getUUId() {
        UUID uuid = UUID.randomUUID();
        String s = uuid.toString().replaceAll("-", "");
        return s;
    }

    /**
     * Sends chunks from chunck up to chuncks, in order, until the last one succeeds or the status
     * becomes PAUSE or ERROR. If the task starts in PAUSE or ERROR, nothing is sent.
     */
    @Override
    public void run() {
        try {
            File file = new File(filePath);
            // This rounds the chunk count up. For example, a 2,621,440-byte file gives 2 full
            // chunks plus 1 partial, so 3. A zero-length file gives 0, so the loop never runs and
            // no callback is posted.
            if (file.length() % CHUNCK_SIZE == 0) {
                this.chuncks = (int) (file.length() / CHUNCK_SIZE);
            } else {
                this.chuncks = (int) (file.length() / CHUNCK_SIZE) + 1;
            }
            userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
            userName = AccountUtil.getInstance().getUserInfo().getNickname();

            Log.i(TAG, "chuncks =" + chuncks + "fileName =" + fileName + "uploadStatus ="
                    + uploadStatus);
            Log.i(TAG, "chunck =" + chunck);
            // One identifier is shared by all chunks of this run. A resumed task calls run again
            // and gets a new one.
            String unique = getUUId();
            //开始分片分段一段一段的上传
            byte[] mBlock;
            // Only PAUSE and ERROR end the loop. Any other status, CANCEL included, is replaced
            // with UPLOADING in the synchronized block.
            for (; chunck <= chuncks
                    && uploadStatus != UploadStatus.UPLOAD_STATUS_PAUSE
                    && uploadStatus != UploadStatus.UPLOAD_STATUS_ERROR; ) {
                // The recheck and the write to UPLOADING happen under the same lock as
                // setUploadStatus, so a PAUSE set before this point is not overwritten. A PAUSE
                // set later lets the current chunk finish; the success branch then posts PAUSE,
                // and the loop stops at its next check.
                synchronized (this) {
                    if (uploadStatus == UploadStatus.UPLOAD_STATUS_PAUSE
                            || uploadStatus == UploadStatus.UPLOAD_STATUS_ERROR) {
                        break;
                    }
                    uploadStatus = UploadStatus.UPLOAD_STATUS_UPLOADING;
                }
                // The offset is computed as a long so files above 2 GiB don't overflow; for
                // example, chunck 3 reads from byte 2,097,152. The last chunk may come back
                // shorter than CHUNCK_SIZE.
                mBlock = FileUtils.getBlock((long) (chunck - 1) * CHUNCK_SIZE, file, CHUNCK_SIZE);
                Map<String, String> stringStringMap = new HashMap<>();
                stringStringMap.put("access_token", MmkvUtil.getInstance().getToken());
                stringStringMap.put("userid", userId);
                stringStringMap.put("username", userName);
                stringStringMap.put("identifier", unique);
                stringStringMap.put("totalChunks", chuncks + "");
                // The server receives a 0-based chunk number, while chunck itself is 1-based.
                stringStringMap.put("chunkNumber", (chunck - 1) + "");
                // This is the real number of bytes read, which is smaller for the last chunk.
                stringStringMap.put("currentChunkSize", mBlock.length + "");

                Log.i(TAG, "chunck =" + chunck + "chuncks =" + chuncks + "mBlock == "
                        + mBlock.length);
                MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
                bodyBuilder.setType(MultipartBody.FORM);
                MediaType mediaType = MediaType.parse("file/*");
                RequestBody fileBody = RequestBody.create(mediaType, mBlock);
                bodyBuilder.addFormDataPart("file", fileName, fileBody);
                // Adds each map entry as a plain form field. HashMap iteration order decides the
                // order of the fields.
                this.addParams(bodyBuilder, stringStringMap);
                Request request = new Request.Builder()
                        .url(url)
                        .post(bodyBuilder.build())
                        .build();
                // A blocking call. An IOException here or in the reads goes to the catch below,
                // which sets ERROR and posts it.
                Response response = mClient.newCall(request).execute();

                // A non-200 reply, or a 200 reply without "state" or with a false state, sets
                // ERROR and ends the loop.
                if (response.code() == 200) {
                    // ResponseBody.string() reads the whole body and closes it.
                    String res = response.body().string();
                    // A plain substring test comes before parsing; the Gson mapping into
                    // UploadBean decides the state flag.
                    if (res.contains("state")) {
                        UploadBean uploadBean = new Gson().fromJson(res, UploadBean.class);
                        // For a middle chunk the status stays UPLOADING, so the posted message
                        // reports progress. For the last chunk COMPLETED is posted with result.
                        if (uploadBean.getState()) {
                            //回调上传进度或上传成功的接口;

                            if (chunck >= chuncks) {
                                uploadStatus = UploadStatus.UPLOAD_STATUS_COMPLETED;
                                result = res;
                            }
                            // chunck is incremented only on success, so after an ERROR it still
                            // points at the failed chunk, and a new task built with that value
                            // retries it.
                            chunck++;
                            onCallBack();
                        } else {
                            uploadStatus = UploadStatus.UPLOAD_STATUS_ERROR;
                            onCallBack();
                        }
                    } else {
                        uploadStatus = UploadStatus.UPLOAD_STATUS_ERROR;
                        onCallBack();
                    }

                } else {
                    // The body is never read on this branch, so the response is closed here.
                    response.close();
                    uploadStatus = UploadStatus.UPLOAD_STATUS_ERROR;
                    onCallBack();
                }
            }
        } catch (IOException e) {
            Log.i(TAG, "run IOException");
            uploadStatus = UploadStatus.UPLOAD_STATUS_ERROR;
            onCallBack();
            Log.i(TAG, "e error: =" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * msg.what holds the status as it was when the message was sent, but percent, result,
     * errorCode and position are read from the fields when the main thread handles the message, so
     * they may already have moved on. INIT and CANCEL trigger no callback.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UploadStatus.UPLOAD_STATUS_INIT:
                    break;
                case UploadStatus.UPLOAD_STATUS_UPLOADING:
                    mListener.onUploading(UploadTask.this, getDownLoadPercent(), position);
                    break;
                case UploadStatus.UPLOAD_STATUS_CANCEL:
                    break;
                case UploadStatus.UPLOAD_STATUS_ERROR:
                    mListener.onError(UploadTask.this, errorCode, position);
                    break;
                case UploadStatus.UPLOAD_STATUS_COMPLETED:
                    mListener.onUploadSuccess(UploadTask.this, result);
                    break;
                case UploadStatus.UPLOAD_STATUS_PAUSE:
                    mListener.onPause(UploadTask.this);
                    break;
            }
        }
    };

    /**
     * Posts the current status as an empty message, so the listener runs on the main thread, never
     * on the upload thread.
     */
    private void onCallBack() {
        mHandler.sendEmptyMessage(uploadStatus);
    }


    //获取并计算上传进度
    private String getDownLoadPercent() {

        // chunck has already been advanced past the chunk that succeeded. With chuncks 4, the
        // first success leaves chunck at 2 and gives "50". With chuncks 0 and chunck at least 1,
        // this branch returns "100", so the "0" case needs chunck at or below 0.
        if (chunck >= chuncks) {
            return "100";
        } else {
            double perent = chunck * 1.0;
            double total = chuncks * 1.0;
            if (total > 0.0) {
                // Pattern "0" rounds to a whole number with no decimals, for example 66.67 becomes
                // "67".
                DecimalFormat df = new DecimalFormat("0");
                String p = df.format((perent / total) * 100);
                return p;
            } else {
                return "0";
            }
        }
    }

    //Get文件名
    private String getFileNameFromUrl(String url) {
        // Returns the text after the last '/'. If there is no '/', lastIndexOf gives -1, so the
        // whole url is returned. A null or empty url gives the current time in milliseconds.
        if (!TextUtils.isEmpty(url)) {
            return url.substring(url.lastIndexOf("/") + 1);
        } else {
            return System.currentTimeMillis() + "";
        }
    }

    //关闭io流
    private void close(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setClient(OkHttpClient client) {
        mClient = client;
    }

    public Builder getBuilder() {
        return mBuilder;
    }

    public void setBuilder(Builder builder) {
        mBuilder = builder;
    }

    /**
     * An empty or null id is replaced with the url and kept, so later calls return the url as
     * well.
     */
    public String getId() {
        if (TextUtils.isEmpty(id)) {
            id = this.url;
        }
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    /**
     * Shares the monitor with the loop's recheck in run; setting PAUSE or ERROR here stops the
     * upload before its next chunk. It posts no callback itself.
     */
    public synchronized void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public void setmListener(UploadTaskListener listener) {
        this.mListener = listener;
    }


    /**
     * Defaults: status INIT, chunck 1, other fields null.
     */
    public static class Builder {
        private String id;
        private String url;
        private String fileName;
        private String filePath;
        private int uploadStatus = UploadStatus.UPLOAD_STATUS_INIT;
        private int chunck = 1;
        private UploadTaskListener listener;

        public Builder setId(String val) {
            this.id = val;
            return this;
        }

        public Builder setUrl(String val) {
            this.url = val;
            return this;
        }

        // 根据UploadStatus类
        public Builder setUploadStatus(int val) {
            this.uploadStatus = val;
            return this;
        }

        /**
         * The 1-based index of the first chunk to send, used to resume after earlier chunks have
         * succeeded.
         */
        public Builder setChunck(int val) {
            this.chunck = val;
            return this;
        }

        public Builder setFileName(String val) {
            this.fileName = val;
            return this;
        }

        public Builder setFilePath(String val) {
            this.filePath = val;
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


    /**
     * Each entry becomes its own part with a form-data Content-Disposition naming the key and the
     * value as a body with no media type. A null or empty map leaves the body as it was.
     */
    private MultipartBody.Builder addParams(MultipartBody.Builder body, Map<String, String> params) {
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {

                Headers headers = Headers.of("Content-Disposition",
                        "form-data; name=\"" + key + "\"");
                body.addPart(headers, RequestBody.create(null, params.get(key)));
            }
        }
        return body;
    }


    /**
     * Uses the key as a header name and the value both as that header's value and as the part
     * body.
     */
    private MultipartBody.Builder addParams1(MultipartBody.Builder body,
                                             Map<String, String> params) {
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {

                Headers headers = Headers.of(key, params.get(key));
                body.addPart(headers, RequestBody.create(null, params.get(key)));
            }
        }
        return body;
    }
}
