/*
 * Backs a screen of server-held files and their deletion. requestFileListData asks FileApiManager
 * for a file list and, on HTTP 200 with a body, posts it to uc.messageFileList. deleteFile removes
 * one file by id and sets uc.deleteSucceed when the server reports success. Both requests are tied
 * to the view lifecycle through RxUtils.bindToLifecycle. Only the list request shows a progress
 * dialog.
 */
package com.ralverex.filedisk.viewmodel;

import android.app.Application;

import com.orhanobut.logger.Logger;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.base.http.NetworkUtil;
import com.ralverex.base.utils.RxUtils;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.base.viewadapter.command.BindingAction;
import com.ralverex.base.viewadapter.command.BindingCommand;
import com.ralverex.filedisk.api.FileApiManager;
import com.ralverex.filedisk.beans.BaseInfo;
import com.ralverex.filedisk.beans.FileList;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import retrofit2.Response;

public class MessageFileVM extends ToolbarViewModel {
    /**
     * One API client shared by the list and delete requests.
     */
    private FileApiManager fileApiManager = new FileApiManager(0);


    public MessageFileVM(Application application) {
        super(application);
    }

    /**
     * The arguments go to fileList in a different order: folderId, sort, id, keywords, fileType,
     * startTime, endTime.
     */
    public void requestFileListData(String folderId, String keywords, String fileType, String startTime,
                                    String endTime, String sort, String id) {
        fileApiManager.fileList(folderId, sort, id, keywords, fileType, startTime, endTime)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                })
                .subscribe(new DisposableObserver<Response<List<FileList>>>() {
                    @Override
                    public void onNext(Response<List<FileList>> listResponse) {
                        // A non-200 code or an empty body posts nothing and shows no message. The
                        // dialog still closes on completion.
                        if (listResponse.code() == 200 && listResponse.body() != null) {
                            uc.messageFileList.setValue(listResponse.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures close the dialog and show the exception
                        // message.
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    public class UIChangeObservable {
        public SingleLiveEvent<List<FileList>> messageFileList = new SingleLiveEvent<>();
        /**
         * Set to true only after the server confirms a deletion.
         */
        public SingleLiveEvent<Boolean> deleteSucceed = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand clickBack = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public void deleteFile(String id) {
        // Without a network connection it returns silently, with no request and no message.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            return;
        }
        fileApiManager.deleteFile(id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new DisposableObserver<Response<BaseInfo>>() {
                    @Override
                    public void onNext(Response<BaseInfo> baseInfoResponse) {
                        // A non-200 code, a missing body and a body reporting no success all show
                        // the same failure message. Only a confirmed success fires deleteSucceed.
                        if (baseInfoResponse.code() == 200) {
                            if (baseInfoResponse.body() != null) {
                                if (baseInfoResponse.body().getSuccess()){
                                    ToastUtils.showLong("删除成功");
                                    uc.deleteSucceed.setValue(true);
                                } else {
                                    ToastUtils.showLong("删除失败");
                                }
                            } else {
                                ToastUtils.showLong("删除失败");
                            }
                        } else {
                            ToastUtils.showLong("删除失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged and shown as a short message. No dialog was opened,
                        // so none needs closing.
                        Logger.d(e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
