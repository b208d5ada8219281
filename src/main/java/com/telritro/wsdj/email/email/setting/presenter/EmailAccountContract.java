/*
 * Pairs the requests a mail-account screen makes (save, list, delete) with the View callbacks that
 * receive their results. Each result arrives as an untyped Object body, so the View must parse it.
 * save takes either three strings or a single EmailSaveBean.
 */
package com.telritro.wsdj.email.email.setting.presenter;

import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.email.account.EmailSaveBean;

public interface EmailAccountContract {

    interface Presenter extends IPresenter {

        void save(String emailName, String emailCode, String emailUserName);

        void save(EmailSaveBean bean);

        void queryEmailAccountList();

        void deleteEmailAccount(String tagId);
    }

    interface View extends IBaseView {

        void getSaveResult(Object response);

        void getEmailAccountList(Object response);

        void getDeleteEmailResult(Object bean);
    }
}
