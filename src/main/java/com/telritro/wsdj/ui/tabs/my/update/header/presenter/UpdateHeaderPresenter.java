/*
 * Sends three network requests for the avatar and profile screen as RxJava subscriptions and
 * reports their results to the bound view. Each request returns at once when no network is
 * available; otherwise it shows the view's loading state, subscribes, and passes the subscription
 * to addSubscribe. The view callback runs only when both the HTTP status and the code inside the
 * BaseBean body are 200. Other body codes produce a toast, and a null body or a non-200 HTTP
 * status produces nothing beyond closing the loading state.
 */
package com.telritro.wsdj.ui.tabs.my.update.header.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.user.UserData;
import com.telritro.wsdj.model.user.UserHead;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.orhanobut.logger.Logger;

import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;

public class UpdateHeaderPresenter extends BasePresenter<UpdateHeaderContract.View>
        implements UpdateHeaderContract.Presenter {

    /**
     * Created once in the constructor and shared by the own-avatar and member-avatar requests;
     * requestUserData builds its own ZxUserresourceServerManager instead.
     */
    private ZxMsgServerManager zxServierManager;
    public UpdateHeaderPresenter(Context context, UpdateHeaderContract.View view) {
        super(context, view);
        this.zxServierManager = new ZxMsgServerManager();
    }

    /**
     * 上传头像
     *
     * @param userData
     */
    @Override
    public void RequestUploadHeader(UserData userData) {
        // On this early return no loading is shown and no view callback ever runs, so the screen
        // gets no signal that the request was skipped.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) return;

        mView.showLoading();
        Subscription mySubscribe = zxServierManager.updateUserInfo( userData)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        // Loading is closed in both onCompleted and onError because an RxJava
                        // subscriber receives only one of these two terminal events.
                        mView.closeLoading();
                        Logger.d( "uploadHeader onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d( "uploadHeader onError");
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable responseThrowable = ExceptionUtil.handleException(e);
                        Logger.d("onError "+responseThrowable.message);
                        ToastUtils.showShort("上传头像失败" + responseThrowable.message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> apiResponse) {
                        Logger.d( "uploadHeader onNext");
                        // Success is checked at two levels, the Retrofit HTTP status and the
                        // application code in BaseBean. For example, HTTP 200 with a body code of
                        // 500 goes to the else branch and shows a toast.
                        if(apiResponse.code()==200&&apiResponse.body()!=null){
                            if(apiResponse.body().getCode()==200){
                                mView.returnUploadHeaderResult(apiResponse.body());
                            }else{
                                //上传头像失败
                                if(apiResponse.body().getData()==null||TextUtils.isEmpty(apiResponse.body().getData().toString())){
                                    ToastUtils.showShort("上传头像失败");
                                }else{
                                    ToastUtils.showShort(apiResponse.body().getData().toString());
                                }
                            }
                        }
                    }
                });


        addSubscribe(mySubscribe);
    }

    /**
     * 请求个人用户信息
     *
     * @param userInfoId
     */
    @Override
    public void requestUserData(String userInfoId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) return;
        mView.showLoading();
        // A new manager instance is built on every call, unlike the shared zxServierManager field.
        ZxUserresourceServerManager zxUserresourceServerManager = new ZxUserresourceServerManager();
        Subscription mySubscribe = zxUserresourceServerManager.queryUserInfo(userInfoId)
                .subscribe(new Subscriber<Response<BaseBean<UserData>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable responseThrowable = ExceptionUtil.handleException(e);
                        // Failures of this query are only logged, with no toast, unlike the two
                        // avatar requests.
                        Logger.d("onError "+responseThrowable.message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<UserData>> userDataApiResponse) {
                        if(userDataApiResponse.code()==200&&userDataApiResponse.body()!=null){
                            if(userDataApiResponse.body().getCode()==200){
                                mView.returnUserDataResult(userDataApiResponse.body());
                            }else{
                                // On an application-level failure the server's msg is shown and
                                // the view is not notified.
                                ToastUtils.showShort(userDataApiResponse.body().getMsg());
                            }
                        }
                    }
                });

        addSubscribe(mySubscribe);
    }

    /**
     * 更新成员头像
     *
     * @param userData
     */
    @Override
    public void requestUploadMemberHeader(UserHead userData) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) return;

        mView.showLoading();
        Subscription mySubscribe = zxServierManager.updateMemberHeader( userData)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                        Logger.d( "uploadHeader onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d( "uploadHeader onError");
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable responseThrowable = ExceptionUtil.handleException(e);
                        Logger.d("onError "+responseThrowable.message);
                        // The toast combines a fixed failure prefix with the message that
                        // ExceptionUtil extracted from the throwable.
                        ToastUtils.showShort("更新头像失败" + responseThrowable.message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> apiResponse) {
                        Logger.d( "uploadHeader onNext");
                        if(apiResponse.code()==200&&apiResponse.body()!=null){
                            if(apiResponse.body().getCode()==200){
                                mView.returnUploadMemberHeaderResult(apiResponse.body());
                            }else{
                                //更新头像失败
                                    ToastUtils.showShort("更新头像失败");

                            }
                        }
                    }
                });


        addSubscribe(mySubscribe);
    }
}
