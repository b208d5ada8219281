/*
 * Runs the user-group management screens by connecting data-binding commands and network requests
 * to SingleLiveEvent signals in the nested uc object, which the view observes. Most commands only
 * fire a uc event, so the observing view decides what a click does. Each request method calls the
 * single UserresoureceApiManager and publishes its results to uc events. Nearly every request
 * shows a loading dialog on subscribe and dismisses it when the request ends; the three member and
 * post sorting calls show none. Two position lists keep a page index and a growing cache between
 * calls. The local group filter reads the list that getGroupList last published, so it only has
 * data after that load succeeds.
 */
package com.ralverex.organization.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.logger.Logger;
import com.ralverex.base.base.ToolbarViewModel;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.base.contract.beans.BaseBean;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.RxUtils;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.base.viewadapter.command.BindingAction;
import com.ralverex.base.viewadapter.command.BindingCommand;
import com.ralverex.base.viewadapter.command.BindingConsumer;
import com.ralverex.organization.api.UserresoureceApiManager;
import com.ralverex.organization.beans.AddGroupPostParam;
import com.ralverex.organization.beans.BatchAddGroupPostUserParams;
import com.ralverex.organization.beans.ContactsBean;
import com.ralverex.organization.beans.DepartmentEntity;
import com.ralverex.organization.beans.DeptTypeBeans;
import com.ralverex.organization.beans.GroupMemberBean;
import com.ralverex.organization.beans.GroupMemberIndexBean;
import com.ralverex.organization.beans.GroupMemberParams;
import com.ralverex.organization.beans.GroupParamsEntity;
import com.ralverex.organization.beans.JobPositionBean;
import com.ralverex.organization.beans.JobPositionIndexBean;
import com.ralverex.organization.beans.LeaderSortBean;
import com.ralverex.organization.beans.OrgTypeBeans;
import com.ralverex.organization.beans.SetUserGroupAdminBean;
import com.ralverex.organization.beans.SortUserGroupMenberBean;
import com.ralverex.organization.beans.SortUserGroupPostBean;
import com.ralverex.organization.beans.SortUserGroupPostMenberBean;
import com.ralverex.organization.beans.UserGroupEntity;
import com.ralverex.organization.beans.UserGroupSearchBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Uses showDialog, dismissDialog and getLifecycleProvider inherited from ToolbarViewModel. Every
 * request is composed with RxUtils.bindToLifecycle using that provider, and since each request
 * method returns void, results reach the view only through uc.
 */
public class UserGroupMainVM extends ToolbarViewModel {
    //list_selection总数
    public ObservableInt groupTypeListSize = new ObservableInt(0);
    //添加组成员总数
    public ObservableInt groupMemberListSize = new ObservableInt(0);
    //list_selection标题
    public ObservableField<String> selectionTitle = new ObservableField<>("示例公司");
    /**
     * Holds the same title as selectionTitle. setSelectionTitle writes both together, and no other
     * method in this class changes either field.
     */
    public ObservableField<String> selectionTitleConfirm = new ObservableField<>("示例公司");

    //岗位列表数据缓存
    public List<JobPositionBean> jobPositionsResourceListCache = new ArrayList<>();
    /**
     * Collects every loaded page of the group's related positions for
     * getGroupRelatedPositionsList, as jobPositionsResourceListCache does for getPositionsList.
     * Each is cleared only by a non-load-more call. The list object itself is what gets published,
     * so observers hold the same instance that later pages are appended to.
     */
    public List<JobPositionBean> jobPositionBeanListCache = new ArrayList<>();
    //查询输入框文本，实时字符串监听
    public ObservableField<String> querryContent = new ObservableField<>("");

