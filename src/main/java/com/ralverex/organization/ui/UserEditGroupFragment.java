/*
 * Drives one form that either creates a user group or edits an existing one, chosen by the
 * "action" argument: "add" means create, and any other value means edit. initParam reads the
 * arguments and subscribes to RxBus picker results for the department and the person in charge.
 * initData fills the form and wires the row clicks that open the department, contact, member and
 * position screens. initViewObservable reacts to view-model LiveData and to OrgUpdateEvent
 * messages. Picked values are held in fields and read when save fires: createGroup in add mode,
 * updateGroup in edit mode. The three RxBus subscriptions are registered with RxSubscriptions and
 * removed in onDestroyView.
 */
package com.ralverex.organization.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.bus.RxBus;
import com.ralverex.base.bus.RxSubscriptions;
import com.ralverex.base.no_replace_navigation.NoReplaceNavHostFragment;
import com.ralverex.base.utils.InputUtils;
import com.ralverex.base.utils.OnSingleClickListener;
import com.ralverex.base.utils.PinyinUtils;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.organization.BR;
import com.ralverex.organization.R;
import com.ralverex.organization.UserGroupMainActivity;
import com.ralverex.organization.beans.DeptTypeBeans;
import com.ralverex.organization.beans.GroupMemberBean;
import com.ralverex.organization.beans.JobPositionBean;
import com.ralverex.organization.beans.NotifySelectContactsBean;
import com.ralverex.organization.beans.NotifySelectDeptBean;
import com.ralverex.organization.beans.OrgUpdateEvent;
import com.ralverex.organization.beans.SetUserGroupAdminBean;
import com.ralverex.organization.beans.UserGroupEntity;
import com.ralverex.organization.databinding.OrgGroupCreateLayoutBinding;
import com.ralverex.organization.viewmodel.UserGroupMainVM;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserEditGroupFragment extends BaseFragment<OrgGroupCreateLayoutBinding, UserGroupMainVM> {

    /**
     * Host activity; it supplies org ids and names, request codes and the keyboard target.
     * initParam reads it for default department values, so it must be assigned before initParam
     * runs.
     */
    private UserGroupMainActivity userGroupMainActivity;
    /**
     * Mode flag. Only the exact string "add" selects create mode; null, which happens when there
     * are no arguments, is treated as edit mode everywhere.
     */
    private String source;
    private String customId;
    private String typeCode;
    private String remark;
    private String groupCode;
    private String groupName;
    private String createTime;
    private String id;
    private String deptid;
    private String deptname;
    /**
     * Type code sent on save. In edit mode it starts as typeCode, while in add mode only a
     * "getGroupTypeBack" event sets it; an empty value blocks saving in add mode.
     */
    private String groupTypeValue;
    //负责人
    private String adminiUser;
    /**
     * Id of the person in charge. In add mode it is sent with createGroup; in edit mode each new
     * pick is pushed to the server immediately through setUserGroupAdmin.
     */
    private String adminiUserId;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.org_group_create_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        userGroupMainActivity = (UserGroupMainActivity) activity;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            source = getArguments().getString("action", "add");
            customId = getArguments().getString("customId", "");
            typeCode = getArguments().getString("typeCode", "");
            groupCode = getArguments().getString("groupCode", "");
            groupName = getArguments().getString("groupName", "");
            remark = getArguments().getString("remark", "");
            createTime = getArguments().getString("createTime", "");
            id = getArguments().getString("id", "");
            // Without a "deptid" argument, the group defaults to the activity's current org and
            // its name.
            deptid = getArguments().getString("deptid", userGroupMainActivity.getOrgId());
            deptname = getArguments().getString("deptname", userGroupMainActivity.getOrgName());

            // The person in charge and the type are read only when editing; in add mode they stay
            // null until the user picks them.
            if (!"add".equals(source)) {
                adminiUser = getArguments().getString("adminiUser", "");
                adminiUserId = getArguments().getString("adminiUserId", "");
                groupTypeValue = typeCode;
            }
        }

        // The lists are created here so that createGroup always receives non-null lists, even when
        // no members or positions were picked.
        userList = new ArrayList<>();
        postResourceIdList = new ArrayList<>();

        // The picker result is a map of id to name. The loop keeps the last entry, so a
        // single-select result of one entry becomes the department; an empty map leaves deptid
        // unchanged and just re-shows the current name.
        selectDeptDisposable = RxBus.getDefault().toObservable(NotifySelectDeptBean.class).subscribe(new Consumer<NotifySelectDeptBean>() {
            @Override
            public void accept(NotifySelectDeptBean notifySelectDeptBean) throws Exception {
                for (Map.Entry<String, String> entry : notifySelectDeptBean.getSelectedDeptMap().entrySet()) {
                    deptid = entry.getKey();
                    deptname = entry.getValue();
                }
                binding.tvDept.setText(deptname);

            }
        });


        // Same pattern for the person in charge. In edit mode, a SetUserGroupAdminBean with the
        // flag true is sent at once, and its outcome comes back through listenSetUserGroupFzr.
        selectContactsDisposable = RxBus.getDefault().toObservable(NotifySelectContactsBean.class).subscribe(new Consumer<NotifySelectContactsBean>() {
            @Override
            public void accept(NotifySelectContactsBean notifySelectContactsBean) throws Exception {
                for (Map.Entry<String, String> entry : notifySelectContactsBean.getSelectedDeptMap().entrySet()) {
                    adminiUserId = entry.getKey();
                    adminiUser = entry.getValue();
                }
                binding.tvAdmin.setText(adminiUser);
                if (!"add".equals(source)) {//编辑状态时选择负责人会立即更新后台接口
                    SetUserGroupAdminBean setUserGroupAdminBean = new SetUserGroupAdminBean(id, adminiUserId, true);
                    viewModel.setUserGroupAdmin(setUserGroupAdminBean);
                }
            }
        });

        // Registered centrally so onDestroyView can remove them; otherwise they would keep writing
        // to a destroyed binding.
        RxSubscriptions.add(selectDeptDisposable);
        RxSubscriptions.add(selectContactsDisposable);

    }

    @Override
    public void initData() {
        super.initData();

        // Create mode shows a blank form with a placeholder type label; the real type code only
        // arrives later by event.
        if ("add".equals(source)) {
            binding.topToolbar.tvTitle.setText("增加用户组");
            binding.tvType.setText("请选择类型");
        } else {
            binding.topToolbar.tvTitle.setText("编辑用户组");
            //如果是编辑用户组就查询用户组分类并显示
            viewModel.getDeptTypeList(userGroupMainActivity.getOrgId(), "1", "2");

            binding.etRemark.setText(remark);
            binding.etCode.setText(groupCode);
            binding.etName.setText(groupName);
            binding.tvDept.setText(deptname);
            binding.tvAdmin.setText(adminiUser);
            // Keeps the first 16 characters, e.g. "yyyy-MM-dd HH:mm:ss" (19 chars) becomes
            // "yyyy-MM-dd HH:mm"; shorter or empty values leave the field untouched.
            if (!TextUtils.isEmpty(createTime) && createTime.length() >= 16) {
                binding.tvCreateTime.setText(createTime.substring(0, 16));
            }

            //获取成员列表
            viewModel.getGroupMemberList(id);
            //获取关联岗位列表
            viewModel.getGroupRelatedPositionsList(id, false);
        }

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the text, filters it with InputUtils.stringFilter and rewrites it only
                // when the filter changed something. setText fires this watcher again, but the
                // second pass finds nothing to change, so there is no loop.
                String stringEn = binding.etName.getText().toString();
                //输入的内容精简
                String substring = InputUtils.stringFilter(stringEn);
                if (!stringEn.equals(substring)) {
                    binding.etName.setText(substring);
                    // setText moves the cursor to the start, so it is put back at the end of the
                    // filtered text.
                    binding.etName.setSelection(substring.length());
                }
            }
        });

        // Runs in both modes; its result overwrites etRemark, including any remark that came in
        // through the arguments.
        viewModel.getUserGroupInfoByCustomId(customId);

        binding.llDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Holds the current department. It is passed as alreadySelectMap only when
                // editing, so the picker shows it as selected and, with the flag below, not
                // cancellable.
                HashMap<String, String> map = new HashMap<>();
                map.put(deptid, deptname);
                Bundle bundle = new Bundle();
                if (!"add".equals(source)) {
                    bundle.putSerializable("alreadySelectMap", map);
                }
                // The chosen department is picked up through the NotifySelectDeptBean subscription
                // made in initParam.
                ARouter.getInstance().build("/dept/selectDept")
                        .withBoolean("isSelectMulti", false)
                        .withBoolean("isAlreadySelectedDeptMapCanBeCanceled", false)//已选项能否取消,false不能取消
                        .withString("deptId", userGroupMainActivity.getOriginalOrgId())
                        .withString("deptName", userGroupMainActivity.getOriginalOrgName())
                        .withString("showDeptType", "0")
                        .with(bundle)
                        .navigation(getActivity(), userGroupMainActivity.REQUEST_CODE_SELECT_DEPT);
            }
        });

        binding.llAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map stays empty when no person in charge is set yet, but it is always put in
                // the bundle.
                HashMap<String, String> map = new HashMap<>();
                if (!TextUtils.isEmpty(adminiUserId)) {
                    map.put(adminiUserId, adminiUser);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("alreadySelectMap", map);
                ARouter.getInstance().build("/contacts/selectContacts")
                        .withBoolean("isSingleSelect", true)//是否单选
                        .withBoolean("isAlreadySelectedDeptMapCanBeCanceled", false)//已选项能否取消,false不能取消
                        .withString("deptId", userGroupMainActivity.getOriginalOrgId())
                        .withString("deptName", userGroupMainActivity.getOriginalOrgName())
                        .withString("showDeptType", "0")
                        .with(bundle)
                        .navigation(getActivity(), userGroupMainActivity.REQUEST_CODE_SELECT_CONTACTS_FZR);
            }
        });

        binding.llMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(userGroupMainActivity);
                // In create mode members are picked locally and return as an
                // "addContactsMemberBack" event into userList. In edit mode the member list screen
                // manages them on the server, keyed by group id.
                if ("add".equals(source)) {
                    ARouter.getInstance().build("/contacts/selectContacts")
                            .withBoolean("isAlreadySelectedDeptMapCanBeCanceled", false)//已选项能否取消,false不能取消
                            .withString("deptId", userGroupMainActivity.getOriginalOrgId())
                            .withString("deptName", userGroupMainActivity.getOriginalOrgName())
                            .withString("showDeptType", "0")
                            .navigation(getActivity(), userGroupMainActivity.REQUEST_CODE_SELECT_CONTACTS_MENBERS);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("groupid", id);
                    bundle.putString("adminiUserId", adminiUserId);
                    NoReplaceNavHostFragment.findNavController(UserEditGroupFragment.this)
                            .navigate(R.id.action_userEditGroupFragment_to_userGroupMemberListFragment, bundle);
                }
            }
        });

        binding.llPositions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(userGroupMainActivity);
                Bundle b = new Bundle();
                // In create mode picked position ids return as "updateGroupRelatedPostList" into
                // postResourceIdList. In edit mode the position list screen is opened with
                // groupCode passed as "customId".
                if ("add".equals(source)) {
                    //添加用户组时可直接选择岗位，并纳入提交param中
                    b.putString("FROM", "from_user_group_management");
                    b.putString("deptid", userGroupMainActivity.getOrgId());
                    b.putString("deptname", userGroupMainActivity.getOrgName());
                    ARouter.getInstance().build("/posts/selectPosts")
                            .with(b)
                            .navigation(getActivity(), userGroupMainActivity.REQUEST_CODE_SELECT_POSTS);
                } else {
                    b.putString("groupId", id);
                    b.putString("customId", groupCode);
                    NoReplaceNavHostFragment.findNavController(UserEditGroupFragment.this)
                            .navigate(R.id.action_userEditGroupFragment_to_userGroupPositionListFragment, b);
                }
            }
        });
    }

    private Disposable disposable;
    private Disposable selectDeptDisposable;
    private Disposable selectContactsDisposable;

    /**
     * User ids of members picked in create mode; they are sent only with createGroup.
     */
    private List<String> userList;
    /**
     * Position ids. They are filled from the picker event, which replaces the list reference, or,
     * in edit mode, from listenGroupRelatedPositionsList.
     */
    private List<String> postResourceIdList;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听获取用户组简介信息
        viewModel.uc.listenGetUserGroupInfo.observe(this, new Observer<UserGroupEntity>() {
            @Override
            public void onChanged(UserGroupEntity userGroupEntity) {
                // A null or empty remark is shown as an empty field.
                binding.etRemark.setText(!TextUtils.isEmpty(userGroupEntity.getRemark()) ? userGroupEntity.getRemark() : "");
            }
        });

        //监听获取用户组类型
        viewModel.uc.deptTypeList.observe(this, new Observer<List<DeptTypeBeans>>() {
            @Override
            public void onChanged(List<DeptTypeBeans> deptTypeBeans) {
                // Linear search that stops at the first matching code; if nothing matches, the
                // type label keeps its current text.
                for (DeptTypeBeans bean : deptTypeBeans) {
                    if (bean.getTypecode().equals(typeCode)) {
                        binding.tvType.setText(bean.getTypename());
                        break;
                    }
                }
            }
        });

        //监听创建用户组时名称变化后，自动生成一个带代码显示
        viewModel.uc.listenCreateGroupName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Overwrites the code field with the pinyin of the name, replacing anything the
                // user typed there.
                binding.etCode.setText(PinyinUtils.getPingYin(s));
            }
        });

        viewModel.uc.listenClickSelectType.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                KeyboardUtils.hideSoftInput(userGroupMainActivity);
                Bundle bundle = new Bundle();
                // Tells the type list screen which fragment opened it; the chosen type returns as
                // a "getGroupTypeBack" event with the name and the code.
                bundle.putString("source", UserEditGroupFragment.class.getSimpleName());
                NoReplaceNavHostFragment.findNavController(UserEditGroupFragment.this)
                        .navigate(R.id.action_userEditGroupFragment_to_userGroupTypeListFragment, bundle);
            }
        });

        viewModel.uc.listenClickSaveGroup.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if ("add".equals(source)) {
                    // The type is checked only in create mode, since edit mode starts with
                    // groupTypeValue copied from typeCode.
                    if (TextUtils.isEmpty(groupTypeValue)) {
                        ToastUtils.showShort("用户组类型不能为空");
                        return;
                    }
                    // A second tap within the fast-click window only shows a toast, so the group
                    // is not created twice.
                    if (OnSingleClickListener.isFastClick()) {
                        ToastUtils.showShort(getResources().getString(R.string.org_tv_click_fast));
                    } else {
                        viewModel.createGroup(binding.etCode.getText().toString().trim(),
                                deptid,
                                binding.etName.getText().toString().trim(),
                                groupTypeValue,
                                binding.etRemark.getText().toString().trim(),
                                "",
                                userList,
                                postResourceIdList,
                                adminiUserId);
                    }
                } else {
                    // The update sends only form fields. Members, positions and the person in
                    // charge are changed through their own screens and setUserGroupAdmin.
                    viewModel.updateGroup(id,
                            binding.etCode.getText().toString().trim(),
                            deptid,
                            binding.etName.getText().toString().trim(),
                            groupTypeValue,
                            binding.etRemark.getText().toString().trim(),
                            "");
                }
            }
        });

        viewModel.uc.listenSaveGroupResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.showShort(s);
                // Success is judged by the message text containing "成功" or "ok". It then posts
                // "addGroupSucceed" in both modes so listeners refresh, and returns to the
                // previous screen.
                if (s.contains("成功") || s.contains("ok")) {
                    KeyboardUtils.hideSoftInput(userGroupMainActivity);
                    RxBus.getDefault().post(new OrgUpdateEvent("addGroupSucceed"));
                    NoReplaceNavHostFragment.findNavController(UserEditGroupFragment.this).navigateUp();
                }
            }
        });

        viewModel.uc.groupMemberList.observe(this, new Observer<List<GroupMemberBean>>() {
            @Override
            public void onChanged(List<GroupMemberBean> groupMemberBeanList) {
                // A null list leaves the shown member count unchanged.
                if (groupMemberBeanList != null) {
                    binding.tvMemberCounts.setText(groupMemberBeanList.size() + "人");
                }
            }
        });

        viewModel.uc.listenGroupRelatedPositionsSize.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                LogUtils.d("监听岗位数量变化 " + integer + "个");
                // The count comes from its own LiveData rather than from the list observer below.
                binding.tvPositionsCounts.setText(integer + "个");
            }
        });
        viewModel.uc.listenGroupRelatedPositionsList.observe(this, new Observer<List<JobPositionBean>>() {
            @Override
            public void onChanged(List<JobPositionBean> jobPositionBeanList) {
                // Cleared and refilled so the ids match the latest server list instead of adding
                // to an older one.
                postResourceIdList.clear();
                for (JobPositionBean bean : jobPositionBeanList) {
                    postResourceIdList.add(bean.getId());
                }
            }
        });

        viewModel.uc.listenSetUserGroupFzr.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false result does nothing; on success the member list is fetched again and
                // other screens are told to refresh.
                if (aBoolean) {
                    ToastUtils.showShort("设置成功");
                    viewModel.getGroupMemberList(id);
                    RxBus.getDefault().post(new OrgUpdateEvent("addGroupSucceed"));
                }
            }
        });

        // One subscription dispatches on the event target string; targets that match no branch are
        // ignored.
        RxSubscriptions.add(disposable = RxBus.getDefault().toObservable(OrgUpdateEvent.class).subscribe(new Consumer<OrgUpdateEvent>() {
            @Override
            public void accept(OrgUpdateEvent orgUpdateEvent) throws Exception {
                if ("getGroupTypeBack".equals(orgUpdateEvent.getTarget())) {
                    //获取从类型选择界面返回的用户组类型
                    String[] messages = orgUpdateEvent.getMessages();
                    // messages[1] carries the type code that is sent on save; messages[0] carries
                    // the name shown to the user.
                    groupTypeValue = messages[1];
                    binding.tvType.setText(messages[0]);
                } else if ("updateGroupRelatedPostList".equals(orgUpdateEvent.getTarget())) {
                    //添加岗位界面返回的岗位列表
                    postResourceIdList = orgUpdateEvent.getMessagesList();
                    // In create mode the count is computed from the local list. In edit mode the
                    // list is fetched again, and the count arrives through
                    // listenGroupRelatedPositionsSize.
                    if ("add".equals(source)) {//添加状态时，显示本地选择的岗位数量
                        binding.tvPositionsCounts.setText(postResourceIdList.size() + "个");
                    } else {
                        viewModel.getGroupRelatedPositionsList(id, false);
                    }
                } else if ("updateGroupMemberList".equals(orgUpdateEvent.getTarget())) {
                    String[] messages = orgUpdateEvent.getMessages();
                    // The member count arrives as a string in messages[0] and is shown as-is with
                    // the unit appended.
                    binding.tvMemberCounts.setText(messages[0] + "人");
                } else if ("addContactsMemberBack".equals(orgUpdateEvent.getTarget())) {
                    //选择成员界面返回的成员列表
                    userList = orgUpdateEvent.getMessagesList();
                    binding.tvMemberCounts.setText(userList.size() + "人");
                } else if ("addPost".equals(orgUpdateEvent.getTarget())) {
                    //岗位界面直接添加了岗位，刷新岗位列表
                    viewModel.getGroupRelatedPositionsList(id, false);
                } else if ("deletePost".equals(orgUpdateEvent.getTarget())) {
                    //岗位界面删除了岗位，刷新岗位列表
                    viewModel.getGroupRelatedPositionsList(id, false);
                }

            }
        }));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the three subscriptions added in initParam and initViewObservable; each event
        // handler writes to binding, which is no longer valid after the view is destroyed.
        RxSubscriptions.remove(disposable);
        RxSubscriptions.remove(selectDeptDisposable);
        RxSubscriptions.remove(selectContactsDisposable);
    }
}
