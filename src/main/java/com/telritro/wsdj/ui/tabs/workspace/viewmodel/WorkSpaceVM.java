/*
 * Loads workspace data from two server managers and hands the results to views through the
 * SingleLiveEvent fields of uc. Each request subscribes once. It publishes the payload only when
 * the HTTP status is 200, the body is present and the body's own code is 200. A body with another
 * code shows its message as a toast, and most onError handlers only log. getUserGroupList chains
 * into the four-argument requestDeptListsAndSubGroup, which appends departments to the user groups
 * and publishes the merged list with a catalog name. The other two department methods fill
 * newDeptBeanList and newDeptBean together.
 */
package com.telritro.wsdj.ui.tabs.workspace.viewmodel;

import android.app.Application;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupAndDept;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupEntity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceListsBean;
import com.orhanobut.logger.Logger;
import com.ralverex.base.base.ToolbarViewModel;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.organization.beans.UserGroupSearchBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

/**
 * 描述:<p>工作区ViewModel</p>
 *
 * <p>WorkSpaceVM.java</p>
 */
public class WorkSpaceVM extends ToolbarViewModel {
    /**
     * 封装一个界面发生改变的观察者
     */
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Both managers are created once in the constructor and reused by every request.
     * zxServerManager serves posts, departments and user groups; zxMsgServerManager serves only
     * the contact search.
     */
    private ZxUserresourceServerManager zxServerManager;
    private ZxMsgServerManager zxMsgServerManager;

    public WorkSpaceVM(Application application) {
        super(application);
        zxServerManager = new ZxUserresourceServerManager();
        zxMsgServerManager = new ZxMsgServerManager();
    }

