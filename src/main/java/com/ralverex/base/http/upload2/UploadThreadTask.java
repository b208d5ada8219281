/*
 * Uploads one local file in 5 MiB blocks over HTTP, resuming at a given block. After the last
 * accepted block it calls a save endpoint that records the file under a folder. run() executes on
 * a worker thread and mutates shared fields: chunk, countUploadSize, uploadStatus, percent and
 * speed. onCallBack() posts uploadStatus as a message to a main-looper Handler, which copies those
 * fields into the builder's UploadTaskEntity and calls the matching UploadListener method. pause()
 * and stop() are called from other threads; they cancel the in-flight OkHttp call under the same
 * lock the loop uses, so the blocking execute() throws and run() reports a pause. A one-second
 * RxJava timer refreshes percent and speed on the main thread while the status is 3.
 */
package com.ralverex.base.http.upload2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.ralverex.base.http.upload.FileBlockUtils;
import com.ralverex.base.http.upload.UploadBean;
import com.ralverex.base.net.RetrofitClient;
import com.ralverex.base.utils.AccountUtil;
import com.ralverex.base.utils.FileUtils;
import com.ralverex.base.utils.GsonUtil;
import com.telritro.coremodule.utils.MmkvUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Instances are created through Builder. The constructor posts the initial status at once, so the
 * listener must be on the builder before build().
 */
public class UploadThreadTask implements Runnable {

    private static final String TAG = "dev upload----";
    private String id;
    private Builder mBuilder;
    private String userId = "";
    private String userName = "";
    private String url;
    private String filePath;
    private String fileName;
    private UploadListener mListener;
    private OkHttpClient mClient;
    private UploadTaskEntity uploadTaskEntity;
    /**
     * Cleared by stop(); the upload loop checks it before each block.
     */
    private volatile boolean running = true;
    private volatile boolean actionPause = false;
    /**
     * 1024 * 1024 * 5 = 5,242,880 bytes per block.
     */
    private final int blockLength = 1024 * 1024 * 5; //  5M
    /**
     * The same number is posted as Message.what, so it selects the handler case.
     */
    private int uploadStatus;//1等待,3上传中,4暂停,-1出错,0成功,8全部取消
    /**
     * The block to send next, counted from 1; the server receives chunk - 1 as chunkNumber.
     */
    private int chunk;
    /**
     * Total blocks for the file, computed at the start of run().
     */
    private int chuncks;
    private String errorMessage;
    private long usedTime;
    private int percent;
    private String speed;


    private long startTime;//	上传任务开始时间 start time of upload task
    private long countUploadSize = 0;//	当前的轮次已经完成上传的大小 the uploaded size of current round
    private Call call;
    private byte[] mBlock;
    private Disposable mResearchProgress;
    /**
     * Lock held only by the progress timer, which always fires on the main thread.
     */
    private Object obj = new Object();

