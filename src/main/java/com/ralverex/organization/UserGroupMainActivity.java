/*
 * Hosts the user-group management screen on BaseActivity, binding the user_group_main_layout
 * layout to UserGroupMainVM through BR.viewModel. initData takes the department id and name from
 * the intent and then replaces them with the values stored in MMKV under the current user's id.
 * onActivityResult turns results from the search, department, contact and post pickers into RxBus
 * events, which the rest of the module receives. userInfo is set only in initData, so
 * getOriginalOrgId and getOriginalOrgName must not be called before initData has run.
 */
package com.ralverex.organization;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.ralverex.base.base.BaseActivity;
import com.ralverex.base.bus.RxBus;
import com.ralverex.base.contract.token.TokenInfo;
import com.ralverex.base.utils.AccountUtil;
import com.ralverex.base.utils.GsonUtil;
import com.telritro.coremodule.utils.MmkvUtil;
import com.ralverex.organization.beans.NotifySelectContactsBean;
import com.ralverex.organization.beans.NotifySelectDeptBean;
import com.ralverex.organization.beans.OrgUpdateEvent;
import com.ralverex.organization.beans.UserGroupSearchBean;
import com.ralverex.organization.databinding.UserGroupMainLayoutBinding;
import com.ralverex.organization.viewmodel.UserGroupMainVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类的介绍:用户群管理/搜索用户/部门筛选/联系人筛选/团队或小组管理
 */
public class UserGroupMainActivity extends BaseActivity<UserGroupMainLayoutBinding, UserGroupMainVM> {

    /**
     * Last search condition returned by the search screen, kept here as well as posted on RxBus.
     */
    public UserGroupSearchBean userGroupSearchBean;//搜索框搜索条件
    public String orgId;
    public String orgName;
    /**
     * Each request code below is matched in onActivityResult; the search, department and post
     * screens must answer with result code 1, the two contact pickers with 123.
     */
    public int REQUEST_CODE_SEARCH_USER_GROUP = 102;//搜索界面的请求码
    public int REQUEST_CODE_SELECT_DEPT = 103;//选择部门界面的请求码
    public int REQUEST_CODE_SELECT_CONTACTS_FZR = 104;//选择联系人界面的请求码--筛选负责人
    public int REQUEST_CODE_SELECT_CONTACTS_MENBERS = 105;//选择联系人界面的请求码--筛选成员
    public int REQUEST_CODE_SELECT_POSTS = 106;//选择岗位界面的请求码

    private TokenInfo.UserInfo userInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_group_main_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Injection must come before the log so the log shows the intent's values.
        ARouter.getInstance().inject(this);
        LogUtils.d("1 传递过来的 orgId = " + orgId + " orgName = " + orgName);
        userInfo = AccountUtil.getInstance().getUserInfo();
        // The stored values replace whatever the intent supplied, and they fall back to "" when
        // nothing is stored; keys look like "<userInfoId>_select_deptId".
        orgId = MmkvUtil.getInstance().getString(userInfo.getUserInfoId() + "_select_deptId", "");
        orgName = MmkvUtil.getInstance().getString(userInfo.getUserInfoId() + "_select_deptAbbrname", "");

        //处于选中状态的部门id
        getOriginalOrgId();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    public String getOrgId() {
        return orgId;
    }

    /**
     * Reads the persisted selection, not the in-memory orgId, so it still returns the stored id
     * after setOrgId has changed the field.
     */
    public String getOriginalOrgId() {
         return MmkvUtil.getInstance().getString(userInfo.getUserInfoId() + "_select_deptId", "");
    }

    public String getOriginalOrgName() {
        return MmkvUtil.getInstance().getString(userInfo.getUserInfoId() + "_select_deptAbbrname", "");
    }

    /**
     * Changes only the in-memory id; the value stored in MMKV stays the same.
     */
    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }


    /**
     * 获取搜索框的搜索内容+部门选择状态+负责人以及群成员筛选+岗位选择--返回到主界面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The ifs below are independent, but the request codes all differ, so at most one branch
        // runs for a given result.
        super.onActivityResult(requestCode, resultCode, data);
        //搜索框的搜索内容
        if (requestCode == REQUEST_CODE_SEARCH_USER_GROUP && resultCode == 1) {
            // Assumes data and its extras are non-null whenever the result code matches; otherwise
            // this throws.
            userGroupSearchBean = (UserGroupSearchBean) data.getExtras().getSerializable("userGroupSearchBean");
            LogUtils.d("接受到的搜索参数 userGroupSearchBean = " + GsonUtil.toJson(userGroupSearchBean));
            RxBus.getDefault().post(userGroupSearchBean);
        }

        //已选择的部门
        if (requestCode == REQUEST_CODE_SELECT_DEPT && resultCode == 1) {
            HashMap<String, String> selectedDeptMap = new HashMap<>();
            // The picker's map replaces the empty map created above; it is forwarded whole inside
            // NotifySelectDeptBean.
            selectedDeptMap = (HashMap<String, String>) data.getExtras().getSerializable("map");
            LogUtils.d("选择的部门 selectedDeptMap = " + GsonUtil.toJson(selectedDeptMap));
            RxBus.getDefault().post(new NotifySelectDeptBean(selectedDeptMap));
        }


        //已选择的联系人
        if (requestCode == REQUEST_CODE_SELECT_CONTACTS_FZR && resultCode == 123) {
            HashMap<String, String> selectedContactsMap = new HashMap<>();
            // The whole map is forwarded, unlike the member branch below, which reduces it to ids.
            selectedContactsMap = (HashMap<String, String>) data.getExtras().getSerializable("map");
            LogUtils.d("选择的联系人 selectedContactsMap = " + GsonUtil.toJson(selectedContactsMap));
            //通知内容变化
            RxBus.getDefault().post(new NotifySelectContactsBean(selectedContactsMap));

        }


        // The member picker also answers with result code 123, the same as the person-in-charge
        // picker; only the request code tells them apart.
        if (requestCode == REQUEST_CODE_SELECT_CONTACTS_MENBERS && resultCode == 123) {
            HashMap<String, String> selectedContactsMap = new HashMap<>();
            selectedContactsMap = (HashMap<String, String>) data.getExtras().getSerializable("map");

            LogUtils.d("选择的联系人 selectedContactsMap = " + GsonUtil.toJson(selectedContactsMap));
            //取出所选联系人的id
            List<String> ids = new ArrayList<>();
            // Only the keys are kept, as ids; the values are dropped, so {"u1":"Name"} becomes
            // ["u1"].
            for (Map.Entry<String, String> item : selectedContactsMap.entrySet()) {
                ids.add(item.getKey());
            }
            //通知内容变化
            RxBus.getDefault().post(new OrgUpdateEvent("addContactsMemberBack", ids));
        }


        //已选择的岗位
        if (requestCode == REQUEST_CODE_SELECT_POSTS && resultCode == 1) {
            HashMap<String, String> selectedPostsMap = new HashMap<>();
            selectedPostsMap = (HashMap<String, String>) data.getExtras().getSerializable("map");
            LogUtils.d("选择的岗位 selectedPostsMap = " + GsonUtil.toJson(selectedPostsMap));
            List<String> ids = new ArrayList<>();
            // Same key-to-id reduction as for members; the event tag "updateGroupRelatedPostList"
            // tells subscribers which list to refresh.
            for (Map.Entry<String, String> item : selectedPostsMap.entrySet()) {
                ids.add(item.getKey());
            }
            //通知内容变化
            RxBus.getDefault().post(new OrgUpdateEvent("updateGroupRelatedPostList", ids));

        }
    }
}
