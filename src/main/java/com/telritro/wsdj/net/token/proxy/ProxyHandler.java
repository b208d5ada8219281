/*
 * Dynamic-proxy handler that turns each call on a Retrofit service interface into a lazily run,
 * retryable Observable. invoke calls the real service. A TokenInvalidException triggers
 * refreshTokenWhenTokenInvalid, which refreshes the user token (and the enterprise token when that
 * switch is on) and retries the failed call once the refresh has ended. After a refresh,
 * mIsTokenNeedRefresh makes the next call's access_token query argument take the stored token.
 * tokenChangedTime is static and read under the class lock, so a handler skips its own refresh if
 * any handler refreshed within the last 30 ms. Failed refreshes clear the token and call
 * exitLogin.
 */
package com.telritro.wsdj.net.token.proxy;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.retrofit.SchedulersCompat;
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.api.ZxMsgApi;
import com.telritro.wsdj.model.login.RefreshToken;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.RetrofitServiceManagerMsg;
import com.telritro.wsdj.net.token.exception.RefreshTokenException;
import com.telritro.wsdj.net.token.exception.TokenInvalidException;
import com.telritro.wsdj.net.token.exception.TokenNotExistException;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.token.TokenUtils;
import com.ralverex.base.global.Constant;
import com.ralverex.base.global.Constants;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import retrofit2.Response;
import retrofit2.http.Query;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.AsyncSubject;

public class ProxyHandler implements InvocationHandler {
    /**
     * Receives exitLogin when the stored token is missing or a refresh step fails.
     */
    private IGlobalManager mGlobalManager;
    /**
     * The real Retrofit-generated service that invoke forwards each call to.
     */
    private Object mProxyObject;
    /**
     * Compared with differences of System.currentTimeMillis, so the window is 30 milliseconds.
     */
    private static final int REFRESH_TOKEN_VALID_TIME = 30;
    /**
     * Shared by every handler and zero until the first successful refresh, so the first invalid
     * token always starts a real refresh.
     */
    private static volatile long tokenChangedTime; // 上次TOKEN刷新时间
    /**
     * Set when a refresh starts and when one succeeds; cleared by updateMethodToken after it
     * rewrites arguments with a non-empty token.
     */
    private volatile boolean mIsTokenNeedRefresh;
    /**
     * Set by any failed refresh step, and read by refreshTokenWhenTokenInvalid and by the user
     * subscriber's onCompleted.
     */
    private Throwable mRefreshTokenError = null;
    /**
     * True while a refresh started by this handler is pending; reset when the user response or an
     * error arrives, on an empty refresh token, or by the 30 ms shortcut.
     */
    private volatile boolean isToken = false;
    /**
     * Ends when the pending refresh has ended, with true or with its error; retries wait for it.
     */
    private Observable<Boolean> mRefreshDone;

    public ProxyHandler(Object proxyObject,
                        IGlobalManager globalManager) {
        mProxyObject = proxyObject;
        mGlobalManager=globalManager;
    }

