package com.telritro.wsdj.select.select_user_group.presenter;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupEntity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.ralverex.organization.beans.UserGroupSearchBean;

import java.util.List;

/**
 * Contract between the user-group selection screen and its presenter. Each request method answers
 * only through its matching View callback.
 */
public interface SelectUserGroupContact {
    interface Presenter extends IPresenter {

        void requestDeptListsAndSubGroup(String enterpriseId, String deptId);

        void requestUserGroupList(UserGroupSearchBean searchBean,String keywords);
    }

    interface View extends IBaseView {
        /**
         * Receives the whole response wrapper, and only when both the HTTP status and the
         * wrapper's own code are 200.
         */
        void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> bean);

        void returnUserGroupList(BaseBean<List<UserGroupEntity>> bean);
    }
}
