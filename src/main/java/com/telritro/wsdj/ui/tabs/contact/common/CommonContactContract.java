/*
 * Pairs the contact screen's callbacks with the requests that feed them. Each presenter request
 * reports its server result to one View method. For example, requestIsCommonContact reports to
 * returnIsCommonContact and addCommonContacts to addCommonContact.
 */
package com.telritro.wsdj.ui.tabs.contact.common;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.contact.CommonContact;

import java.util.List;

public interface CommonContactContract {

    /**
     * Each method receives a server response body the presenter has already checked.
     */
    interface View extends IBaseView {

        void returnAddBatchCommonContact(BaseBean baseBean);

        void returnIsCommonContact(BaseBean<Boolean> baseBean);

        void returnCommonContact(BaseBean<List<CommonContact>> listBaseBean);

        void addCommonContact(BaseBean<String> stringBaseBean);

        void deleteCommonContact(BaseBean baseBean);

        void deleteCommonContact2(BaseBean baseBean);


    }


    /**
     * Each method starts one network request and reports back through a View method.
     */
    interface Presenter extends IPresenter {

         void getCommonContacts(String ownerId);

         void addCommonContacts(CommonContact commonContact);

         void deleteCommonContacts(String ownerId, String tag_id);

         void deleteCommonContact2(String ownerId, String tag_id, String qyid);

         void RequestAddBatchCommonContact(List<CommonContact> commonContact);

         void requestIsCommonContact(String ownerId, String tag_id);
    }
}
