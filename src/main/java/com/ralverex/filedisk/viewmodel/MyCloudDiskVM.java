/*
 * Loads the current user's partitions from the file API and splits them into partitions the user
 * created and partitions created by others, publishing both through single-fire events that the
 * view observes. The constructor reads the user id once from the account singleton. It also
 * registers on the messenger under "refresh_partition_list", so any sender of that token triggers
 * a reload sorted by update_time descending. Deletion goes through the same API manager and
 * reports the row position back on success. Each request first checks network availability and
 * does nothing when there is none.
 */
package com.ralverex.filedisk.viewmodel;

import android.app.Application;

import com.ralverex.base.bus.Messenger;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.base.http.NetworkUtil;
import com.ralverex.base.utils.AccountUtil;
import com.ralverex.base.utils.RxUtils;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.base.utils.Utils;
import com.ralverex.base.viewadapter.command.BindingAction;
import com.ralverex.base.viewadapter.command.BindingCommand;
import com.ralverex.filedisk.api.FileApiManager;
import com.ralverex.filedisk.beans.BaseInfo;
import com.ralverex.filedisk.beans.FilePartitionItem;
import com.ralverex.filedisk.utils.FileTypeKt;

import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MyCloudDiskVM extends ToolbarViewModel {

    //点击事件
    public BindingCommand clickBack = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    /**
     * Only forwards the click to the view through the event; the view decides how a partition is
     * created.
     */
    public BindingCommand createPartitionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.clickCreatePartition.call();
        }
    });
    /**
     * One API manager serves both the listing and the delete requests of this view model.
     */
    private FileApiManager fileApiManager = new FileApiManager(0);
    /**
     * Stays null when no user info exists at construction; then no item can pass the creator
     * check, and every person partition lands in the shared list.
     */
    private String userId;
    /**
     * Both lists are reused across reloads and the same instances are posted each time, so a view
     * that keeps a reference sees them change on the next reload.
     */
    private List<FilePartitionItem> filePartitionItemList = new ArrayList<>();
    private List<FilePartitionItem> shareFilePartitionItemList = new ArrayList<>();
    public UIChangeObservable uc;

    public MyCloudDiskVM(Application application) {
        super(application);
        if (AccountUtil.getInstance().getUserInfo() != null){
            userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
        }
        uc = new UIChangeObservable();
        // The registration is tied to this instance, and the reload it triggers always sends an
        // empty keyword.
        Messenger.getDefault().register(this, "refresh_partition_list", new BindingAction() {
            @Override
            public void call() {
                filePartitions("", "update_time", "desc");
            }
        });
    }

    /**
     * orderField and orderType are passed straight to the API.
     */
    public void filePartitions(String keyword, String orderField, String orderType) {
        if (!NetworkUtil.isNetworkAvailable(getApplication())){
            return;
        }
        // Both lists are cleared once a valid response arrives, so a reload never appends to old
        // items. The same list instances are reused and posted again.
        addSubscribe(fileApiManager
                .filePartition(userId, keyword, orderField, orderType)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Consumer<Response<List<FilePartitionItem>>>() {
                    @Override
                    public void accept(Response<List<FilePartitionItem>> listResponse) throws Exception {
                        // A non-200 code or an empty body leaves both lists, and what observers
                        // last received, untouched.
                        if (listResponse.code() != 200 || listResponse.body() == null) {
                            return;
                        }
                        filePartitionItemList.clear();
                        shareFilePartitionItemList.clear();
                        for (FilePartitionItem item : listResponse.body()) {
                            // Entries for which FileTypeKt.isPersonPart returns false on their
                            // level code are left out of both lists.
                            if (!FileTypeKt.isPersonPart(item.getLevelcode())) {
                                continue;
                            }
                            // For example, with userId "u1", an item whose creator id is "u1" goes
                            // to the first list and one created by "u2" goes to the shared list.
                            if (userId != null && userId.equals(item.getCreate_user_id())){
                                //我的分区
                                filePartitionItemList.add(item);
                                // The list is posted again after every added item. Both lists are
                                // posted once more after the loop.
                                uc.partitionList.setValue(filePartitionItemList);
                            } else {
                                //协作分区
                                shareFilePartitionItemList.add(item);
                                uc.sharedPartitionList.setValue(shareFilePartitionItemList);
                            }
                        }
                        // The in-loop posts fire only for a list that received an item, so these
                        // final posts are what deliver an empty list to observers.
                        uc.partitionList.setValue(filePartitionItemList);
                        uc.sharedPartitionList.setValue(shareFilePartitionItemList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Observers keep the last list they received.
                    }
                }));
    }


    /**
     * position is not sent to the server; it is echoed through deleteSucceed so the view knows
     * which row to remove.
     */
    public void deletePartition(String partitionID, int position) {
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())){
            return;
        }
        fileApiManager
                .deletePartition(partitionID)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new DisposableObserver<Response<BaseInfo>>() {
                    @Override
                    public void onNext(Response<BaseInfo> response) {
                        // A non-200 code ends the call silently, with no toast.
                        if (response.code() != 200){
                            return;
                        }
                        // With the code already 200, isSuccessful holds, so the outcome turns on
                        // whether a body came back.
                        if (response.body() != null && response.isSuccessful()){
                            ToastUtils.showLong("删除成功");
                            uc.deleteSucceed.setValue(position);
                        }else {
                            ToastUtils.showLong("删除失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message is appended to the failure toast, and
                        // deleteSucceed is not posted.
                        ToastUtils.showShort("删除失败" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public class UIChangeObservable{
        public SingleLiveEvent clickCreatePartition = new SingleLiveEvent();
        public SingleLiveEvent<Integer> deleteSucceed = new SingleLiveEvent();
        public SingleLiveEvent<List<FilePartitionItem>> partitionList = new SingleLiveEvent();
        public SingleLiveEvent<List<FilePartitionItem>> sharedPartitionList = new SingleLiveEvent();
    }
}
