/*
 * Runs uploads as a started Android service. onStartCommand unpacks the action code, task entity
 * or list, base URL and task limit from the intent and dispatches them through respondAction. Each
 * upload is an UploadThreadTask submitted to a fixed thread pool and kept in a map keyed by local
 * file path. Tasks report through the inner listener, whose callbacks funnel into sendMessage,
 * which writes the state to the LitePal table and rebroadcasts it locally. A cancel shuts the pool
 * down, and the next start or resume builds a new one.
 */
package com.ralverex.base.http.upload2;

import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.orhanobut.logger.Logger;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

public class UploadManagerService extends Service {
    private static final String TAG="gjy upload";
    /**
     * How long cancelAllTask waits, in milliseconds, for tasks to end after shutdown before
     * forcing shutdownNow.
     */
    private final long awaitTime=1000;
    /**
     * init runs in onCreate before any intent is read, so the first pool always has one thread.
     * Values from intents take effect only when start or resume rebuilds a shut-down pool.
     */
    private int maxThreadCount=1;
    private ExecutorService mExecutor;
    /**
     * Keyed by local file path, so one path has at most one tracked task. The concurrent map's
     * iterators tolerate the removal sendMessage makes on completion while pauseAll, resumeAll or
     * cancelAllTask iterate.
     */
    private Map<String, UploadThreadTask> mCurrentTaskList;
    /**
     * Overwritten by every command intent and handed to each task built afterwards.
     */
    private  String baseUrl;

    protected void init() {
        mExecutor = Executors.newFixedThreadPool(maxThreadCount);
        mCurrentTaskList= new ConcurrentHashMap<>(maxThreadCount);
    }

    /**
     * Rebuilds tasks from stored rows in the uploading, waiting or paused state. It restores
     * chunk, uploaded size, task id, part id and folder id, so each upload continues from its
     * recorded point. It only fills the map; resumeAll submits the tasks. It uses the current
     * baseUrl, which onStartCommand sets before dispatching.
     */
    protected  void  initDBData(){
        List<UploadTaskEntity> uploadTaskEntities = LitePal.findAll(UploadTaskEntity.class);
        if (uploadTaskEntities != null&&!uploadTaskEntities.isEmpty()) {
            for (UploadTaskEntity entity : uploadTaskEntities){
                if(entity.getState()==UploadConfig.UPLOAD_STATE_ING
                        ||entity.getState()==UploadConfig.UPLOAD_STATE_WAIT
                        ||entity.getState()==UploadConfig.UPLOAD_STATE_PAUSE){

                   UploadThreadTask task=new UploadThreadTask.Builder()
                           .setChunck(entity.getChunk())
                           .setCountUploadSize(entity.getCountUploadSize())
                           .setId(entity.getTaskId())
                           .setUrl(baseUrl)
                           .setListener(listener)
                           .setUploadStatus(entity.getState())
                           .setUploadTaskEntity(entity)
                           .setPartId(entity.getPart_id())
                           .setFolderId(entity.getParent_files_id())
                           .setFilePath(entity.getFileLocalPath())
                           .build();
                   mCurrentTaskList.put(entity.getFileLocalPath(),task);
                }
            }
        }
    }


