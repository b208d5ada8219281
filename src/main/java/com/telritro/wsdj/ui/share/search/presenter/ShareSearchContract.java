/*
 * Pairs a view that receives a search result bean with a presenter that starts a search for a key
 * string and reports back to that view.
 */
package com.telritro.wsdj.ui.share.search.presenter;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;

public interface ShareSearchContract {
    interface View extends IBaseView {

        void getSearchList(BaseBean r);


    }
    interface Presenter extends IPresenter {
        void shareSearch(String key);

    }
}
