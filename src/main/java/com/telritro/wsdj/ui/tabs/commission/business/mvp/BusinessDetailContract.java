/*
 * Declares the view and presenter interfaces that BusinessDetailPresenter works against. The
 * presenter's request methods take plain identifiers and paging values, and results come back to
 * the view as BaseBean-wrapped data through the callbacks of matching names.
 */
package com.telritro.wsdj.ui.tabs.commission.business.mvp;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.commission.BusinessEntity;
import com.telritro.wsdj.model.commission.business.BusinessMsgList;
import com.telritro.wsdj.model.commission.business.BussinessPage;

import java.util.List;

public interface BusinessDetailContract {
    /**
     * getClockInListFromDB takes no data; BusinessDetailPresenter calls it when the device is
     * offline or when a request fails.
     */
    interface View extends IBaseView {
        void getClockInList(BaseBean<List<BusinessEntity>> baseBean);
        void getClockInListFromDB();
        void getBusinessDeleteResult(BaseBean baseBean);
        void getClockInListNew(BaseBean<List<BusinessMsgList>> baseBean);
        void getCommissionByHandleType(BaseBean<List<BusinessMsgList>> baseBean);
        void getTabTitle(BaseBean<BussinessPage> baseBean);
    }

    interface Presenter extends IPresenter {
        void getClockInList(String ruleId);
        void getClockInListNew(String handleType);
        void getClockInListNew(String status,String handleType);
        void getCommissionByHandleType(String status,String handleType);
        void getTabTitle(String status,int page,int limit);
        void deleteBusiness(String id);
    }
}
