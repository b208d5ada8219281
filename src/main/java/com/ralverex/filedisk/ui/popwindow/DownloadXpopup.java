/*
 * Shows a bottom sheet that downloads one file-disk entry and reports the outcome through
 * OnDownloadSucceed. The constructor flag picks one of two paths. When openFile is true,
 * download() streams the file through SingleDownLoadManager, and a ProgressCallBack writes it into
 * destFileDir. Otherwise download2() queues the URL on the shared DownloadHelper, and this popup
 * receives the DownloadListener callbacks. onCreate binds the views, deletes any existing copy at
 * the target path and then starts the chosen path; the cancel icon later uses the loadUrl and
 * filePath those methods set.
 */
package com.ralverex.filedisk.ui.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.king.app.updater.view.NumberProgressBar;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.Constant;
import com.ralverex.base.http.SingleDownLoadManager;
import com.ralverex.base.http.download.ProgressCallBack;
import com.ralverex.base.http.download2.DownloadHelper;
import com.ralverex.base.http.download2.DownloadListener;
import com.ralverex.base.net.RetrofitClient;
import com.telritro.coremodule.utils.MmkvUtil;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.utils.FileTypeUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import okhttp3.ResponseBody;

public class DownloadXpopup extends BottomPopupView implements DownloadListener {


