/*
 * Pairs the search screen's view callbacks with the presenter requests that feed them. In
 * SearchConversationPresenter each request delivers its result to one View method, and
 * searchContact and searchFriends both end in getSearchContact. Every request parameter is a
 * String, including the limits and flags.
 */
package com.telritro.wsdj.search.conversation.presenter;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.contact.CommonContact;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.conversation.ImSession;

import java.util.List;

public interface SearchConversationContract {

    interface View extends IBaseView {

        void getSearchResult(BaseBean baseBean);

        void getSearchResult2(BaseBean baseBean);

        void getSearchResultByType(BaseBean baseBean);

        void getSearchContact(BaseBean<List<ContactsList>> baseBean);

        void createSessionSucceed(ImSession session);

        void getFrequentContacts(List<CommonContact> contactsList);
    }

    interface Presenter extends IPresenter {

        void searchConversation(String query, String moreFlag);

        /**
         * startTime, endTime and searchArea narrow the same conversation search that
         * searchConversation sends. The result arrives in getSearchResult2.
         */
        void searchConversation2(String query, String limit, String moreFlag, String startTime, String endTime, String searchArea);

        void searchConversationByType(String query, String queryType);

        void searchContact(String query, String limit, String fromEnterprise);  //search 通讯录

        void searchFriends(String query);  //search 通讯录  //个人版

        void createSession(ImSession imSession);

        void requestFrequentContacts(String query); //search 常用

    }
}
