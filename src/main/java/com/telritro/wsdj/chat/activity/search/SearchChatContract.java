/*
 * Declares the two sides of a chat-record search: a view that receives the raw search response,
 * and a presenter that starts the search. The activity implements the view, calls searchMessage,
 * and handles the answer in getSearchResult.
 */
package com.telritro.wsdj.chat.activity.search;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;

public interface SearchChatContract {

    interface View extends IBaseView {

        /*
         *
         * @hide 功 能：接收搜索指定聊天记录的响应结果
         */
        public void getSearchResult(BaseBean response);
    }

    interface Presenter extends IPresenter {

        /*
         *
         * @hide 功 能：完成搜索指定聊天记录操作
         */
        public void searchMessage(String conId, String sessionType,
                                  String query, String searchType,
                                  String searchSessionType,
                                  String searchBeginTime,
                                  String searchEndTime,
                                  String size, int pageNum);
    }
}