    @Override
    public Object invoke(final Object proxy, final Method method,
                         final Object[] args) throws Throwable {
        // just(null).flatMap defers the real call until subscription, so each resubscription made
        // by retryWhen issues the request again with freshly read arguments.
        return Observable.just(null)
                .flatMap(new Func1<Object, Observable<?>>() {
                    @Override
                    public Observable<?> call(Object ob) {
                        try {
                            if (mIsTokenNeedRefresh) {
                                // Rewrites access_token arguments in place before the call, so the
                                // retry after a refresh carries the new token.
                                updateMethodToken(method, args);
                            }

                            // Every proxied method must return an Observable for this cast to
                            // hold.
                            return (Observable) method.invoke(mProxyObject, args);
                        } catch (InvocationTargetException b) {
                            b.printStackTrace();
                            // Unwraps the exception thrown by the service method so that retryWhen
                            // can match its type.
                            return Observable.error(b.getCause() != null ? b.getCause() : b);
                        } catch (IllegalAccessException b) {
                            b.printStackTrace();
                            return Observable.error(b);
                        }
                    }
                }).retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                    @Override
                    public Observable<?> call(Observable<? extends Throwable> observable) {
                        // An emission here makes retryWhen resubscribe; an error ends the whole
                        // chain with that error.
                        return observable
                                .flatMap(new Func1<Throwable, Observable<?>>() {
                                    @Override
                                    public Observable<?> call(Throwable throwable) {
                                        if (throwable instanceof TokenInvalidException) {
                                            // Emits once the refresh ends, so the call is retried;
                                            // a failed refresh errors instead and ends it.
                                            return refreshTokenWhenTokenInvalid();
                                        } else if (throwable instanceof TokenNotExistException) {
                                            // A missing token cannot be refreshed, so the session
                                            // ends and the error passes on.
                                            mGlobalManager.exitLogin();
                                            return Observable.error(throwable);
                                        } else if (throwable instanceof RefreshTokenException) {
                                        }
                                        // Any other error, including RefreshTokenException, is
                                        // passed through without a retry.
                                        return Observable.error(throwable);
                                    }
                                });
                    }
                });

    }

    /**
     * The instance lock makes this handler's check-and-set of isToken atomic; the class lock below
     * covers tokenChangedTime across all handlers.
     */
    private synchronized Observable<?> refreshTokenWhenTokenInvalid() {
        LogUtils.d( "token过期, refreshTokenWhenTokenInvalid方法执行...");
        // While a refresh started by this handler is still pending, further invalid-token failures
        // retry once it has ended, without starting another.
        if (isToken) {
            return mRefreshDone.observeOn(Schedulers.io());
        }
        isToken = true;
        mIsTokenNeedRefresh = true;
        synchronized (ProxyHandler.class) {
            // 距上次刷新的毫秒数小于REFRESH_TOKEN_VALID_TIME则直接使用新token，不需要刷新
            long intervalTime = System.currentTimeMillis() - tokenChangedTime;
            // Example: another handler refreshed 10 ms ago, so 10 < 30 and the call retries at
            // once. mIsTokenNeedRefresh is already true, so the retry picks up the stored token.
            if (intervalTime < REFRESH_TOKEN_VALID_TIME) {
                isToken = false;
                return Observable.just(true);
            } else {
                LogUtils.d("onError = " + "开始刷新");
                 // An empty refresh token records an error synchronously. Otherwise the results
                 // arrive later through mRefreshDone.
                 refreshToken();
                if (null != mRefreshTokenError) {
                    return Observable.error(mRefreshTokenError);
                } else {
                    // observeOn moves the retried call onto an io thread once the refresh has
                    // ended.
                    return mRefreshDone.observeOn(Schedulers.io());
                }
            }
        }
    }

    /*刷新TOKEN*/
    private void refreshToken() {
        // With no stored refresh token, no request is made and an error is recorded, so the caller
        // stops retrying.
        if(TextUtils.isEmpty(MmkvUtil.getInstance().getRefreshToken())){
            mRefreshTokenError = new IllegalStateException("refresh token is empty");
            isToken = false;
            return;
        }
        // AsyncSubject emits only its last value on completion, so every waiting retry gets true
        // once, even if it subscribes late.
        final AsyncSubject<Boolean> userDone = AsyncSubject.create();
        final AsyncSubject<Boolean> qyDone = AsyncSubject.create();
        // With the enterprise flag on, merge(...).last() emits only after both subjects complete
        // and errors if either errors. Otherwise only the user refresh is awaited.
        mRefreshDone = Constants.isRefreshTokenWhenSwitchQy() ? Observable.merge(userDone, qyDone).last() : userDone;
       //用refreshToken刷新普通用户token
        RetrofitServiceManagerMsg.getInstance().getProxy(ZxMsgApi.class)
                .refreshToken(MmkvUtil.getInstance().getRefreshToken(),
                        Constants.CLIENT_ID,
                        Constants.CLIENTSECRET,
                        "NoAddToken",
                        Constant.login_deviceinfo,
                        Constant.devicename,
                        Constant.umDeviceToken
                )
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.d( "refreshToken ->OnCompleted ");
                        // onNext has already run, so an error it recorded for a non-200 response
                        // fails the waiting retries here.
                        if (mRefreshTokenError != null) {
                            userDone.onError(mRefreshTokenError);
                        } else {
                            userDone.onNext(true);
                            userDone.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRefreshTokenError = e;
                        String msg = ExceptionUtil.handleException(e).message;
                        LogUtils.d( "onError " +msg);

                        LogUtils.d( "refreshToken 普通用户token ->OnError =刷新失败");
                        isToken = false;
                        // On a failed request the token is cleared and the session ended before
                        // waiters receive the error.
                        AccountUtil.getInstance().clearToken();
                        mGlobalManager.exitLogin();
                        userDone.onError(e);
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        LogUtils.d( "refreshToken 普通用户token ->onNext");
                        LogUtils.d( "refreshToken 普通用户token ->response = " + response);
                        isToken = false;
                        // Only a 200 with a body stores new tokens and stamps tokenChangedTime. A
                        // 200 with an empty body records no error, so waiters still retry.
                        if (response.code() == 200) {
                            if(response.body() != null){
                                mIsTokenNeedRefresh = true;
                                tokenChangedTime = System.currentTimeMillis();
                                LogUtils.d( "tokenOnNext 普通用户token =刷新成功");
                                RefreshToken refreshToken = JsonUtil.getData(response.body().getData(),RefreshToken.class);
                                AccountUtil.getInstance().refreshTokenInfo(refreshToken);
                                LogUtils.d( "refreshToken success, time = " + tokenChangedTime);
                            }
                        }else if( response.code() == 400 || response.code() == 401){
                            mRefreshTokenError = new IllegalStateException("refresh token failed: " + response.code());
                            AccountUtil.getInstance().clearToken();
                            mGlobalManager.exitLogin();
                        } else {
                            // 刷新失败，退出应用并提示
                            mRefreshTokenError = new IllegalStateException("refresh token failed: " + response.code());
                            // Any other status exits the app and toasts the HTTP reason phrase of
                            // the response.
                            AccountUtil.getInstance().exitApp();
                            ToastUtils.showShort(response.message());
                        }
                    }
                });

        // Runs alongside the user-token request, not after it; both results feed mRefreshDone.
        if(Constants.isRefreshTokenWhenSwitchQy()){
            //刷新当前enterpriseId的token
            AccountUtil.getInstance().RefreshTokenUserInfo(Constants.userSelectEnterpriseId, new TokenUtils.TokenCallBack() {
                @Override
                public void onSuccess() {
                    // Makes the same flag and timestamp updates as a successful user refresh.
                    mIsTokenNeedRefresh = true;
                    tokenChangedTime = System.currentTimeMillis();
                    LogUtils.d( "refreshToken OnNext 企业用户token =刷新成功");
                    LogUtils.d( "refreshToken success 企业用户token, time = " + tokenChangedTime);
                    qyDone.onNext(true);
                    qyDone.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    mRefreshTokenError = e;
                    String msg = ExceptionUtil.handleException(e).message;
                    LogUtils.d( "refreshToken 企业用户token onError " +msg);

                    LogUtils.d( "refreshToken 企业用户token ->OnError =刷新失败");
                    isToken = false;
                    AccountUtil.getInstance().clearToken();
                    mGlobalManager.exitLogin();
                    qyDone.onError(e);
                }
            });
        }
    }

    /*更换方法的TOKEN*/
    private void updateMethodToken(Method method, Object[] args) {
        // Skipped while no token is stored, so the flag stays set and the next call tries again.
        if (mIsTokenNeedRefresh && !TextUtils.isEmpty(MmkvUtil.getInstance().getToken())) {
            Annotation[][] annotations = method.getParameterAnnotations();
            if (annotations.length > 0) {
                // Index i of the annotations array matches args[i]. Only @Query("access_token")
                // parameters are replaced; all others are left as passed.
                for (int i = 0; i < annotations.length; i++) {
                    for (Annotation annotation : annotations[i]) {
                        if (annotation instanceof Query) {
                            if ("access_token".equals(((Query) annotation).value())) {
                                args[i] = MmkvUtil.getInstance().getToken();
                            }
                        }
                    }
                }
            }
            // Cleared after one rewrite, so later calls use their own arguments until another
            // refresh sets the flag.
            mIsTokenNeedRefresh = false;
        }
    }

}
