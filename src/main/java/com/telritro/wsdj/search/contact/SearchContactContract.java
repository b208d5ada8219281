/*
 * Pairs the contact-search presenter, which takes an enterprise id, a query and a third string
 * argument, with a view that receives the server's list of ContactsList results.
 */
package com.telritro.wsdj.search.contact;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.contact.ContactsList;

import java.util.List;

/**
 * 搜索联系人
 */
public interface SearchContactContract {
    interface Presenter extends IPresenter {
        void searchContact(String enterpriseId,String query,String userId);
    }

    interface View extends IBaseView {
        void getSearchResult(BaseBean<List<ContactsList>> objectBaseBean);
    }
}
