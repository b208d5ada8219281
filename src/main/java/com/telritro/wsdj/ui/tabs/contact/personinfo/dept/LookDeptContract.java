/*
 * Pairs the view callbacks that receive DeptInfo lists wrapped in BaseBean with the presenter
 * calls that take an id string. LookDeptActivity and LookDeptPresenter implement the two sides,
 * and every one of those method bodies is empty.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo.dept;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.user.DeptInfo;

import java.util.List;

public interface LookDeptContract {


    interface View extends IBaseView {
        void returnDwInfo(BaseBean<List<DeptInfo>> baseBean);

        void returnDeptInfo(BaseBean<List<DeptInfo>> deptInfo);



    }

    interface Presenter extends IPresenter {
        void getDwInfo(String deptId);
        void getDeptInfo(String dwId);


    }
}