    /**
     * Runs on the main thread and reads the shared fields when the message is handled, not when it
     * was sent, so it may see newer values. The error case zeroes chunk and countUploadSize so a
     * restart begins at the first block. The pause case keeps them so a new task can resume where
     * this one stopped.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case -1:// 出错
                    mBuilder.uploadTaskEntity.setState(-1);
                    mBuilder.uploadTaskEntity.setComplete(false);
                    mBuilder.uploadTaskEntity.setChunk(0);
                    mBuilder.uploadTaskEntity.setCountUploadSize(0);
                    mBuilder.uploadTaskEntity.setTaskId(mBuilder.getId());
                    mListener.onUploadError(mBuilder.uploadTaskEntity, errorMessage);
                    break;
                case 0:// completed
                    mBuilder.uploadTaskEntity.setState(0);
                    mBuilder.uploadTaskEntity.setPercent(100);
                    mBuilder.uploadTaskEntity.setComplete(true);
                    mBuilder.uploadTaskEntity.setTaskId(mBuilder.getId());
                    mListener.onUploadSuccess(mBuilder.uploadTaskEntity);
                    break;
                case 1:// 等待
                    mBuilder.uploadTaskEntity.setState(1);
                    mBuilder.uploadTaskEntity.setComplete(false);
                    mBuilder.uploadTaskEntity.setTaskId(mBuilder.getId());
                    mListener.onUploadingWait(mBuilder.uploadTaskEntity);
                    break;
                case 3:// 上传中
                    mBuilder.uploadTaskEntity.setState(3);
                    mBuilder.uploadTaskEntity.setPercent(percent);
                    mBuilder.uploadTaskEntity.setSpeed(speed);
                    mBuilder.uploadTaskEntity.setComplete(false);
                    mBuilder.uploadTaskEntity.setChunk(chunk);
                    mBuilder.uploadTaskEntity.setCountUploadSize(countUploadSize);
                    mBuilder.uploadTaskEntity.setTaskId(mBuilder.getId());
                    mListener.onUploading(mBuilder.uploadTaskEntity);
                    break;
                case 4://暂停
                    mBuilder.uploadTaskEntity.setState(4);
                    mBuilder.uploadTaskEntity.setComplete(false);
                    mBuilder.uploadTaskEntity.setChunk(chunk);
                    mBuilder.uploadTaskEntity.setCountUploadSize(countUploadSize);
                    mBuilder.uploadTaskEntity.setTaskId(mBuilder.getId());
                    Logger.d(TAG + "线程暂停：" + chunk);
                    mListener.onUploadPause(mBuilder.uploadTaskEntity);
                    break;
                case 8:// 全部取消
                    mListener.onUploadAllCancel();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Both the connect and read timeouts are 40 seconds. A read that exceeds them surfaces as
     * SocketTimeoutException in run().
     */
    public UploadThreadTask(Builder builder) {
        mBuilder = builder;
        mClient = new OkHttpClient().newBuilder()
                .connectTimeout(40000L, TimeUnit.MILLISECONDS)
                .readTimeout(40000L, TimeUnit.MILLISECONDS)
                .build();

        this.id = mBuilder.id;
        this.url = mBuilder.url;
        this.fileName = mBuilder.fileName;
        this.filePath = mBuilder.filePath;

        // Copies the resume point from the builder; chunk 0 or 1 both start at the first block.
        this.uploadStatus = mBuilder.uploadStatus;
        this.chunk = mBuilder.chunck;
        this.countUploadSize = mBuilder.countUploadSize;

        // The listener must be set before onCallBack(), because the handler calls mListener for
        // every status.
        this.setUploadListener(mBuilder.listener);
        this.uploadTaskEntity = mBuilder.uploadTaskEntity;
        // Posts the builder status, which defaults to 1, so the listener gets onUploadingWait
        // before run() starts.
        onCallBack();
    }

