package com.telritro.wsdj.wxapi.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;

import retrofit2.Response;

import rx.Subscriber;

/**
 * 微信登录：把微信授权返回的code交给apppc的 api/wxlogin，返回的token信息交给页面
 */
public class WxLoginPresenter extends BasePresenter<WxLoginContract.IPosWxLoginView>
        implements WxLoginContract.IPosWxLoginPresenter {

    private final ZxMsgServerManager zxMsgServerManager = new ZxMsgServerManager();

    public WxLoginPresenter(Context context, WxLoginContract.IPosWxLoginView view) {
        super(context, view);
    }

    @Override
    public void wxLogin(String wxappid, String code, String clientId, String noAddToken, String deviceinfo,
                        String devicename, String umdevicetoken, String mobRegId, String netState,
                        String macAddress, String longitude, String latitude, int logintype) {
        mView.showLoading();
        addSubscribe(zxMsgServerManager.wxLogin(wxappid, code, clientId, noAddToken, deviceinfo, devicename,
                umdevicetoken, mobRegId, netState, macAddress, longitude, latitude, logintype)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable throwable = ExceptionUtil.handleException(e);
                        LogUtils.d("WxLoginPresenter wxLogin onError " + throwable.message);
                        ToastUtils.showShort(throwable.message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        if (response.code() == 200 && response.body() != null) {
                            mView.getToken(response.body());
                        } else {
                            ToastUtils.showShort("微信登录失败：" + response.code());
                        }
                    }
                }));
    }
}
