/*
 * Gives app code one shared entry point to the upload service. Every command becomes an Intent to
 * UploadManagerService, started with the FileDown.getInstances() context, carrying an action code,
 * an optional task entity or list, the current base URL and the task limit. Results come back as
 * local broadcasts, which the receiver turns into calls on the registered UploadListener. The base
 * URL and task limit are read as each command is sent, so the setters must run before the commands
 * they should affect.
 */
package com.ralverex.base.http.upload2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralverex.base.http.download2.FileDown;
import com.ralverex.base.net.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

public class UploadHelper {
    private static UploadHelper mInstance;
    /**
     * Sent with every command. The service builds its first pool with one thread and uses this
     * count only when it rebuilds the pool after a cancel has shut it down.
     */
    protected int maxThreadTaskCount=2;	//上传线程数
    protected UploadListener progressListener;
    /**
     * Read once, when the singleton is constructed; change it through setUploadBaseUrl.
     */
    protected String uploadBaseUrl= RetrofitClient.fileDiskUploadBaseUrl;//上传地址

    /**
     * Builds the instance on the first call and returns the same one afterwards, so settings made
     * by one caller are seen by all.
     */
    public  static UploadHelper getInstance() {
        if(mInstance == null){
            synchronized (UploadHelper.class) {
                mInstance = new UploadHelper();
            }
        }
        return mInstance;
    }

    public void setUploadBaseUrl(String uploadBaseUrl) {
        this.uploadBaseUrl = uploadBaseUrl;
    }

    public void setMaxTask(int maxThreadTaskCount){
        this.maxThreadTaskCount=maxThreadTaskCount;
    }

    /**
     * The service handles WAIT like START: it resubmits a task already tracked for the file path,
     * or builds one starting from chunk 1.
     */
    public void start(UploadTaskEntity uploadTaskEntity){
        startService(uploadTaskEntity,UploadConfig.UPLOAD_STATE_WAIT,null);
    }

    /**
     * The service deletes the stored row for this path, stops its tracked task and starts the
     * upload again from zero.
     */
    public void reStart(UploadTaskEntity uploadTaskEntity){
        startService(uploadTaskEntity,UploadConfig.UPLOAD_STATE_RE_START,null);

    }

    /**
     * The list is copied into an ArrayList when it is put in the intent, so any List type is accepted.
     */
    public void start(List<UploadTaskEntity> list){
        // Each entity whose path the service already tracks is resumed; the rest are started.
        startService(null,UploadConfig.UPLOAD_STATE_WAIT,list);
    }

    public void resume(UploadTaskEntity uploadTaskEntity){
        startService(uploadTaskEntity,UploadConfig.UPLOAD_STATE_RESUME,null);
    }

    public void pauseAll() {
        startService(null,UploadConfig.UPLOAD_STATE_PAUSE,null);
    }

    /**
     * When the service holds no tasks in memory, it first reloads waiting, uploading and paused
     * rows from the database.
     */
    public void resumeAll() {
        startService(null,UploadConfig.UPLOAD_STATE_RESUME_All,null);
    }

    public void cancelAll() {
        startService(null,UploadConfig.UPLOAD_STATE_CANCEL,null);
    }

    /**
     * The entity extra is put even when it is null; the list extra only when a list is given.
     */
    protected void  startService(UploadTaskEntity uploadTaskEntity, int uploadStatus ,  List<UploadTaskEntity> list){
        Intent intent = new Intent(FileDown.getInstances(), UploadManagerService.class);

        intent.putExtra(UploadConfig.ACTION, uploadStatus);

        intent.putExtra(UploadConfig.UPLOAD_TASK_ENTITY, uploadTaskEntity);
        intent.putExtra(UploadConfig.UPLOAD_BASE_URL, uploadBaseUrl);

        intent.putExtra(UploadConfig.MAX_THREAD_COUNT, maxThreadTaskCount);
        if(list != null ){
            intent.putParcelableArrayListExtra(UploadConfig.PATH_ARRAY, (ArrayList<? extends Parcelable>) new ArrayList<UploadTaskEntity>(list));
        }
        FileDown.getInstances().startService(intent);
    }

    public void registerListener(UploadListener listener){
        progressListener=listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(UploadConfig.UPLOAD_START);
        filter.addAction(UploadConfig.UPLOAD_PAUSE);
        filter.addAction(UploadConfig.UPLOAD_RESUME);
        filter.addAction(UploadConfig.UPLOAD_WAIT);
        filter.addAction(UploadConfig.UPLOAD_ING);
        filter.addAction(UploadConfig.UPLOAD_COMPLETE);
        filter.addAction(UploadConfig.UPLOAD_ERROR);
        filter.addAction(UploadConfig.UPLOAD_DELETE);
        filter.addAction(UploadConfig.UPLOAD_CANCEL);

        LocalBroadcastManager.getInstance(FileDown.getInstances()).registerReceiver(receiver, filter);
    }


    public void unRegisterListener(){
        progressListener=null;
        LocalBroadcastManager.getInstance(FileDown.getInstances()).unregisterReceiver(receiver);
    }

    /**
     * Cancel is checked first because that broadcast carries no entity. UPLOAD_RESUME and
     * UPLOAD_DELETE pass the filter but match no branch, so they reach no listener method.
     */
    BroadcastReceiver receiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if(action.equals(UploadConfig.UPLOAD_CANCEL)){
                progressListener.onUploadAllCancel();
            }else{
                UploadTaskEntity uploadTaskEntity=intent.getParcelableExtra(UploadConfig.UPLOAD_TASK_ENTITY);

                String errorMessage=intent.getStringExtra(UploadConfig.ERROR_MESSAGE);

                if(action.equals(UploadConfig.UPLOAD_WAIT)) {
                    progressListener.onUploadingWait(uploadTaskEntity);

                } else if(action.equals(UploadConfig.UPLOAD_START)) {
                    progressListener.onUploadingStart(uploadTaskEntity);
                }else if(action.equals(UploadConfig.UPLOAD_ING)) {
                    progressListener.onUploading(uploadTaskEntity);
                } else if(action.equals(UploadConfig.UPLOAD_PAUSE)) {
                    progressListener.onUploadPause(uploadTaskEntity);
                } else if(action.equals(UploadConfig.UPLOAD_COMPLETE)) {
                    progressListener.onUploadSuccess(uploadTaskEntity);
                } else if(action.equals(UploadConfig.UPLOAD_ERROR)) {
                    progressListener.onUploadError(uploadTaskEntity, errorMessage);
                }

            }
        }
    };

}