    /**
     * Sends blocks one at a time until every block is accepted or until a pause, stop or error.
     * Status 4 and -1 both end the loop, and any exception ends the whole run.
     */
    @Override
    public void run() {
        try {
            startTime = System.currentTimeMillis();//设置开始上传的时间
            File file = new File(filePath);
            if (!file.exists()) {
                uploadStatus = -1;
                errorMessage = "文件已丢失，请重新选择文件上传";
                onCallBack();
            }

            // This is a ceiling division. For example, a 12,582,912-byte file gives 2 with a
            // remainder of 2,097,152, so chuncks is 3; an exact 10,485,760-byte file gives 2.
            if (file.length() % blockLength == 0) {
                chuncks = (int) (file.length() / blockLength);
            } else {
                chuncks = (int) (file.length() / blockLength) + 1;
            }

            userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
            userName = AccountUtil.getInstance().getUserInfo().getNickname();
            Logger.d(TAG + "循环体外面：chuncks =" + chuncks + "fileName ="
                    + file.getName() + "uploadStatus =" + uploadStatus + "--线程id:" + Thread.currentThread().getId());
            Logger.d(TAG + "循环体外面：chunck =" + chunk + "---running："
                    + running + "--actionPause:" + actionPause);

            // Starts the timer before the first block so progress appears within about a second.
            delayProgress();
            //  分段上传，循环读取流数据
            while (chunk <= chuncks && running && !actionPause && uploadStatus != 4 && uploadStatus != -1) {

                // Maps the reset value 0, and 1, to block 1; larger values resume mid-file.
                chunk = (chunk - 1) <= 0 ? 1 : chunk;

                Logger.d(TAG + "里边的chunck：------------------- =" + chunk + "--md5:" + mBuilder.getId());
                // pause() writes status 4 under this same lock. So either the pause is seen here
                // and the loop breaks, or status 3 is written first and the later pause overrides
                // it.
                synchronized (this) {
                    if (uploadStatus == 4) {
                        break;
                    }
                    uploadStatus = 3;
                }
                // Posts status 3 (onUploading). The next read then takes the block starting at
                // byte offset (chunk - 1) * blockLength; for example, chunk 3 starts at
                // 10,485,760.
                onCallBack();
                // 每次循环读5M的流数据，根据file文件分为不同的块
                mBlock = FileBlockUtils.getBlock((long) (chunk - 1) * blockLength, file, blockLength);
                Logger.d(TAG + "里边的：-------------------chunck =" + chunk + "----chuncks =" + chuncks
                        + "----mBlock == " + mBlock.length + "---url:" + url);

                /*
                 *  初始化RequestBody
                 */
                //字节byte
                ByteProgressRequestBody byteProgressRequestBody = new ByteProgressRequestBody(mBlock, "application/octet-stream", new FileProgressRequestBody.ProgressListener() {   // 上传进度回调
                    @Override
                    public void progress(long bytesWritten, long contentLength) {
                        // Runs on the OkHttp writing thread while showProgress reads the same
                        // field on the main thread.
                        countUploadSize += bytesWritten;
                    }
                });
                // identifier is the builder id, which is the same for every block of the file.
                // chunkNumber is counted from 0, and currentChunkSize is the number of bytes
                // actually read.
                MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(), byteProgressRequestBody)//文件地址
                        .addFormDataPart("userid", userId)
                        .addFormDataPart("username", userName)
                        .addFormDataPart("identifier", mBuilder.getId())//identifier文件的md5
                        .addFormDataPart("totalChunks", chuncks + "")//总分块数量
                        .addFormDataPart("chunkNumber", (chunk - 1) + "")//当前分块号
                        .addFormDataPart("currentChunkSize", mBlock.length + "");

                //参数分别为， 请求url，上传的RequestBody
                //上传请求的头
                Request request = new Request.Builder()
                        .url(url)
                        .post(builder.build())
                        .addHeader("Authorization", "Bearer " + MmkvUtil.getInstance().getToken())
                        .build();
                // 创建Call
                synchronized (this) {
                    // The call is stored under the lock so pause() can cancel it. If the pause
                    // came before the call existed, cancelling here makes execute() throw
                    // IOException, which the catch reports as status 4.
                    call = mClient.newCall(request);
                    if (uploadStatus == 4) {
                        call.cancel();
                    }
                }
                // Blocks this worker thread until the server answers or the call is cancelled.
                Response response = call.execute();

                if (response.code() == 200) {
                    String ret = response.body().string();
                    Logger.d(TAG + "ret:" + ret);
                    // A 200 body without "state" is taken as a rejected block.
                    if (ret.contains("state")) {
                        UploadBean resultBean = new Gson().fromJson(ret, UploadBean.class);
                        FileUploadData data = resultBean.getData();
                        if (resultBean.getState()) {
                            // Only on the last block is isallupload checked. If it is true,
                            // createFolder sets uploadStatus to 0 or -1, and that status is posted
                            // below.
                            if (chunk >= chuncks) {
                                if (ret.contains("isallupload")) {
                                    if (resultBean.isIsallupload()) {
                                        // 创建文件夹
                                        FolderCreateBase folderCreateBase = new FolderCreateBase(userName, userId,
                                                "1", TextUtils.isEmpty(data.getId()) ? "" : data.getId(), data.getFilename(), data.getFilesize(),
                                                "1", getBuilder().getFolderId(),
                                                getBuilder().getPartId(), mBuilder.getId());
                                        createFolder(folderCreateBase);
                                        Logger.d("dev上传 ret:" + ret);
                                    } else {
                                        uploadStatus = -1;
                                        onCallBack();
                                    }
                                }
                            }
                            // Moves to the next block; after the last one chunk is chuncks + 1,
                            // which ends the loop.
                            chunk++;
                        } else {
                            // Takes back the counted bytes of the rejected block, and status -1
                            // ends the loop.
                            countUploadSize -= blockLength;
                            uploadStatus = -1;
                        }
                        // Posts whatever status results: 3 for progress, 0 after a successful
                        // save, or -1.
                        onCallBack();
                    } else {
                        countUploadSize -= blockLength;
                        uploadStatus = -1;
                        onCallBack();
                    }

                } else {
                    // Releases the connection of a non-200 reply before counting the block as
                    // failed.
                    response.close();
                    countUploadSize -= blockLength;
                    uploadStatus = -1;
                    onCallBack();
                }
            }
            Logger.d(TAG + "暂停了 状态码：" + uploadStatus + "--当前chunk:" + chunk + "--当前名：" + file.getName());

        } catch (Exception e) {
            // An IOException other than a timeout is reported as pause (4) and returns early. This includes the one
            // execute() throws when pause() or stop() cancels the call, so chunk stays at the
            // block to resend.
            countUploadSize -= blockLength;
            if (e instanceof IOException && !(e instanceof SocketTimeoutException)) {
                uploadStatus = 4;
                onCallBack();
                Logger.d(TAG + "暂停了????????????? 状态码：" + uploadStatus + "--当前chunk:" + chunk);
                return;
            } else if (e instanceof InterruptedException) {
                // Status 8 is posted and makes the handler call onUploadAllCancel. Re-setting the
                // flag keeps the interrupt visible to the thread's owner.
                uploadStatus = 8;
                Thread.currentThread().interrupt();
                Logger.d(TAG + "run InterruptedIOException");
            } else if (e instanceof SocketTimeoutException) {
                // A timeout is reported as an error, not a pause, so the error case resets the
                // resume point to the first block.
                uploadStatus = -1;
                Logger.d(TAG + "run SocketTimeoutException");
            } else {
                uploadStatus = -1;
                Logger.d(TAG + "run IOException");
            }
            onCallBack();
            Logger.d(TAG + "e error: =" + e.toString());
            e.printStackTrace();
        }
    }

    // 回调进度，发消息给handler处理
    private void onCallBack() {
        // Only the status code travels in the message; the handler takes every other value from
        // the fields.
        mHandler.sendEmptyMessage(uploadStatus);
    }

    //取消上传
    public void stop() {
        // The loop stops before its next block, and cancelling the call makes a running execute()
        // throw.
        running = false;
        if (call != null) {
            call.cancel();
        }
    }

    //暂停上传
    public void pause() {
        // Shares its lock with the loop's status check and with the call creation, so no block can
        // start after this returns.
        synchronized (this) {
            if (call != null) {
                call.cancel();
            }
            // Status 4 stops both the loop and the progress timer, which disposes itself on its
            // next tick.
            uploadStatus = 4;
        }
    }

    //计算上传进度
    private void showProgress() {
        // Pattern "0" rounds to a whole number with no grouping separators, so Integer.parseInt
        // can read the result.
        DecimalFormat df = new DecimalFormat("0");
        long fileSize = Long.parseLong(uploadTaskEntity.getFileSize());
        double conutSpeed = (double) countUploadSize * 100;
        double test = conutSpeed / (double) fileSize;
        // percent = countUploadSize * 100 / fileSize. For example, 5,242,880 bytes of 12,582,912
        // gives 41.67, which formats as 42.
        percent = Integer.parseInt(df.format(test));

        // Elapsed time is counted in whole seconds since run() started, at least 1 to avoid
        // dividing by zero. So 10 MiB in 4 s shows as 2.5 MiB per second, as formatted by
        // FileUtils.
        usedTime = (System.currentTimeMillis() - startTime) / 1000;
        if (usedTime == 0) usedTime = 1;
        speed = FileUtils.formatFileSize(countUploadSize / usedTime) + "/s";

    }

    //计算上传进度
    private void getUpLoadPercent() {
        //暂停状态不计算
        if (uploadStatus == 4) {
            return;
        }
        int chunkSize = 0;
        if (chuncks == 1) {//分块只有一块
            chunkSize += mBlock.length;//当前块的大小
        } else {//分块有多块
            if (chunk >= 0 && chunk < chuncks) {//如果是1-最后一块
                chunkSize += chunk * blockLength;//已经传完的块的总大小
            } else {
                percent = 100;
            }
        }
        DecimalFormat df = new DecimalFormat("0");
        long fileSize = Long.parseLong(uploadTaskEntity.getFileSize());
        Long sizes = Long.valueOf(chunkSize);
        double conutSpeed = (double) sizes * 100;
        double test = conutSpeed / (double) fileSize;
        percent = Integer.parseInt(df.format(test));

        usedTime = (System.currentTimeMillis() - startTime) / 1000;
        if (usedTime == 0) usedTime = 1;
        speed = FileUtils.formatFileSize(sizes / usedTime) + "/s";


    }

    // 循环执行进度，避免过于卡顿
    protected void delayProgress() {
        // Ticks every 1000 ms on the main thread. While status is 3 it refreshes percent and speed
        // and posts them. On the first tick with any other status it disposes itself, so each
        // run() starts its own timer.
        mResearchProgress = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (uploadStatus == 3) {
                            synchronized (obj) {
                                showProgress();
                                onCallBack();
                            }
                        } else if (mResearchProgress != null) {
                            mResearchProgress.dispose();
                        }
                    }
                });
    }


    public UploadTaskEntity getUploadTaskEntity() {
        return uploadTaskEntity;
    }

    private void close(Closeable c) {
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the client built in the constructor. Calls made after this, including the save
     * request, use the new client.
     */
    public void setClient(OkHttpClient client) {
        mClient = client;
    }

    /**
     * Runs synchronously on the upload thread. It sets uploadStatus to 0 on a 2xx reply and to -1
     * otherwise, and it catches every exception, so the caller only sees the status.
     */
    public void createFolder(FolderCreateBase folderCreateBase) {
        try {
            // The body is the JSON form of folderCreateBase as produced by GsonUtil.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF8"), GsonUtil.GsonString(folderCreateBase));
            Request request = new Request.Builder()
                    .url(RetrofitClient.fileDiskBaseUrl + "file/saveFile")
                    .post(body)
                    .addHeader("Authorization", "Bearer " + MmkvUtil.getInstance().getToken())
                    .build();

            Response response = mClient.newCall(request).execute();
            // The thrown IOException is caught just below, so a non-2xx reply ends with status -1
            // like any other failure.
            if (!response.isSuccessful()) {
                response.close();
                uploadStatus = -1;
                throw new IOException("Unexpected code " + response);
            }
            uploadStatus = 0;
            Logger.d("dev upload 创建文件夹：" + response.body().string());

        } catch (Exception e) {
            e.printStackTrace();
            uploadStatus = -1;
        }
    }

    public Builder getBuilder() {
        return mBuilder;
    }

    public void setBuilder(Builder builder) {
        mBuilder = builder;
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

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public void setActionPause(boolean actionPause) {
        this.actionPause = actionPause;
    }


    public void setUploadListener(UploadListener uploadListener) {
        mListener = uploadListener;
    }

    /**
     * Collects the settings and resume point for one task. uploadStatus defaults to 1, so a new
     * task first reports waiting.
     */
    public static class Builder {
        private String id;
        private String partId;
        private String folderId;
        private int uploadStatus = 1;
        private String url;
        private String fileName;
        private String filePath;
        private int chunck;
        private long countUploadSize;
        private UploadListener listener;
        private UploadTaskEntity uploadTaskEntity;

        public Builder setUploadTaskEntity(UploadTaskEntity uploadTaskEntity) {
            this.uploadTaskEntity = uploadTaskEntity;
            return this;
        }

        /**
         * A random UUID with its dashes removed, 32 hex characters.
         */
        public String getUUId() {
            String returnStr = UUID.randomUUID().toString();
            returnStr = returnStr.replaceAll("-", "");
            return returnStr;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Creates and stores an id on first use. Every later call, including each block's
         * identifier and the handler's setTaskId, then returns the same value.
         */
        public String getId() {
            if (TextUtils.isEmpty(id)) {
                id = getUUId();
            }
            return id;
        }

        public Builder setPartId(String partId) {
            this.partId = partId;
            return this;
        }

        public String getPartId() {
            return partId;
        }

        public String getFolderId() {
            return folderId;
        }

        public Builder setFolderId(String folderId) {
            this.folderId = folderId;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setUploadStatus(int uploadStatus) {
            this.uploadStatus = uploadStatus;
            return this;
        }

        /**
         * Resume point: 0 or 1 start at the first block, and n resumes at block n.
         */
        public Builder setChunck(int chunck) {
            this.chunck = chunck;
            return this;
        }

        public Builder setCountUploadSize(long countUploadSize) {
            this.countUploadSize = countUploadSize;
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

        public Builder setListener(UploadListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The constructor posts the initial status right away, so the listener must already be set
         * on this builder.
         */
        public UploadThreadTask build() {
            return new UploadThreadTask(this);
        }
    }
}