    /**
     * Binding is not supported; clients drive the service only through startService.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return  null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
        Logger.d( "gjy uploadonCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default return value is START_STICKY, so after the process is killed the system can
        // restart the service with a null intent; nothing is dispatched in that case.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);

        } else {
            // A missing action extra is treated as WAIT, which starts an upload.
            int action = intent.getIntExtra(UploadConfig.ACTION, UploadConfig.UPLOAD_STATE_WAIT);
            UploadTaskEntity uploadTaskEntity=intent.getParcelableExtra(UploadConfig.UPLOAD_TASK_ENTITY);

            List<UploadTaskEntity> uploadTaskEntities=intent.getParcelableArrayListExtra(UploadConfig.PATH_ARRAY);
            baseUrl=intent.getStringExtra(UploadConfig.UPLOAD_BASE_URL);
            maxThreadCount = intent.getIntExtra(UploadConfig.MAX_THREAD_COUNT,UploadConfig.MAX_UPLOAD_THREAD_COUNT);
            respondAction(action,uploadTaskEntity,uploadTaskEntities);
        }
        Logger.d("gjy uploadonStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onDestroy() {
        mExecutor.shutdownNow();
        super.onDestroy();
        Logger.d("gjy upload服务 onDestroy");
    }

    /**
     * WAIT and START both start, with a non-empty list taking priority over the single entity.
     * CANCEL and DELETE both drop every task. Other codes, such as ING, COMPLETE or ERROR, do
     * nothing.
     */
    protected void respondAction(int action,UploadTaskEntity uploadTaskEntity,List<UploadTaskEntity> uploadTaskEntities){
        switch (action) {

            case UploadConfig.UPLOAD_STATE_WAIT:
            case UploadConfig.UPLOAD_STATE_START:
                if(uploadTaskEntities != null && !uploadTaskEntities.isEmpty()){
                    start(uploadTaskEntities);
                }else{
                    start(uploadTaskEntity);
                }
                break;
            case UploadConfig.UPLOAD_STATE_RESUME:
                resume(uploadTaskEntity);
                break;
            case UploadConfig.UPLOAD_STATE_PAUSE:
                pauseAll();
                break;
            case UploadConfig.UPLOAD_STATE_RESUME_All:
                resumeAll();
                break;
            case UploadConfig.UPLOAD_STATE_CANCEL:
            case UploadConfig.UPLOAD_STATE_DELETE:
                cancelAllTask();
                break;
            case UploadConfig.UPLOAD_STATE_RE_START:
                reStart(uploadTaskEntity);
                break;
            default:
                break;
        }

    }

    protected void start(UploadTaskEntity uploadTaskEntity){
        UploadThreadTask uploadThreadTask;

        // A task already tracked for this path is resubmitted as it is, keeping its progress.
        // Otherwise a new one starts at chunk 1 with nothing uploaded and status 1, the WAIT code.
        if(mCurrentTaskList.containsKey(uploadTaskEntity.getFileLocalPath())){
            uploadThreadTask=mCurrentTaskList.get(uploadTaskEntity.getFileLocalPath());

        }else{
            uploadThreadTask=new UploadThreadTask.Builder()
                    .setChunck(1)
                    .setCountUploadSize(0)
                    .setUrl(baseUrl)
                    .setListener(listener)
                    .setUploadStatus(1)
                    .setUploadTaskEntity(uploadTaskEntity)
                    .setPartId(uploadTaskEntity.getPart_id())
                    .setFolderId(uploadTaskEntity.getParent_files_id())
                    .setFilePath(uploadTaskEntity.getFileLocalPath())
                    .build();
        }

        // cancelAllTask leaves the pool shut down, so a start after a cancel needs a new pool,
        // sized by the latest maxThreadCount.
        if(mExecutor.isShutdown()){
            mExecutor=Executors.newFixedThreadPool(maxThreadCount);
        }

        mExecutor.submit(uploadThreadTask);
        mCurrentTaskList.put(uploadTaskEntity.getFileLocalPath(),uploadThreadTask);
    }

    protected void start( List<UploadTaskEntity> uploadTaskEntities){
        if(uploadTaskEntities.isEmpty()){
            return;
        }
        for (UploadTaskEntity entity:uploadTaskEntities
             ) {
            if(mCurrentTaskList.containsKey(entity.getFileLocalPath())){

               resume(entity);
            }else {
                start(entity);
            }

        }
    }

    protected void resume(UploadTaskEntity uploadTaskEntity){
       UploadThreadTask uploadThreadTask;
       uploadTaskEntity.setState(UploadConfig.UPLOAD_STATE_RESUME);
       if(mCurrentTaskList.containsKey(uploadTaskEntity.getFileLocalPath())){
           uploadThreadTask=mCurrentTaskList.get(uploadTaskEntity.getFileLocalPath());

       }else{
           // A new task takes its chunk and uploaded size from the entity, so it continues from
           // the recorded point instead of chunk 1.
           uploadThreadTask=new UploadThreadTask.Builder()
                   .setChunck(uploadTaskEntity.getChunk())
                   .setCountUploadSize(uploadTaskEntity.getCountUploadSize())
                   .setId(uploadTaskEntity.getTaskId())
                   .setUrl(baseUrl)
                   .setListener(listener)
                   .setUploadStatus(UploadConfig.UPLOAD_STATE_RESUME)
                   .setUploadTaskEntity(uploadTaskEntity)
                   .setPartId(uploadTaskEntity.getPart_id())
                   .setFolderId(uploadTaskEntity.getParent_files_id())
                   .setFilePath(uploadTaskEntity.getFileLocalPath())
                   .build();
       }
       if(uploadThreadTask!=null){

           // Cleared before the task is submitted again, undoing the flag that pauseAll sets.
           uploadThreadTask.setActionPause(false);
       }
        if(mExecutor.isShutdown()){
            mExecutor=Executors.newFixedThreadPool(maxThreadCount);
        }
        mExecutor.submit(uploadThreadTask);

       mCurrentTaskList.put(uploadTaskEntity.getFileLocalPath(),uploadThreadTask);
    }

