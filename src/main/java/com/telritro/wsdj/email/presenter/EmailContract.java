/*
 * Pairs six Presenter requests with five View callbacks; getConfigId has no View counterpart. Each
 * callback receives the raw response body as an Object. The two list requests take two ints
 * followed by a String.
 */
package com.telritro.wsdj.email.presenter;

import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.email.edit.EmailSendBean;

public interface EmailContract {

    interface Presenter extends IPresenter {
        void email_sync();

        void getConfigId();

        void send(EmailSendBean bean);

        void reSend(String tagId);

        void getEmailList(int pageNo,int pageSize,String s);

        void getReceiveList(int pageNo,int pageSize,String s);
    }

    interface View extends IBaseView {
        void email_sync(Object response);

        void getSendResult(Object response);

        void getReSendResult(Object response);

        void getEmailList(Object response);

        void getReceiveList(Object response);
    }
}
