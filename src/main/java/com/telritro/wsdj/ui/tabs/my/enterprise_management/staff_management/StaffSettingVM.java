/*
 * Sends enterprise user-resource requests from an Android ViewModel and turns each reply into a
 * value on a public observable field that the view watches. Every public method builds a fresh
 * server manager and subscribes an anonymous RxJava 1 Subscriber to the request it returns. In
 * onNext each one checks the HTTP status and then, depending on the method, the body and its code
 * or success flag, before publishing data or a true/false outcome. The fields are the only shared
 * state, and entUserId is filled as a side effect of loading the enterprise user. No call order is
 * enforced; the token comes in on almost every call, and the methods from requestResourceType
 * onward first check connectivity and post a network event instead of calling out.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxServerManager;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupEntity;
import com.telritro.wsdj.ui.tabs.contact.my_user_group.bean.UserGroupMenberSetPostBean;
import com.telritro.wsdj.ui.tabs.contact.my_user_group.bean.UserGroupMenberWithPostBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DeptTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.ModifySsDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.RelativeDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.RelativePostBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.RelativeUserGroupBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UpdateUserGroupBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UpdateUserGroupMemberBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UserAddRelativeDeptListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UserDeleteRelativeDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UserGroupNoticeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UserMasterPostBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.RefreshPresentEnterprise;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.ralverex.base.base.base.BaseViewModel;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.organization.beans.AddGroupPostParam;
import com.ralverex.organization.beans.BatchAddGroupPostUserParams;
import com.ralverex.organization.beans.GroupMemberBean;
import com.ralverex.organization.beans.GroupMemberIndexBean;
import com.ralverex.organization.beans.JobPositionIndexBean;
import com.ralverex.organization.beans.SetUserGroupAdminBean;
import com.ralverex.organization.beans.SortUserGroupMenberBean;
import com.ralverex.organization.beans.SortUserGroupPostBean;
import com.ralverex.organization.beans.SortUserGroupPostMenberBean;
import com.ralverex.organization.beans.UserGroupSearchBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

/**
 * Holds one SingleLiveEvent per request outcome or result list. No method returns a value, so the
 * view learns of every result only by observing these public fields.
 */
public class StaffSettingVM extends BaseViewModel {

