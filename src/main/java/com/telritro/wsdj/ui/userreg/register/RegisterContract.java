/*
 * Contract between the registration screen and its presenter: the view receives the results of
 * registration and code sending as BaseBean, and the presenter accepts the matching requests.
 */
package com.telritro.wsdj.ui.userreg.register;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.register.RegisterBean;

public interface RegisterContract {

    interface View extends IBaseView {

        void getRegisterResult(BaseBean bean);

        void getCode(BaseBean bean);
    }

    interface Presenter extends IPresenter {

        void register(RegisterBean registerBean);

        /**
         * The implementation in RegisterPresenter names this second parameter code.
         */
        void sendCode(String phoneNumber,String width);
    }
}
