/*
 * Pairs a splash presenter, which adds nothing to the base presenter interface, with a view that
 * receives wrapped lists of ad entries through getPic.
 */
package com.telritro.wsdj.ui.intro.contract;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.ads.AdData;

import java.util.List;

public interface SplashContract {
    interface Presenter extends IPresenter {

    }
    interface View extends IBaseView {
        void getPic(BaseBean<List<AdData>> dataBaseBean);
    }
}
