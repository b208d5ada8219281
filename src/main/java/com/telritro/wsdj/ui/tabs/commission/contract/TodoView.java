package com.telritro.wsdj.ui.tabs.commission.contract;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.commission.PageBase;

public interface TodoView {
    interface View extends IBaseView {
        void openCore(BaseBean<PageBase> baseBase);
        void signread(BaseBean<String> baseBase);
    }

    interface Presenter extends IPresenter {
        void getTodoList(String projectId, int page, int count);
        void signread(String id);
    }
}
