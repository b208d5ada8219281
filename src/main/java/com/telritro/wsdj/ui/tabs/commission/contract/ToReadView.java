/*
 * Declares the MVP view and presenter for a to-read list. getToReadList asks for one page by org
 * code, page number and count, and replies come back through openCore as a PageBase and through
 * signread as a String result.
 */
package com.telritro.wsdj.ui.tabs.commission.contract;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.commission.PageBase;

public interface ToReadView {
    interface IPosView extends IBaseView {
        void openCore(BaseBean<PageBase> baseBase);
        void signread(BaseBean<String> baseBase);
    }

    interface IPosPresenter extends IPresenter {
        void getToReadList(String orgCode, int page, int count);
        void signread(String id);
    }
}