    /**
     * Entry being downloaded. Its file_size must be a decimal string, because onCreate parses it
     * with Long.parseLong, which throws on non-numeric text.
     */
    private FileList fileList;
    private TextView tvFileName,tvFileSize;
    private ImageView ivCancel,icon;
    /**
     * Assigned only in helper mode (openFile false), and the cancel handler and onDismiss read it
     * only in that mode.
     */
    private DownloadHelper mHelper;
    private NumberProgressBar numberProgressBar;
    private boolean openFile;
    /**
     * Relative download path plus a token query. It stays null until a download method sets it,
     * and the cancel icon does nothing while it is empty.
     */
    private String loadUrl;
    private String filePath;
    String destFileDir = Constant.APP_STORAGE_PATH + "download/";
    public DownloadXpopup(Context context, FileList fileList, boolean openFile) {
        super(context);
        this.fileList = fileList;
        this.openFile = openFile;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.file_download_popup_layout;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getPopupHeight() {
        // Height is half the window width, so a 1080 px wide window gives a 540 px sheet.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .5f);
    }
    @Override
    protected void onCreate() {
        super.onCreate();

        icon=findViewById(R.id.iv_file_icon);
        tvFileName=findViewById(R.id.tv_file_name);
        tvFileSize=findViewById(R.id.tv_file_size);
        ivCancel=findViewById(R.id.iv_cancel);
        numberProgressBar=findViewById(R.id.npb_download);
        try {
            // Only the displayed name is URL-decoded; paths and URLs still use the raw name. Every
            // Java platform must support UTF-8, so the catch is not expected to run.
            tvFileName.setText(URLDecoder.decode(fileList.getFile_name(),"UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        File file = new File(destFileDir+fileList.getFile_name());
        Logger.d("xyz destFileDir:"+destFileDir+fileList.getFile_name());
        // An existing copy is deleted only when the name resolves inside destFileDir, so no file
        // outside that directory is removed.
        if(file.exists() && isInDownloadDir(fileList.getFile_name())){
            FileUtils.delete(file);
        }

        FileTypeUtils.setFileIcon(icon,fileList.getFile_name(),fileList.getFid(),fileList.getFile_id(),false);
        ivCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // A set loadUrl means a download method has run. download2 assigns it only after
                // the directory check passes, while download() assigns it before the check.
                if(!TextUtils.isEmpty(loadUrl)){
                    if(openFile){
                        SingleDownLoadManager.getInstance().downloadCancel(filePath);
                    }else{
                        // The helper is keyed by the full URL, so this string must match the one
                        // download2 passed to start.
                        mHelper.delete(RetrofitClient.fileDiskBaseUrl+loadUrl);
                    }
                    numberProgressBar.setProgress(0);
                    if(mListener!=null){
                        mListener.downloadCancel();
                    }
                }
            }
        });
        tvFileSize.setText(com.ralverex.base.utils.FileUtils.formatFileSize(Long.parseLong(fileList.getFile_size())));
       if(openFile){
           // In stream mode the bar's maximum is the byte size divided by 2048, so 1,048,576 bytes
           // gives 512. The value that progress(int) receives is shown against that maximum.
           numberProgressBar.setMax((int) (Long.parseLong(fileList.getFile_size())/2048L));
           download();
           Logger.d("下载长度:"+(int) (Long.parseLong(fileList.getFile_size())/2048L));
       }else{
           // Helper mode reports percentages, hence a maximum of 100. The listener is registered
           // before download2 starts the task, and the save path is the same directory as
           // destFileDir.
           mHelper = DownloadHelper.getInstance();
           numberProgressBar.setMax(100);
           mHelper.registerListener(this);
           mHelper.setMaxTask(3);
           mHelper.setSavePath(Constant.APP_STORAGE_PATH+"download/");
           download2();
       }

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Only helper mode registered a listener, so only that mode unregisters it.
        if(!openFile){
            mHelper.unRegisterListener();
        }

    }

    /**
     * Resolves the directory and the joined path to canonical form, then checks that the target
     * starts with the directory plus a separator. A name like "../a.txt" resolves above the
     * directory and returns false. The added separator keeps a sibling such as "download2/x" from
     * passing as inside "download". Any IOException counts as outside.
     */
    private boolean isInDownloadDir(String fileName) {
        try {
            String base = new File(destFileDir).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            String target = new File(destFileDir + fileName).getCanonicalPath();
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * If the name leaves the download directory, this reports downloadFailed and returns before
     * loadUrl is set. Otherwise it records the entry with the helper and starts it under the full
     * URL, which is also the key used for delete.
     */
    public void download2() {
        if(!isInDownloadDir(fileList.getFile_name())){
            if(mListener!=null){
                mListener.downloadFailed();
            }
            return;
        }
        loadUrl="file/download/"+fileList.getFid()+"?access_token="+ MmkvUtil.getInstance().getToken();
        Logger.d("下载url："+RetrofitClient.fileDiskBaseUrl+"file/download/"+fileList.getFid());
        mHelper.saveDownloadInfo(fileList.getFid(),RetrofitClient.fileDiskBaseUrl+loadUrl,fileList.getFile_name(), Long.parseLong(fileList.getFile_size()),fileList.getCreate_time(),fileList.getCreate_user(),6,23,0);
        mHelper.start(RetrofitClient.fileDiskBaseUrl+loadUrl);
    }

    /**
     * Sets loadUrl and filePath first, then checks the name. On failure the listener gets
     * downloadFailed and no load starts.
     */
    public void download(){

        loadUrl="file/download/"+fileList.getFid()+"?access_token="+ MmkvUtil.getInstance().getToken();
        filePath= destFileDir+fileList.getFile_name();
        Logger.d("下载getFile_name："+fileList.getFile_name());
        if(!isInDownloadDir(fileList.getFile_name())){
            if(mListener!=null){
                mListener.downloadFailed();
            }
            return;
        }
        SingleDownLoadManager.getInstance().load(loadUrl,
                new ProgressCallBack<ResponseBody>(destFileDir,fileList.getFile_name()){
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onCompleted() {
                        Logger.d("下载onCompleted");
                    }
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        if(mListener!=null){
                            Logger.d("下载成功");
                            mListener.downloadSucceed();
                        }
                    }
                    @Override
                    public void progress(final long progress, final long total) {
                    }

                    @Override
                    public void progress(int progress) {
                        Logger.d("下载进度````````："+progress);
                        numberProgressBar.setProgress(progress);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("下载错误回调："+e);
                        if(mListener!=null){
                            mListener.downloadFailed();
                        }

                    }
                });
    }
    /**
     * Receives success, failure and cancel events from both download paths. It may stay null, and
     * every call site checks it first.
     */
    private OnDownloadSucceed mListener = null;

    public BasePopupView setOnDownloadSucceed(OnDownloadSucceed listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void start(String url) {
        //添加下载的时候
        Logger.d("下载start");
    }

    @Override
    public void pause(String url) {
        //暂停
        Logger.d("下载pause");
    }

    @Override
    public void progress(long read, long count, boolean done, String url, long bps) {
        //下载中
        Logger.d("下载read:"+read+"contentLength:"+count+"done:"+done+"kbs:"+bps);
        // Converts bytes to a percent in long arithmetic, so 512 read of 2048 gives 25. count must
        // be positive, or the division throws.
        int progress = (int) (read * 100 / count);
        numberProgressBar.setProgress(progress);
    }

    @Override
    public void wait(String url) {
        //等待下载
        Logger.d("下载wait");
    }

    @Override
    public void complete(String url, File file) {
        //下载完成
        if(mListener!=null){
            Logger.d("下载成功");
            mListener.downloadSucceed();
        }
        Logger.d("下载complete:"+"file.getAbsolutePath:"+file.getPath());
    }

    @Override
    public void error(String url, String e) {
        //下载错误
        Logger.d("下载error:"+"msg:"+e);
        // The helper's message is shown as a toast before the listener hears of the failure.
        ToastUtils.showShort(e);
            if(mListener!=null){
                mListener.downloadFailed();
            }

    }

    @Override
    public void delete(String url) {
        //删除
        Logger.d("下载delete");
    }

    @Override
    public void cancel(String url) {

    }

    /**
     * downloadFailed is also sent when the file name resolves outside the download directory,
     * before any transfer starts.
     */
    public interface OnDownloadSucceed {
        void downloadSucceed();
        void downloadFailed();
        void downloadCancel();
    }
}
