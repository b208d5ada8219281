/*
 * Turns each view request into an RxJava network call. Each method returns silently when there is
 * no network; otherwise it shows loading, subscribes to a server manager's observable, and
 * registers the subscription through addSubscribe. Every Subscriber closes loading in onCompleted
 * or onError. onNext only handles bodies with HTTP status 200, and the three methods after
 * updatePwd also require application-level success before calling the view. Password update reuses
 * one ZxServerManager field, while the other three create a new ZxUserresourceServerManager per
 * call.
 */
package com.telritro.wsdj.ui.tabs.my.pwd;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.UpdatepwVo;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxServerManager;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.my.setting.ThirdAccountBean;
import com.orhanobut.logger.Logger;

import java.util.List;

import retrofit2.Response;

import rx.Subscriber;

public class UpdatePwdPresenter extends BasePresenter<UpdatePwdContract.IPosUpdatePwdView> implements UpdatePwdContract.IPosUpdatePwdPresenter {

	/**
	 * Created with the presenter and reused by every updatePwd call.
	 */
	private ZxServerManager zxServierManager = new ZxServerManager();

	public UpdatePwdPresenter(Context mContext, UpdatePwdContract.IPosUpdatePwdView mView) {
		super(mContext, mView);
	}

	@Override
	public void updatePwd(UpdatepwVo updatepwVo) {
		// With no network the method returns before showing loading or any toast, so nothing
		// reaches the user from here.
		if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
			return;
		}
		mView.showLoading();
		addSubscribe(zxServierManager.updatePwd(updatepwVo)
				.subscribe(new Subscriber<Response<BaseBean>>() {
					@Override
					public void onCompleted() {
						mView.closeLoading();
					}

					@Override
					public void onError(Throwable e) {
						//请求失败时调用：
						mView.closeLoading();
						// handleException is evaluated twice, once for the log line and once for
						// the toast.
						Logger.d("onError " + ExceptionUtil.handleException(e).message);
						ToastUtils.showShort(ExceptionUtil.handleException(e).message);
					}

					@Override
					public void onNext(Response<BaseBean> response) {
						// A non-200 HTTP status toasts the HTTP reason phrase. A 200 with a null
						// body is dropped silently. The application code inside the body is judged
						// by the view's updatePwd.
						if (response.code() == 200) {
							if (response.body() != null) {
								mView.updatePwd(response.body());
							}
						} else {
							ToastUtils.showShort(response.message());
						}
					}
				}));
	}


	@Override
	public void requestThirdAccount(String sysId, String version, String userInfoId, String token) {
		if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
			return;
		}
		mView.showLoading();
		addSubscribe(new ZxUserresourceServerManager().requestThirdAccount(sysId, version, userInfoId, token)
				.subscribe(new Subscriber<Response<BaseBean<List<ThirdAccountBean>>>>() {
					@Override
					public void onCompleted() {
						mView.closeLoading();
					}

					@Override
					public void onError(Throwable e) {
						//请求失败时调用：
						mView.closeLoading();
						// Failures here are only logged; no toast is shown.
						Logger.d("onError " + ExceptionUtil.handleException(e).message);
					}

					@Override
					public void onNext(Response<BaseBean<List<ThirdAccountBean>>> response) {
						// A non-200 HTTP status is ignored silently. Body code 200 goes to the
						// view, and any other body code toasts the body's message.
						if (response.code() == 200) {
							if (response.body() != null) {
								if (response.body().getCode() == 200) {
									mView.getThirdAccount(response.body());
								} else {
									ToastUtils.showShort(response.body().getMsg());
								}
							}
						}
					}
				}));
	}

	@Override
	public void requestModifyPwdPhoneCode(SendPhoneCodeBean bean, String userInfoId) {
		if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
			return;
		}
		mView.showLoading();
		addSubscribe(new ZxUserresourceServerManager().requestModifyPwdPhoneCode(bean, userInfoId)
				.subscribe(new Subscriber<Response<BaseBean>>() {
					@Override
					public void onCompleted() {
						mView.closeLoading();
					}

					@Override
					public void onError(Throwable e) {
						//请求失败时调用：
						mView.closeLoading();
						Logger.d("onError " + ExceptionUtil.handleException(e).message);
					}

					@Override
					public void onNext(Response<BaseBean> response) {
						if (response.code() == 200) {
							if (response.body() != null) {
								if (response.body().getCode() == 200) {
									mView.getModifyPwdPhoneCode(response.body());
								} else {
									ToastUtils.showShort(response.body().getMsg());
								}
							}
						}
					}
				}));

	}

	@Override
	public void requestModifyPwdByPhone(ModifyPwdByPhoneBean bean, String userInfoId) {
		if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
			return;
		}
		mView.showLoading();
		addSubscribe(new ZxUserresourceServerManager().requestModifyPwdByPhone(bean, userInfoId)
				.subscribe(new Subscriber<Response<BaseBean>>() {
					@Override
					public void onCompleted() {
						mView.closeLoading();
					}

					@Override
					public void onError(Throwable e) {
						//请求失败时调用：
						mView.closeLoading();
						Logger.d("onError " + ExceptionUtil.handleException(e).message);
						// Unlike the two requests above, this one also toasts the error message.
						ToastUtils.showShort(ExceptionUtil.handleException(e).message);
					}

					@Override
					public void onNext(Response<BaseBean> response) {
						if (response.code() == 200) {

							if (response.body() != null) {
								// Success is decided by BaseBean.isSuccess() rather than by
								// comparing the code with 200 as the other requests do.
								if (response.body().isSuccess()) {
									mView.getModifyPwdByPhoneResult(response.body());
								} else {
									ToastUtils.showShort(response.body().getMsg());
								}
							}
						}
					}
				}));

	}

}
