/*
 * Declares the pair of interfaces that link the person-info screen to its presenter: each
 * Presenter request, for user info, deletion or update, has a matching View callback that receives
 * the server's BaseBean on success.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo.presenter;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.user.UserData;

public interface UserInfoContract {
    public interface View extends IBaseView {
        void getUserInfoBase(BaseBean baseBean);

        void deleteUserSucceed(BaseBean baseBean);
        void updateUser(BaseBean baseBean);
    }

    public interface Presenter extends IPresenter {
        void getUserInfoBase( String userId);
        void deleteUser(String id);
        void updateUserInfo(UserData userData);
    }
}
