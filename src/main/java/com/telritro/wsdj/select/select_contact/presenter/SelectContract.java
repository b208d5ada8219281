/*
 * Defines the contract between the contact-selection screen and its presenter. The presenter
 * starts requests from plain string arguments, and the view receives each result wrapped in a
 * BaseBean.
 */
package com.telritro.wsdj.select.select_contact.presenter;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.contact.DeptLeaderInfo;
import com.telritro.wsdj.model.conversation.ImSession;

import java.util.List;

public interface SelectContract {
    /**
     * Each callback is called by the presenter with the full BaseBean rather than just the list,
     * so the view can read both the status and the data.
     */
    interface SelectContractView extends IBaseView {
        void getUserList(BaseBean<List<ContactsList>> baseBeanUserResourceBean);
        /**
         * Receives search results from requestContactsList, while resultContactsList2 receives
         * results from the paged request.
         */
        void resultContactsList(BaseBean<List<ContactsList>> baseBeanUserResourceBean);
        void resultContactsList2(BaseBean<List<ContactsList>> baseBeanUserResourceBean);
        void getConversationList(BaseBean<List<ImSession>> baseBeanImSession);
        void returnDeptLeader(BaseBean<DeptLeaderInfo> baseBeanDeptLeaderInfo);
    }

    interface Presenter extends IPresenter{
        void getUserList(String params);
        void requestContactsListByPaging(String params);
        void getConversation(String params);
        /**
         * SelectPresenter passes these arguments to the search call in the order they are declared
         * here.
         */
        void requestContactsList(String type, String params1, String value);
        void getDeptLeader(String params);
    }
}