    /**
     * One-based page number sent by getPositionsList. It is reset to 1 on a fresh request and
     * advanced only after a successful page that is still below the server's page count. A failed
     * request leaves it unchanged, so the next load-more asks for the same page again.
     */
    int groupPositionsListPageIndex = 1;
    //已关联岗位列表的Page
    int groupRelatedPositionsListPageIndex = 1;
    //切换组织
    public BindingCommand changeOrg = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Like the other no-argument commands below, this only fires a uc event with no
            // payload; the observer of listenClickChangeOrg handles the click.
            uc.listenClickChangeOrg.call();
        }
    });

    public BindingCommand clickConfirm = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Fires listenClickConfirm; any confirm logic lives in whatever observes that event.
            uc.listenClickConfirm.call();
        }
    });

    public BindingCommand clickAdd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Fires listenAdd for the view to act on.
            uc.listenAdd.call();
        }
    });

    public BindingCommand clickAddType = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Bound as clickAddType but fires listenClickSaveType. uc has no separate add-type
            // event, so both names lead to the same signal.
            uc.listenClickSaveType.call();
        }
    });

    public BindingCommand clickJumpToAddType = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Fires listenClickJumpAddType; navigation itself is left to the observer.
            uc.listenClickJumpAddType.call();
        }
    });

    public BindingCommand clickCreateCode = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Fires listenClickCreateCode; no code is produced in this class.
            uc.listenClickCreateCode.call();
        }
    });

    //选择分组
    public BindingCommand clickSelectType = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Fires listenClickSelectType so the view can offer the type choices.
            uc.listenClickSelectType.call();
        }
    });

    //组名称
    public BindingCommand<String> groupNameChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            // Forwards every edit of the group name to listenCreateGroupName, so an observer can
            // keep the latest text. No trimming or validation happens here.
            uc.listenCreateGroupName.setValue(text);
        }
    });

    //保存组
    public BindingCommand clickSaveGroup = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Fires listenClickSaveGroup. The save itself happens only when a caller then invokes
            // createGroup or updateGroup.
            uc.listenClickSaveGroup.call();
        }
    });

    //跳转到通信录选择联系人
    public BindingCommand clickToContacts = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Fires listenClickToContacts for the view to open contact selection.
            uc.listenClickToContacts.call();
        }
    });

    //搜索框
    public BindingCommand<String> textChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            // Publishes to searchContent only when the new text differs from querryContent.
            // querryContent is not written here. So with querryContent at "", typing "a" and then
            // "ab" publishes both, while a callback carrying exactly the stored text publishes
            // nothing.
            if (!text.equals(querryContent.get())) {
                uc.searchContent.setValue(text);
                Logger.d("内容改变了");

            }
        }
    });

    //清空搜索内容
    public BindingCommand bindingClickClear = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The field is cleared before the event is published. If the binding then reports ""
            // through textChanged, it equals querryContent and is not published a second time.
            querryContent.set("");
            uc.searchContent.setValue("");
        }
    });

    /**
     * Created once in the constructor and shared by every request method; it is this class's only
     * path to the server.
     */
    private UserresoureceApiManager organizationApiManager;

    public UserGroupMainVM(Application application) {
        super(application);
        organizationApiManager = new UserresoureceApiManager();
    }

    /**
     * Public so the view can observe its events. It is declared after the commands, which works
     * because the commands read uc only when invoked, not when they are built.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Holds every event the view listens to: Boolean click signals fired by the commands, lists
     * and objects published by requests, and success flags or row positions reported after edits.
     * It is a non-static inner class, so each instance belongs to one UserGroupMainVM.
     */
    public class UIChangeObservable {
        /**
         * Set by getGroupList right after userGroupList, carrying the entid of the search bean
         * that produced that list.
         */
        public SingleLiveEvent<String> listenOrgId = new SingleLiveEvent<>();
        //用户组列表数据
        public SingleLiveEvent<List<UserGroupEntity>> userGroupList = new SingleLiveEvent<>();

        //筛选后的用户组列表数据
        public SingleLiveEvent<List<UserGroupEntity>> userGroupListCache = new SingleLiveEvent<>();

        //组织架构列表
        public SingleLiveEvent<List<DepartmentEntity>> departmentList = new SingleLiveEvent<>();

        //切换组织事件
        public SingleLiveEvent<Boolean> listenClickChangeOrg = new SingleLiveEvent<>();

        //确定
        public SingleLiveEvent<Boolean> listenClickConfirm = new SingleLiveEvent<>();
        //添加用户组
        public SingleLiveEvent<Boolean> listenAdd = new SingleLiveEvent<>();

        //保存分组
        public SingleLiveEvent<Boolean> listenClickSaveType = new SingleLiveEvent<>();
        /**
         * Receives the data string from a successful addOrEditType. A rejected save shows the
         * server message as a toast instead and leaves this event untouched.
         */
        public SingleLiveEvent<String> listenSaveType = new SingleLiveEvent<>();
        //组分组列表
        public SingleLiveEvent<List<DeptTypeBeans>> deptTypeList = new SingleLiveEvent<>();

        //跳转到添加分组
        public SingleLiveEvent<Boolean> listenClickJumpAddType = new SingleLiveEvent<>();
        //生成组编码
        public SingleLiveEvent<Boolean> listenClickCreateCode = new SingleLiveEvent<>();

        /**
         * Fed by groupNameChange on every edit of the name field.
         */
        public SingleLiveEvent<String> listenCreateGroupName = new SingleLiveEvent<>();
        //选择组分类
        public SingleLiveEvent<Boolean> listenClickSelectType = new SingleLiveEvent<>();
        //保存组
        public SingleLiveEvent<Boolean> listenClickSaveGroup = new SingleLiveEvent<>();
        //保存结果
        public SingleLiveEvent<String> listenSaveGroupResult = new SingleLiveEvent<>();
        //删除组
        public SingleLiveEvent<Integer> listenDeleteGroup = new SingleLiveEvent<>();

        //用户组成员
        public SingleLiveEvent<List<GroupMemberBean>> groupMemberList = new SingleLiveEvent<>();

        //跳转到添加联系人页面
        public SingleLiveEvent<Boolean> listenClickToContacts = new SingleLiveEvent<>();
        //组成员列表
        public SingleLiveEvent<List<ContactsBean>> relatedMemberList = new SingleLiveEvent<>();
        //新增组成员
        public SingleLiveEvent<Boolean> listenAddGroupMember = new SingleLiveEvent<>();
        //用户在组中的岗位
        public SingleLiveEvent<List<JobPositionBean>> listenUserPosition = new SingleLiveEvent<>();
        //所有岗位，或搜索岗位
        public SingleLiveEvent<List<JobPositionBean>> listenAllPositions = new SingleLiveEvent<>();
        //是否最后一页
        public SingleLiveEvent<Boolean> listenPositionsNoMore = new SingleLiveEvent<>();
        //已关联岗位数量
        public SingleLiveEvent<Integer> listenGroupRelatedPositionsSize = new SingleLiveEvent<>();
        //已关联岗位列表
        public SingleLiveEvent<List<JobPositionBean>> listenGroupRelatedPositionsList = new SingleLiveEvent<>();
        //已关联岗位列表是否最后一页
        public SingleLiveEvent<Boolean> listenGroupRelatedPositionsNoMore = new SingleLiveEvent<>();
        //添加岗位
        public SingleLiveEvent<Boolean> listenAddGroupRelatedPositions = new SingleLiveEvent<>();

        //获取岗位下的所有关联人员
        public SingleLiveEvent<List<GroupMemberBean>> listenGroupMemberOfPost = new SingleLiveEvent<>();

        //用户组岗位 添加关联人员
        public SingleLiveEvent<Boolean> listenAddGroupPostMember = new SingleLiveEvent<>();
        //用户组岗位 删除关联人员
        public SingleLiveEvent<Integer> listendeleteGroupPostMember = new SingleLiveEvent<>();

        //岗位list搜索内容
        public SingleLiveEvent<String> searchContent = new SingleLiveEvent<>();

        //岗位 删除岗位
        public SingleLiveEvent<Boolean> listenDelPositions = new SingleLiveEvent<>();
        //删除资源目录分类
        public SingleLiveEvent<Boolean> listenDelUserGroupType = new SingleLiveEvent<>();
        //目录拖动排序
        public SingleLiveEvent<Boolean> listenSortGroupTypeLists = new SingleLiveEvent<>();
        //获取用户组详情
        public SingleLiveEvent<UserGroupEntity> listenGetUserGroupInfo = new SingleLiveEvent<>();
        //用户组成员拖动排序
        public SingleLiveEvent<Boolean> listenSortUserGroupMenberLists = new SingleLiveEvent<>();
        /**
         * Result of requestSortUserGroupPost: true when the body reports success, false when it
         * reports failure or the request errors.
         */
        public SingleLiveEvent<Boolean> listenSortUserGroupPostLists = new SingleLiveEvent<>();
        /**
         * Result of requestSortUserGroupPostMenber, following the same true and false rules as the
         * other two sort events beside it.
         */
        public SingleLiveEvent<Boolean> listenSortUserGroupMenberMenberLists = new SingleLiveEvent<>();
        /**
         * Result of setUserGroupAdmin; it is the only event here written with postValue rather
         * than setValue.
         */
        public SingleLiveEvent<Boolean> listenSetUserGroupFzr = new SingleLiveEvent<>();
    }

    /**
     * Keeps selectionTitle and selectionTitleConfirm in step by giving both the same string.
     */
    public void setSelectionTitle(String title) {
        selectionTitle.set(title);
        selectionTitleConfirm.set(title);
    }

    /**
     * Loads the group list for the given search bean. On HTTP 200 with a non-null body and data,
     * it publishes the list and then the bean's entid. Any other response publishes nothing, and
     * the dialog is dismissed either way.
     */
    public void getGroupList(UserGroupSearchBean userGroupSearchBean) {
        // Composed with RxUtils.bindToLifecycle and the view model's lifecycle provider before
        // subscribing, as in every request method below.
        organizationApiManager.getUserGroupList(userGroupSearchBean).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the loading dialog when subscription starts, before any response;
                        // onError and onComplete both dismiss it.
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean<List<UserGroupEntity>>>>() {
                    @Override
                    public void onNext(Response<BaseBean<List<UserGroupEntity>>> response) {
                        // The HTTP status is checked first; a non-200 status skips publishing
                        // entirely.
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getData() != null) {
                                uc.userGroupList.setValue(response.body().getData());
                                // Published after the list, so when listenOrgId fires,
                                // userGroupList.getValue() already returns the new data.
                                uc.listenOrgId.setValue(userGroupSearchBean.getEntid());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Shows the throwable's message as a short toast. Nothing is published, so
                        // observers keep the previous list.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Publishes true only for HTTP 200 with a non-null body whose isSuccess is true. A null body,
     * an unsuccessful body or a network error publishes false. A non-200 HTTP status publishes
     * nothing.
     */
    public void setUserGroupAdmin(SetUserGroupAdminBean mSetUserGroupAdminBean) {
        organizationApiManager.setUserGroupAdmin(mSetUserGroupAdminBean).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean>>() {
                    @Override
                    public void onNext(Response<BaseBean> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().isSuccess()) {
                                    uc.listenSetUserGroupFzr.postValue(true);
                                } else {
                                    uc.listenSetUserGroupFzr.postValue(false);
                                }
                            } else {
                                uc.listenSetUserGroupFzr.postValue(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Posts false before the toast, so the view gets a result even when the
                        // request fails outright.
                        uc.listenSetUserGroupFzr.postValue(false);
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 按组名称和分组筛选用户组列表
     *
     * @param groupName
     * @param groupType
     */
    public void getSearchMatchGroupList(String groupName, String groupType) {
        // Filters in memory without any request, reading whatever list getGroupList last
        // published; if that load has not succeeded yet, there is nothing to filter.
        Logger.d("搜索条件：" + groupName + groupType);
        List<UserGroupEntity> userGroupEntityList = uc.userGroupList.getValue();
        // A new list on each call, holding references to the same entity objects as userGroupList.
        List<UserGroupEntity> filterList = new ArrayList<>();
        // When the loaded list is null or empty, nothing is published, so userGroupListCache keeps
        // its earlier result.
        if (userGroupEntityList != null && userGroupEntityList.size() > 0) {

            for (int i = 0; i < userGroupEntityList.size(); i++) {
                // When both filters are set, groups without a name or a type are skipped. The name
                // must contain groupName, and the type must equal groupType exactly.
                if (!TextUtils.isEmpty(groupName) && !TextUtils.isEmpty(groupType)) {
                    // Example: a group named "Sales East" of type "A" passes for groupName "East"
                    // and groupType "A". It fails for groupType "AB", because the name test is a
                    // substring match and the type test is exact.
                    if (userGroupEntityList.get(i).getGroupname() != null && userGroupEntityList.get(i).getGrouptype() != null
                            && userGroupEntityList.get(i).getGroupname().contains(groupName) && userGroupEntityList.get(i).getGrouptype().equals(groupType)) {
                        filterList.add(userGroupEntityList.get(i));
                    }
                } else if (!TextUtils.isEmpty(groupType)) {
                    //分组有值
                    if (userGroupEntityList.get(i).getGrouptype() != null) {
                        // Only groupType is set here, so the name is ignored. Groups whose type is
                        // null are skipped rather than compared.
                        if (userGroupEntityList.get(i).getGrouptype().equals(groupType)) {
                            filterList.add(userGroupEntityList.get(i));
                        }
                    }
                } else {
                    //分组为空，按工作组名称筛选
                    if (userGroupEntityList.get(i).getGroupname() != null) {
                        // Reached when groupType is empty. The match is a case-sensitive substring
                        // test, so an empty groupName keeps every group with a non-null name;
                        // groupName "" with groups "Ops" and "Sales" keeps both.
                        if (userGroupEntityList.get(i).getGroupname().contains(groupName)) {
                            filterList.add(userGroupEntityList.get(i));
                        }
                    }
                }
            }

            // userGroupList stays unfiltered, so a later call with other filters starts again from
            // the full loaded list.
            uc.userGroupListCache.setValue(filterList);
        }
    }

    /**
     * Passes its six arguments straight to getDeptList. On HTTP 200 with a non-null body, it
     * publishes the body's data as is; only the body is checked, not the data inside it.
     */
    public void getDeptList(String orgId, String userId, String deptid, String keyword, String querytype, String level) {
        organizationApiManager.getDeptList(orgId, userId, deptid, keyword, querytype, level).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean<List<DepartmentEntity>>>>() {
                    @Override
                    public void onNext(Response<BaseBean<List<DepartmentEntity>>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                // Replaces the whole published department list with this
                                // response's data.
                                uc.departmentList.setValue(response.body().getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Builds a GroupParamsEntity from all nine arguments, including the member and position id
     * lists, and sends it as one create request. On HTTP 200 with a body, listenSaveGroupResult
     * gets a fixed success message when isSuccess is true and the server's msg otherwise. A
     * non-200 status or a null body publishes nothing.
     */
    public void createGroup(String customId, String deptId, String groupName, String groupType,
                            String remark, String expandData, List<String> members, List<String> positionIds, String orgId) {
        organizationApiManager.createGroup(new GroupParamsEntity(customId, deptId, groupName, groupType, remark, expandData, members, positionIds, orgId))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean<List<DepartmentEntity>>>>() {
                    @Override
                    public void onNext(Response<BaseBean<List<DepartmentEntity>>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().isSuccess()) {
                                    uc.listenSaveGroupResult.setValue("保存成功");
                                } else {
                                    uc.listenSaveGroupResult.setValue(response.body().getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    /**
     * Uses the seven-argument GroupParamsEntity constructor, which takes the group id first and
     * carries no member or position lists. The server's msg reaches listenSaveGroupResult only
     * when the body code is 200, whereas createGroup publishes a message in both its outcomes.
     */
    public void updateGroup(String id, String customId, String deptId, String groupName, String groupType,
                            String remark, String expandData) {
        // Kept in a local so the same object can be logged as JSON once the response arrives.
        GroupParamsEntity groupParamsEntity = new GroupParamsEntity(id, customId, deptId, groupName, groupType, remark, expandData);
        organizationApiManager.updateGroup(groupParamsEntity)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean<List<DepartmentEntity>>>>() {
                    @Override
                    public void onNext(Response<BaseBean<List<DepartmentEntity>>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                // Logs the request and the response as JSON through GsonUtil;
                                // these lines do not affect what is published.
                                LogUtils.d("更新用户组 updateGroup groupParamsEntity = " + GsonUtil.toJson(groupParamsEntity));
                                LogUtils.d("更新用户组 updateGroup response.body() = " + GsonUtil.toJson(response.body()));
                                // Checks the code carried inside the body, separate from the HTTP
                                // status checked above.
                                if (response.body().getCode() == 200) {
                                    uc.listenSaveGroupResult.setValue(response.body().getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    /**
     * Deletes the group by id. position is never sent to the server; it is echoed back through
     * listenDeleteGroup so the observer can tell which row the result refers to. Nothing is
     * published unless both the HTTP status and the body code are 200.
     */
    public void deleteGroup(String id, int position) {
        organizationApiManager.deleteGroup(id).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean<List<DepartmentEntity>>>>() {
                    @Override
                    public void onNext(Response<BaseBean<List<DepartmentEntity>>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    uc.listenDeleteGroup.setValue(position);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    /**
     * Sends the seven strings as one OrgTypeBeans to saveType. On body code 200, the returned data
     * string is published to listenSaveType. Any other body code shows the server message as a
     * toast and publishes nothing.
     */
    public void addOrEditType(String id, String orgId, String typeName, String typeSort, String remark, String state, String expanddata) {
        organizationApiManager.saveType(new OrgTypeBeans(id, orgId, typeName, typeSort, remark, state, expanddata)).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean<String>>>() {
                    @Override
                    public void onNext(Response<BaseBean<String>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    uc.listenSaveType.setValue(response.body().getData());
                                } else {
                                    ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取分组列表
     *
     * @param orgId
     */
    public void getDeptTypeList(String orgId) {
        // Passes orgId with the fixed second argument "1"; the result handling is the same as in
        // the three-argument overload below.
        organizationApiManager.getDeptTypeList(orgId, "1")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean<List<DeptTypeBeans>>>>() {
                    @Override
                    public void onNext(Response<BaseBean<List<DeptTypeBeans>>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                // Publishes the list and then sets groupTypeListSize from the same
                                // data, so bound count views follow the same response.
                                uc.deptTypeList.setValue(response.body().getData());
                                groupTypeListSize.set(response.body().getData().size());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    /**
     * Same handling as the one-argument overload, but the user and department ids are passed
     * through in place of the fixed argument.
     */
    public void getDeptTypeList(String orgId, String userId, String deptId) {
        organizationApiManager.getDeptTypeList(orgId, userId, deptId).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean<List<DeptTypeBeans>>>>() {
                    @Override
                    public void onNext(Response<BaseBean<List<DeptTypeBeans>>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                uc.deptTypeList.setValue(response.body().getData());
                                groupTypeListSize.set(response.body().getData().size());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    /**
     * Requests with the fixed arguments 1 and 100 and keeps no paging state, so each call replaces
     * the published member list. The list and groupMemberListSize are updated only when the body,
     * its data and the data's list are all non-null.
     */
    public void getGroupMemberList(String orgGroupId) {
        organizationApiManager.getGroupMemberList(orgGroupId, 1, 100).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean<GroupMemberIndexBean>>>() {
                    @Override
                    public void onNext(Response<BaseBean<GroupMemberIndexBean>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getData() != null
                                    && response.body().getData().getList() != null) {
                                uc.groupMemberList.setValue(response.body().getData().getList());
                                // Mirrors the size of the list just published. A response that
                                // fails the checks leaves the previous count in place.
                                groupMemberListSize.set(response.body().getData().getList().size());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Sends the group id with the user id array as one GroupMemberParams. Success fires
     * listenAddGroupMember with no payload, so observers learn only that the update worked, not
     * which users changed.
     */
    public void updateGroupMember(String orgGroupId, String[] users) {
        organizationApiManager.updateGroupMember(new GroupMemberParams(orgGroupId, users)).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean>>() {
                    @Override
                    public void onNext(Response<BaseBean> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    uc.listenAddGroupMember.call();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Publishes the related contacts when both the HTTP status and the body code are 200; the data
     * list itself is passed on without a null check.
     */
    public void getRelatedMemberList(String orgGroupId) {
        organizationApiManager.getRelatedMemberList(orgGroupId).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean<List<ContactsBean>>>>() {
                    @Override
                    public void onNext(Response<BaseBean<List<ContactsBean>>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null
                                    && response.body().getCode() == 200) {
                                uc.relatedMemberList.setValue(response.body().getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Sends the fixed arguments 1 and 20 with the group id. Unlike getPositionsList, it keeps no
     * page index or cache, so each call replaces listenUserPosition with just this response's
     * list.
     */
    public void getGroupUserPosition(String orgGroupId) {
        organizationApiManager.getGroupUserPosition(1, 20, orgGroupId, "").compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean<JobPositionIndexBean>>>() {
                    @Override
                    public void onNext(Response<BaseBean<JobPositionIndexBean>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                uc.listenUserPosition.setValue(response.body().getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Loads one page of positions into jobPositionsResourceListCache. A fresh call (isLoadMore
     * false) resets the page to 1 and empties the cache first; a load-more call reuses the index
     * left by the previous successful page. After each successful page, the whole cache is
     * published and listenPositionsNoMore says whether another page exists.
     */
    public void getPositionsList(String orgId, String query, String groupId, boolean isLoadMore) {
        if (!isLoadMore) {
            //如果是请求新的数据源或者刷新的，那么重置page页等参数
            groupPositionsListPageIndex = 1;
            // Cleared at call time, before any response. Because the published value is this same
            // list object, observers holding it see it emptied even if the request then fails.
            jobPositionsResourceListCache.clear();
        }
        // The page index is read when the request is built and advanced only later in onNext, so
        // at this point it names the page being asked for.
        organizationApiManager.getPositionsList(orgId, groupPositionsListPageIndex, 20, query, groupId).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean<JobPositionIndexBean>>>() {
                    @Override
                    public void onNext(Response<BaseBean<JobPositionIndexBean>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                // Appends this page's rows after those of earlier pages.
                                jobPositionsResourceListCache.addAll(response.body().getData().getList());
                                // Publishes the cache object itself, so the observer receives the
                                // rows of every page loaded since the last reset.
                                uc.listenAllPositions.setValue(jobPositionsResourceListCache);

                                // Paging rule for the all-positions list: the index advances while
                                // it is before the server's page count, so the no-more flag turns
                                // true on the last page. With pages = 3, loading page 2 moves the
                                // index to 3 and reports more; loading page 3 reports no more.
                                if (groupPositionsListPageIndex < response.body().getData().getPages()) {
                                    groupPositionsListPageIndex = groupPositionsListPageIndex + 1;
                                    uc.listenPositionsNoMore.setValue(false);
                                } else {
                                    uc.listenPositionsNoMore.setValue(true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Same paging scheme as getPositionsList, but for positions already related to the group. It
     * has its own page index and jobPositionBeanListCache, and it decides the end of the list by
     * whether a page is full rather than by the server's page count.
     */
    public void getGroupRelatedPositionsList(String orgGroupId, boolean isLoadMore) {
        if (!isLoadMore) {
            //如果是请求新的数据源或者刷新的，那么重置page页等参数
            groupRelatedPositionsListPageIndex = 1;
            jobPositionBeanListCache.clear();
        }
        // Sends the current related-positions page index together with 20, the same count the
        // end-of-list test below compares against.
        organizationApiManager.getGroupRelatedPositionsList(orgGroupId, groupRelatedPositionsListPageIndex, 20).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean<JobPositionIndexBean>>>() {
                    @Override
                    public void onNext(Response<BaseBean<JobPositionIndexBean>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                JobPositionIndexBean jobPositionIndexBean = response.body().getData();
                                // A body without data publishes nothing and leaves the page index
                                // unchanged.
                                if (jobPositionIndexBean != null) {
                                    // The server's total is published on every page, whatever the
                                    // number of rows cached so far.
                                    uc.listenGroupRelatedPositionsSize.setValue(jobPositionIndexBean.getTotal());
                                    jobPositionBeanListCache.addAll(jobPositionIndexBean.getList());
                                    uc.listenGroupRelatedPositionsList.setValue(jobPositionBeanListCache);

                                    // A full page of 20 rows means another page may exist. With 45
                                    // related positions, pages one and two return 20 each and move
                                    // the index to 3, and the third returns 5 and reports no more.
                                    // With exactly 40, the second page is full, so a third request
                                    // runs, returns fewer than 20, and only then reports no more.
                                    if (response.body().getData().getList().size() >= 20) {
                                        groupRelatedPositionsListPageIndex = groupRelatedPositionsListPageIndex + 1;
                                        uc.listenGroupRelatedPositionsNoMore.setValue(false);
                                    } else {
                                        uc.listenGroupRelatedPositionsNoMore.setValue(true);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    /**
     * Sends the group id and the chosen position ids as one AddGroupPostParam. On body code 200,
     * listenAddGroupRelatedPositions becomes true; otherwise nothing is published, so the observer
     * gets no false value.
     */
    public void addGroupRelatedPositions(String orgGroupId, List<String> positionIds) {
        organizationApiManager.addGroupRelatedPositionsList(new AddGroupPostParam(orgGroupId, positionIds)).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean<List<JobPositionBean>>>>() {
                    @Override
                    public void onNext(Response<BaseBean<List<JobPositionBean>>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                uc.listenAddGroupRelatedPositions.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Removes one position from the group. When the body code is 200, listenDelPositions carries
     * the body's isSuccess flag rather than a fixed true.
     */
    public void deleteGroupRelatedPositions(String orgGroupId, String positionsId) {
        organizationApiManager.deleteGroupRelatedPositionsList(orgGroupId, positionsId).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean>>() {
                    @Override
                    public void onNext(Response<BaseBean> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                uc.listenDelPositions.setValue(response.body().isSuccess());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    /**
     * Fetches the members of the group's posts, filtered by keyword, in a single unpaged request,
     * and publishes the data's list on body code 200.
     */
    public void getMemberOfPost(String groupId, String keyword) {
        organizationApiManager.getMemberOfPost(groupId, keyword).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean<GroupMemberIndexBean>>>() {
                    @Override
                    public void onNext(Response<BaseBean<GroupMemberIndexBean>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                uc.listenGroupMemberOfPost.setValue(response.body().getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    /**
     * Removes a user from a post within a group. As in deleteGroup, position is echoed back
     * through listendeleteGroupPostMember after body code 200 so the observer can match the result
     * to a row.
     */
    public void deleteGroupPostMember(String groupId, String postId, String userId, int position) {
        organizationApiManager.deleteGroupPostMember(groupId, postId, userId).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean>>() {
                    @Override
                    public void onNext(Response<BaseBean> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                uc.listendeleteGroupPostMember.setValue(position);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    /**
     * Wraps the ids and postUserBeans in one BatchAddGroupPostUserParams. On body code 200,
     * listenAddGroupPostMember is set to true even when isSuccess is false. In that case the
     * server message is also shown as a toast and logged.
     */
    public void addGroupPostMember(String groupId, String postId, String userId, String orgId, List<BatchAddGroupPostUserParams.PostUserBeans> postUserBeans) {
        organizationApiManager.addGroupPostMember(new BatchAddGroupPostUserParams(groupId, postId, userId, orgId, postUserBeans))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean>>() {
                    @Override
                    public void onNext(Response<BaseBean> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() == 200) {
                                uc.listenAddGroupPostMember.setValue(true);
                                if (!response.body().isSuccess()) {
                                    ToastUtils.showShort(response.body().getMsg());
                                    LogUtils.d("用户组岗位添加关联人员 fail getMsg() = " + response.body().getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Passes orgGroupId to deleteResourceType and publishes the body's isSuccess as true or false.
     * A non-200 HTTP status or a null body publishes nothing.
     */
    public void deleteResourceType(String orgGroupId) {
        organizationApiManager.deleteResourceType(orgGroupId).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean>>() {
                    @Override
                    public void onNext(Response<BaseBean> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.isSuccessful()) {
                                if (response.body().isSuccess()) {
                                    uc.listenDelUserGroupType.setValue(true);
                                } else {
                                    uc.listenDelUserGroupType.setValue(false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    /**
     * 用户组分组拖动排序
     *
     * @param mDatas
     */
    public void requestSortResourceType(List<LeaderSortBean> mDatas) {
        // Sends the reordered LeaderSortBean list in one request and publishes true or false from
        // the body's isSuccess. Unlike the three sort calls below, it shows the loading dialog and
        // publishes nothing on a network error.
        organizationApiManager.requestSortResourceType(mDatas).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean>>() {
                    @Override
                    public void onNext(Response<BaseBean> response) {
                        // HTTP 200, a non-null body and isSuccessful must all hold before the
                        // body's own success flag is read.
                        if (response.code() == 200
                                && response.body() != null
                                && response.isSuccessful()) {
                            if (response.body().isSuccess()) {
                                uc.listenSortGroupTypeLists.setValue(true);
                            } else {
                                uc.listenSortGroupTypeLists.setValue(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    /**
     * 获取用户组详情
     *
     * @param orgGroupId
     */
    public void getUserGroupInfoByCustomId(String orgGroupId) {
        // Fetches one group's details by the given id and publishes the data only when the body's
        // isSuccess is true. An unsuccessful body publishes nothing, so the observer receives no
        // signal in that case.
        organizationApiManager.getUserGroupInfoByCustomId(orgGroupId).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }).subscribe(new DisposableObserver<Response<BaseBean<UserGroupEntity>>>() {
                    @Override
                    public void onNext(Response<BaseBean<UserGroupEntity>> response) {
                        if (response.code() == 200
                                && response.body() != null
                                && response.isSuccessful()) {
                            if (response.body().isSuccess()) {
                                uc.listenGetUserGroupInfo.setValue(response.body().getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 用户组成员拖动排序
     *
     * @param mDatas
     */
    public void requestSortUserGroupMenber(List<SortUserGroupMenberBean> mDatas) {
        // Sends the reordered SortUserGroupMenberBean list. Observers get true when the body
        // reports success, and false when it reports failure or the request errors. A non-200
        // status publishes nothing.
        organizationApiManager.requestSortUserGroupMenber(mDatas).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    // The subscription hook is empty, so no loading dialog appears while this sort
                    // runs.
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new DisposableObserver<Response<BaseBean<UserGroupEntity>>>() {
                    @Override
                    public void onNext(Response<BaseBean<UserGroupEntity>> response) {
                        if (response.code() == 200
                                && response.body() != null
                                && response.isSuccessful()) {
                            if (response.body().isSuccess()) {
                                uc.listenSortUserGroupMenberLists.setValue(true);
                            } else {
                                uc.listenSortUserGroupMenberLists.setValue(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                        // Publishes false after the toast; this handler does not call
                        // dismissDialog.
                        uc.listenSortUserGroupMenberLists.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 用户组岗位拖动排序
     *
     * @param mDatas
     */
    public void requestSortUserGroupPost(List<SortUserGroupPostBean> mDatas) {
        // Same flow as requestSortUserGroupMenber: sends SortUserGroupPostBean items with no
        // loading dialog and reports through listenSortUserGroupPostLists, including false on a
        // network error.
        organizationApiManager.requestSortUserGroupPost(mDatas).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new DisposableObserver<Response<BaseBean<UserGroupEntity>>>() {
                    @Override
                    public void onNext(Response<BaseBean<UserGroupEntity>> response) {
                        if (response.code() == 200
                                && response.body() != null
                                && response.isSuccessful()) {
                            if (response.body().isSuccess()) {
                                uc.listenSortUserGroupPostLists.setValue(true);
                            } else {
                                uc.listenSortUserGroupPostLists.setValue(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Publishes false after the toast, as in the other two sort calls without
                        // a dialog.
                        ToastUtils.showShort(e.getMessage());
                        uc.listenSortUserGroupPostLists.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    /**
     * 用户组岗位人员拖动排序
     *
     * @param mDatas
     */
    public void requestSortUserGroupPostMenber(List<SortUserGroupPostMenberBean> mDatas) {
        // Same flow again for SortUserGroupPostMenberBean items, reporting through
        // listenSortUserGroupMenberMenberLists. True means the body reported success; false covers
        // a rejected body and a failed request.
        organizationApiManager.requestSortUserGroupPostMenber(mDatas).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new DisposableObserver<Response<BaseBean<UserGroupEntity>>>() {
                    @Override
                    public void onNext(Response<BaseBean<UserGroupEntity>> response) {
                        if (response.code() == 200
                                && response.body() != null
                                && response.isSuccessful()) {
                            if (response.body().isSuccess()) {
                                uc.listenSortUserGroupMenberMenberLists.setValue(true);
                            } else {
                                uc.listenSortUserGroupMenberMenberLists.setValue(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Publishes false after the toast, so a network failure is reported to the
                        // observer as well.
                        ToastUtils.showShort(e.getMessage());
                        uc.listenSortUserGroupMenberMenberLists.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}
