/*
 * Pairs three requests on a department's people in charge (fetch, delete and add) with view
 * callbacks. Only the fetch callback carries a typed DeptInChargeBean.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AddDeptInChargeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DelDeptInChargeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptInChargeBean;

public interface DeptInChargeContract {
    interface View extends IBaseView {
        void returnDeptInCharge(BaseBean<DeptInChargeBean> response);

        void returnDeleteDeptInCharge(BaseBean response);

        void returnAddDeptInCharge(BaseBean response);


    }

    interface Presenter extends IPresenter {
        void requestDeptInCharge(String token, String enterpriseId, String deptId);
        /**
         * The delete and add requests take only a bean, with no separate token argument.
         */
        void requestDeleteDeptInCharge(DelDeptInChargeBean bean);
        void requestAddDeptInCharge(AddDeptInChargeBean bean);


    }
}