    /**
     * Starts a path from scratch. The stored row is deleted and the tracked task is stopped and
     * dropped, so start finds no entry and builds a fresh task at chunk 1 with zero bytes
     * uploaded.
     */
    protected void reStart(UploadTaskEntity uploadTaskEntity) {

        if(mCurrentTaskList != null){
            LitePal.deleteAll(UploadTaskEntity.class, "fileLocalPath = ?", uploadTaskEntity.getFileLocalPath());

            Iterator iterator = mCurrentTaskList.entrySet().iterator();
            while(iterator.hasNext()){
                Map.Entry entry = (Map.Entry)iterator.next();
                UploadThreadTask task = (UploadThreadTask)entry.getValue();
                UploadTaskEntity taskEntity = task.getUploadTaskEntity();
                if(taskEntity.getFileLocalPath().equals(uploadTaskEntity.getFileLocalPath())){
                    task.stop();
                    mCurrentTaskList.remove(uploadTaskEntity.getFileLocalPath());
                    // The map holds at most one task per path, so the search can stop at the first
                    // match.
                    break;
                }
            }

            uploadTaskEntity.setComplete(false);
            uploadTaskEntity.setPercent(0);
            uploadTaskEntity.setState(UploadConfig.UPLOAD_STATE_WAIT);
            start( uploadTaskEntity);
        }
    }

    /**
     * Tasks stay in the map after pausing, so resume and resumeAll reuse them with their progress.
     */
    protected void pauseAll(){
        if(mCurrentTaskList != null){
            Iterator iterator = mCurrentTaskList.entrySet().iterator();
            while(iterator.hasNext()){
                Map.Entry entry = (Map.Entry)iterator.next();
                UploadThreadTask task = (UploadThreadTask) entry.getValue();
                task.setUploadStatus(UploadConfig.UPLOAD_STATE_PAUSE);

                task.pause();
              task.setActionPause(true);
            }
        }
    }


    protected void resumeAll(){
        if(mCurrentTaskList != null){
            // An empty map, as after the service was recreated or every task completed, is
            // refilled from the database first.
            if(mCurrentTaskList.isEmpty()){
                initDBData();
            }
            Iterator iterator = mCurrentTaskList.entrySet().iterator();
            while(iterator.hasNext()){
                Map.Entry entry = (Map.Entry)iterator.next();
                UploadThreadTask task = (UploadThreadTask) entry.getValue();
                task.setUploadStatus(UploadConfig.UPLOAD_STATE_RESUME_All);
                mExecutor.submit(task
                );
                mCurrentTaskList.put(task.getUploadTaskEntity().getFileLocalPath(),task);
                task.setActionPause(false);
            }
        }
    }

