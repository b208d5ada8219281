/*
 * Groups the contract interfaces for three screens as nested pairs. Each view interface extends
 * IBaseView and lists the callbacks that carry results back. Each presenter interface extends
 * IPresenter and lists the requests a screen can issue. AuthorityVisiblePresenter implements
 * IAuthorityVisiblePresenter against IAuthorityVisibleView, and ChooseEnterprisePresenter
 * implements IEnterprisePresenter against IEnterpriseView. The outer class declares nothing else
 * and only namespaces the interfaces.
 */
package com.telritro.wsdj.ui.tabs.workspace.contract;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.login.TokenUserinfo;
import com.telritro.wsdj.model.workspace.WorkspaceBean;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupEntity;
import com.telritro.wsdj.ui.tabs.contact.bean.UserInfo;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AdminBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.workspace.model.AddAppEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.AddCommonAppParams;
import com.telritro.wsdj.ui.tabs.workspace.model.AppDetailsEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.AppListIndex;
import com.telritro.wsdj.ui.tabs.workspace.model.AppUserPermissions;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplicationBean;
import com.telritro.wsdj.ui.tabs.workspace.model.CustomAppDetailsEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.DevAppListEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.NewWorkspaceBean;
import com.telritro.wsdj.ui.tabs.workspace.model.OpenAppEntityIndex;
import com.telritro.wsdj.ui.tabs.workspace.model.SaveAppParams;
import com.telritro.wsdj.ui.tabs.workspace.model.SortAppParams;
import com.telritro.wsdj.ui.tabs.workspace.model.UpdatePermissionEntity;

import java.util.List;

public class WorkspaceView {

    /**
     * Callbacks for the visibility screen. returnManagerLists receives the whole response bean,
     * while the others receive only data or a message. returnUpdateVisible carries the server's
     * msg, whereas returnUpdateVisibleRange carries the response data as a string.
     */
    public interface IAuthorityVisibleView extends IBaseView {
        void returnManagerLists(BaseBean<List<AdminBean>> result);

        /**
         * Takes a primitive boolean, so the Boolean data of the admin check is unboxed on the way
         * in.
         */
        void returnSuperAdmin(boolean superadmin);

        void returnUserGroupList(List<UserGroupEntity> result);

        void returnDeptContact(List<UserInfo> userInfos);

        void returnDeptList(BaseBean<List<NewDeptBean>> result);

        void returnDeptListFailed(String message);

        void returnDeptInfo(BaseBean<NewDeptBean> result);

        void returnPostList(List<Post> result);

        void returnVisibleUser(List<AppUserPermissions> list);

        void returnUpdateVisible(String msg);

        void returnUpdateVisibleRange(String msg);
    }

    /**
     * Requests for the visibility screen. Paging values such as page and size travel as strings.
     */
    public interface IAuthorityVisiblePresenter extends IPresenter {

        void requestManagerLists(String qyid, String page, String size);

        void requestIsSuperAdmin(String qyid, String deptId, String userId, String leadertype);

        /**
         * AuthorityVisiblePresenter sends this fourth argument to the server as a user id.
         */
        void requestUserGroup(String qyid, String page, String size, String keyword);

        void requestDeptContact(String qyid, String departmentid);

        void requestDeptList(String qyid, String userId);

        void requestDeptInfo(String qyid, String departmentid);

        void requestPostList(String qyid, String departmentid, String postName);

        /**
         * The result of requestVisibleUser returns through returnVisibleUser. A successful
         * requestUpdateVisiable returns through returnUpdateVisible, and requestSaveApp returns
         * through returnUpdateVisibleRange.
         */
        void requestVisibleUser(String appId, String qyId);

        void requestUpdateVisiable(UpdatePermissionEntity params);

        void requestSaveApp(SaveAppParams params);
    }

    /**
     * Callbacks for the workspace screen. The addible-or-apply list and the open-app list each
     * have separate success and failure callbacks, and each callback carries an isAddMore flag of
     * the same name as the one the matching requests take.
     */
    public interface IPosWorkspaceViewView extends IBaseView {
        void openCore(BaseBean<List<WorkspaceBean>> result);

        void returnDmxdWorkspace(BaseBean<List<NewWorkspaceBean>> result);

        void returnDevAppList(List<DevAppListEntity> result);

        void returnAddApp(ApplicationBean result);

        void returnAddAppFail(String result);

        void returnDeleteApp(String result);

        void returnAddAppType(String result);

        void returnAppDetails(AppDetailsEntity result);

        void returnCustomAppDetails(CustomAppDetailsEntity result);

        void returnEdit(String result);

        void returnAddCommonApp(String result);

        void returnApplyApp(String result);

        void getWorkspace_new(BaseBean<List<WorkspaceBean>> result);

        void getAddibleOrApplyAppListSucceed(AppListIndex result, boolean isAddMore);

        void getAddibleOrApplyAppListFaild(String message, boolean isAddMore);

        void returnOpenAppSucceed(OpenAppEntityIndex result, boolean isAddMore);

        void returnOpenAppFailed(String failedMsg, boolean isAddMore);

        void returnDmxdWorkspaceManagerList(BaseBean<List<NewWorkspaceBean>> result);


    }

    /**
     * Workspace requests. getAddibleAppList and getApplyAppList share one signature: string
     * current and pagesize, an int visiblerangestatus, an enterprisecode and an isAddMore flag.
     * getOpenApp pages with int current and size instead.
     */
    public interface IPosWorkspaceViewPresenter extends IPresenter {

        void getDmxdWorkspace(String uuid, String userid, String xtlixs, String qyid);

        void getDevAppList(String qyid, String project);

        void addApp(AddAppEntity params);

        void deleteApp(String appid);

        void addAppType(String qyid, String classifyname, String classifycode, String sort, int haveapp, String userId);

        void editAppType(String id, String classifyname, String classifycode, int haveapp, String userId);

        void deleteAppType(String id);

        void getWorkspace(String uuid, String userid);

        void addCommonApp(AddCommonAppParams params, boolean showDialog);

        void sortApp(SortAppParams params);

        void sortAppType(List<String> appidlist);

        void getAppDetails(String appid, String userid, String qyid);

        void getCustomAppDetails(String id, String token, String qyid);

        void getAddedAppDetails(String userid, String qyid);

        void applyApp(String qyid, String memberid, String enterpriseappid, String servicecode, String applystatus, String auditmember, String uuid, String memberroltype);

        void getWorkspace_new(String qyid);

        void getAddibleAppList(String qyid, String userid, String current, String pagesize, int visiblerangestatus, String enterprisecode, boolean isAddMore);

        void getApplyAppList(String qyid, String userid, String current, String pagesize, int visiblerangestatus, String enterprisecode, boolean isAddMore);

        void getOpenApp(String qyid, String memberid, int current, int size, boolean isAddMore);

        void getDmxdWorkspaceManageList(String uuid, String userid, String type);

    }

    /**
     * Implemented by ChooseEnterprisePresenter. requestEnterpriseList answers through
     * getEnterprise, and requestEnterpriseToken answers through getEnterpriseToken.
     */
    public interface IEnterprisePresenter extends IPresenter {
        void requestEnterpriseList(String token, String userid);

        void requestEnterpriseToken(String qyid);
    }

    /**
     * getEnterprise receives NewDeptBean items, the same bean type the department management
     * screens use.
     */
    public interface IEnterpriseView extends IBaseView {
        void getEnterprise(List<NewDeptBean> enterpriseBeans);

        void getEnterpriseToken(TokenUserinfo userinfo);

    }
}
