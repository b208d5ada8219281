/*
 * Declares the view and presenter pair for the password screen. The presenter takes the request
 * inputs: a password update value object, third-party account query parameters, and the phone-code
 * and phone-based modify beans. The view receives each result back as a BaseBean callback, with
 * one view method matching each of the four presenter requests.
 */
package com.telritro.wsdj.ui.tabs.my.pwd;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.UpdatepwVo;
import com.telritro.wsdj.ui.tabs.my.setting.ThirdAccountBean;

import java.util.List;

public interface UpdatePwdContract {
	interface IPosUpdatePwdView extends IBaseView {
		void updatePwd(BaseBean baseBean);

		void getThirdAccount(BaseBean<List<ThirdAccountBean>> bean);

		void getModifyPwdPhoneCode(BaseBean baseBean);

		void getModifyPwdByPhoneResult(BaseBean baseBean);
	}

	interface IPosUpdatePwdPresenter extends IPresenter {
		void updatePwd(UpdatepwVo updatepwVo);

		void requestThirdAccount(String type, String version, String userInfoId, String token);

		void requestModifyPwdPhoneCode(SendPhoneCodeBean sendPhoneCodeBean, String type);

		void requestModifyPwdByPhone(ModifyPwdByPhoneBean bean, String type);
	}
}
