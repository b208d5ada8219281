/*
 * Sends the rename request for ModifyGroupNameActivity. modifyGroupName returns at once when no
 * network is available. Otherwise it shows loading, subscribes to the message server's rename
 * call, and registers the subscription through addSubscribe. An HTTP 200 with a body forwards that
 * body to the view's getResult, other statuses or errors show a toast, and loading is closed on
 * completion or error.
 */
package com.telritro.wsdj.chat.activity.group.modify;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.chat.activity.group.GroupChatView;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;

import retrofit2.Response;

import rx.Subscriber;

public class ModifyGroupNamePresenter extends BasePresenter<GroupChatView.ModifyGroupNameView> implements GroupChatView.ModifyGroupPresenter {
    /**
     * One manager per presenter, reused for every rename request.
     */
    private ZxMsgServerManager zxServierManager = new ZxMsgServerManager();


    public ModifyGroupNamePresenter(Context context, GroupChatView.ModifyGroupNameView view) {
        super(context, view);
    }


    /**
     * 修改群名称
     */
    @Override
    public void modifyGroupName(String groupId, String groupName) {
        // With no network nothing is shown to the user and no loading state is started.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        // addSubscribe is the base presenter's hook for holding on to the subscription.
        addSubscribe(zxServierManager.modifyGroupName(groupId, groupName).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                ToastUtils.showShort("添加失败！");
            }

            @Override
            public void onNext(Response<BaseBean> stringResponse) {
                if (stringResponse.code() == 200) {

                    // A 200 response with a null body is dropped without any message to the user.
                    if(stringResponse.body()!=null){
                        mView.getResult(stringResponse.body());
                    }
                } else {
                    ToastUtils.showShort("添加失败！");
                }
            }
        }));
    }




}
