/*
 * Tracks when the access token expires and renews it over the network. tokenDue turns a lifetime
 * in seconds into an absolute deadline. judgeTokenIn compares the current time with the deadline
 * stored under "tokenin" in MMKV. refreshToken sends the stored refresh token, hands the result to
 * AccountUtil and reports back through TokenCallBack. The static fields keep the last computed
 * values and are shared by all callers.
 */
package com.ralverex.base.utils;

import com.blankj.utilcode.util.TimeUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.ralverex.base.contract.beans.BaseBean;
import com.ralverex.base.contract.token.RefreshToken;
import com.ralverex.base.contract.token.TokenApiManager;
import com.ralverex.base.global.Constant;
import com.ralverex.base.global.Constants;
import com.ralverex.base.net.cache.MyRxUtils;
import com.synetra.xunfe.utils.DataFormatUtils;

import io.reactivex.observers.DisposableObserver;

import retrofit2.Response;

public class TokenUtils {
    private static final String TAG = "TokenUtils";

    public static long startTime;
    /**
     * Token lifetime in milliseconds, as last computed by tokenDue.
     */
    public static long expires_inTime;
    private TokenCallBack callBack;
    private static long tokenDue;
    private static long currentTime;

    /**
     * 判断当前token是否已过期
     * @return  false 未过期 true 已过期
     */
    public static boolean judgeTokenIn() {//判断tokenTime是否过期
        currentTime = DataFormatUtils.getSystemData();
        // The "tokenin" entry must hold a millisecond deadline as a decimal string. If it is
        // absent, the token is reported as expired.
        String tokenIn = com.telritro.coremodule.utils.MmkvUtil.getInstance().getString("tokenin", "");
        if (tokenIn == null || tokenIn.isEmpty()) {
            return true;
        }
        // A stored value that is not a plain integer makes parseLong throw NumberFormatException.
        long tokenTime = Long.parseLong(tokenIn);
        LogUtils.d("判断token是否过期 judge -> \n token过期截止时间: " + TimeUtils.millis2String(tokenTime) + "\n 当前时间：" + TimeUtils.millis2String(currentTime) + "\n token剩余时间: " + (tokenTime - currentTime) / 1000 + "s\n state（过期）: " + (currentTime > tokenTime));
        // Equal times still count as valid; only a current time past the deadline reports expired.
        return currentTime > tokenTime;
    }

    public static Long tokenDue(String expires_in) {//token的过期截止时间
        expires_inTime = Long.parseLong(expires_in) * 1000;
        // The seconds are scaled to milliseconds and added to the current time, e.g. "7200" adds
        // 7,200,000. The deadline is returned and kept in the static field, not written to MMKV
        // here, and a non-numeric string throws.
        tokenDue = DataFormatUtils.getSystemData() + Long.parseLong(expires_in) * 1000;
        LogUtils.d("判断token是否过期 save -> \n token有效时间: " + expires_inTime + "\n 当前时间：" + TimeUtils.millis2String(DataFormatUtils.getSystemData()) + "\n token过期截止时间：" + TimeUtils.millis2String(tokenDue));
        return tokenDue;
    }

    public static long getSystemData() {//当前系统时间
        return System.currentTimeMillis();
    }

    public void setCallBack(TokenCallBack callBack) {
        this.callBack = callBack;
    }


    /**
     * 刷新token
     */
    public static void refreshToken(TokenCallBack callBack) {
        // The response is handled in the observer below; callBack may be null, and is then
        // skipped.
        new TokenApiManager().refreshToken(MmkvUtil.getInstance().getRefreshToken(), Constants.CLIENT_ID, Constants.CLIENTSECRET, "NoAddToken", Constant.login_deviceinfo, Constant.devicename,
                Constant.umDeviceToken)
                .compose(MyRxUtils.exceptionTransformer())
                .subscribe(new DisposableObserver<Response<BaseBean>>() {
                    @Override
                    public void onNext(Response<BaseBean> response) {
                        LogUtils.d("refreshToken ->onNext->response = " + response);
                        if (response.code() == 200) {
                            // A 200 with an empty body neither updates the account nor calls the
                            // callback.
                            if (response.body() != null) {
                                LogUtils.d("tokenOnNext =刷新成功" + System.currentTimeMillis());
                                // The data is re-serialised and parsed as RefreshToken, so
                                // whatever object getData returns is mapped onto that class's
                                // fields.
                                String jsonStr = GsonUtil.getGson().toJson(response.body().getData());
                                RefreshToken refreshToken = GsonUtil.getGson().fromJson(jsonStr, RefreshToken.class);
                                AccountUtil.getInstance().refreshTokenInfo(refreshToken);
                                if (callBack != null) {
                                    callBack.onSuccess();
                                }
                            }
                        } else if (response.code() == 401 || response.code() == 400) {
                            // For 400 or 401 the token is cleared and the app exits without
                            // notifying the callback; any other code exits and shows the response
                            // message.
                            AccountUtil.getInstance().clearToken();
                            AccountUtil.getInstance().exitApp();
                        } else {
                            AccountUtil.getInstance().exitApp();
                            ToastUtils.showShort(response.message());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error clears the token, then forwards the throwable to onError.
                        AccountUtil.getInstance().clearToken();
                        if (callBack != null) {
                            callBack.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * onSuccess fires only after a 200 with a body has been stored, and onError only on a stream
     * error.
     */
    public interface TokenCallBack {
        void onSuccess();

        void onError(Throwable e);
    }
}
