/*
 * Declares the contract between an enterprise-management view and its presenter: Presenter methods
 * start requests about administrators, department posts, department info and department leaders,
 * and View methods receive each result wrapped in a BaseBean.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AddDeptLeaderBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AddOrEditAdminBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AdminBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptLeaderAndCharge;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.LeaderSortBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.SortManagerBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;

import java.util.List;

public interface ManagementContract {
    interface View extends IBaseView {
        /**
         * 获得管理员列表
         */
        void returnManagerLists(BaseBean<List<AdminBean>> response);

        /**
         * 修改管理员信息
         */
        void returnUpdateManagerInBatchResult(BaseBean response);

        /**
         * 添加管理员
         */
        void returnAddManagerInBatchResult(BaseBean<List<AdminBean>> response);

        /**
         * Receives the result of deleting administrators as an untyped BaseBean, so only the code
         * and message are available.
         */
        void returnDeleteManagerInBatchResult(BaseBean response);

        /**
         * 排序管理员
         */
        void returntSortMangerResult(BaseBean baseResponse);

        /**
         * 获得部门岗位列表
         */
        void returnDeptPostLists(BaseBean<List<Post>> baseBeanResponse);

        /**
         * 获得部门信息
         */
        void returnDeptInfo(BaseBean<NewDeptBean> baseBeanResponse);

        /**
         * 添加部门领导
         */
        void returnAddDeptLeaderResult(BaseBean baseBeanResponse);

        /**
         * The extra type string sits beside the body so one callback can separate results of
         * different leader query kinds.
         */
        void returnDeptLeaderAndChaege(BaseBean<List<DeptLeaderAndCharge>> baseBeanResponse, String type);

        /**
         * Like returnDeptLeaderAndChaege, this carries a type string beside the body so the view
         * can tell which kind of leader was removed.
         */
        void returnDeleteDeptLeaderResult(BaseBean baseBeanResponse,String type);

        void returnModifyLeaderSortResult(BaseBean baseBeanResponse);
    }

    interface Presenter extends IPresenter {
        void requestManagerLists(String enterpriseId, String deptId, String keyword);

        void requestUpdateManagerInBatch(AddOrEditAdminBean adminBean);

        void requestAddManagerInBatch(List<AddOrEditAdminBean> addOrEditAdminBeans);

        /**
         * Administrators to remove are identified only by their id strings.
         */
        void requestDeleteManagerInBatch(List<String> ids);

        void requestSortManger(List<SortManagerBean> sortManagerBeans);

        void requestDeptPostLists(String enterpriseId, String deptId, String userId);

        void requestDeptInfo(String enterpriseId, String deptId);

        void requestAddDeptLeader(String enterpriseId, AddDeptLeaderBean addDeptLeaderBean);

        void requestDeptLeaderAndCharge(String enterpriseId, String deptId, String queryType);

        /**
         * Needs both the leader id and leaderType, and the matching View callback also returns a
         * type string with its result.
         */
        void requestDeleteDeptLeader(String enterpriseId, String deptId, String leaderId, String leaderType);

        /**
         * Takes the enterprise id first and then the list, the reverse of the order used by
         * DeptPresenter.requestSortResourceType.
         */
        void requestModifyLeaderSort(String enterpriseId, List<LeaderSortBean> leaderSortBeanList);
    }
}
