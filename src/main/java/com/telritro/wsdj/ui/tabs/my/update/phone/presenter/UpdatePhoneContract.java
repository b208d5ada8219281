/*
 * Pairs the view and presenter interfaces for changing a user's phone number. Each step comes as
 * an enterprise variant that also carries enterpriseId and a variant without it. The presenter
 * sends a verification code or submits the change, and the view receives each result as a
 * BaseBean.
 */
package com.telritro.wsdj.ui.tabs.my.update.phone.presenter;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;

public class UpdatePhoneContract {

    public interface InUpdatePhoneView extends IBaseView {

        void getPhoneCodeWithEnt(BaseBean<Object> result);

        void getPhoneCodeWithoutEnt(BaseBean<Object> result);

        void getUpdateResultWithEnt(BaseBean<Object> result);

        void getUpdateResultWithoutEnt(BaseBean<Object> result);
    }

    public interface InUpdatePhonePresenter extends IPresenter {

        void UpdatePhoneWithEnt(String uid, String new_mobile, String code, String enterpriseId);

        void UpdatePhoneWithoutEnt(String uid, String new_mobile, String code);

        void sendPhoneCodeWithEnt(String uid, String mobile);

        void sendPhoneCodeWithoutEnt(String uid, String mobile);

    }
}
