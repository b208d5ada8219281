/*
 * Drives a searchable, paged list of hot issues and a list of issue categories, and publishes the
 * results to the view through the one-shot events in uc. The text-change and clear commands push
 * the search text into uc.searchContent. getHotIssueListData requests pages of 20 and appends each
 * page to hotIssueEntityList. It also reports whether another page may follow. hotIssuePageNum is
 * carried between calls. getIssueTypeListDatqa fetches the categories for a business type. Both
 * requests are bound to the lifecycle provider, show a progress dialog on subscribe and dismiss it
 * on completion or error.
 */
package com.ralverex.organization.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.orhanobut.logger.Logger;
import com.ralverex.base.base.ToolbarViewModel;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.base.contract.beans.BaseBean;
import com.ralverex.base.utils.RxUtils;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.base.viewadapter.command.BindingAction;
import com.ralverex.base.viewadapter.command.BindingCommand;
import com.ralverex.base.viewadapter.command.BindingConsumer;
import com.ralverex.organization.api.QymgrApiManager;
import com.ralverex.organization.api.UserresoureceApiManager;
import com.ralverex.organization.beans.HotIssueEntity;
import com.ralverex.organization.beans.HotIssueIndexBean;
import com.ralverex.organization.beans.IssueClassificationEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class TeamManagerHelperVM extends ToolbarViewModel {

    /**
     * Accumulates every loaded page. The same instance is posted on each success, so observers see
     * the whole list and not just the latest page.
     */
    public List<HotIssueEntity> hotIssueEntityList = new ArrayList<>();
    public ObservableField<String> querryContent = new ObservableField<>("");
    /**
     * Next page to request, starting at 1. A fresh query resets it, and it advances only after a
     * full page.
     */
    int hotIssuePageNum = 1;
    public BindingCommand<String> textChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            // Posts the new text only when it differs from the current querryContent value.
            if (!text.equals(querryContent.get())) {
                uc.searchContent.setValue(text);
                Logger.d("内容改变了");
            }
        }
    });

    public BindingCommand bindingClickClear = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Empties both the bound field and the search event, so the input and anything
            // observing searchContent see the cleared text.
            querryContent.set("");
            uc.searchContent.setValue("");
        }
    });
    private UserresoureceApiManager organizationApiManager = new UserresoureceApiManager();
    public UIChangeObservable uc = new UIChangeObservable();

    public TeamManagerHelperVM(Application application) {
        super(application);
    }


    public void getHotIssueListData(String keyWord, String typeId, String sortStatus, String sort, boolean isLoadMore) {

        // A fresh query (isLoadMore false) restarts at page 1 and drops the accumulated items; a
        // load-more keeps both.
        if (!isLoadMore) {
            hotIssuePageNum = 1;
            hotIssueEntityList.clear();
        }
        QymgrApiManager qymgrApiManager = new QymgrApiManager();
        // 20 is the page size, and it is also the threshold used below to detect the last page.
        qymgrApiManager.getHotIssueList(keyWord, typeId, sortStatus, sort, hotIssuePageNum, 20)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                })
                .subscribe(new DisposableObserver<Response<BaseBean<HotIssueIndexBean>>>() {
                    @Override
                    public void onNext(Response<BaseBean<HotIssueIndexBean>> listResponse) {
                        // Accepts only an HTTP 200 response with a body. Otherwise nothing is
                        // posted, and the dialog closes on completion.
                        if (listResponse.code() == 200 && listResponse.body() != null && listResponse.isSuccessful()) {
                            hotIssueEntityList.addAll(listResponse.body().getData().getList());
                            uc.listenHotIssueData.setValue(hotIssueEntityList);
                            // A full page means more may follow. For example, 20 items on page 1
                            // move the next request to page 2 and post false; 13 items leave the
                            // page number unchanged and post true.
                            if (listResponse.body().getData().getList().size() >= 20) {
                                hotIssuePageNum++;
                                uc.listenIssueNoMore.setValue(false);
                            } else {
                                uc.listenIssueNoMore.setValue(true);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog closes and the exception message is toasted. The
                        // list and page number stay as they were.
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取诉求标签分类
     */
    public void getIssueTypeListDatqa(String typeBusiness) {
        QymgrApiManager qymgrApiManager = new QymgrApiManager();
        qymgrApiManager.getIssueTypeList(typeBusiness)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                })
                .subscribe(new DisposableObserver<Response<BaseBean<List<IssueClassificationEntity>>>>() {
                    @Override
                    public void onNext(Response<BaseBean<List<IssueClassificationEntity>>> listResponse) {
                        if (listResponse.code() == 200 && listResponse.body() != null && listResponse.isSuccessful()) {

                            // An empty category list posts nothing, so observers keep their
                            // previous value.
                            if (!listResponse.body().getData().isEmpty())
                                uc.listenIssueTypeData.setValue(listResponse.body().getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    /**
     * One-shot events that the view observes for list data, search text and end-of-list state.
     */
    public class UIChangeObservable {

        public SingleLiveEvent<List<HotIssueEntity>> listenHotIssueData = new SingleLiveEvent<>();
        public SingleLiveEvent<List<HotIssueEntity>> listenHotIssueMoreData = new SingleLiveEvent<>();
        public SingleLiveEvent<List<IssueClassificationEntity>> listenIssueTypeData = new SingleLiveEvent<>();
        public SingleLiveEvent<String> searchContent = new SingleLiveEvent<>();
        /**
         * True when the last response held fewer than 20 items.
         */
        public SingleLiveEvent<Boolean> listenIssueNoMore = new SingleLiveEvent<>();

    }

}
