/*
 * Declares the contract between the department screen and its presenter. The presenter interface
 * lists five requests keyed by company, parent, department or user id. The view interface lists
 * the callbacks that deliver each server reply, wrapped in a BaseBean.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.presenter;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;

import java.util.List;

public interface NewContactContract {
    /**
     * Each callback receives the whole wrapped reply, including its code and message, rather than
     * the payload alone.
     */
    interface View extends IBaseView {
        void returnDeptLists(BaseBean<List<NewDeptBean>> baseBean);
        void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> baseBean);
        void returnCreateDeptResult(BaseBean<NewDeptBean> baseBean);
        void returnDeleteDeptResult(BaseBean baseBean);
        void getJoinDept(BaseBean<List<NewDeptBean>> baseBean);
    }
    interface Presenter extends IPresenter {
        void requestDeptLists(String companyId);
        void requestDeptListsAnsSubGroup(String companyId,String parentId);
        void requestCreateDept(String companyId, NewDeptBean bean);
        void deleteDept(String companyId,String deptId);
        void queryJoinDept(String userId,String companyId);
    }
}
