/*
 * Declares the contract for the phone-binding screen. The presenter can request a verification
 * code to bind or to update a phone, submit either change, and query third-party accounts. Results
 * come back through the view callback that matches each request, as the server's BaseBean.
 */
package com.telritro.wsdj.ui.tabs.my.setting.binding_phone;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.ui.tabs.my.setting.ThirdAccountBean;

import java.util.List;

/**
 * 绑定手机号码
 */
public interface BindingPhoneContact {

    interface BindingPhoneView extends IBaseView {

        void getCodeToBindingPhone(BaseBean baseResultBean);

        void requestToBindingPhoneResult(BaseBean baseResultBean);

        void getCodeToUpdatePhone(BaseBean baseResultBean);

        void requestToUpdatePhoneResult(BaseBean resultBean);

        void getThirdAccount(BaseBean<List<ThirdAccountBean>> baseResultBean);
    }

    /**
     * Every request here returns nothing; its outcome reaches the view only through the
     * BindingPhoneView callbacks.
     */
    interface BindingPhonePresenter extends IPresenter {
        void getCodeToBindingPhone(String telephone);

        void requestToBindingPhone(ToBindingPhoneBean toBindingPhoneBean);

        void getCodeToUpdatePhone(String telephone);

        void requestToUpdatePhone(String phonenumber, String verificationCode);

        /**
         * All four filters are passed through as strings unchanged to the user-resource server
         * manager.
         */
        void requestThirdAccount(String entCode, String uid, String accountType, String bindStatus);
    }

}
