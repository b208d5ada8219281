/*
 * Declares the contract between the user-info update screen and its presenter: the presenter sends
 * the user and avatar, and the view receives the server's reply.
 */
package com.telritro.wsdj.ui.tabs.my.update.userinfo;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.login.TokenInfo;

public class UpdateUserInfoContract {

    public interface InUpdateUserInfoView extends IBaseView {
        void getUpdateUserInfo(BaseBean<Object> baseBean);
    }

    public interface InUpdateUserInfoPresenter extends IPresenter {
        void sendUpdateUserInfo(TokenInfo.UserInfo user, String userAvatar);
    }
}
