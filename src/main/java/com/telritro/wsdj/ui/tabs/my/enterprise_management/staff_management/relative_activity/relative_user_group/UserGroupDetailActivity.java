/*
 * Shows and edits one user group passed in as the serializable "userGroup" extra. initData reads
 * that group, fills the header rows, attaches a click handler to each row that opens a sub-screen,
 * and starts view-model requests for the members, the notice, the position count and the group
 * info. Replies arrive through LiveData observers registered in initViewObservable, which update
 * the text views and the local userGroupBean copy. Sub-screens report back through
 * onActivityResult, keyed by request codes 101 to 113. Some results are applied at once, while
 * others trigger a reload or an update request; for type, department and admin the chosen values
 * wait in fields until the matching success observer applies them.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ActivityUserGroupDetailBinding;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.select.select_contact.kt.ContactSingle;
import com.telritro.wsdj.select.select_dept.SelectDeptActivity;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupEntity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UpdateUserGroupBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.UserGroupNoticeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingVM;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.editInfo.EditUserGroupNameActivity;
import com.ralverex.base.base.BaseActivity;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.organization.beans.GroupMemberBean;
import com.ralverex.organization.beans.JobPositionIndexBean;
import com.ralverex.organization.beans.SetUserGroupAdminBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserGroupDetailActivity extends BaseActivity<ActivityUserGroupDetailBinding, StaffSettingVM> {

    /**
     * Read once when the activity object is built, and passed unchanged with every request made
     * from this screen.
     */
    private String access_token = MmkvUtil.getInstance().getToken();

    //编辑的用户组实体
    private UserGroupEntity userGroupBean;

    /**
     * Content and id of the first notice from the latest notice list; both stay empty until the
     * notice observer fills them, and they are handed to the notice editor when editing.
     */
    private String notice = "";
    private String noticeId = "";

    @Override
    public void initData() {
        //初始化toolbar
        binding.toolbar.tvTitle.setText("用户组详情");
        binding.toolbar.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends with result 1, the same result the Back key produces in onKeyDown.
                setResult(1);
                finish();
            }
        });

        // The caller must put the group under "userGroup"; without extras or with that key
        // missing, a null is dereferenced on the next line.
        userGroupBean = (UserGroupEntity) getIntent().getExtras().getSerializable("userGroup");

        // The observer for this request copies only the remark, so the other fields shown still
        // come from the intent extra.
        viewModel.getUserGroupInfoByCustomId(userGroupBean.getCustomid(), access_token);

        LogUtils.d("接受到的用户组数据 userGroupBean = " + GsonUtil.toJson(userGroupBean));

        // setView must run after userGroupBean is assigned, because every text and click handler
        // it sets up reads that field.
        setView();
        setData();
    }


    private void setView() {
        binding.tvUserGroupName.setText(!TextUtils.isEmpty(userGroupBean.getGroupname()) ? userGroupBean.getGroupname() : "");
        // Empty department, type, code and admin fields show the "暂无" placeholder, while an empty
        // name or creation time shows nothing.
        binding.tvSsDept.setText(!TextUtils.isEmpty(userGroupBean.getDeptname()) ? userGroupBean.getDeptname() : "暂无");
        binding.tvGroupType.setText(!TextUtils.isEmpty(userGroupBean.getGroupTypeName()) ? userGroupBean.getGroupTypeName() : "暂无");
        binding.tvCustomid.setText(!TextUtils.isEmpty(userGroupBean.getCustomid()) ? userGroupBean.getCustomid() : "暂无");
        binding.tvUserGroupCreater.setText(!TextUtils.isEmpty(userGroupBean.getAdminiUser()) ? userGroupBean.getAdminiUser() : "暂无");
        // Keeps the first 10 characters, so a value such as "2020-01-02 10:00:00" shows as
        // "2020-01-02"; a non-empty value shorter than 10 characters makes substring throw.
        binding.tvCreateTime.setText(!TextUtils.isEmpty(userGroupBean.getItime()) ? userGroupBean.getItime().substring(0, 10) : "");

        //用户组名称点击事件
        binding.tvUserGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserGroupDetailActivity.this, EditUserGroupNameActivity.class);
                // The "from" value puts the shared editor into name mode; the declaration row
                // opens the same editor in remark mode under request code 113.
                intent.putExtra("from", EditUserGroupNameActivity.edit_user_group_name);
                intent.putExtra("userGroupId", userGroupBean.getId());
                intent.putExtra("userGroupName", userGroupBean.getGroupname());
                intent.putExtra("deptId", userGroupBean.getDeptid());
                // A result of 1 with a "newName" extra is applied directly in onActivityResult,
                // with no reload.
                startActivityForResult(intent, 101);
            }
        });

        //组员点击事件
        binding.rlMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserGroupDetailActivity.this, UserGroupMemberListsActivity.class);
                intent.putExtra("from", UserGroupMemberListsActivity.Show);
                intent.putExtra("userGroupId", userGroupBean.getId());
                intent.putExtra("userGroupName", userGroupBean.getGroupname());
                intent.putExtra("userGroupAdminId", userGroupBean.getAdminiUserId());
                // On result 1 only the member count is reloaded; the member list itself is not
                // kept here.
                startActivityForResult(intent, 102);
            }
        });

        //岗位点击事件
        binding.rlPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserGroupDetailActivity.this, UserGroupPostListsActivity.class);
                intent.putExtra("userGroupId", userGroupBean.getId());
                intent.putExtra("userGroupName", userGroupBean.getGroupname());
                intent.putExtra("userGroupCode", userGroupBean.getCustomid());
                startActivityForResult(intent, 103);
            }
        });

        //通知编辑点击事件
        binding.ivEditNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserGroupDetailActivity.this, AddOrEditNoticeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("userGroupBean", userGroupBean);
                // Editing passes the current notice id and text, while adding passes only the
                // group, so the editor can tell the two cases apart.
                bundle.putString("noticeId", noticeId);
                bundle.putString("notice", notice);
                bundle.putString("from", "edit");
                intent.putExtras(bundle);
                // Add and edit share request code 109, so onActivityResult treats both the same
                // way and reloads members and notices.
                startActivityForResult(intent, 109);
            }
        });

        //通知添加点击事件
        binding.ivAddNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserGroupDetailActivity.this, AddOrEditNoticeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("userGroupBean", userGroupBean);
                bundle.putString("from", "add");
                intent.putExtras(bundle);
                startActivityForResult(intent, 109);
            }
        });

        //用户组类型点击事件
        binding.rlGroupType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserGroupDetailActivity.this, UserGroupTypeListsActivity.class);
                intent.putExtra("from", UserGroupTypeListsActivity.Select);
                intent.putExtra("isSingleSelect", true);
                intent.putExtra("userGroupName", userGroupBean.getGroupname());
                intent.putExtra("userGroupCode", userGroupBean.getCustomid());

                // The current type is preselected as a one-entry id-to-name map under "map"; the
                // picker returns its choice under the same key.
                HashMap<String, String> idToNameMap = new HashMap<>();
                idToNameMap.put(userGroupBean.getGrouptype(), userGroupBean.getGroupTypeName());

                Bundle bundle = new Bundle();
                bundle.putSerializable("map", idToNameMap);
                intent.putExtras(bundle);

                startActivityForResult(intent, 110);
            }
        });

        //所属部门点击事件
        binding.rlSsDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserGroupDetailActivity.this, SelectDeptActivity.class);
                intent.putExtra("isSelectMulti", false);
                // The picker is single-choice and rooted at the enterprise held in Constants, with
                // the group's current department preselected and not removable.
                intent.putExtra("deptId", Constants.userSelectEnterpriseId);
                intent.putExtra("deptName", Constants.userSelectEnterpriseAbbrName);
                intent.putExtra("isAlreadySelectedDeptMapCanBeCanceled", false);
                intent.putExtra("showDeptType", "0");
                HashMap<String, String> idToNameMap = new HashMap<>();
                idToNameMap.put(userGroupBean.getDeptid(), userGroupBean.getDeptname());
                Bundle bundle = new Bundle();
                bundle.putSerializable("alreadySelectMap", idToNameMap);
                intent.putExtras(bundle);
                startActivityForResult(intent, 111);
            }
        });

        //负责人点击事件
        binding.rlUserGroupCreater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserGroupDetailActivity.this, SelectContactActivity.class);
                intent.putExtra("isSingleSelect", true);
                // In "dept_in_charge" mode the choice is read afterwards from ContactSingle
                // instead of the result intent, and the handler expects result code 123, not 1.
                intent.putExtra("type", "dept_in_charge");
                intent.putExtra("deptId", Constants.userSelectEnterpriseId);
                intent.putExtra("deptName", Constants.userSelectEnterpriseAbbrName);
                intent.putExtra("isAlreadySelectedLeaderMapCanBeCanceled", false);
                HashMap<String, String> idToNameMap = new HashMap<>();
                idToNameMap.put(userGroupBean.getAdminiUserId(), userGroupBean.getAdminiUser());
                Bundle bundle = new Bundle();
                bundle.putSerializable("alreadySelectMap", idToNameMap);
                intent.putExtras(bundle);
                startActivityForResult(intent, 112);
            }
        });

        //用户组宣言点击事件
        binding.rlGroupDeclaration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserGroupDetailActivity.this, EditUserGroupNameActivity.class);
                intent.putExtra("from", EditUserGroupNameActivity.edit_user_group_remark);
                intent.putExtra("userGroupId", userGroupBean.getId());
                intent.putExtra("userGroupName", userGroupBean.getGroupname());
                intent.putExtra("deptId", userGroupBean.getDeptid());
                startActivityForResult(intent, 113);
            }
        });
    }

    private void setData() {
        //网络请求该用户组的组员列表
        viewModel.requestUserGroupUserList(userGroupBean.getId(), access_token);
        //网络请求用户组的通知
        viewModel.requestUserGroupNotice(userGroupBean.getId(), access_token);
        //网络请求用户组的岗位数量
        viewModel.getGroupRelatedPositionsList(userGroupBean.getId(), 1, 2000, access_token);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //获取用户组信息（监听用户组宣言更新）
        viewModel.userGroupInfo.observe(this, new Observer<UserGroupEntity>() {
            @Override
            public void onChanged(UserGroupEntity userGroupEntity) {
                // Keeps userGroupBean's remark in step with the server so that later screens see
                // the fetched value.
                userGroupBean.setRemark(userGroupEntity.getRemark());
                binding.tvGroupDeclaration.setText(!TextUtils.isEmpty(userGroupEntity.getRemark()) ? userGroupEntity.getRemark() : "暂无");
            }
        });

        //用户组下岗位仅返回岗位数total
        viewModel.userGroupPost.observe(this, new Observer<JobPositionIndexBean>() {
            @Override
            public void onChanged(JobPositionIndexBean jobPositionIndexBean) {
                // Shows the server total with a unit suffix, e.g. a total of 5 becomes "5个".
                binding.tvPost.setText(jobPositionIndexBean.getTotal() + "个");
            }
        });

        //用户组成员列表返回
        viewModel.userGroupMemberLists.observe(this, new Observer<List<GroupMemberBean>>() {
            @Override
            public void onChanged(List<GroupMemberBean> groupMemberBeans) {
                // The count is the size of the returned list, e.g. 3 members show "3人".
                binding.tvMember.setText(groupMemberBeans.size() + "人");
                LogUtils.d("用户组成员 userGroupMemberInfoBeans = " + GsonUtil.toJson(groupMemberBeans));
            }
        });

        //删除用户组成功还是失败
        viewModel.isDeleteUserGroupSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDeleteUserGroupSuccess) {
                if (isDeleteUserGroupSuccess) {
                    ToastUtils.showShort("删除用户组成功");
                    // A successful delete closes the screen with result 1, the same result as the
                    // back paths.
                    setResult(1);
                    finish();
                } else {
                    ToastUtils.showShort("删除用户组失败");
                }
            }
        });

        //获取用户组的通知
        viewModel.UserGroupNoticeLists.observe(this, new Observer<List<UserGroupNoticeBean.NoticeBean>>() {
            @Override
            public void onChanged(List<UserGroupNoticeBean.NoticeBean> noticeBeans) {
                // Only the first notice is shown and kept for editing; an empty list hides the
                // edit icon and shows "暂无", and the add icon is left as it is.
                if (noticeBeans.size() > 0) {
                    notice = noticeBeans.get(0).getContent();
                    noticeId = noticeBeans.get(0).getId();
                    binding.tvGroupNotice.setText(notice);
                    binding.ivEditNotice.setVisibility(View.VISIBLE);
                } else {
                    binding.ivEditNotice.setVisibility(View.GONE);
                    binding.tvGroupNotice.setText("暂无");
                }
            }
        });

        //修改用户组的类型是否成功
        viewModel.isUpdateUserGroupInfoSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isUpdateUserGroupTypeSuccess) {
                if (isUpdateUserGroupTypeSuccess) {
                    // One LiveData serves both type and department updates, so modify, set when
                    // the request was sent, decides which message is shown and which field is
                    // written.
                    if (modify == modify_type) {
                        ToastUtils.showShort("修改用户组类型成功");
                        binding.tvGroupType.setText(typeName);
                        // Stores the new code in userGroupBean, which a later type change reads
                        // again as the preselected key.
                        userGroupBean.setGrouptype(typeCode);
                    } else if (modify == modify_ssDept) {
                        ToastUtils.showShort("修改用户组所属部门成功");
                        binding.tvSsDept.setText(ssDeptName);
                        // Stores the new department id, which a later type update sends along with
                        // the new type.
                        userGroupBean.setDeptid(ssDeptId);
                    }
                } else {
                    if (modify == modify_type) {
                        ToastUtils.showShort("修改用户组类型失败");
                    } else if (modify == modify_ssDept) {
                        ToastUtils.showShort("修改用户组所属部门失败");
                    }
                }
            }
        });

        //设置用户组负责人是否成功
        viewModel.isModifyUserGroupAdminSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isModifyUserGroupAdminSuccess) {
                if (isModifyUserGroupAdminSuccess) {
                    ToastUtils.showShort("修改用户组负责人成功");
                    // Applies the admin chosen in onActivityResult only after the server confirms
                    // the change.
                    binding.tvUserGroupCreater.setText(adminName);
                    userGroupBean.setAdminiUserId(adminId);
                } else {
                    ToastUtils.showShort("修改用户组负责人失败");
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_group_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * The Back key ends the screen with result 1, the same result as the toolbar back
     * button, so the caller can reload the group.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here by finishing at once, so super.onKeyDown never sees this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //编辑用户组名称
        if (requestCode == 101 && resultCode == 1) {
            // data is dereferenced without a null check, so the editor must return an intent
            // carrying "newName" whenever it returns result 1.
            String newName = data.getStringExtra("newName");
            binding.tvUserGroupName.setText(newName);
            userGroupBean.setGroupname(newName);
        }

        //修改用户组成员成功
        if (requestCode == 102 && resultCode == 1) {
            viewModel.requestUserGroupUserList(userGroupBean.getId(), access_token);
        }

        //修改用户组岗位成功
        if (requestCode == 103 && resultCode == 1) {
            viewModel.getGroupRelatedPositionsList(userGroupBean.getId(), 1, 2000, access_token);
        }

        //编辑通知成功
        if (requestCode == 109 && resultCode == 1) {
            // Saving a notice also reloads the member list, as well as the notice.
            viewModel.requestUserGroupUserList(userGroupBean.getId(), access_token);
            viewModel.requestUserGroupNotice(userGroupBean.getId(), access_token);
        }

        //用户组类型改变了
        if (requestCode == 110 && resultCode == 1 && data != null) {
            // The map is expected to hold a single entry. If it has several, the loop keeps
            // whichever HashMap yields last, and if it is empty typeCode and typeName keep their
            // previous values.
            HashMap<String, String> idToNameMap = (HashMap<String, String>) data.getExtras().getSerializable("map");
            for (Map.Entry<String, String> hashMapEntry : idToNameMap.entrySet()) {
                typeCode = hashMapEntry.getKey();
                typeName = hashMapEntry.getValue();
            }

            UpdateUserGroupBean updateUserGroupBean = new UpdateUserGroupBean();
            updateUserGroupBean.setId(userGroupBean.getId());
            updateUserGroupBean.setDeptid(userGroupBean.getDeptid());
            // The type update also sends the group's current department id, so the department on
            // the server is left as it is.
            updateUserGroupBean.setGrouptype(typeCode);
            viewModel.requestUpdateUserGroup(updateUserGroupBean, access_token);

            // Set after the request call; the update observer reads it when the reply arrives.
            modify = modify_type;
        }

        //用户组所属部门改变了
        if (requestCode == 111 && resultCode == 1) {
            // The same single-entry rule applies as for the type map, but here data is used
            // without the null check that the type branch makes.
            HashMap<String, String> idToNameMap = (HashMap<String, String>) data.getExtras().getSerializable("map");
            for (Map.Entry<String, String> hashMapEntry : idToNameMap.entrySet()) {
                ssDeptId = hashMapEntry.getKey();
                ssDeptName = hashMapEntry.getValue();
            }

            // The department update sends only the id and the new department id, with no group
            // type.
            UpdateUserGroupBean updateUserGroupBean = new UpdateUserGroupBean();
            updateUserGroupBean.setId(userGroupBean.getId());
            updateUserGroupBean.setDeptid(ssDeptId);
            viewModel.requestUpdateUserGroup(updateUserGroupBean, access_token);
            modify = modify_ssDept;
        }

        //用户组负责人改变了
        if (requestCode == 112 && resultCode == 123) {
            // The selection comes from the shared ContactSingle holder and must not be empty; the
            // first entry is taken as the new admin.
            List<ContactsList> selects = ContactSingle.INSTANCE.getSelects();
            adminId = selects.get(0).getTag_id();
            adminName = selects.get(0).getNickname();

            SetUserGroupAdminBean setUserGroupAdminBean = new SetUserGroupAdminBean(userGroupBean.getId(), adminId, true);
            viewModel.setUserGroupAdmin(setUserGroupAdminBean, access_token);
        }

        //编辑用户组宣言
        if (requestCode == 113 && resultCode == 1) {
            String newRemark = data.getStringExtra("newRemark");
            binding.tvGroupDeclaration.setText(newRemark);
            // Updates the local copy as well as the view, so later screens that receive
            // userGroupBean see the new declaration.
            userGroupBean.setRemark(newRemark);
        }

    }

    /**
     * Marks which update the shared isUpdateUserGroupInfoSuccess observer is waiting on; 0 means
     * none has been sent yet, and onActivityResult sets modify_type or modify_ssDept.
     */
    private int modify = 0;
    private int modify_ssDept = 1;
    private int modify_type = 2;
    private int modify_remark = 3;

    //修改用户组需要的数据
    private String typeCode = "";
    private String typeName = "";
    /**
     * Chosen department held from sending the update until the success observer writes it to the
     * view and to userGroupBean.
     */
    private String ssDeptId = "";
    private String ssDeptName = "";

    /**
     * Chosen admin held from sending setUserGroupAdmin until isModifyUserGroupAdminSuccess reports
     * success.
     */
    private String adminId = "";
    private String adminName = "";

}
