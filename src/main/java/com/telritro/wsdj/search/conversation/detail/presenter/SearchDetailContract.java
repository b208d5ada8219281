/*
 * Pairs the search request the presenter exposes with the callback through which the view gets the
 * server result.
 */
package com.telritro.wsdj.search.conversation.detail.presenter;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;

public interface SearchDetailContract {
  interface View extends IBaseView {
      /**
       * Called only with a body whose own code is 200.
       */
      void getSearchMessage(BaseBean mBaseBean);
  }

  interface Presenter extends IPresenter {
      void searchMessage(String conId, String sessiontype, String query, String type, String userId, String start, String end, String isAI) ;
  }
}
