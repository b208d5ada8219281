/*
 * Feeds the download screens three lists of Aria DownloadEntity objects through the one-shot
 * events in uc: in progress, finished and failed. In-progress lists merge placeholder entities
 * built from FileList beans with Aria's own active tasks. Finished lists merge Aria's completed
 * tasks with every FileList row stored in LitePal. download registers Aria tasks whose URLs carry
 * the stored access token, and removeAllTaskAndRecord clears tasks, records and all three lists.
 * Each entity carries its FileList bean as JSON, either in str or in the task's extend field.
 */
package com.ralverex.filedisk.viewmodel;

import android.app.Application;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.util.FileUtil;
import com.orhanobut.logger.Logger;
import com.ralverex.base.bus.Messenger;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.base.global.Constant;
import com.ralverex.base.net.RetrofitClient;
import com.ralverex.base.utils.GsonUtil;
import com.telritro.coremodule.utils.MmkvUtil;
import com.ralverex.base.utils.RxUtils;
import com.ralverex.filedisk.beans.FileList;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

public class DownloadVM extends ToolbarViewModel {

    public UIChangeObservable uc;

    public DownloadVM(Application application) {
        super(application);
        init();
    }

    /**
     * Runs from the constructor after super, so uc and downloadEntityList exist before any other
     * method is called.
     */
    void init() {
        uc = new UIChangeObservable();
        downloadEntityList = new ArrayList<>();
    }

    /**
     * Scratch value that each method writes just before reading it, so it carries nothing from one
     * call to the next.
     */
    private String loadUrl;
    /**
     * Placeholders added by initAriaData. Nothing in this class clears the list,
     * removeAllTaskAndRecord included, so entries accumulate across calls.
     */
    private List<DownloadEntity> downloadEntityList;

    /**
     * Builds one placeholder per bean: not complete, 0 percent, state 3, a URL with the current
     * token, and the bean JSON in str. These are not Aria tasks, so nothing is downloaded here;
     * the result is published through getDownloadList.
     */
    public void initAriaData(List<FileList> datas) {
        for (int i = 0; i < datas.size(); i++) {
            FileList bean = datas.get(i);
            loadUrl = "file/download/" + bean.getFid() + "?access_token=" + MmkvUtil.getInstance().getToken();
            DownloadEntity entity = new DownloadEntity();
            entity.setComplete(false);
            entity.setUrl(RetrofitClient.fileDiskBaseUrl + loadUrl);
            entity.setPercent(0);
            entity.setFileName(bean.getFile_name());
            entity.setState(3);
            entity.setStr(GsonUtil.GsonString(bean));
            downloadEntityList.add(entity);
        }
        getDownloadList();
    }


    public void getDownloadList() {
        List<DownloadEntity> downloadTask = Aria.download(this).getTaskList();
        // Starts from a copy of the placeholders, so Aria entries are appended after them without
        // changing the field. Aria tasks in states 2, 3 and 4 are kept; with no tasks, only the
        // placeholders are published.
        List<DownloadEntity> downloadingData = new ArrayList<>(downloadEntityList);
        if (downloadTask != null && !downloadTask.isEmpty()) {
            for (DownloadEntity entity : downloadTask) {
                if (entity.getState() == 3 || entity.getState() == 4 || entity.getState() == 2)
                    downloadingData.add(entity);
            }
            uc.downloadingData.setValue(downloadingData);
        } else
            uc.downloadingData.setValue(downloadingData);

    }

    public void getDownloadedList() {
        List<DownloadEntity> downloadedData = new ArrayList<>();
        List<DownloadEntity> allCompleteTask = Aria.download(this).getAllCompleteTask();
        if (allCompleteTask != null && !allCompleteTask.isEmpty()) {
            for (DownloadEntity entity : allCompleteTask) {
                if (entity.getState() == 1)
                    downloadedData.add(entity);
            }

        }
        // Every LitePal FileList row becomes a finished entity at 100 percent and state 1, whether
        // or not its file is still on disk.
        List<FileList> fileLists = LitePal.findAll(FileList.class);
        if (fileLists != null && !fileLists.isEmpty()) {

            for (int i = 0; i < fileLists.size(); i++) {
                FileList bean = fileLists.get(i);
                loadUrl = "file/download/" + bean.getFid() + "?access_token=" + MmkvUtil.getInstance().getToken();
                DownloadEntity entity = new DownloadEntity();
                entity.setComplete(true);
                entity.setUrl(RetrofitClient.fileDiskBaseUrl + loadUrl);
                entity.setPercent(100);
                entity.setFileName(bean.getFile_name());
                entity.setState(1);
                entity.setStr(GsonUtil.GsonString(bean));
                downloadedData.add(entity);
            }
        }

        // Reversing puts the last database row first and Aria's tasks last: Aria [A] with rows
        // [r1, r2] gives [r2, r1, A].
        if (!downloadedData.isEmpty()) Collections.reverse(downloadedData);

        uc.downloadedData.setValue(downloadedData);
    }


