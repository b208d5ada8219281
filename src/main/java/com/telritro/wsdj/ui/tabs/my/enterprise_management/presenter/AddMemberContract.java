/*
 * Defines the view and presenter pair for issuing invite codes and handling join requests. Each
 * Presenter request has a matching View callback that receives the server's BaseBean.
 * AddMemberPresenter implements Presenter and calls a callback only when its request succeeds, so
 * a View cannot rely on a callback to learn that a call failed.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalJoinUserUploadBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.AssignDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DealWithProcessBean;

import java.util.List;

public interface AddMemberContract {
    /**
     * Callbacks the presenter invokes with a successful response body. Two of them carry typed
     * payloads, an ApprovalListsBean and a list of DealWithProcessBean; the rest receive a raw
     * BaseBean.
     */
    interface View extends IBaseView {
        void returnInviteCode(BaseBean response);
        void returnApprovalList(BaseBean<ApprovalListsBean> response);
        void returnApprovalJoinUser(BaseBean response);
        void returnLatestInviteCode(BaseBean response);
        void returnInvitedByPhoneNumber(BaseBean response);
        void returnDistributeDeptAndPost(BaseBean response);
        void returnApplyDealWithProcess(BaseBean<List<DealWithProcessBean>> response);
    }
    /**
     * Each request takes its inputs as strings or upload beans, and the implementation sends every
     * one through the presenter's single server manager.
     */
    interface Presenter extends IPresenter {
        void requestGenerateInviteCode(String token, String deptId,String enterpriseId,String phone);
        void requestApprovalList(String token,   String enterpriseId,String status,String size);
        void requestApprovalJoinUser(String token, ApprovalJoinUserUploadBean bean);
        void requestLatestInviteCode(String token,  String enterpriseId);
        void requestInvitedByPhoneNumber(String token,  String phone,String deptId);
        void requestDistributeDeptAndPost(String token,  AssignDeptBean bean);
        void requestApplyDealWithProcess(String apply_id, String status, String agree);
    }
}
