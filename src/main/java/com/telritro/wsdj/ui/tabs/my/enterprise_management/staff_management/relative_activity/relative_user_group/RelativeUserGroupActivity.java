/*
 * Shows the user groups associated with one staff member of an enterprise and lets the user add or
 * remove those associations. The member's ids come in through intent extras, and a fetch through
 * StaffSettingVM fills two swipe lists: groups this member created and groups the member only
 * joined. A swipe delete and the multi-select result each build a full id list and send one change
 * request. The success observer for that request adopts the ids and fetches again. A search screen
 * returns criteria that replace the fetch parameters. Both the toolbar back button and the back
 * key set result 1 before finishing.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.databinding.ActivityRelativeUserGroupBinding;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupEntity;
import com.telritro.wsdj.select.select_user_group.SelectUserGroupActivity;
import com.telritro.wsdj.ui.ai.ocr.CustomDialog;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.RelativeUserGroupBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingVM;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.adapter.StaffRelativeUserGroupListAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group.search.SearchUserGroupActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ralverex.base.base.BaseActivity;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.organization.beans.UserGroupSearchBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RelativeUserGroupActivity extends BaseActivity<ActivityRelativeUserGroupBinding, StaffSettingVM> {
    /**
     * Request codes for the add screen and the search screen; onActivityResult matches on these
     * and also on a literal 104 used for the group detail screen.
     */
    private int REQUEST_CODE_SELECT_USER_GROUP    = 103;
    private int REQUEST_SEARCH_USER_GROUPS        = 105;

    private EntUserInfoBean entUserInfoBean;
    private String userId;
    private String unitId;
    private String unitName;
    /**
     * Read once when the activity instance is created, then reused for every fetch and change
     * request.
     */
    private String access_token = MmkvUtil.getInstance().getToken();

    /**
     * The create adapter holds groups whose creator id equals userId; the join adapter holds every
     * other group from the same fetch.
     */
    private StaffRelativeUserGroupListAdapter staffRelativeUserGroupListAdapter_create;
    private StaffRelativeUserGroupListAdapter staffRelativeUserGroupListAdapter_join;

    /**
     * One creator serves both lists, so every row in either list gets the same single right-side
     * delete item.
     */
    private SwipeMenuCreator swipeMenuCreator;
    private OnItemMenuClickListener mMenuItemClickListener_join;
    private OnItemMenuClickListener mMenuItemClickListener_create;
    /**
     * Reassigned each time onCreateMenu runs, so it only refers to the most recently built item.
     */
    private SwipeMenuItem deleteItem;

    /**
     * Rebuilt in place on every fetch and handed to the adapters as they are, so an adapter
     * position also indexes these lists in the click and menu handlers.
     */
    private List<UserGroupEntity> userGroupLists_create = new ArrayList<>();
    private List<UserGroupEntity> userGroupLists_join = new ArrayList<>();

    /**
     * Id to name of every group in the latest fetch; passed to the select screen so those groups
     * show as already chosen and cannot be unchosen there.
     */
    private HashMap<String,String> alreadySelectedUserGroupMap = new HashMap<>();//设置用户组时传递的已经选中的用户组
    /**
     * Replaced by the map the select screen returns; only its keys, the chosen ids, go into the
     * change request.
     */
    private HashMap<String,String> selectedUserGroupMap = new HashMap<>();//从设置用户组中返回来的 选中用户组map <Id,Name>

    /**
     * Holds the full set of associated group ids as saved. Every change request sends a whole list
     * built from a copy of it: the remaining ids after a delete, or old plus newly selected ids
     * after an add. A fetch narrowed by a search leaves it as it is; a saved change sets it.
     */
    private List<String> relativeUserGroupLists = new ArrayList<>();//保留关联用户组的id数据 主要用于修改关联用户组请求参数
    /**
     * Adopted into relativeUserGroupLists only when the change succeeds; a failed request leaves
     * the held ids untouched.
     */
    private List<String> requestedUserGroupIds = new ArrayList<>();//最近一次修改关联用户组请求的id数据
    /**
     * Set when a search result arrives; while set, a fetch no longer rebuilds
     * relativeUserGroupLists from the narrowed result.
     */
    private boolean isSearched;//是否已搜索 搜索结果只含命中的用户组

    /**
     * Progress dialog, created anew for each change request and dismissed by the change result
     * observer.
     */
    CustomDialog dialog1;

    /**
     * Parameters for every fetch; reloads after a change or after the detail screen reuse
     * whichever bean is current, so after a search they stay narrowed.
     */
    private UserGroupSearchBean userGroupSearchBean;//搜索组群实体类

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_relative_user_group;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        binding.toolbar.tvTitle.setText("用户组");
        binding.toolbar.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Result code 1 tells the caller to refresh, the same code the back key returns.
                setResult(1);
                finish();
            }
        });

        // The starting intent must carry extras, or getExtras() returns null and these reads
        // throw; entUserInfoBean is only logged here.
        entUserInfoBean = (EntUserInfoBean) getIntent().getExtras().getSerializable("entUserInfoBean");
        userId = getIntent().getExtras().getString("userId");
        unitId = getIntent().getExtras().getString("unitId");
        unitName = getIntent().getExtras().getString("unitName");



        // Default fetch: this member in this enterprise with filter type "2"; a search later swaps
        // in a different bean.
        userGroupSearchBean = new UserGroupSearchBean();
        userGroupSearchBean.setUserid(userId);
        userGroupSearchBean.setEntid(unitId);
        userGroupSearchBean.setFiltertype("2");

        LogUtils.d("接受到的数据 userId = " + userId + " unitId = " + unitId + " unitName = " + unitName);
        LogUtils.d("接受到的数据 entUserInfoBean = " + GsonUtil.toJson(entUserInfoBean));

        // The fetch observer writes into both adapters, so they are built before the first
        // request.
        initAdapter();


        //请求数据 用户组数据
        viewModel.requestUserGroupListByEntUserId(userGroupSearchBean,access_token);

        //增加关联用户组
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens multi-select scoped to this unit, preselecting the groups already shown; a
                // result of 1 comes back under REQUEST_CODE_SELECT_USER_GROUP.
                Intent intent = new Intent(RelativeUserGroupActivity.this, SelectUserGroupActivity.class);
                intent.putExtra("isSelectMulti",true);//多选用户组
                intent.putExtra("deptId",unitId);
                intent.putExtra("deptName",unitName);
                intent.putExtra("isAlreadySelectedUserGroupMapCanBeCanceled",false);//当前页面的已经选中的用户组不能取消
                Bundle bundle = new Bundle();
                bundle.putSerializable("alreadySelectMap",alreadySelectedUserGroupMap);
                intent.putExtras(bundle);
                startActivityForResult(intent,REQUEST_CODE_SELECT_USER_GROUP);
            }
        });

        binding.toolbar.ivSearch.setVisibility(View.VISIBLE);

        binding.toolbar.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RelativeUserGroupActivity.this,SearchUserGroupActivity.class);
                // The search screen is scoped by the global selected enterprise id and short name
                // from Constants, not by the unitId extra.
                intent.putExtra("deptId", Constants.userSelectEnterpriseId);
                intent.putExtra("deptName", Constants.userSelectEnterpriseAbbrName);
                startActivityForResult(intent,REQUEST_SEARCH_USER_GROUPS);
            }
        });

    }

    private void initAdapter(){
        swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int i) {
                // The delete button is 60dp wide. Its text size turns the sp_14 pixel value back
                // into sp by dividing by scaledDensity: for example, 42px at scaledDensity 3 gives
                // 14.
                int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
                deleteItem = new SwipeMenuItem(App.getApp())
                        .setBackground(R.drawable.selector_red)
                        .setImage(R.drawable.ic_action_delete)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize((int) (getResources().getDimension(R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // Only a right-side menu with one item exists, which is why the click listeners
                // accept RIGHT_DIRECTION with menu position 0.
                swipeRightMenu.addMenuItem(deleteItem); // 添加一个按钮到右边菜单
            }
        };

        mMenuItemClickListener_join = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                int direction = menuBridge.getDirection();
                int menuPosition = menuBridge.getPosition();
                // Any other direction or item only closes the menu.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                    // adapterPosition indexes userGroupLists_join because the join adapter was
                    // given that very list.
                    new XPopup.Builder(RelativeUserGroupActivity.this).asConfirm("提示",
                            "是否移除关联用户组 " + userGroupLists_join.get(adapterPosition).getGroupname() + " ?",
                            "取消", "确认",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    //修改关联用户组 删除
                                    dialog1 = new CustomDialog(RelativeUserGroupActivity.this,"数据处理中...");
                                    dialog1.show();
                                    // The id is read when the user confirms, from whatever the
                                    // list holds at the captured position at that moment.
                                    String deleteId = userGroupLists_join.get(adapterPosition).getId();
                                    LogUtils.d("修改关联用户组 删除 要删除的id deleteId = " + deleteId);
                                    // deleteId is a String, so this calls remove(Object) and drops
                                    // the first matching id rather than an entry at some index.
                                    // The remaining ids are then sent as the whole association
                                    // list; a copy, so a failed request leaves the held ids as saved.
                                    List<String> remainingIds = new ArrayList<>(relativeUserGroupLists);
                                    remainingIds.remove(deleteId);
                                    LogUtils.d("修改关联用户组 删除 要保留的id relativeUserGroupLists = " + remainingIds.toString());

                                    // The request body carries the remaining ids, this member's id
                                    // and the global selected enterprise id.
                                    RelativeUserGroupBean relativeUserGroupBean = new RelativeUserGroupBean();
                                    relativeUserGroupBean.setGroupIdList(remainingIds);
                                    // Remembered so the success observer can make these the saved
                                    // ids.
                                    requestedUserGroupIds = remainingIds;
                                    relativeUserGroupBean.setUserId(userId);
                                    relativeUserGroupBean.setEntId(Constants.userSelectEnterpriseId);
                                    LogUtils.d("修改关联用户组 删除 relativeUserGroupBean = " + GsonUtil.GsonString(relativeUserGroupBean));
                                    viewModel.requestRelativeUserGroup(relativeUserGroupBean,access_token);
                                }
                            }, null, false,R.layout.xpopup_center_confirm)
                            .show();
                }
                // The menu closes at once, whether the popup is later confirmed or cancelled.
                menuBridge.closeMenu();
            }
        };

        // Same flow as the join listener, but it reads userGroupLists_create, and its popup has an
        // empty title.
        mMenuItemClickListener_create = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                int direction = menuBridge.getDirection();
                int menuPosition = menuBridge.getPosition();
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                    new XPopup.Builder(RelativeUserGroupActivity.this).asConfirm("",
                            "是否移除关联用户组 " + userGroupLists_create.get(adapterPosition).getGroupname() + " ?",
                            "取消", "确认",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    //修改关联用户组 删除
                                    dialog1 = new CustomDialog(RelativeUserGroupActivity.this,"数据处理中...");
                                    dialog1.show();
                                    String deleteId = userGroupLists_create.get(adapterPosition).getId();
                                    LogUtils.d("修改关联用户组 删除 要删除的id deleteId = " + deleteId);
                                    List<String> remainingIds = new ArrayList<>(relativeUserGroupLists);
                                    remainingIds.remove(deleteId);
                                    LogUtils.d("修改关联用户组 删除 要保留的id relativeUserGroupLists = " + remainingIds.toString());

                                    RelativeUserGroupBean relativeUserGroupBean = new RelativeUserGroupBean();
                                    relativeUserGroupBean.setGroupIdList(remainingIds);
                                    requestedUserGroupIds = remainingIds;
                                    relativeUserGroupBean.setUserId(userId);
                                    relativeUserGroupBean.setEntId(Constants.userSelectEnterpriseId);
                                    LogUtils.d("修改关联用户组 删除 relativeUserGroupBean = " + GsonUtil.GsonString(relativeUserGroupBean));
                                    viewModel.requestRelativeUserGroup(relativeUserGroupBean,access_token);
                                }
                            }, null, false,R.layout.xpopup_center_confirm)
                            .show();
                }
                menuBridge.closeMenu();
            }
        };

        // Both swipe lists share the creator but have their own listener, so each delete reads the
        // list that backs the swiped row.
        binding.rvJoin.setSwipeMenuCreator(swipeMenuCreator);
        binding.rvJoin.setOnItemMenuClickListener(mMenuItemClickListener_join);

        staffRelativeUserGroupListAdapter_join = new StaffRelativeUserGroupListAdapter();
        binding.rvJoin.setLayoutManager(new LinearLayoutManager(this));
        binding.rvJoin.setAdapter(staffRelativeUserGroupListAdapter_join);

        // Opens the detail screen for the tapped group; a result of 1 under code 104 triggers a
        // fresh fetch.
        staffRelativeUserGroupListAdapter_join.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(RelativeUserGroupActivity.this,UserGroupDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("userGroup",userGroupLists_join.get(position));
                intent.putExtras(bundle);
                startActivityForResult(intent,104);
            }
        });



        binding.rvCreate.setSwipeMenuCreator(swipeMenuCreator);
        binding.rvCreate.setOnItemMenuClickListener(mMenuItemClickListener_create);

        staffRelativeUserGroupListAdapter_create = new StaffRelativeUserGroupListAdapter();
        binding.rvCreate.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCreate.setAdapter(staffRelativeUserGroupListAdapter_create);

        // Same as the join list, but the tapped position indexes userGroupLists_create.
        staffRelativeUserGroupListAdapter_create.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(RelativeUserGroupActivity.this,UserGroupDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("userGroup",userGroupLists_create.get(position));
                intent.putExtras(bundle);
                startActivityForResult(intent,104);
            }
        });
    }

    @Override
    public void initViewObservable() {
        // The base class runs first, before these observers are added.
        super.initViewObservable();
        //监听员工的用户组
        viewModel.relativeUserGroupLists.observe(this, new Observer<List<UserGroupEntity>>() {
            @Override
            public void onChanged(List<UserGroupEntity> userGroupLists) {
                if (userGroupLists.size() >= 0){
                    LogUtils.d("获取的用户组 userGroupBeans = " + GsonUtil.toJson(userGroupLists));
                    // The locked-selection map and both adapters are rebuilt from the server list
                    // so that they match the latest fetch; the local id list too, unless a search
                    // narrowed the fetch and would drop the ids it hides.
                    userGroupLists_create.clear();
                    userGroupLists_join.clear();
                    // Cleared on every fetch, so after a search only the matching groups stay
                    // locked in the select screen.
                    alreadySelectedUserGroupMap.clear();
                    if (!isSearched) {
                        relativeUserGroupLists.clear();//清理
                    }

                    // Example: userId "u1", group A with creator u1 and group B with creator u2. A
                    // goes to create and B to join, the map gets both, and relativeUserGroupLists
                    // becomes [A, B] unless a search is active.
                    for (UserGroupEntity userGroupEntity : userGroupLists){
                        alreadySelectedUserGroupMap.put(userGroupEntity.getId(),userGroupEntity.getGroupname());
                        if (userId.equals(userGroupEntity.getIuserid())){
                            userGroupLists_create.add(userGroupEntity);
                        } else {
                            userGroupLists_join.add(userGroupEntity);
                        }
                        if (!isSearched) {
                            relativeUserGroupLists.add(userGroupEntity.getId());
                        }
                    }
                    LogUtils.d("获取的用户组 userGroupLists_create = " + GsonUtil.toJson(userGroupLists_create));
                    LogUtils.d("获取的用户组 userGroupLists_join = " + GsonUtil.toJson(userGroupLists_join));

                    // The same list objects go back to the adapters each time, and
                    // notifyDataSetChanged redraws them with the new contents.
                    staffRelativeUserGroupListAdapter_join.setNewInstance(userGroupLists_join);
                    staffRelativeUserGroupListAdapter_join.notifyDataSetChanged();
                    staffRelativeUserGroupListAdapter_create.setNewInstance(userGroupLists_create);
                    staffRelativeUserGroupListAdapter_create.notifyDataSetChanged();

                    // The header counts follow the two split lists, so after a search they count
                    // only matches.
                    binding.tvCreateSize.setText(userGroupLists_create.size() + "");
                    binding.tvJoinSize.setText(userGroupLists_join.size() + "");
                }
            }
        });

        viewModel.isRequestRelativeUserGroupSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A successful change makes the ids it sent the saved ones and triggers a reload.
                // The dialog is dismissed on success and on failure.
                if (aBoolean){//修改关联用户组 成功后需要再次请求 获取用户组
                    // The ids just sent become the saved ones before the reload. The reload uses
                    // the current search bean, so a narrowed fetch still leaves this list intact.
                    relativeUserGroupLists = requestedUserGroupIds;
                    viewModel.requestUserGroupListByEntUserId(userGroupSearchBean,access_token);
                    ToastUtils.showShort("修改关联用户组成功");
                }
                // Checked for null because a result could arrive before any dialog was created.
                if (dialog1 != null){
                    dialog1.dismiss();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        //按返回键时关闭页面并返回结果
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Back returns result 1, like the toolbar back button, so the caller refreshes either way.
        setResult(1);
        finish();
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 counts as a completed selection; any other code leaves the
        // associations as they are.
        if (requestCode == REQUEST_CODE_SELECT_USER_GROUP && resultCode == 1){//添加关联用户组

            dialog1 = new CustomDialog(this,"数据处理中...");
            dialog1.show();

            // The select screen returns an id-to-name map under "map"; if data or its extras are
            // missing, this line throws.
            selectedUserGroupMap = (HashMap<String, String>) data.getExtras().getSerializable("map");
            //关联用户组关联接口 参数是 List<String> ID
            List<String> selectUserGroupId = new ArrayList<>();
            // Only the keys are collected; the names in the map are not part of the request.
            for(HashMap.Entry<String,String> entry : selectedUserGroupMap.entrySet()){
                selectUserGroupId.add(entry.getKey());
            }
            // The new ids are appended to a copy of the current ones, because the request carries
            // the full list and not just the additions.
            List<String> allIds = new ArrayList<>(relativeUserGroupLists);
            allIds.addAll(selectUserGroupId);

            // Same request shape as a delete, but carrying the full list, old ids plus the new
            // ones.
            RelativeUserGroupBean relativeUserGroupBean = new RelativeUserGroupBean();
            relativeUserGroupBean.setGroupIdList(allIds);
            requestedUserGroupIds = allIds;
            relativeUserGroupBean.setUserId(userId);
            relativeUserGroupBean.setEntId(Constants.userSelectEnterpriseId);
            LogUtils.d("修改关联用户组 新增 relativeUserGroupBean = " + GsonUtil.GsonString(relativeUserGroupBean));
            viewModel.requestRelativeUserGroup(relativeUserGroupBean,access_token);

        }

        // The detail screen returning 1 means a group may have changed, so the current fetch runs
        // again without touching the held ids.
        if (requestCode == 104&& resultCode == 1){//修改组群 从新获取一次用户组 关联用户组
            viewModel.requestUserGroupListByEntUserId(userGroupSearchBean,access_token);
        }

        //搜索组群
        if (requestCode == REQUEST_SEARCH_USER_GROUPS && resultCode == 1){
            // The search screen's bean replaces the fetch parameters, but its user id is
            // overwritten so the search stays on this staff member.
            userGroupSearchBean = (UserGroupSearchBean) data.getExtras().getSerializable("userGroupSearchBean");
            userGroupSearchBean.setUserid(userId);
            // The flag is set before the fetch so the observer, when the result arrives, keeps the
            // full id list and does not narrow it to the matches.
            isSearched = true;
            LogUtils.d("接受到的搜索参数 userGroupSearchBean = " + GsonUtil.toJson(userGroupSearchBean));
            //请求数据 用户组数据
            viewModel.requestUserGroupListByEntUserId(userGroupSearchBean,access_token);
        }
    }
}