    /**
     * Deletes every stored row, stops every tracked task and clears the map. It then shuts the
     * pool down and waits up to awaitTime (1000 ms) before interrupting whatever still runs.
     */
    protected void cancelAllTask(){
        if(mCurrentTaskList != null){

            LitePal.deleteAll(UploadTaskEntity.class);
            Iterator iterator = mCurrentTaskList.entrySet().iterator();
            while(iterator.hasNext()){
                Map.Entry entry = (Map.Entry)iterator.next();
                UploadThreadTask task = (UploadThreadTask) entry.getValue();
                task.stop();
            }
                mCurrentTaskList.clear();

        }
        if (!mExecutor.isShutdown()) {
            mExecutor.shutdown();
        }
        try {
            if(!mExecutor.awaitTermination(awaitTime, TimeUnit.MILLISECONDS)) {
                mExecutor.shutdownNow();
            }
        } catch (InterruptedException e) {
            mExecutor.shutdownNow();
            // Restores the interrupt flag that catching InterruptedException cleared.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Synchronized so that callbacks from several tasks persist and broadcast one at a time. A
     * non-null entity has its state mapped to the matching broadcast action. A null entity means
     * cancel-all: the map and table are cleared and the service stops itself.
     */
    protected synchronized void sendMessage(UploadTaskEntity uploadTaskEntity, String errorMessage) {
        Intent intent = new Intent();
        if (uploadTaskEntity != null) {

            int state = uploadTaskEntity.getState();
            if (state == UploadConfig.UPLOAD_STATE_WAIT) {
                intent.setAction(UploadConfig.UPLOAD_WAIT);
                // WAIT is the only state that calls save(), which writes the row. Every other
                // state only updates the row matched by fileLocalPath, so a task that never
                // reported WAIT has no row for those updates to change.
                uploadTaskEntity.save();
            } else {
                if (state == UploadConfig.UPLOAD_STATE_START) {
                    intent.setAction(UploadConfig.UPLOAD_START);
                } else if (state == UploadConfig.UPLOAD_STATE_ING) {
                    intent.setAction(UploadConfig.UPLOAD_ING);
                } else if (state == UploadConfig.UPLOAD_STATE_PAUSE) {
                    intent.setAction(UploadConfig.UPLOAD_PAUSE);
                }else if (state == UploadConfig.UPLOAD_STATE_RESUME) {
                    intent.setAction(UploadConfig.UPLOAD_RESUME);
                }else if (state == UploadConfig.UPLOAD_STATE_RESUME_All) {
                    intent.setAction(UploadConfig.UPLOAD_RESUME_ALL);
                } else if (state == UploadConfig.UPLOAD_STATE_ERROR) {
                    intent.setAction(UploadConfig.UPLOAD_ERROR);

                } else if (state == UploadConfig.UPLOAD_STATE_COMPLETE) {
                    intent.setAction(UploadConfig.UPLOAD_COMPLETE);
                    // A finished task leaves the map, so a later start for the same path builds a
                    // new task.
                    mCurrentTaskList.remove(uploadTaskEntity.getFileLocalPath());
                }
                // Only these four columns change; the entity's other stored fields keep the values
                // they had when it was saved.
                ContentValues values = new ContentValues();
                values.put("state", uploadTaskEntity.getState());
                values.put("percent", uploadTaskEntity.getPercent());
                values.put("isComplete", uploadTaskEntity.isComplete());
                values.put("chunk", uploadTaskEntity.getChunk());
                LitePal.updateAll(UploadTaskEntity.class, values, "fileLocalPath = ?", uploadTaskEntity.getFileLocalPath());
            }

            intent.putExtra(UploadConfig.UPLOAD_TASK_ENTITY, uploadTaskEntity);
            intent.putExtra(UploadConfig.ERROR_MESSAGE, errorMessage);

        }   else  {

            if(mCurrentTaskList != null){
                mCurrentTaskList.clear();
                LitePal.deleteAll(UploadTaskEntity.class);
            }
            intent.setAction(UploadConfig.UPLOAD_CANCEL);
            // stopSelf leads to onDestroy, which shuts the pool down with shutdownNow.
            stopSelf();
        }

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Passed to every task the service builds. Each callback forwards to sendMessage with an empty
     * error message, except onUploadError, which passes its message. onUploadAllCancel passes a
     * null entity to select the cancel branch.
     */
    UploadListener listener=new UploadListener() {
        @Override
        public void onUploadingWait(UploadTaskEntity uploadTaskEntity) {
            sendMessage(uploadTaskEntity , "");
        }

        @Override
        public void onUploadingStart(UploadTaskEntity uploadTaskEntity) {
            sendMessage(uploadTaskEntity , "");
        }

        @Override
        public void onUploading(UploadTaskEntity uploadTaskEntity) {
            sendMessage(uploadTaskEntity , "");
        }

        @Override
        public void onUploadSuccess(UploadTaskEntity uploadTaskEntity) {
            sendMessage(uploadTaskEntity , "");
        }

        @Override
        public void onUploadError(UploadTaskEntity uploadTaskEntity, String errorMessage) {
            sendMessage(uploadTaskEntity , errorMessage);
        }

        @Override
        public void onUploadPause(UploadTaskEntity uploadTaskEntity) {
            sendMessage(uploadTaskEntity , "");
        }

        @Override
        public void onUploadAllCancel() {
            sendMessage(null , "");
        }
    };
}
