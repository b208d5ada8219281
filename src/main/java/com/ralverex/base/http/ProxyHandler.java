/*
 * Wraps each call on a Retrofit service object in an RxJava Observable that refreshes the access
 * token and retries when the call fails with TokenInvalidException. invoke defers the reflective
 * call inside flatMap, so every resubscription from retryWhen runs it again.
 * refreshTokenWhenTokenInvalid calls refreshToken, whose callbacks store new tokens or record a
 * failure in mRefreshTokenError, and then either emits to trigger a retry or passes that failure
 * on. The shared flag mIsTokenNeedRefresh marks the arguments as stale. updateMethodToken writes
 * the stored token into parameters named access_token before the next call and clears the flag.
 * Several refresh failure paths clear the stored token and call exitApp.
 */
package com.ralverex.base.http;

import android.text.TextUtils;

import com.telritro.coremodule.utils.LogUtils;
import com.ralverex.base.contract.beans.BaseBean;
import com.ralverex.base.contract.token.RefreshToken;
import com.ralverex.base.contract.token.TokenApiManager;
import com.ralverex.base.global.Constant;
import com.ralverex.base.global.Constants;
import com.ralverex.base.net.cache.MyRxUtils;
import com.ralverex.base.utils.AccountUtil;
import com.ralverex.base.utils.GsonUtil;
import com.telritro.coremodule.utils.MmkvUtil;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.base.utils.TokenUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.Header;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 动态代理监听
 **/
public class ProxyHandler implements InvocationHandler {
    //被代理对象
    private Object mProxyObject;
    //是否token过期需要刷新
    private boolean mIsTokenNeedRefresh;
    //刷新token时发生的错误
    private Throwable mRefreshTokenError = null;

    //构造器将被代理对象传递进来
    public ProxyHandler(Object mProxyObject) {
        // Every method call made through this handler goes to this one target, so the token flag
        // and error fields below are shared by all of its methods.
        this.mProxyObject = mProxyObject;
    }