    /**
     * Set with setValue by requestEnterUserInfoByEntIdAndUserId, right before entUserId is updated
     * from the same data.
     */
    public SingleLiveEvent<EntUserInfoBean> entUserInfoBean = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> isRequestRelativeUnitSuccess = new SingleLiveEvent<>();//关联单位
    /**
     * Written by requestRelativeDept: true when the body code is 200, and false on a refusal or
     * onError. A non-200 HTTP status or a null body leaves it untouched.
     */
    public SingleLiveEvent<Boolean> isRequestRelativeDeptSuccess = new SingleLiveEvent<>();//关联部门
    /**
     * Written by requestRelativePost through setValue; success is judged by the body's isSuccess
     * flag rather than its code.
     */
    public SingleLiveEvent<Boolean> isRequestRelativePostSuccess = new SingleLiveEvent<>();//关联岗位
    /**
     * Written by requestRelativeUserGroup the same way: isSuccess decides, and a refusal or
     * onError gives false.
     */
    public SingleLiveEvent<Boolean> isRequestRelativeUserGroupSuccess = new SingleLiveEvent<>();//关联用户组
    /**
     * Written by requestUpdateSsDept; judged by isSuccess, not by the body code.
     */
    public SingleLiveEvent<Boolean> isUpdateSsDeptSuccess = new SingleLiveEvent<>();//修改主部门
    /**
     * Set true by requestUpdateUserInfo before the account cache is updated and before the refresh
     * event is posted.
     */
    public SingleLiveEvent<Boolean> isUpdateEntUserInfoSuccess = new SingleLiveEvent<>();//修改企业用户信息
    /**
     * Receives false only from onError in requestUpdateUserGroup; a refused update shows a toast
     * but posts nothing here.
     */
    public SingleLiveEvent<Boolean> isUpdateUserGroupInfoSuccess = new SingleLiveEvent<>();//修改用户组信息
    /**
     * Posted with postValue from requestModifyUserGroupMemberLists; it reports the whole member
     * update as one outcome.
     */
    public SingleLiveEvent<Boolean> isModifyUserGroupMemberListsSuccess = new SingleLiveEvent<>();//管理用户组成员
    public SingleLiveEvent<Boolean> isDeleteUserGroupSuccess = new SingleLiveEvent<>();//删除用户组
    public SingleLiveEvent<Boolean> isModifyUserMasterPostSuccess = new SingleLiveEvent<>();//设置主岗位
    /**
     * Shared by adding and editing a notice, so an observer cannot tell from this flag which of
     * the two finished.
     */
    public SingleLiveEvent<Boolean> isAddOrEditUserGroupNoticeSuccess = new SingleLiveEvent<>();//添加或编辑用户组公告
    /**
     * Adding and deleting related departments report on separate flags, this one and the next,
     * both through postValue.
     */
    public SingleLiveEvent<Boolean> isUserAddRelativeDeptListsSuccess = new SingleLiveEvent<>();//添加关联部门
    public SingleLiveEvent<Boolean> isUserDeleteRelativeDeptSuccess = new SingleLiveEvent<>();//删除关联部门
    /**
     * Starts as an empty string rather than null, until requestEnterUserInfoByEntIdAndUserId
     * replaces it with the loaded user's id.
     */
    public ObservableField<String> entUserId = new ObservableField<>("");//企业用户id
    public SingleLiveEvent<List<NewDeptBean>> relativeUnitLists = new SingleLiveEvent<>();//关联单位
    public SingleLiveEvent<List<NewDeptBean>> relativeDeptLists = new SingleLiveEvent<>();//关联部门
    public SingleLiveEvent<List<PostBean>> relativePostLists = new SingleLiveEvent<>();//关联岗位
    public SingleLiveEvent<List<UserGroupEntity>> relativeUserGroupLists = new SingleLiveEvent<>();//关联用户组
    /**
     * Receives only the list taken out of UserGroupNoticeBean's data, never the wrapper itself.
     */
    public SingleLiveEvent<List<UserGroupNoticeBean.NoticeBean>> UserGroupNoticeLists = new SingleLiveEvent<>();//用户组公告列表
    /**
     * Receives the list unpacked from a GroupMemberIndexBean by requestUserGroupUserList.
     * userGroupPostMenber, by contrast, gets the whole index bean.
     */
    public SingleLiveEvent<List<GroupMemberBean>> userGroupMemberLists = new SingleLiveEvent<>();// 用户组/岗位成员信息-列表
    /**
     * Receives the whole JobPositionIndexBean from getGroupRelatedPositionsList, and only when the
     * body reports isSuccess.
     */
    public SingleLiveEvent<JobPositionIndexBean> userGroupPost = new SingleLiveEvent<>();// 用户组岗位列表
    /**
     * Written by addGroupRelatedPositionsList; false covers every non-success ending and comes
     * with no toast.
     */
    public SingleLiveEvent<Boolean> isAddUserGroupPostSuccess = new SingleLiveEvent<>();//添加岗位
    /**
     * Filled by getMemberOfPost after checking only the HTTP status, so the body's own code is not
     * consulted.
     */
    public SingleLiveEvent<GroupMemberIndexBean> userGroupPostMenber = new SingleLiveEvent<>();// 用户组/岗位成员信息-列表
    /**
     * This flag and the next two (member add, post delete) use one combined check and post false
     * on any failure.
     */
    public SingleLiveEvent<Boolean> isDelUserGroupPostMenberSuccess = new SingleLiveEvent<>();//删除岗位成员
    public SingleLiveEvent<Boolean> isAddUserGroupPostMenberSuccess = new SingleLiveEvent<>();//新增岗位成员
    public SingleLiveEvent<Boolean> isDelUserGroupPostSuccess = new SingleLiveEvent<>();//删除岗位
    /**
     * Replaced only when both the HTTP status and the body code are 200; offline calls leave it as
     * it was.
     */
    public SingleLiveEvent<List<DeptTypeBean>> userGroupTypeLists = new SingleLiveEvent<>();// 用户组类型
    /**
     * Not written when the device is offline; requestDeleteResourceType returns early after
     * posting a NetworkChangeEvent.
     */
    public SingleLiveEvent<Boolean> isDelUserGroupTypeSuccess = new SingleLiveEvent<>();//删除组类型
    /**
     * Written by setUserGroupAdmin; false on any failure, and nothing when offline.
     */
    public SingleLiveEvent<Boolean> isModifyUserGroupAdminSuccess = new SingleLiveEvent<>();//设置组织管理人
    public SingleLiveEvent<UserGroupEntity> userGroupInfo = new SingleLiveEvent<>();//通过自定义id获取用户组信息
    /**
     * Published with postValue, unlike most lookups here, which use setValue.
     */
    public SingleLiveEvent<UserGroupMenberWithPostBean> userGroupMenberWithPostBean = new SingleLiveEvent<>();//用户组成员及其岗位
    /**
     * Every ending of UserGroupMenberSetPost writes this flag, except the offline early return.
     */
    public SingleLiveEvent<Boolean> isSetPostSuccess = new SingleLiveEvent<>();//对用户设置岗位




    /**
     * Passes the Application to BaseViewModel and starts no request. Every load and change must be
     * triggered by calling one of the methods below.
     */
    public StaffSettingVM(Application application) {
        super(application);
    }


