/*
 * Declares a view and presenter pair covering department records, department leaders, resource
 * types and an enterprise logo upload. Each Presenter request pairs with a View callback that
 * takes the server's BaseBean, typed where the payload is known, such as NewDeptBean or a list of
 * DeptTypeBean. Most requests take a token string, but its position varies between methods, so
 * callers must follow each signature rather than assume the token comes first.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.AddDdeptTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptLeaderAndCharge;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.LeaderSortBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DeptTypeBean;

import java.io.File;
import java.util.List;

public interface DeptContract {
    interface View extends IBaseView {
        void returnDeptInfo(BaseBean<NewDeptBean> response);

        void returnCreateDeptResult(BaseBean<NewDeptBean> response);

        void returnUpdateDeptResult(BaseBean response);

        void returnDeleteDeptResult(BaseBean response);

        void returnUploadEnterpriseLogo(BaseBean response);

        /**
         * Besides the leader list, this callback takes a phone string, which is not among
         * requestDeptLeaderAndCharge's parameters.
         */
        void returnDeptLeaderAndChaege(BaseBean<List<DeptLeaderAndCharge>> response, String phone);

        void returnResourceType(BaseBean<List<DeptTypeBean>> response);

        void returnAddResourceTypeResult(BaseBean response);

        void returnDeleteResourceType(BaseBean response);

        void returnSortResourceType(BaseBean response);

        void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> response);




    }

    interface Presenter extends IPresenter {

        /**
         * Here the department id comes before the token.
         */
        void requestDeptInfo(String depe_id, String token);

        void requestCreateDept(String token, NewDeptBean reqbean);

        void requestUpdateDept(String token, NewDeptBean reqbean);

        void requestDeleteDept(String token, String deptId);


        void requestUploadEnterpriseLogo(String token, File file);

        void requestDeptLeaderAndCharge(String token, String enterpriseId, String deptId);

        void requestResourceType(String token, String resource_type_id, String name);

        void requestAddResourceType(String token, AddDdeptTypeBean bean);

        void requestDeleteResourceType(String token,String resource_type_id);

        /**
         * postData is a list of LeaderSortBean entries, and the token comes last.
         */
        void requestSortResourceType(List<LeaderSortBean> postData, String token);

        void requestDeptListsAndSubGroup(String token, String enterpriseId);


    }

}
