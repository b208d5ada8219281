/*
 * Pairs the view and the presenter for a single sent email: readSendEmail(id) fetches it, and
 * getDetailResult receives the raw body.
 */
package com.telritro.wsdj.email.email.send.detail;

import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;

public interface EmailDetailContract {
    interface View extends IBaseView {

        void getDetailResult(Object res);
    }
    interface Presenter extends IPresenter {

        void readSendEmail(String id);
    }
}