    //新增关联部门
    public void requestUserAddRelativeDeptlists(UserAddRelativeDeptListsBean bean, String token) {
        // A fresh manager is built per call, so calls share no request state. The Subscription
        // that subscribe returns is not kept, so the request cannot be cancelled from this class.
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        // The request is made when subscribe runs. The manager, not this class, decides which
        // threads onNext and onError run on.
        zxServerManager.requestUserAddRelativeDeptlists(bean, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // handleException converts the raw throwable into an object whose message is
                // logged. Transport errors reach only the log and the false flag, with no toast.
                LogUtils.d("requestUserAddRelativeDeptlists onError " + ExceptionUtil.handleException(e).message);
                // postValue rather than setValue can be called from any thread; observers receive
                // the value later on the main thread.
                isUserAddRelativeDeptListsSuccess.postValue(false);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("requestUserAddRelativeDeptlists  onNext json " + GsonUtil.GsonString(baseBeanResponse.body()));
                // Success has two levels: first Retrofit's HTTP status, then the server's own code
                // inside BaseBean. For example, HTTP 200 with a body code of 500 takes the
                // toast-and-false branch.
                if (baseBeanResponse.code() == 200) {
                    // A 200 reply with no body matches neither branch, so no outcome is posted and
                    // an observer waiting on the flag hears nothing.
                    if (baseBeanResponse.body() != null) {

                        if (baseBeanResponse.body().getCode() == 200) {
                            isUserAddRelativeDeptListsSuccess.postValue(true);
                        } else {
                            // A server-side refusal shows the server's msg to the user before
                            // false is posted.
                            ToastUtils.showShort(baseBeanResponse.body().getMsg());
                            isUserAddRelativeDeptListsSuccess.postValue(false);
                        }
                    }
                } else {
                    // For a non-200 status the Retrofit status message is toasted; for example, a
                    // 404 shows its reason phrase.
                    ToastUtils.showShort(baseBeanResponse.message());
                    isUserAddRelativeDeptListsSuccess.postValue(false);
                }
            }
        });
    }

    //删除关联部门
    public void requestUserDeleteRelativeDept(UserDeleteRelativeDeptBean bean, String token) {
        // The outcome goes to isUserDeleteRelativeDeptSuccess, not to the add flag, so observers of
        // adding never hear about deletions.
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        zxServerManager.requestUserDeleteRelativeDept(bean, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestUserDeleteRelativeDept onError " + ExceptionUtil.handleException(e).message);
                // Transport or parsing failures post false on the delete flag, matching the add
                // request above.
                isUserDeleteRelativeDeptSuccess.postValue(false);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("requestUserDeleteRelativeDept  onNext json " + GsonUtil.GsonString(baseBeanResponse.body()));
                // The same three-step check as adding: HTTP 200, a non-null body, then body code
                // 200. A 200 with no body again posts no outcome.
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {

                        if (baseBeanResponse.body().getCode() == 200) {
                            isUserDeleteRelativeDeptSuccess.postValue(true);
                        } else {
                            ToastUtils.showShort(baseBeanResponse.body().getMsg());
                            isUserDeleteRelativeDeptSuccess.postValue(false);
                        }
                    }
                } else {
                    ToastUtils.showShort(baseBeanResponse.message());
                    isUserDeleteRelativeDeptSuccess.postValue(false);
                }
            }
        });
    }

    /**
     * Loads one enterprise user by enterprise id and user id. On body code 200 it sets
     * entUserInfoBean and copies that user's id into entUserId. onError, a non-200 status and a
     * refusal publish nothing; a refusal only shows a toast, and an error is only logged.
     */
    public void requestEnterUserInfoByEntIdAndUserId(String entId, String userId, String token) {
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        zxServerManager.requestEnterUserInfoByEntIdAndUserId(entId, userId, token).subscribe(new Subscriber<Response<BaseBean<EntUserInfoBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // No flag exists for this load, so on error the previous entUserInfoBean and
                // entUserId stay in place.
                LogUtils.d("requestEnterUserInfoByEntIdAndUserId onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<EntUserInfoBean>> baseBeanResponse) {
                LogUtils.d("requestEnterUserInfoByEntIdAndUserId  onNext json " + GsonUtil.GsonString(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {

                        if (baseBeanResponse.body().getCode() == 200) {
                            // setValue delivers synchronously and must run on the main thread, so
                            // this depends on the manager delivering onNext there.
                            entUserInfoBean.setValue(baseBeanResponse.body().getData());
                            // entUserId is updated after the event is published. An active
                            // observer of entUserInfoBean that reads entUserId synchronously
                            // therefore still sees the previous id.
                            entUserId.set(baseBeanResponse.body().getData().getId());
                        } else {
                            ToastUtils.showShort(baseBeanResponse.body().getMsg());
                        }
                    }
                }
            }
        });
    }


    //添加或编辑用户组公告
    public void requestAddOrEditUserGroupNotice(UserGroupNoticeBean.NoticeBean bean, String token) {
        // Uses ZxServerManager rather than the user-resource manager; the notice list below does
        // the same.
        ZxServerManager zxServerManager = new ZxServerManager();
        zxServerManager.requestAddOrEditUserGroupNotice(bean, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestAddOrEditUserGroupNotice onError " + ExceptionUtil.handleException(e).message);
                isAddOrEditUserGroupNoticeSuccess.postValue(false);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("requestAddOrEditUserGroupNotice  onNext json " + GsonUtil.GsonString(baseBeanResponse.body()));
                // Only HTTP 200 is handled. Any other status posts no outcome and shows no toast,
                // unlike the department requests above.
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {

                        if (baseBeanResponse.body().getCode() == 200) {
                            isAddOrEditUserGroupNoticeSuccess.postValue(true);
                        } else {
                            ToastUtils.showShort(baseBeanResponse.body().getMsg());
                            isAddOrEditUserGroupNoticeSuccess.postValue(false);
                        }
                    }
                }
            }
        });
    }

    //请求用户组公告列表
    public void requestUserGroupNotice(String groupId, String token) {
        ZxServerManager zxServerManager = new ZxServerManager();
        zxServerManager.requestUserGroupNotice(groupId, token).subscribe(new Subscriber<Response<BaseBean<UserGroupNoticeBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, and no new list is posted.
                LogUtils.d("requestUserGroupNotice onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<UserGroupNoticeBean>> baseBeanResponse) {
                LogUtils.d("requestUserGroupNotice  onNext json " + GsonUtil.GsonString(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {

                        if (baseBeanResponse.body().getCode() == 200) {
                            // Only the list inside getData() is published, so the rest of the
                            // notice wrapper never reaches observers.
                            UserGroupNoticeLists.postValue(baseBeanResponse.body().getData().getList());
                        } else {
                            ToastUtils.showShort(baseBeanResponse.body().getMsg());
                        }
                    }
                }
            }
        });
    }

    //设置用户岗位默认为主岗位
    public void requestModifyMasterPost(UserMasterPostBean bean, String token) {
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        zxServerManager.requestModifyMasterPost(bean, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestModifyMasterPost onError " + ExceptionUtil.handleException(e).message);
                isModifyUserMasterPostSuccess.postValue(false);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("requestModifyMasterPost  onNext json " + GsonUtil.GsonString(baseBeanResponse.body()));
                // Outcomes: onError or a body code other than 200 posts false, and body code 200
                // posts true. A non-200 HTTP status or a null body posts nothing.
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {

                        if (baseBeanResponse.body().getCode() == 200) {
                            isModifyUserMasterPostSuccess.postValue(true);
                        } else {
                            ToastUtils.showShort(baseBeanResponse.body().getMsg());
                            isModifyUserMasterPostSuccess.postValue(false);
                        }
                    }
                }
            }
        });
    }

    //删除用户组
    public void requestDeleteUserGroup(String groupId, String token) {
        // The outcome goes to isDeleteUserGroupSuccess. Transport failures and a body refusing the
        // deletion post false, and a body with code 200 posts true.
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        zxServerManager.requestDeleteUserGroup(groupId, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestDeleteUserGroup onError " + ExceptionUtil.handleException(e).message);
                isDeleteUserGroupSuccess.postValue(false);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("requestDeleteUserGroup  onNext json " + GsonUtil.GsonString(baseBeanResponse.body()));
                // A non-200 HTTP status and a null body fall outside these branches, so neither
                // true nor false arrives in those cases.
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {

                        if (baseBeanResponse.body().getCode() == 200) {
                            isDeleteUserGroupSuccess.postValue(true);
                        } else {
                            ToastUtils.showShort(baseBeanResponse.body().getMsg());
                            isDeleteUserGroupSuccess.postValue(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * 修改用户组成员
     */

    public void requestModifyUserGroupMemberLists(UpdateUserGroupMemberBean beans, String token) {
        // The whole UpdateUserGroupMemberBean goes out in one request, and the reply yields a
        // single flag, not a per-member result.
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        zxServerManager.requestModifyUserGroupMemberLists(beans, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestModifyUserGroupMemberLists onError " + ExceptionUtil.handleException(e).message);
                isModifyUserGroupMemberListsSuccess.postValue(false);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("requestModifyUserGroupMemberLists  onNext json " + GsonUtil.GsonString(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {

                        if (baseBeanResponse.body().getCode() == 200) {
                            isModifyUserGroupMemberListsSuccess.postValue(true);
                        } else {
                            ToastUtils.showShort(baseBeanResponse.body().getMsg());
                            isModifyUserGroupMemberListsSuccess.postValue(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * 修改用户组信息
     */
    public void requestUpdateUserGroup(UpdateUserGroupBean beans, String token) {
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        zxServerManager.requestUpdateUserGroup(beans, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestUpdateUserGroup onError " + ExceptionUtil.handleException(e).message);
                isUpdateUserGroupInfoSuccess.postValue(false);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("requestUpdateUserGroup  onNext json " + GsonUtil.GsonString(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {

                        // The body code and isSuccess must both agree. Code 200 with isSuccess
                        // false counts as a refusal.
                        if (baseBeanResponse.body().getCode() == 200 && baseBeanResponse.body().isSuccess()) {
                            isUpdateUserGroupInfoSuccess.postValue(true);
                        } else {
                            // A refused update only shows a toast; isUpdateUserGroupInfoSuccess is
                            // set to false only by onError.
                            ToastUtils.showShort(baseBeanResponse.body().getMsg());
                        }
                    } else {
                        // Unlike most methods here, a 200 reply with no body shows the HTTP
                        // message as a toast.
                        ToastUtils.showShort(baseBeanResponse.message());
                    }
                }
            }
        });
    }

    //查询用户组成员分页列表-组织管理人员列表
    public void requestUserGroupUserList(String user_group_id, String token) {
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();

        zxServerManager.requestUserGroupUserList(user_group_id, token).subscribe(new Subscriber<Response<BaseBean<GroupMemberIndexBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Both log lines in this method carry the label requestRelativeUnit, so search the
                // logs for that label rather than for this method's name.
                LogUtils.d("requestRelativeUnit onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<GroupMemberIndexBean>> baseBeanResponse) {
                LogUtils.d("requestRelativeUnit  onNext json " + GsonUtil.GsonString(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {

                        if (baseBeanResponse.body().getCode() == 200) {
                            // Unpacks getList() from the GroupMemberIndexBean before posting,
                            // whereas getMemberOfPost publishes the whole index bean.
                            userGroupMemberLists.postValue(baseBeanResponse.body().getData().getList());
                        } else {
                            ToastUtils.showShort(baseBeanResponse.body().getMsg());
                        }
                    }
                }
            }
        });
    }

    //查询成员关联的所有部门-关联部门
    public void requestDeptListByEntUserId(String entUserId, String pageIndex, String pageSize, String token) {
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();

        // pageIndex and pageSize are strings passed through unchanged. No paging state is kept
        // here, so the caller tracks which page it asked for.
        zxServerManager.requestDeptListByEntUserId(entUserId, pageIndex, pageSize, token).subscribe(new Subscriber<Response<BaseBean<List<NewDeptBean>>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; relativeDeptLists keeps its last page.
                LogUtils.d("requestDeptListByEntUserId onError " + ExceptionUtil.handleException(e).message);

            }

            @Override
            public void onNext(Response<BaseBean<List<NewDeptBean>>> baseBeanResponse) {
                LogUtils.d("requestDeptListByEntUserId  onNext " + GsonUtil.GsonString(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {

                        if (baseBeanResponse.body().getCode() == 200) {
                            // Each call replaces relativeDeptLists with just the page returned, so
                            // joining pages together is left to the observer.
                            relativeDeptLists.setValue(baseBeanResponse.body().getData());
                        } else {
                            ToastUtils.showShort(baseBeanResponse.body().getMsg());
                        }
                    }
                }

            }
        });
    }

    //修改关联部门
    public void requestRelativeDept(RelativeDeptBean bean, String token) {
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();

        zxServerManager.requestRelativeDept(bean, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestRelativeDept onError " + ExceptionUtil.handleException(e).message);
                // setValue here, unlike the postValue calls in the department add and delete
                // methods, must run on the main thread.
                isRequestRelativeDeptSuccess.setValue(false);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("requestRelativeDept  onNext " + GsonUtil.GsonString(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {

                        if (baseBeanResponse.body().getCode() == 200) {
                            isRequestRelativeDeptSuccess.setValue(true);
                        } else {
                            // The toast puts a fixed message in front of the server's msg, and
                            // then false is posted.
                            ToastUtils.showShort("修改关联部门失败 " + baseBeanResponse.body().getMsg());
                            isRequestRelativeDeptSuccess.setValue(false);
                        }
                    }
                }
            }
        });
    }


    //查询成员关联的所有岗位-关联岗位
    public void requestPostListByEntUserId(String entUserId, String token, String typeId) {
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();

        // The arguments go to the manager in the order entUserId, token, typeId, with the token in
        // the middle, unlike the other calls in this class.
        zxServerManager.requestPostListByEntUserId(entUserId, token, typeId).subscribe(new Subscriber<Response<BaseBean<List<PostBean>>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestPostListByEntUserId onError " + ExceptionUtil.handleException(e).message);

            }

            @Override
            public void onNext(Response<BaseBean<List<PostBean>>> baseBeanResponse) {
                LogUtils.d("requestPostListByEntUserId  onNext " + GsonUtil.GsonString(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {

                        // No body code is checked, so whatever getData() holds is published,
                        // including null when the server sends no data.
                        relativePostLists.setValue(baseBeanResponse.body().getData());
                    }
                }

            }
        });
    }

    //修改关联岗位
    public void requestRelativePost(RelativePostBean bean, String token) {
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();

        zxServerManager.requestRelativePost(bean, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestRelativePost onError " + ExceptionUtil.handleException(e).message);
                isRequestRelativePostSuccess.setValue(false);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("requestRelativePost  onNext " + GsonUtil.GsonString(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {

                        // Success here comes from isSuccess rather than the body code that
                        // requestRelativeDept checks.
                        if (baseBeanResponse.body().isSuccess()) {
                            isRequestRelativePostSuccess.setValue(true);
                        } else {
                            ToastUtils.showShort("修改关联岗位失败 " + baseBeanResponse.body().getMsg());
                            isRequestRelativePostSuccess.setValue(false);
                        }
                    }
                }
            }
        });
    }


    //查询成员关联的所有用户组-关联用户组
    public void requestUserGroupListByEntUserId(UserGroupSearchBean bean, String token) {
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();

        zxServerManager.requestUserGroupListByEntUserId(bean, token).subscribe(new Subscriber<Response<BaseBean<List<UserGroupEntity>>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestUserGroupListByEntUserId onError " + ExceptionUtil.handleException(e).message);

            }

            @Override
            public void onNext(Response<BaseBean<List<UserGroupEntity>>> baseBeanResponse) {
                LogUtils.d("requestUserGroupListByEntUserId  onNext " + GsonUtil.GsonString(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {

                        // As with the post list, the body code is not checked before the list is
                        // published.
                        relativeUserGroupLists.setValue(baseBeanResponse.body().getData());
                    }
                }

            }
        });
    }


    //修改关联用户组
    public void requestRelativeUserGroup(RelativeUserGroupBean bean, String token) {
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();

        zxServerManager.requestRelativeUserGroup(bean, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestRelativeUserGroup onError " + ExceptionUtil.handleException(e).message);
                isRequestRelativeUserGroupSuccess.setValue(false);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("requestRelativeUserGroup  onNext " + GsonUtil.GsonString(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {

                        // isSuccess decides. A refusal shows the fixed prefix plus the server msg
                        // and posts false.
                        if (baseBeanResponse.body().isSuccess()) {
                            isRequestRelativeUserGroupSuccess.setValue(true);
                        } else {
                            ToastUtils.showShort("修改关联用户组失败 " + baseBeanResponse.body().getMsg());
                            isRequestRelativeUserGroupSuccess.setValue(false);
                        }
                    }
                }
            }
        });
    }

    //修改主部门
    public void requestUpdateSsDept(ModifySsDeptBean bean, String token) {
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();

        zxServerManager.requestUpdateSsDept(bean, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestUpdateSsDept onError " + ExceptionUtil.handleException(e).message);
                isUpdateSsDeptSuccess.setValue(false);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("requestUpdateSsDept  onNext " + GsonUtil.GsonString(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {

                        // isSuccess decides, and true or false goes to isUpdateSsDeptSuccess
                        // through setValue.
                        if (baseBeanResponse.body().isSuccess()) {
                            isUpdateSsDeptSuccess.setValue(true);
                        } else {
                            ToastUtils.showShort("修改关联用户组失败 " + baseBeanResponse.body().getMsg());
                            isUpdateSsDeptSuccess.setValue(false);
                        }
                    }
                }
            }
        });
    }

    //修改用户信息
    public void requestUpdateUserInfo(EntUserInfoBean entUserInfoBean, String token) {
        // The parameter entUserInfoBean shadows the field of the same name. Inside this method and
        // its Subscriber, the name means the bean being sent, not the one loaded earlier.
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();

        zxServerManager.requestUpdateUserInfo(entUserInfoBean, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestUpdateUserInfo onError " + ExceptionUtil.handleException(e).message);
                isUpdateEntUserInfoSuccess.setValue(false);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("requestUpdateUserInfo  onNext " + GsonUtil.GsonString(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {

                        if (baseBeanResponse.body().isSuccess()) {
                            // On success the flag fires first, then the account cache is updated,
                            // then the refresh event goes out. An observer of the flag that reads
                            // AccountUtil synchronously still sees the old user info.
                            isUpdateEntUserInfoSuccess.setValue(true);
                            // The bean cached is the one the caller sent, not data read back,
                            // because the reply is an untyped BaseBean.
                            AccountUtil.getInstance().setEntUserInfo(entUserInfoBean);
                            // Posts RefreshPresentEnterprise on the default EventBus for its
                            // subscribers; a failed update posts no event.
                            EventBus.getDefault().post(new RefreshPresentEnterprise());
                            LogUtils.d("通知刷新 RefreshPresentEnterprise");


                        } else {
                            ToastUtils.showShort("修改用户信息失败 " + baseBeanResponse.body().getMsg());
                            isUpdateEntUserInfoSuccess.setValue(false);
                        }
                    }
                }
            }
        });
    }

    //    查询用户组关联的岗位列表
    public void getGroupRelatedPositionsList(String groupId, int pageNum, int pageSize, String token) {
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        // pageNum and pageSize are ints here, unlike the string paging of
        // requestDeptListByEntUserId.
        zxServerManager.getGroupRelatedPositionsList(groupId, pageNum, pageSize, token).subscribe(new Subscriber<Response<BaseBean<JobPositionIndexBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("getGroupRelatedPositionsList onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<JobPositionIndexBean>> baseBeanResponse) {
                LogUtils.d("getGroupRelatedPositionsList  onNext " + GsonUtil.GsonString(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200) {
                    // The null check runs before isSuccess, so a missing body is skipped. Any
                    // failure leaves userGroupPost unchanged and shows no toast.
                    if (baseBeanResponse.body() != null && baseBeanResponse.body().isSuccess()) {
                        userGroupPost.setValue(baseBeanResponse.body().getData());
                    }
                }
            }

        });
    }

    //添加岗位
    public void addGroupRelatedPositionsList(AddGroupPostParam addGroupPostParam, String token) {
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        zxServerManager.addGroupRelatedPositionsList(addGroupPostParam, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("addGroupRelatedPositionsList onError " + ExceptionUtil.handleException(e).message);
                isAddUserGroupPostSuccess.setValue(false);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("addGroupRelatedPositionsList  onNext " + GsonUtil.GsonString(baseBeanResponse.body()));
                // One combined condition. Because && short-circuits, the body code is read only
                // when the body is non-null. Everything else, including a null body or a non-200
                // status, posts false with no toast.
                if (baseBeanResponse.code() == 200 && baseBeanResponse.body() != null && baseBeanResponse.body().getCode() == 200) {
                    isAddUserGroupPostSuccess.setValue(true);
                } else {
                    isAddUserGroupPostSuccess.setValue(false);
                }
            }

        });
    }

    //查询岗位/用户组下边的成员
    public void getMemberOfPost(String groupId, String postId, String token) {
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        zxServerManager.getMemberOfPost(groupId, postId, token).subscribe(new Subscriber<Response<BaseBean<GroupMemberIndexBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("getMemberOfPost onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<GroupMemberIndexBean>> baseBeanResponse) {
                LogUtils.d("getMemberOfPost  onNext " + GsonUtil.GsonString(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200) {
                    // Only the HTTP status is checked. The body's code is not, so a server refusal
                    // still publishes whatever getData() holds.
                    userGroupPostMenber.setValue(baseBeanResponse.body().getData());
                }
            }

        });
    }

    //删除岗位成员
    public void deleteGroupPostMember(String groupId, String postId, String userId, String token) {
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        zxServerManager.deleteGroupPostMember(groupId, postId, userId, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("deleteGroupPostMember onError " + ExceptionUtil.handleException(e).message);
                isDelUserGroupPostMenberSuccess.setValue(false);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("deleteGroupPostMember  onNext " + GsonUtil.GsonString(baseBeanResponse.body()));
                // The same combined check as adding a post. onError and both onNext branches all
                // write isDelUserGroupPostMenberSuccess.
                if (baseBeanResponse.code() == 200 && baseBeanResponse.body() != null && baseBeanResponse.body().getCode() == 200) {
                    isDelUserGroupPostMenberSuccess.setValue(true);
                } else {
                    isDelUserGroupPostMenberSuccess.setValue(false);
                }
            }

        });
    }

    //新增岗位成员
    public void addGroupPostMember(BatchAddGroupPostUserParams batchAddGroupPostUserParams, String token) {
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        zxServerManager.addGroupPostMember(batchAddGroupPostUserParams, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("addGroupPostMember onError " + ExceptionUtil.handleException(e).message);
                isAddUserGroupPostMenberSuccess.setValue(false);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("addGroupPostMember  onNext " + GsonUtil.GsonString(baseBeanResponse.body()));
                // Success needs HTTP 200 and body code 200; otherwise false is posted with no
                // toast, so any message to the user is up to the observer.
                if (baseBeanResponse.code() == 200 && baseBeanResponse.body() != null && baseBeanResponse.body().getCode() == 200) {
                    isAddUserGroupPostMenberSuccess.setValue(true);
                } else {
                    isAddUserGroupPostMenberSuccess.setValue(false);
                }
            }

        });
    }

    //删除岗位
    public void deleteGroupRelatedPositionsList(String groupId, String postId, String token) {
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        zxServerManager.deleteGroupRelatedPositionsList(groupId, postId, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("deleteGroupRelatedPositionsList onError " + ExceptionUtil.handleException(e).message);
                isDelUserGroupPostSuccess.setValue(false);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("deleteGroupRelatedPositionsList  onNext " + GsonUtil.GsonString(baseBeanResponse.body()));
                // The same rule again: true only for HTTP 200 with body code 200, false on every
                // other onNext branch and on onError.
                if (baseBeanResponse.code() == 200 && baseBeanResponse.body() != null && baseBeanResponse.body().getCode() == 200) {
                    isDelUserGroupPostSuccess.setValue(true);
                } else {
                    isDelUserGroupPostSuccess.setValue(false);
                }
            }

        });
    }

    //查询用户组/工作群下的资源类型
    public void requestResourceType(String groupId, String typeCode, String isDefault, String token) {
        // Checks connectivity before building the request. When offline it posts
        // NetworkChangeEvent(false) on EventBus and returns, so userGroupTypeLists gets no value
        // and only that event's subscribers react.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        zxServerManager.requestResourceType(groupId, typeCode, isDefault, token).subscribe(new Subscriber<Response<BaseBean<List<DeptTypeBean>>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestResourceType onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<DeptTypeBean>>> baseBeanResponse) {
                // Logs with GsonUtils.toJson; the result feeds only the log line.
                LogUtils.d("requestResourceType  onNext " + GsonUtils.toJson(baseBeanResponse.body()));
                // The type list is published only when the HTTP status and the body code are both
                // 200; a failure leaves the previous list in place.
                if (baseBeanResponse.code() == 200 && baseBeanResponse.body() != null && baseBeanResponse.body().getCode() == 200) {
                    userGroupTypeLists.setValue(baseBeanResponse.body().getData());
                }
            }

        });
    }

    //组织管理-删除资源类型
    public void requestDeleteResourceType(String typeId, String token) {
        // When offline, this returns before any request, so isDelUserGroupTypeSuccess receives
        // neither true nor false; the NetworkChangeEvent is the only signal.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        zxServerManager.requestDeleteResourceType(typeId, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The log lines in this method read requestAddResourceType, although this call
                // deletes; search the logs for that label.
                LogUtils.d("requestAddResourceType onError " + ExceptionUtil.handleException(e).message);
                isDelUserGroupTypeSuccess.setValue(false);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("requestAddResourceType  onNext " + GsonUtils.toJson(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200 && baseBeanResponse.body() != null && baseBeanResponse.body().getCode() == 200) {
                    isDelUserGroupTypeSuccess.setValue(true);
                } else {
                    isDelUserGroupTypeSuccess.setValue(false);
                }
            }

        });
    }

    //设置组织管理人
    public void setUserGroupAdmin(SetUserGroupAdminBean setUserGroupAdminBean, String token) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        zxServerManager.setUserGroupAdmin(setUserGroupAdminBean, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("setUserGroupAdmin onError " + ExceptionUtil.handleException(e).message);
                isModifyUserGroupAdminSuccess.setValue(false);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("setUserGroupAdmin  onNext " + GsonUtils.toJson(baseBeanResponse.body()));
                // Combined check; any other onNext result posts false to
                // isModifyUserGroupAdminSuccess, as onError does.
                if (baseBeanResponse.code() == 200 && baseBeanResponse.body() != null && baseBeanResponse.body().getCode() == 200) {
                    isModifyUserGroupAdminSuccess.setValue(true);
                } else {
                    isModifyUserGroupAdminSuccess.setValue(false);
                }
            }

        });
    }

    //通过自定义id获取用户组信息
    public void getUserGroupInfoByCustomId(String customId, String token) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        zxServerManager.getUserGroupInfoByCustomId(customId, token).subscribe(new Subscriber<Response<BaseBean<UserGroupEntity>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("getUserGroupInfoByCustomId onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<UserGroupEntity>> baseBeanResponse) {
                LogUtils.d("getUserGroupInfoByCustomId  onNext " + GsonUtils.toJson(baseBeanResponse.body()));
                // Success means HTTP 200 plus isSuccess; the UserGroupEntity from getData then
                // goes to userGroupInfo, and nothing is published otherwise.
                if (baseBeanResponse.code() == 200 && baseBeanResponse.body().isSuccess()) {
                    userGroupInfo.setValue(baseBeanResponse.body().getData());
                }
            }

        });
    }

    //用户组成员排序
    public void requestSortUserGroupMenber(List<SortUserGroupMenberBean> sortUserGroupMenberBean, String token) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        // This method updates no field, so the view gets no success or failure event; the result
        // appears only in the log.
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        zxServerManager.requestSortUserGroupMenber(sortUserGroupMenberBean, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestSortUserGroupMenber onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("requestSortUserGroupMenber  onNext " + GsonUtils.toJson(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body().isSuccess()) {
                    }
                }
            }

        });
    }

    //用户组岗位排序
    public void requestSortUserGroupPost(List<SortUserGroupPostBean> sortUserGroupPostBeans, String token) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }

        // Like member sorting, this writes no field. The view sees the new order only by loading
        // the posts again, for example through getGroupRelatedPositionsList.
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        zxServerManager.requestSortUserGroupPost(sortUserGroupPostBeans, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; no flag or toast reports them.
                LogUtils.d("requestSortUserGroupPost onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("requestSortUserGroupPost  onNext " + GsonUtils.toJson(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body().isSuccess()) {
                    }
                }
            }

        });
    }

    //用户组岗位成员排序
    public void requestSortUserGroupPostMenber(List<SortUserGroupPostMenberBean> sortUserGroupPostMenberBeans, String token) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        // Sends the member order for posts; no field is updated, and onError only logs.
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        zxServerManager.requestSortUserGroupPostMenber(sortUserGroupPostMenberBeans, token).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestSortUserGroupPostMenber onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("requestSortUserGroupPostMenber  onNext " + GsonUtils.toJson(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body().isSuccess()) {
                    }
                }
            }

        });
    }

    /**
     * Loads a group's members together with their posts. Unlike most calls here it takes no token
     * argument. When offline it posts the network event and returns; on HTTP 200 with isSuccess it
     * posts the data with postValue, and errors are only logged.
     */
    public void requestUserGroupMenberWithPost(String groupId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        zxServerManager.requestUserGroupMenberWithPost(groupId).subscribe(new Subscriber<Response<BaseBean<UserGroupMenberWithPostBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("requestUserGroupMenberWithPost onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<UserGroupMenberWithPostBean>> baseBeanResponse) {
                LogUtils.d("requestUserGroupMenberWithPost  onNext " + GsonUtils.toJson(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body().isSuccess()) {
                        // postValue, so this result can be delivered from whatever thread the
                        // manager calls back on.
                        userGroupMenberWithPostBean.postValue(baseBeanResponse.body().getData());
                    }
                }
            }

        });
    }

    /**
     * Sets posts for group members from the given bean, again with no token argument. Apart from
     * the offline early return, each ending writes isSetPostSuccess: true only for HTTP 200 with
     * isSuccess, and false for a refused body, a non-200 status or onError.
     */
    public void UserGroupMenberSetPost(UserGroupMenberSetPostBean userGroupMenberSetPostBean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
        zxServerManager.UserGroupMenberSetPost(userGroupMenberSetPostBean).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("UserGroupMenberSetPost onError " + ExceptionUtil.handleException(e).message);
                // A transport error posts false, so the observer is not left waiting.
                isSetPostSuccess.postValue(false);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                LogUtils.d("UserGroupMenberSetPost  onNext " + GsonUtils.toJson(baseBeanResponse.body()));
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body().isSuccess()) {
                        isSetPostSuccess.postValue(true);
                    } else {
                        isSetPostSuccess.postValue(false);
                    }
                } else {
                    // A non-200 HTTP status counts as failure, so the observer gets false rather
                    // than silence.
                    isSetPostSuccess.postValue(false);
                }
            }

        });
    }
}