    /**
     * 利用反射调用方法
     *
     * @param proxy  代理对象
     * @param method 被代理的方法
     * @param args   被代理的方法的参数
     * @return 返回反射方法执行的结果
     * @throws Throwable 方法执行失败的异常
     */

    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        // Observable.just(0) with flatMap defers the reflective call until subscription. Each
        // retry from retryWhen therefore rebuilds the request from args rather than replaying the
        // first Observable.
        return Observable.just(0)
                .flatMap(new Function<Object, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Object o) throws Exception {
                        try {
                            LogUtils.d("ProxyHandler-apply," + " 是否需要刷新 token" + "mIsTokenNeedRefresh = " + mIsTokenNeedRefresh);
                            // The flag may have been set by a refresh started by an earlier call
                            // on this handler, not only by this call's retry. So any request can
                            // have its token rewritten here.
                            if (mIsTokenNeedRefresh) {
                                updateMethodToken(method, args);

                            }
                            // The cast requires the target method to return an Observable. The
                            // args used here are the ones updateMethodToken changed in place.
                            return (Observable<?>) method.invoke(mProxyObject, args);

                        } catch (InvocationTargetException e) {
                            LogUtils.d("ProxyHandler-apply, InvocationTargetException...");
                            e.printStackTrace();
                            // When the target throws directly, its own cause is passed on so that
                            // retryWhen can test the exception type. The wrapper is used only if
                            // it has no cause.
                            return Observable.error(e.getCause() != null ? e.getCause() : e);
                        } catch (IllegalAccessException e) {
                            LogUtils.d("ProxyHandler-apply, IllegalAccessException...");
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    }
                })
                .retryWhen(new Function<Observable<? extends Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<? extends Throwable> observable) throws Exception {
                        //得到的observable为原始的方法调用的
                        return observable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Throwable throwable) throws Exception {

                                LogUtils.d("ProxyHandler-apply, apply..." + throwable);
                                // Only this branch can lead to a retry: an emitted value
                                // resubscribes upstream, while an error ends the stream. There is
                                // no retry count, so each new invalid-token error triggers another
                                // refresh.
                                if (throwable instanceof TokenInvalidException) {
                                    LogUtils.d("ProxyHandler-apply, TokenInvalidException...");
                                    //token失效时对token进行刷新，并设置需要更新token的标志
                                    return refreshTokenWhenTokenInvalid();
                                } else if (throwable instanceof TokenNotExistException) {
                                    //  TokenNotExistException
                                    LogUtils.d("ProxyHandler-apply, TokenNotExistException...");
                                    // No refresh is tried for a missing token; the app is exited
                                    // and the original error still goes downstream.
                                    AccountUtil.getInstance().exitApp();
                                    return Observable.error(throwable);
                                } else if (throwable instanceof RefreshTokenException) {
                                    //RefreshTokenException
                                    LogUtils.d("ProxyHandler-apply, RefreshTokenException...");
                                    //刷新token失败
                                    return Observable.error(throwable);
                                }
                                // Any other error, including RefreshTokenException from the branch
                                // above, ends the stream unchanged.
                                return Observable.error(throwable);
                            }
                        });
                    }
                });
    }


    /**
     * token失效时刷新token，刷新成功则重试请求
     */
    private synchronized Observable<?> refreshTokenWhenTokenInvalid() {
        LogUtils.d("ProxyHandler-refreshTokenWhenTokenInvalid, refreshTokenWhenTokenInvalid方法执行...");
        // The flag is set before refreshing, so the retried call rewrites its token even if no
        // callback sets it.
        mIsTokenNeedRefresh = true;
        // The method's instance lock only serializes refreshes on this handler. The class lock
        // also serializes them across all ProxyHandler instances.
        synchronized (ProxyHandler.class) {
            LogUtils.d("ProxyHandler-refreshTokenWhenTokenInvalid, " + "开始刷新");

            refreshToken();
            LogUtils.d("ProxyHandler-refreshTokenWhenTokenInvalid, " + "开始刷新" + "mRefreshTokenError:" + mRefreshTokenError);
            // This check sees only what refreshToken and its callbacks have stored by the time
            // refreshToken returns. A null value means the request is retried.
            if (mRefreshTokenError == null) {
                return Observable.just(true);
            } else {
                Throwable refreshTokenError = mRefreshTokenError;
                // Resetting the field keeps this failure from also failing the next refresh
                // attempt.
                mRefreshTokenError = null;
                return Observable.error(refreshTokenError);
            }
        }
    }

    private void refreshToken() {


        // With no refresh token, nothing is requested and an error is set, so the caller stops
        // retrying the request.
        if (TextUtils.isEmpty(MmkvUtil.getInstance().getRefreshToken())) {
            LogUtils.d("token过期 getRefreshToken为空");
            mRefreshTokenError = new IllegalStateException("refresh token is empty");
            return;
        }

        LogUtils.d("ProxyHandler-refreshToken " + "开始刷新");


        TokenApiManager tokenApiManager = new TokenApiManager();
        tokenApiManager.refreshToken(MmkvUtil.getInstance().getRefreshToken(),
                        Constants.CLIENT_ID,
                        Constants.CLIENTSECRET,
                        "NoAddToken",
                        Constant.login_deviceinfo,
                        Constant.devicename,
                        Constant.umDeviceToken)
                .compose(MyRxUtils.exceptionTransformer())
                .subscribe(new DisposableObserver<Response<BaseBean>>() {
                    @Override
                    public void onNext(Response<BaseBean> baseBeanResponse) {
                        LogUtils.d("ProxyHandler-refreshToken " + " ->onNext->response.code()" + baseBeanResponse.code());

                        LogUtils.d("ProxyHandler-refreshToken " + " ->response = " + baseBeanResponse);
                        // Only HTTP 200 with body code 200 stores new tokens. A null body does
                        // nothing, and other codes exit the app and set mRefreshTokenError, so
                        // the request is not retried.
                        if (baseBeanResponse.code() == 200) {
                            if (baseBeanResponse.body() != null) {
                                // The flag is set for any non-null body, even one whose code then
                                // counts as a failure.
                                mIsTokenNeedRefresh = true;
                                LogUtils.d("ProxyHandler-refreshToken " + " response.body()" + baseBeanResponse.body());
                                if (baseBeanResponse.body().getCode() == 200) {
                                    LogUtils.d("ProxyHandler-refreshToken ," + " tokenOnNext =刷新成功");
                                    // The data is serialized to JSON and parsed back as a
                                    // RefreshToken, whatever its declared type, before AccountUtil
                                    // stores it.
                                    String jsonData = GsonUtil.getGson().toJson(baseBeanResponse.body().getData());
                                    RefreshToken refreshToken = GsonUtil.getGson().fromJson(jsonData, RefreshToken.class);
                                    AccountUtil.getInstance().refreshTokenInfo(refreshToken);
                                } else if (baseBeanResponse.body().getCode() == 400 || baseBeanResponse.body().getCode() == 401) {
                                    //当code为400 ,清除mmkv后跳转登录页面
                                    mRefreshTokenError = new IllegalStateException("refresh token failed: " + baseBeanResponse.body().getCode());
                                    AccountUtil.getInstance().clearToken();
                                    AccountUtil.getInstance().exitApp();
                                } else {
                                    // Body codes other than 200, 400 and 401 exit the app without
                                    // clearing the stored token and show the HTTP message.
                                    mRefreshTokenError = new IllegalStateException("refresh token failed: " + baseBeanResponse.body().getCode());
                                    AccountUtil.getInstance().exitApp();
                                    ToastUtils.showShort(baseBeanResponse.message());
                                }
                            }
                        } else if (baseBeanResponse.code() == 400 || baseBeanResponse.code() == 401) {
                            //当code为400 ,清除mmkv后跳转登录页面
                            mRefreshTokenError = new IllegalStateException("refresh token failed: " + baseBeanResponse.code());
                            AccountUtil.getInstance().clearToken();
                            AccountUtil.getInstance().exitApp();
                        } else {
                            // As in the body branch, HTTP codes other than 400 and 401 exit the
                            // app but leave the stored token in place.
                            mRefreshTokenError = new IllegalStateException("refresh token failed: " + baseBeanResponse.code());
                            AccountUtil.getInstance().exitApp();
                            ToastUtils.showShort(baseBeanResponse.message());
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Transport or transformer errors are stored as they are, so
                        // refreshTokenWhenTokenInvalid can pass them to the waiting request.
                        mRefreshTokenError = e;
                        LogUtils.d("ProxyHandler-refreshToken " + "onError：" + mRefreshTokenError);
                        //刷新失败，清除token后跳转登录页面
                        AccountUtil.getInstance().clearToken();
                        AccountUtil.getInstance().exitApp();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


        // When this setting is on, a second refresh follows, tied to the department id saved under
        // the user's id plus _select_deptId. Its callbacks update the same shared fields.
        if (Constants.isRefreshTokenWhenSwitchQy()) {
            String key = AccountUtil.getInstance().getUserInfo() != null ? AccountUtil.getInstance().getUserInfo().getUserInfoId() + "_select_deptId" : "";
            AccountUtil.getInstance().RefreshTokenUserInfo(MmkvUtil.getInstance().getString(key, ""), new TokenUtils.TokenCallBack() {
                @Override
                public void onSuccess() {
                    mIsTokenNeedRefresh = true;
                }

                @Override
                public void onError(Throwable e) {
                    // A failure here clears the token but, unlike onError above, does not exit the
                    // app.
                    mRefreshTokenError = e;
                    AccountUtil.getInstance().clearToken();
                }
            });
        }

    }

    /**
     * 更新token字段
     *
     * @param method 代理方法
     * @param args   方法的参数
     */
    private void updateMethodToken(Method method, Object[] args) {
        // Nothing changes unless a refresh has marked the arguments as stale. An empty stored
        // token also leaves the old values in place.
        if (!mIsTokenNeedRefresh) {
            return;
        }
        if (TextUtils.isEmpty(MmkvUtil.getInstance().getToken())) {
            return;
        }
        // Annotations are matched by parameter index, so args[parameterIndex] is the value that
        // carries the annotation being checked.
        Annotation[][] parameterAnnotationsArray = method.getParameterAnnotations();
        if (parameterAnnotationsArray.length > 0) {
            for (int parameterIndex = 0; parameterIndex < parameterAnnotationsArray.length; parameterIndex++) {
                Annotation[] parameterAnnotations = parameterAnnotationsArray[parameterIndex];
                for (Annotation parameterAnnotation : parameterAnnotations) {
                    if (parameterAnnotation instanceof FieldMap || parameterAnnotation instanceof QueryMap) {
                        //如果是使用Map的方式就每次更新一下Map中的token
                        if (args[parameterIndex] instanceof Map) {
                            Map args_item = (Map) args[parameterIndex];
                            args_item.put("access_token", MmkvUtil.getInstance().getToken());
                        }
                    } else if (parameterAnnotation instanceof Query) {
                        // Query, Field and Header values are replaced only when the annotation's
                        // name is exactly access_token.
                        if ("access_token".equals(((Query) parameterAnnotation).value())) {
                            args[parameterIndex] = MmkvUtil.getInstance().getToken();
                            LogUtils.d("ProxyHandler-updateMethodToken, " + " args[parameterIndex] 已更新");
                        }
                    } else if (parameterAnnotation instanceof Field) {
                        if ("access_token".equals(((Field) parameterAnnotation).value())) {
                            args[parameterIndex] = MmkvUtil.getInstance().getToken();
                        }
                    } else if (parameterAnnotation instanceof Part) {
                        if ("access_token".equals(((Part) parameterAnnotation).value())) {
                            // The part is replaced by a RequestBody of type multipart/form-data
                            // that holds the token string.
                            args[parameterIndex] =
                                    RequestBody.create(MediaType.parse("multipart/form-data"), MmkvUtil.getInstance().getToken());
                        }
                    }
                    // This is a separate if rather than another else branch. Each annotation
                    // object matches only one of these types, so each annotation causes at most
                    // one rewrite.
                    if (parameterAnnotation instanceof Header) {
                        if ("access_token".equals(((Header) parameterAnnotation).value())) {
                            args[parameterIndex] = MmkvUtil.getInstance().getToken();
                        }
                    }
                }
            }
            // The flag is cleared after all parameters are visited. For a method with no
            // parameters it stays set, so the next call checks again.
            mIsTokenNeedRefresh = false;
        }
    }

}
