/*
 * Pairs a view interface with a presenter interface for the avatar and profile screen: each of the
 * three presenter requests ends in the matching view callback, for the user's own avatar update,
 * the user-data query and the member avatar update.
 */
package com.telritro.wsdj.ui.tabs.my.update.header.presenter;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.user.UserData;
import com.telritro.wsdj.model.user.UserHead;

public class UpdateHeaderContract {
    public interface View extends IBaseView {

        /**
         * 更新头像回调结果
         */
        void returnUploadHeaderResult(BaseBean baseBean);

        /**
         * 更新用户信息回调结果
         */
        void returnUserDataResult(BaseBean<UserData> userDataBaseBean);
        void returnUploadMemberHeaderResult(BaseBean baseBean);


    }

    public interface Presenter extends IPresenter {

        void RequestUploadHeader(UserData userData ); //上传头像
        /**
         * 请求用户信息
         *
         * @param userInfoId
         */
        void requestUserData(String userInfoId);

        void requestUploadMemberHeader(UserHead userData );


    }

}