    /**
     * Publishes the enterprise's post resources to uc.postList. Example: HTTP 200 with body code
     * 200 sets the list; HTTP 200 with body code 500 toasts the body message and leaves postList
     * unchanged; HTTP 404 does nothing beyond the log line.
     */
    public void getEntPostResourceLists(String entId, String access_token) {
        zxServerManager.getEntPostResourceLists(entId, access_token).subscribe(new Subscriber<Response<BaseBean<List<PostResourceListsBean>>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("getEntPostResourceLists onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<PostResourceListsBean>>> beanResponse) {
                // The body is serialized for the debug log before any status check, so a null body
                // is logged too.
                LogUtils.d("getEntPostResourceLists  onNext " + GsonUtils.toJson(beanResponse.body()));
                if (beanResponse.code() == 200 && beanResponse.body() != null) {
                    if (beanResponse.body().getCode() == 200) {
                        uc.postList.setValue(beanResponse.body().getData());
                    } else {
                        ToastUtils.showShort(beanResponse.body().getMsg());
                    }
                }
            }
        });
    }


    /**
     * Fetches posts for a post id and department id into uc.deptPostLists, with the same two-level
     * status check as getEntPostResourceLists.
     */
    public void requestDeptPostLists(String postId, String deptId, String access_token) {

        // With no network, nothing is requested: a NetworkChangeEvent(false) is posted on the
        // default EventBus and deptPostLists gets no value.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        zxServerManager.requestDeptPost(postId, deptId, access_token).subscribe(new Subscriber<Response<BaseBean<List<Post>>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestDeptPostLists onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<Post>>> beanResponse) {
                LogUtils.d("requestDeptPostLists  onNext " + GsonUtils.toJson(beanResponse.body()));
                if (beanResponse.code() == 200 && beanResponse.body() != null) {
                    if (beanResponse.body().getCode() == 200) {
                        uc.deptPostLists.setValue(beanResponse.body().getData());
                    } else {
                        ToastUtils.showShort(beanResponse.body().getMsg());
                    }
                }
            }
        });
    }

    /**
     * Searches contacts by text and post id. Unlike the other requests, a non-200 HTTP status is
     * toasted with the response's status message instead of being ignored.
     */
    public void getContactList(String search, String postId, String access_token) {
        zxMsgServerManager.searchContact(search, postId, access_token).subscribe(new Subscriber<Response<BaseBean<List<ContactsList>>>>() {
            @Override
            public void onError(Throwable e) {
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(Response<BaseBean<List<ContactsList>>> response) {
                if (response.code() == 200) {
                    if (null != response.body()) {
                        if (response.body().getCode() == 200) {
                            uc.contactsList.setValue(response.body().getData());
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                } else {
                    ToastUtils.showShort(response.message());
                }

            }
        });
    }


    /**
     * Maps each user group to a UserGroupAndDept and publishes them alone on uc.userGroupAndDept,
     * then passes them on to the department request. deptId and deptName are not used by the group
     * request; they only feed the follow-up call.
     */
    public void getUserGroupList(UserGroupSearchBean userGroupSearchBean, String deptId, String deptName, String access_token) {
        zxServerManager.requestUserGroupList(userGroupSearchBean, access_token).subscribe(new Subscriber<Response<BaseBean<List<UserGroupEntity>>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("onError " + ExceptionUtil.handleException(e).message);
                requestDeptListsAndSubGroup(deptId, deptName, access_token, new ArrayList<UserGroupAndDept>());
            }

            @Override
            public void onNext(Response<BaseBean<List<UserGroupEntity>>> beanResponse) {
                // A fresh list per response. It stays empty when the HTTP or body code is not 200,
                // and in that case the department step receives it empty.
                List<UserGroupAndDept> userGroupAndDepts = new ArrayList<>();
                if (beanResponse.code() == 200 && beanResponse.body() != null) {
                    if (beanResponse.body().getCode() == 200) {
                        for (UserGroupEntity item : beanResponse.body().getData()) {
                            UserGroupAndDept userGroupAndDept = new UserGroupAndDept();
                            userGroupAndDept.setDeptId(item.getDeptid());
                            userGroupAndDept.setUsergroupid(item.getId());
                            userGroupAndDept.setDeptName(item.getDeptname());
                            userGroupAndDept.setCustomid(item.getCustomid());
                            userGroupAndDept.setGroupname(item.getGroupname());
                            userGroupAndDept.setGrouptype(item.getGrouptype());
                            userGroupAndDept.setT1(item.getT1());
                            userGroupAndDept.setGroupTypeName(item.getGroupTypeName());
                            // Type 0 marks a user group entry; the department entries appended
                            // later get type 1.
                            userGroupAndDept.setType(0);
                            userGroupAndDepts.add(userGroupAndDept);
                        }
                        uc.userGroupAndDept.setValue(userGroupAndDepts);
                    } else {
                        ToastUtils.showShort(beanResponse.body().getMsg());
                    }
                }

                // This runs after every response that reaches onNext, even when the group call
                // failed. In that case the list is empty and only departments follow. An onError
                // also runs it with an empty list.
                requestDeptListsAndSubGroup(deptId, deptName, access_token, userGroupAndDepts);
            }
        });
    }

    /**
     * Publishes userGroupAndDeptList followed by the child departments of parentId on
     * uc.subUserGroupAndDept. Example: two groups passed in and three departments returned give
     * five entries, groups first. If onNext runs but a status check fails, only the passed entries
     * are published. onError publishes nothing.
     */
    public void requestDeptListsAndSubGroup(String parentId, String deptName, String access_token, List<UserGroupAndDept> userGroupAndDeptList) {
        zxServerManager.requestDeptListsAndSubGroup(parentId, access_token).subscribe(new Subscriber<Response<BaseBean<List<NewDeptBean>>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("onError " + ExceptionUtil.handleException(e).message);

            }

            @Override
            public void onNext(Response<BaseBean<List<NewDeptBean>>> beanResponse) {
                // The passed entries are copied into a new list, so the caller's list object is
                // not appended to, and a null list counts as empty.
                List<UserGroupAndDept> userGroupAndDepts = new ArrayList<>();
                if (userGroupAndDeptList != null) {
                    userGroupAndDepts.addAll(userGroupAndDeptList);
                }
                if (beanResponse.code() == 200 && beanResponse.body() != null) {
                    if (beanResponse.body().getCode() == 200) {
                        for (NewDeptBean newDeptBean : beanResponse.body().getData()) {
                            UserGroupAndDept userGroupAndDept = new UserGroupAndDept();
                            userGroupAndDept.setDeptId(newDeptBean.getId());
                            userGroupAndDept.setDeptName(newDeptBean.getDeptname());
                            userGroupAndDept.setAbbrname(newDeptBean.getAbbrname());
                            userGroupAndDept.setType(1);
                            userGroupAndDept.setDwtype(newDeptBean.getDwtype());
                            userGroupAndDept.setSelected(false);
                            userGroupAndDepts.add(userGroupAndDept);
                        }
                    } else {
                        ToastUtils.showShort(beanResponse.body().getMsg());
                    }
                }
                // The catalog is set before the list, so its observers receive the new name first.
                uc.userGroupAndDeptCatalog.setValue(deptName);
                uc.subUserGroupAndDept.setValue(userGroupAndDepts);
            }
        });
    }


    /**
     * 根据enterpriseCode获取公司信息，并把公司信息作为第一级部门信息回传
     *
     * @param access_token
     * @param enterpriseCode
     */
    public void requestDeptInfo(String access_token, String enterpriseCode) {
        zxServerManager.requestDeptInfo(enterpriseCode, access_token).subscribe(new Subscriber<Response<BaseBean<NewDeptBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestDeptInfo onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<NewDeptBean>> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getCode() == 200) {
                        // The single company record is wrapped in a one-element list so it goes
                        // out on the same newDeptBeanList as child departments. newDeptBean gets a
                        // new bean whose only set field is abbrname, and it is published before
                        // the list.
                        List<NewDeptBean> list = new ArrayList<>();
                        list.add(response.body().getData());
                        NewDeptBean dept = new NewDeptBean();
                        dept.setAbbrname("选择企业");
                        uc.newDeptBean.setValue(dept);
                        uc.newDeptBeanList.setValue(list);
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                }

            }
        });
    }


    /**
     * Loads the children of dept_id into uc.newDeptBeanList and then publishes the caller's
     * newDeptBean, the reverse order of requestDeptInfo. If the body code is not 200, neither
     * value changes.
     */
    public void requestDeptListsAndSubGroup(String dept_id, String access_token, NewDeptBean newDeptBean) {

        zxServerManager.requestDeptListsAndSubGroup(dept_id, access_token).subscribe(new Subscriber<Response<BaseBean<List<NewDeptBean>>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<NewDeptBean>>> beanResponse) {
                if (beanResponse.code() == 200 && beanResponse.body() != null) {
                    if (beanResponse.body().getCode() == 200) {
                        uc.newDeptBeanList.setValue(beanResponse.body().getData());
                        uc.newDeptBean.setValue(newDeptBean);
                    } else {
                        ToastUtils.showShort(beanResponse.body().getMsg());
                    }
                }
            }
        });
    }


    /**
     * One SingleLiveEvent per result stream. Each request method writes only its own fields; the
     * group-and-department flow writes three of them.
     */
    public class UIChangeObservable {
        /**
         * 岗位列表数据
         */
        public SingleLiveEvent<List<PostResourceListsBean>> postList = new SingleLiveEvent<>();

        //部门岗位
        public SingleLiveEvent<List<Post>> deptPostLists = new SingleLiveEvent<>();
        //联系人
        public SingleLiveEvent<List<ContactsList>> contactsList = new SingleLiveEvent<>();
        //选人选组使用的用户组和部门
        public SingleLiveEvent<List<UserGroupAndDept>> userGroupAndDept = new SingleLiveEvent<>();
        /**
         * Merged groups and departments from requestDeptListsAndSubGroup; userGroupAndDept above
         * carries the groups alone.
         */
        public SingleLiveEvent<List<UserGroupAndDept>> subUserGroupAndDept = new SingleLiveEvent<>();
        //组织架构
        public SingleLiveEvent<List<NewDeptBean>> newDeptBeanList = new SingleLiveEvent<>();
        /**
         * Current department paired with newDeptBeanList. Both requestDeptInfo and the
         * three-argument requestDeptListsAndSubGroup set it.
         */
        public SingleLiveEvent<NewDeptBean> newDeptBean = new SingleLiveEvent<>();
        /**
         * Receives the deptName passed through getUserGroupList, set just before
         * subUserGroupAndDept.
         */
        public SingleLiveEvent<String> userGroupAndDeptCatalog = new SingleLiveEvent<>();//catalog目录

    }
}
