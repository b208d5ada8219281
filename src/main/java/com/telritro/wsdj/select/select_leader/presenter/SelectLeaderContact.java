/*
 * Pairs a presenter that requests one page of a department's members, or that department's leader
 * info, with a view that gets each result wrapped in BaseBean; the page size and page number
 * travel as strings.
 */
package com.telritro.wsdj.select.select_leader.presenter;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.contact.DeptLeaderInfo;

import java.util.List;

public interface SelectLeaderContact {
    interface Presenter extends IPresenter {
        void requestDeptMember(String deptId,String pageSize,String pageNumber);
        void getDeptLeader(String deptId);
    }

    interface View extends IBaseView {
        void returnDeptMember(BaseBean<List<ContactsList>> contactsList);
        void returnDeptLeader(BaseBean<DeptLeaderInfo> deptLeaderInfo);
    }
}
