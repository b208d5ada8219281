/*
 * Defines both sides of the login screen's presenter–view link. The presenter takes the user's
 * requests: login, verification code, version report and registration. Each answer comes back
 * through the matching view callback as the server's BaseBean.
 */
package com.telritro.wsdj.ui.userreg.login;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.bean.UserLoginBean;
import com.telritro.wsdj.model.login.RegFrom;

public interface LoginContract {

    interface IPosLoginView extends IBaseView {

        void login(BaseBean baseBean);

        void sendCode(BaseBean baseBean);

        void getUserInfo(BaseBean baseBean);

        /**
         * Registration's result is a BaseBean carrying a String, while the other callbacks take an
         * untyped BaseBean.
         */
        void register(BaseBean<String> baseBean);

        void postVersionInfoToBG(BaseBean baseBean);
    }

    interface IPosLoginPresenter extends IPresenter {
        void login(UserLoginBean userLoginBean);

        void sendCode(String account, String type, String nation);

        void getPersonalDetails(String token);

        void postVersionInfoToBG();

        void register(RegFrom regFrom, String code);
    }
}