    public void getDownloadErrorList() {
        List<DownloadEntity> downloadErrorData = new ArrayList<>();
        // Only not-complete tasks in state 0 are reported as failed; a null or empty task list
        // publishes an empty list.
        List<DownloadEntity> downloadeds = Aria.download(this).getAllNotCompleteTask();
        if (downloadeds != null && !downloadeds.isEmpty()) {
            for (DownloadEntity entity : downloadeds) {
                if (entity.getState() == 0)
                    downloadErrorData.add(entity);
            }
            uc.downloadErrorData.setValue(downloadErrorData);
        } else
            uc.downloadErrorData.setValue(downloadErrorData);
    }


    public void sendUpdateMessage(String message) {
        Messenger.getDefault().send(message, "refresh_recent_file_list");
    }


    /**
     * isSingle uses only the first element, so an empty list throws IndexOutOfBoundsException, and
     * it saves to download/ plus the base name. The batch path saves each file to its localPath
     * joined directly to the base name, so localPath must end with a separator: "/x/docs/" with
     * "a/b.pdf" gives "/x/docs/b.pdf". Batch errors are ignored, and emission is bound to the view
     * model's lifecycle.
     */
    public void download(Object target, List<FileList> list, boolean isSingle) {
        if (isSingle) {
            loadUrl = "file/download/" + list.get(0).getFid() + "?access_token=" + MmkvUtil.getInstance().getToken();
            String file_path = Constant.APP_STORAGE_PATH + "download/" + new File(list.get(0).getFile_name()).getName();
            Logger.d("aria 下载：" + RetrofitClient.fileDiskBaseUrl + "file/download/" + list.get(0).getFid());
            Logger.d("aria 路径：" + file_path);
            Aria.download(target)
                    .load(RetrofitClient.fileDiskBaseUrl + loadUrl)     //读取下载地址
                    .setFilePath(file_path)    //设置文件保存的完整路径
                    .setExtendField(GsonUtil.GsonString(list.get(0)))
                    .create();
        } else {
            Observable.fromIterable(list).compose(RxUtils.schedulersTransformer()) //线程调度
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //感知生命周期
                    .subscribe(new DisposableObserver<FileList>() {
                        @Override
                        public void onNext(FileList file) {

                            loadUrl = "file/download/" + file.getFid() + "?access_token=" + MmkvUtil.getInstance().getToken();
                            //创建文件夹
                            FileUtil.createDir(file.getLocalPath());

                            Aria.download(target)
                                    .load(RetrofitClient.fileDiskBaseUrl + loadUrl)     //读取下载地址
                                    .setFilePath(file.getLocalPath() + new File(file.getFile_name()).getName())    //设置文件保存的完整路径
                                    .setExtendField(GsonUtil.GsonString(file))
                                    .create();

                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        }
    }


    public void removeAllTaskAndRecord(Object target) {
        /*清除所有任务*/
        Aria.download(target).removeAllTask(false);//删除所有任务且不删除文件
        // Deletes every FileList row, so getDownloadedList and the database checks in
        // FileTypeUtils find no records afterwards.
        LitePal.deleteAll(FileList.class);
        // The three lists are published empty directly rather than requeried.
        uc.downloadedData.setValue(new ArrayList<>());
        uc.downloadingData.setValue(new ArrayList<>());
        uc.downloadErrorData.setValue(new ArrayList<>());


    }


    //下载列表监听数据
    public class UIChangeObservable {
        /**
         * Each getter method replaces the whole list with a new one instead of editing the
         * previous value.
         */
        public SingleLiveEvent<List<DownloadEntity>> downloadingData = new SingleLiveEvent<>();
        public SingleLiveEvent<List<DownloadEntity>> downloadedData = new SingleLiveEvent<>();
        public SingleLiveEvent<List<DownloadEntity>> downloadErrorData = new SingleLiveEvent<>();
    }


}
