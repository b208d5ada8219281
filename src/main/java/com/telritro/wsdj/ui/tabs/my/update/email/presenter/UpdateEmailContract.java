/*
 * Declares the view and presenter interfaces for changing an account's email, with a personal
 * variant and a variant keyed by an enterprise id. Each presenter request pairs with one view
 * callback that receives the server's BaseBean response.
 */
package com.telritro.wsdj.ui.tabs.my.update.email.presenter;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;

public class UpdateEmailContract {
    /**
     * Callbacks the presenter invokes once a request succeeds; each one receives the response bean
     * as returned.
     */
    public interface InUpdateEmailView extends IBaseView {

        void getEmailCodeWithoutEnt(BaseBean<Object> response);

        void getUpdateResultWithoutEnt(BaseBean<Object> response);

        void getEmailCodeWithEnt(BaseBean<Object> response);

        void getUpdateResultWithEnt(BaseBean<Object> response);
    }

    public interface InUpdateEmailPresenter extends IPresenter {
        /**
         * 发送“更换邮箱”验证码（个人）
         */
        void sendEmailCodeWithoutEnt(String email, String token);

        /**
         * 更换邮箱（个人）
         */
        void UpdateEmailWithoutEnt(String newEmail, String emailCode, String oldEmailCode);

        /**
         * 发送“更换邮箱”验证码（企业）
         */
        void sendEmailCodeWithEnt(String email, String entId);

        /**
         * 更换邮箱（企业）
         */
        void UpdateEmailWithEnt(String newEmail, String code, String oldCode, String entId);
    }
}
