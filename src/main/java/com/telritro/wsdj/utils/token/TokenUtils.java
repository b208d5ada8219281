package com.telritro.wsdj.utils.token;

import com.telritro.wsdj.utils.DataFormatUtils;

import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.model.login.RefreshToken;
import com.ralverex.base.contract.beans.BaseBean;
import com.ralverex.base.contract.token.TokenApiManager;
import com.ralverex.base.global.Constant;
import com.ralverex.base.global.Constants;
import com.ralverex.base.net.cache.MyRxUtils;
import com.ralverex.base.utils.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * 刷新token：用保存的refresh_token向apppc的 api/refresh 换新的token，存入Mmkv后回调。
 */
public class TokenUtils {

    /**
     * 刷新token; the request runs on the io thread and the callback on the main thread, so the
     * caller may open a screen from it.
     */
    public static void refreshToken(final TokenCallBack callBack) {
        new TokenApiManager().refreshToken(MmkvUtil.getInstance().getRefreshToken(), Constants.CLIENT_ID, Constants.CLIENTSECRET,
                "NoAddToken", Constant.login_deviceinfo, Constant.devicename, Constant.umDeviceToken)
                .compose(MyRxUtils.exceptionTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<BaseBean>>() {
                    @Override
                    public void onNext(Response<BaseBean> response) {
                        LogUtils.d("refreshToken ->onNext->response = " + response);
                        if (response.code() == 200 && response.body() != null && response.body().getData() != null) {
                            String jsonStr = GsonUtil.getGson().toJson(response.body().getData());
                            RefreshToken refreshToken = GsonUtil.getGson().fromJson(jsonStr, RefreshToken.class);
                            saveToken(refreshToken);
                            if (callBack != null) {
                                callBack.onSuccess();
                            }
                        } else {
                            // 刷新失败（refresh_token无效或过期）：清除token，由调用者去登录
                            clearToken();
                            if (callBack != null) {
                                callBack.onError(new IllegalStateException("refresh token failed: " + response.code() + " " + response.message()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("refreshToken ->onError = " + e);
                        clearToken();
                        if (callBack != null) {
                            callBack.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** 存入新token和过期截止时间（毫秒，字符串存于"tokenin"） */
    private static void saveToken(RefreshToken refreshToken) {
        MmkvUtil.getInstance().setToken(refreshToken.getAccess_token());
        MmkvUtil.getInstance().setRefreshToken(refreshToken.getRefresh_token());
        Long tokenDue = DataFormatUtils.tokenDue(refreshToken.getExpires_in());
        MmkvUtil.getInstance().putString("tokenin", tokenDue + "");
    }

    private static void clearToken() {
        MmkvUtil.getInstance().removeToken();
        MmkvUtil.getInstance().setRefreshToken("");
    }

    public interface TokenCallBack {
        void onSuccess();

        void onError(Throwable e);
    }
}
