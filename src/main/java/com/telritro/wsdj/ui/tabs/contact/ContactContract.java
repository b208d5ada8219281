/*
 * Declares the contacts screen's view and presenter as nested interfaces. Presenter has seven
 * requests for department leaders, user sorting, deletion, contact lists, common contacts and
 * department relations. View has seven callbacks, each taking the server's BaseBean.
 */
package com.telritro.wsdj.ui.tabs.contact;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.contact.CommonContact;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.contact.DeptLeaderInfo;
import com.telritro.wsdj.model.contact.UpdateUserSortBean;
import com.telritro.wsdj.ui.tabs.contact.bean.DelUserDeptRelationshipBean;

import java.util.List;

/**
 * 通讯录
 */
public interface ContactContract {
    interface View extends IBaseView {
        void returnDeptLeader(BaseBean<DeptLeaderInfo> baseBean);

        /**
         * Takes a raw BaseBean, so no typed payload comes with this result.
         */
        void returnSortUserResult(BaseBean baseBean);

        void returnCommonContact(BaseBean<List<CommonContact>> baseBean);

        void resultContactsList(BaseBean<List<ContactsList>> baseBean);

        void resultContactsList2(BaseBean<List<ContactsList>> baseBean);

        void returnDelUserDeptRelationShipResult(BaseBean baseBean);

        void returnDeleteUserResult(BaseBean baseBean);
    }

    interface Presenter extends IPresenter {

        void getDeptLeader(String deptId);

        void requestSortUser(List<UpdateUserSortBean> serList, String deptId);

        void requestDeleteUser(String deptId, String userId, String enterpriseId);

        /**
         * Page and count are strings here, unlike the int paging of the to-read list.
         */
        void requestContactsList(String deptId, String page, String count);

        void getCommonContacts(String userId);

        /**
         * Takes a whole list URL instead of a department, page and count.
         */
        void requestContactsListByPaging(String listUrl);

        void requestDelUserDeptRelationShip(DelUserDeptRelationshipBean paramsBean);
    }
}
