/*
 * Declares the paired view and presenter roles for showing a received email's detail: the
 * presenter fetches by id and hands the result to the view.
 */
package com.telritro.wsdj.email.email.receive.detail;

import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;

public interface EmailDetailContract {
    interface View extends IBaseView {

        /**
         * 获取邮件详情
         */
        public void getDetailResult(Object object);
    }

    interface Presenter extends IPresenter {

        /**
         * 获取邮件详情
         */
        public void readReceiveEmail(String id);
    }
}
