/*
 * Loads a paged contact list for the given department ids and search text. Pages accumulate in
 * dataList, which is posted through uc. The organization id is read once at construction from MMKV
 * under "depId", falls back to an empty string and is exposed by getOrgId. Each request uses
 * pageIndex, which a fresh query resets to 1 and a full page of 20 advances. A progress dialog
 * spans every request.
 */
package com.ralverex.organization.viewmodel;

import android.app.Application;

import com.ralverex.base.base.ToolbarViewModel;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.base.contract.beans.BaseBean;
import com.telritro.coremodule.utils.MmkvUtil;
import com.ralverex.base.utils.RxUtils;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.organization.api.UserresoureceApiManager;
import com.ralverex.organization.beans.ContactsBean;
import com.ralverex.organization.beans.ContactsIndexBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class UserVM extends ToolbarViewModel {


    private int pageIndex = 1;
    private UserresoureceApiManager organizationApiManager = new UserresoureceApiManager();
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * The same instance is posted on each success, so observers receive every contact loaded so
     * far.
     */
    private List<ContactsBean> dataList = new ArrayList<>();

    private String orgId;

    public UserVM(Application application) {
        super(application);
        orgId = MmkvUtil.getInstance().getString("depId", "");
    }

    public String getOrgId() {
        return orgId;
    }

    public void getContactsList(String depIds, String searchText, boolean isMore) {
        // When isMore is false, loading starts over at page 1 with an empty list.
        if (!isMore) {
            pageIndex = 1;
            dataList.clear();
        }

        organizationApiManager.getContactsList(depIds, searchText, pageIndex, 20)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                })
                .subscribe(new DisposableObserver<Response<BaseBean<ContactsIndexBean>>>() {
                    @Override
                    public void onNext(Response<BaseBean<ContactsIndexBean>> response) {
                        // Requires HTTP 200, a non-null body, and a code of 200 inside the body
                        // envelope.
                        if (response.code() == 200 && response.body() != null && response.body().getCode() == 200) {
                            dataList.addAll(response.body().getData().getList());
                            uc.contactsBeanList.setValue(dataList);
                            // For example, 20 contacts advance pageIndex to the next page and post
                            // noMoreData false; 5 contacts leave pageIndex unchanged and post
                            // true.
                            if (response.body().getData().getList().size() >= 20) {
                                pageIndex++;
                                uc.noMoreData.setValue(false);
                            } else {
                                uc.noMoreData.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog closes and the error message is toasted; data
                        // already loaded is kept.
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

        public SingleLiveEvent<List<ContactsBean>> contactsBeanList = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> noMoreData = new SingleLiveEvent<>();
    }

}
