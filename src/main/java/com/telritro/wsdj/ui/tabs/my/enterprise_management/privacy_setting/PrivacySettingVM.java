/*
 * Calls the privacy endpoints through a new ZxQymgrServerManager per request and turns each reply
 * into a value on a SingleLiveEvent that the activity observes. Both reads unwrap the Retrofit
 * Response the same way. HTTP 200, a non-null body and a body code of 200 publish the data, or an
 * empty bean when the data is null. Other body codes and other HTTP codes show a toast instead.
 * The save publishes a boolean that tells the activity whether to reload.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.privacy_setting;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_qymgr.ZxQymgrServerManager;
import com.ralverex.base.base.base.BaseViewModel;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.base.utils.GsonUtil;

import retrofit2.Response;

import rx.Subscriber;

public class PrivacySettingVM extends BaseViewModel {
    public SingleLiveEvent<PrivacyInfoBean> privacyInfoBean = new SingleLiveEvent<>();
    public SingleLiveEvent<PrivacyInfoBean2> privacyInfoBean2 = new SingleLiveEvent<>();
    /**
     * Set by the save path: the body's isSuccess() on body code 200, false on other body codes or
     * on an error. An HTTP status other than 200, or a null body, sends nothing.
     */
    public SingleLiveEvent<Boolean> isSavePrivacyInfoBeanSuccess = new SingleLiveEvent<>();

    public PrivacySettingVM(Application application) {
        super(application);
    }

    /**
     * type "1" with an empty userid fetches the enterprise setting, and type "0" fetches the
     * user's setting. The arguments go to the server manager as given.
     */
    public void requestPrivacyInfo(String qyid, String userid, String type) {
        new ZxQymgrServerManager().requestPrivacyInfo(qyid, userid, type).subscribe(new Subscriber<Response<BaseBean<PrivacyInfoBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures only reach the log, so the observer gets nothing and the switch keeps
                // its last value.
                ExceptionUtil.ResponseThrowable responseThrowable = ExceptionUtil.handleException(e);
                LogUtils.d("requestPrivacyInfo onError " + responseThrowable.message);

            }

            @Override
            public void onNext(Response<BaseBean<PrivacyInfoBean>> responseResponse) {
                LogUtils.d("requestPrivacyInfo  onNext json " + GsonUtil.GsonString(responseResponse.body()));
                // There are two levels of status: the HTTP code from Retrofit, then the code
                // inside the BaseBean envelope. An HTTP 200 reply with a null body falls through
                // without any event or toast.
                if (responseResponse.code() == 200) {
                    if (responseResponse.body() != null) {
                        if (responseResponse.body().getCode() == 200) {
                            if (responseResponse.body().getData() != null) {
                                privacyInfoBean.setValue(responseResponse.body().getData());
                            } else {
                                // Publishing an empty bean instead of nothing lets the observer
                                // still run and show the switch as off when the server has no
                                // saved setting.
                                privacyInfoBean.setValue(new PrivacyInfoBean());
                            }
                        } else {
                            ToastUtils.showShort(responseResponse.body().getMsg());
                        }
                    }
                } else {
                    ToastUtils.showShort(responseResponse.message());
                }
            }
        });
    }

    /**
     * Same unwrapping as requestPrivacyInfo, but for the response that carries both qyset and
     * userset; it publishes to privacyInfoBean2.
     */
    public void requestPrivacyInfo2(String qyid, String userid, String type) {
        new ZxQymgrServerManager().requestPrivacyInfo2(qyid, userid, type).subscribe(new Subscriber<Response<BaseBean<PrivacyInfoBean2>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ExceptionUtil.ResponseThrowable responseThrowable = ExceptionUtil.handleException(e);
                LogUtils.d("requestPrivacyInfo onError " + responseThrowable.message);

            }

            @Override
            public void onNext(Response<BaseBean<PrivacyInfoBean2>> responseResponse) {
                LogUtils.d("requestPrivacyInfo  onNext json " + GsonUtil.GsonString(responseResponse.body()));
                if (responseResponse.code() == 200) {
                    if (responseResponse.body() != null) {
                        if (responseResponse.body().getCode() == 200) {
                            if (responseResponse.body().getData() != null) {
                                PrivacyInfoBean2 bean = responseResponse.body().getData();
                                privacyInfoBean2.setValue(bean);
                            } else {
                                privacyInfoBean2.setValue(new PrivacyInfoBean2());
                            }
                        } else {
                            ToastUtils.showShort(responseResponse.body().getMsg());
                        }
                    }
                } else {
                    ToastUtils.showShort(responseResponse.message());
                }
            }
        });
    }

    /**
     * Sends the bean the activity built in a single request; its result comes back only through
     * isSavePrivacyInfoBeanSuccess.
     */
    public void requestSavePrivacyInfo(SavePrivacyInfoBean savePrivacyInfoBean) {
        new ZxQymgrServerManager().requestSavePrivacyInfo(savePrivacyInfoBean).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ExceptionUtil.ResponseThrowable responseThrowable = ExceptionUtil.handleException(e);
                // Posting false on an error tells the observer the save ended; only true triggers
                // a reload.
                isSavePrivacyInfoBeanSuccess.setValue(false);
                LogUtils.d("requestSavePrivacyInfo onError " + responseThrowable.message);
            }

            @Override
            public void onNext(Response<BaseBean> responseResponse) {
                LogUtils.d("requestSavePrivacyInfo  onNext json " + GsonUtil.GsonString(responseResponse.body()));
                if (responseResponse.code() == 200) {
                    if (responseResponse.body() != null) {
                        if (responseResponse.body().getCode() == 200) {
                            // A body code of 200 is not enough: the envelope's own success flag
                            // decides the posted value.
                            isSavePrivacyInfoBeanSuccess.setValue(responseResponse.body().isSuccess());
                        } else {
                            isSavePrivacyInfoBeanSuccess.setValue(false);
                            ToastUtils.showShort(responseResponse.body().getMsg());
                        }
                    }
                } else {
                    // Unlike the body-code failure above, no false is posted here, so the activity
                    // gets no event for this case.
                    ToastUtils.showShort(responseResponse.message());
                }
            }
        });
    }

}
