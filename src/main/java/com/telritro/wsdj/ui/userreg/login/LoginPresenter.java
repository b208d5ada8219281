/*
 * Runs the login screen's network calls for the view. Each public request checks connectivity,
 * shows the view's loading state and subscribes to a server call through the shared message-server
 * manager. It then passes the BaseBean to the matching view callback or shows a toast. The version
 * flow is chained: sendAppVersion fetches a token and asks the app-info service for the latest
 * version code. It records in isLatestVersion whether the installed build is current, then calls
 * postVersionInfoToBG, which reports that flag with the platform and version name. Login also
 * updates the shared login flags in ConstantUtil and MMKV.
 */
package com.telritro.wsdj.ui.userreg.login;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.net.retrofit.SchedulersCompat;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.api.ZxApi;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.model.bean.UserLoginBean;
import com.telritro.wsdj.model.login.RegFrom;
import com.telritro.wsdj.model.update.DmxdUpdateVersion;
import com.telritro.wsdj.model.version.PlatfromAndVersion;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.RetrofitServiceManager56;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constant;
import com.ralverex.base.global.Constants;

import retrofit2.Response;

import rx.Subscriber;

public class LoginPresenter extends BasePresenter<LoginContract.IPosLoginView>
        implements LoginContract.IPosLoginPresenter {
    private Gson gson = new Gson();

    /**
     * Only sendAppVersion's update check writes this, and sendVersionInfoToBG reads it. So
     * postVersionInfoToBG reports the real status only after that check has run; before it, the
     * default false is sent as not-newest.
     */
    private boolean isLatestVersion = false;

    /**
     * One manager instance serves login, sendCode and postVersionInfoToBG.
     */
    private ZxMsgServerManager zxServierManager = new ZxMsgServerManager();

    public LoginPresenter(Context mContext, LoginContract.IPosLoginView mView) {
        super(mContext, mView);
    }

    @Override
    public void register(RegFrom regFrom, String code) {

    }

    @Override
    public void login(UserLoginBean bean) {
        // Without a connection it returns before showing loading, so this method gives the view no
        // callback and no toast.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();

        // For any package name other than the two listed, the request carries a fixed websocket
        // code. For those two, the bean's own value is sent unchanged.
        if (!ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxt") && !ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxtt")) {
            bean.setWebsocketcode("dmxd_20211209");
        }
        addSubscribe(zxServierManager.login(bean)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        // Loading is closed here and in onError, not in onNext, so it stays
                        // visible until the stream ends.
                        mView.closeLoading();
                        LogUtils.d("LoginPresenter onCompleted ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request clears the in-memory login flag and both MMKV markers,
                        // so later reads of isLoginSuccess see false.
                        ConstantUtil.isLogin = false;
                        MmkvUtil.getInstance().putBoolean("isToken",false);
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable throwable = ExceptionUtil
                                .handleException(e);
                        LogUtils.d("LoginPresenter onError " + throwable.message);
                        MmkvUtil.getInstance().putBoolean("isLoginSuccess",false);
                    }

                    @Override
                    public void onNext(Response<BaseBean> baseBeanResponse) {
                        LogUtils.d("LoginPresenter onNext");
                        if (baseBeanResponse.code()==200){
                            // isToken is reset to false on any HTTP 200 reply, even when the body
                            // then turns out to carry no data.
                            MmkvUtil.getInstance().putBoolean("isToken",false);
                            if (baseBeanResponse.body()!=null){
                                ConstantUtil.isLogin = false;
                                // Success is judged by non-null data alone: only then does the
                                // view get the body and isLoginSuccess become true. Otherwise the
                                // server message is toasted, and a 400 or 500 body code is also
                                // logged.
                                if (baseBeanResponse.body().getData()!=null){
                                    mView.login(baseBeanResponse.body());
                                    MmkvUtil.getInstance().putBoolean("isLoginSuccess",true);
                                }else {
                                    if (baseBeanResponse.body().getCode()==400||baseBeanResponse.body().getCode()==500){
                                        LogUtils.d("LoginPresenter response.body().getCode(): "+baseBeanResponse.body().getCode());
                                        ToastUtils.showShort(baseBeanResponse.body().getMsg());
                                    }else {
                                        ToastUtils.showShort(baseBeanResponse.body().getMsg());
                                    }
                                }
                            }
                        }else {
                            // Any non-200 HTTP status gets a fixed generic server-error toast
                            // instead of the body message.
                            ToastUtils.showShort("抱歉，服务器内部出现错误了!");
                        }
                    }
                }));
    }

    @Override
    public void sendCode(String phone, String type, String nation) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        // Follows the same connectivity and loading pattern as login; the phone, type and nation
        // go straight to the manager.
        addSubscribe(zxServierManager.sendCode(phone, type, nation)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable throwable = ExceptionUtil
                                .handleException(e);
                        LogUtils.d("onError " + throwable.message);
                        // ExceptionUtil maps the raw throwable, so the toast shows its readable
                        // message after the fixed failure prefix.
                        ToastUtils.showShort("发送失败：" + throwable.message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> baseBeanResponse) {
                        // An HTTP 200 with a body reaches the view's sendCode callback. A 200 with
                        // no body toasts a plain failure, and any other status toasts the HTTP
                        // reason phrase.
                        if (baseBeanResponse.code() == 200) {
                            if (baseBeanResponse.body() != null) {
                                if (baseBeanResponse.code() == 200) {
                                    mView.sendCode(baseBeanResponse.body());
                                } else {
                                    ToastUtils.showShort(baseBeanResponse.body().getMsg());
                                }
                            }else {
                                ToastUtils.showShort("发送失败");
                            }
                        } else {
                            ToastUtils.showShort(baseBeanResponse.message());
                        }
                    }
                }));
    }

    @Override
    public void getPersonalDetails(String token) {
    }

    public  void sendAppVersion(){
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();

        // The client id defaults to Constants.CLIENT_ID and is replaced by a separate id when the
        // app runs under the listed package name.
        String finalAppid = Constants.CLIENT_ID;
        if (AppUtils.getAppPackageName().equals("com.zx.zxt")){
            finalAppid = ApiName.General_Api.getAppVersionInfo_ZXT_CLIENT_ID;
        }
        // finalAppid is reassigned above, so the anonymous callback can only capture this
        // single-assignment copy.
        String finalAppid1 = finalAppid;
        // The update check needs a token that arrives asynchronously. The request is built only
        // inside onSuccess, and onFailure just closes the loading shown above.
        ConstantUtil.getVersionInfoToken(new ConstantUtil.TokenCallback() {
            @Override
            public void onSuccess(String token) {
                // The presenter may have been detached while the token was fetched.
                if (mView == null) {
                    return;
                }
                // Queries the app-info service for the latest version of the chosen client id,
                // passing the token just fetched.
                addSubscribe(RetrofitServiceManager56.getInstance(ApiName.Project_Api.Project_Appinfomgr).create(ZxApi.class)
                        .checkDmxdAppUpdate(finalAppid1,token,"NoAddToken")
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(new Subscriber<Response<BaseBean<DmxdUpdateVersion>>>() {
                            @Override
                            public void onCompleted() {
                                Logger.d("getCode onCompleted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                // Loading shown at the start of sendAppVersion has to be closed on
                                // every path that does not continue into postVersionInfoToBG, and
                                // this is one such path.
                                mView.closeLoading();
                                Logger.d("getCode onError");
                            }

                            @Override
                            public void onNext(Response<BaseBean<DmxdUpdateVersion>> baseBeanResponse) {
                                Logger.d("getCode onNext");
                                if (baseBeanResponse.code() == 200&&baseBeanResponse.body()!=null) {

                                    if (baseBeanResponse.body().getCode() == 200) {
                                        // A server version code equal to or below the installed
                                        // one counts as latest. For example, server 12 with
                                        // installed 12 sets true; server 13 with installed 12 sets
                                        // false.
                                        if (baseBeanResponse.body().getData().getVersioncode() <= AppUtils.getAppVersionCode(AppUtils.getAppPackageName())){
                                            LogUtils.d("postVersionInfoToBG app是最新的版本");
                                            isLatestVersion = true;
                                        }else {
                                            LogUtils.d("postVersionInfoToBG app不是最新的版本");
                                            isLatestVersion = false;
                                        }
                                        // The report is sent only after the flag is set, and its
                                        // own completion closes the loading this flow opened.
                                        postVersionInfoToBG();
                                    }else {
                                        mView.closeLoading();
                                        ToastUtils.showShort(baseBeanResponse.body().getMsg());
                                    }
                                } else {
                                    // A non-200 HTTP status or an empty body ends the flow without
                                    // a message, only closing loading.
                                    mView.closeLoading();
                                }

                            }
                        }));
            }

            @Override
            public void onFailure(String code) {
                if (mView != null) {
                    // A failed token fetch ends the flow with no toast; this null check mirrors
                    // the one in onSuccess.
                    mView.closeLoading();
                }
            }
        });
    }

    /**
     * Builds the report payload. isNewestVersion is 1 when the last update check found the build
     * current and 0 otherwise. The payload also carries the fixed platform "android", a tab made
     * of Constant.login_deviceinfo followed by "_android", and the installed version name.
     */
    private PlatfromAndVersion sendVersionInfoToBG(){
        PlatfromAndVersion platfromAndVersion = new PlatfromAndVersion();
        if (isLatestVersion){
            platfromAndVersion.setIsNewestVersion(1);
        }else {
            platfromAndVersion.setIsNewestVersion(0);
        }
        platfromAndVersion.setPlat("android");
        platfromAndVersion.setPlatTab(Constant.login_deviceinfo+"_"+"android");
        platfromAndVersion.setVersion(AppUtils.getAppVersionName());

        LogUtils.d("postVersionInfoToBG 当前版本信息"+GsonUtils.toJson(platfromAndVersion));
        return platfromAndVersion;
    }

    @Override
    public void postVersionInfoToBG() {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            // Closing loading here matters when sendAppVersion is the caller, because it showed
            // loading before this check.
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        // The payload is built at call time, so it captures isLatestVersion as it stands at that
        // moment.
        addSubscribe(zxServierManager.sendVersionInfoToBG(sendVersionInfoToBG())
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                        LogUtils.d("postVersionInfoToBG 请求完成");
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        LogUtils.d("postVersionInfoToBG 请求错误");
                        ExceptionUtil.ResponseThrowable throwable = ExceptionUtil
                                .handleException(e);
                        LogUtils.d("onError " + throwable.message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> baseBeanResponse) {
                        LogUtils.d("postVersionInfoToBG response.body() = "+GsonUtils.toJson(baseBeanResponse.body()));
                        LogUtils.d("postVersionInfoToBG response.code() = "+GsonUtils.toJson(baseBeanResponse.code()));

                        // The view hears about the report only when both the HTTP status and the
                        // body code are 200; any other outcome is only logged.
                        if (baseBeanResponse.code() == 200) {
                            if (baseBeanResponse.body() != null) {
                                if (baseBeanResponse.body().getCode()==200) {
                                    mView.postVersionInfoToBG(baseBeanResponse.body());
                                    LogUtils.d("postVersionInfoToBG 请求成功");
                                } else {
                                    LogUtils.d("postVersionInfoToBG 请求成功 "+baseBeanResponse.body().getMsg());
                                }
                            }
                        }
                    }
                }));
    }

}
