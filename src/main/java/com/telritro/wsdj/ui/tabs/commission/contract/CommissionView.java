/*
 * Declares the view and presenter interfaces for the commission tab. Each View method receives a
 * server reply wrapped in BaseBean and typed by what it carries: a list of commission items,
 * schedule entries or businesses, or an Integer for each of the four message counts.
 */
package com.telritro.wsdj.ui.tabs.commission.contract;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.commission.CommissionInfo;
import com.telritro.wsdj.model.commission.business.Business;
import com.telritro.wsdj.ui.schedule.bean.ScheduleBean;

import java.util.List;

public interface CommissionView {
    interface View extends IBaseView{
        void getCommissionList(BaseBean<List<CommissionInfo>> baseBean);
        void getTodoMsgNumber(BaseBean<Integer> baseBean);
        void getApplyMsgNumber(BaseBean<Integer> baseBean);
        void getToReadMsgNumber(BaseBean<Integer> baseBean);
        void getToCopyMsgNumber(BaseBean<Integer> baseBean);
        void getMyRuleResult(BaseBean baseBean);
        void getScheduleResult(BaseBean<List<ScheduleBean>> baseBean);
        void getCommissionListNew(BaseBean<List<Business>> baseBean);
    }
    interface Presenter extends IPresenter {
        void getCommissionList(String userId);
        void requestCommissionListNew();
        /**
         * The four count requests share one signature of status, handleType, mobiles and
         * enterpriseId strings, and each has its own View callback taking BaseBean<Integer>.
         */
        void getTodoMsgNumber(String status,String handleType,String mobiles,String enterpriseId);
        void getApplyMsgNumber(String status,String handleType,String mobiles,String enterpriseId);
        void getToReadMsgNumber(String status,String handleType,String mobiles,String enterpriseId);
        void getToCopyMsgNumber(String status,String handleType,String mobiles,String enterpriseId);
        void getMyRule();
        void getScheduleList(String teacherId,String startDate,String endDate);
    }
}
