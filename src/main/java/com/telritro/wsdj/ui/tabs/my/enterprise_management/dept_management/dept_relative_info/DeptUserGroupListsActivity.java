/*
 * Lists the user groups attached to one department, or to the selected enterprise when no
 * department id is passed in, and lets the user open or delete a group. onCreate works out deptId
 * and builds the swipe menu and the adapter. It then asks the server for groups with a search bean
 * that holds the enterprise id and a one-element department list. A confirmed delete from the
 * row's swipe menu, or a detail screen that returns result 1 for request 104, repeats that same
 * request. userGroupAndDeptList is shared by the adapter, the row click handler and the swipe menu
 * handler, so all three index the same list.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.dept_relative_info;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.databinding.ActivityDeptUserGroupListsBinding;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupEntity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.adapter.DeptUserGroupAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group.UserGroupDetailActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.organization.beans.UserGroupSearchBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

public class DeptUserGroupListsActivity extends BaseNoTitleActivity {

    private ActivityDeptUserGroupListsBinding binding;
    /**
     * Set once in onCreate from the intent extras, or from Constants as a fallback; deptId is read
     * again by every reload.
     */
    private String deptId, deptName;

    /**
     * Read once, when the activity object is constructed; every list and delete request reuses
     * this value.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    private SwipeMenuCreator swipeMenuCreator;
    private SwipeMenuItem deleteItem;
    private OnItemMenuClickListener mMenuItemClickListener;
    /**
     * Always the same list object the adapter holds, because each successful load reassigns this
     * field and hands it to the adapter together, so position indexes from row clicks and swipe
     * menu clicks match the rows on screen.
     */
    private List<UserGroupEntity> userGroupAndDeptList = new ArrayList<>();
    private DeptUserGroupAdapter deptUserGroupAdapter;


    /**
     * The hardware back key gives the caller result 1, the same as the toolbar back button, so the
     * caller gets that result whichever way the user leaves.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dept_user_group_lists);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dept_user_group_lists);

        //传入了部门ID则使用传入的部门，否则使用当前选择的企业
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))) {
            deptId = getIntent().getStringExtra("deptId");
            deptName = getIntent().getStringExtra("deptName");
        } else {
            // The enterprise id then goes into deptidlist below, so with no deptId extra the query
            // filters on the enterprise id itself.
            deptId = Constants.userSelectEnterpriseId;
            deptName = Constants.userSelectEnterpriseName;
        }

        binding.toolBarl.tvTitle.setText("用户组");
        binding.tvDeptName.setText(deptName);
        // Stays at 0 until a load succeeds; it also stays at 0 if the network check or the request
        // fails.
        binding.tvTotal.setText("0 个");

        // Must run before initAdapter, which hands swipeMenuCreator and mMenuItemClickListener to
        // the RecyclerView; in the other order both would still be null.
        initSwipeMenuItem();
        initAdapter();

        binding.toolBarl.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(1);
                finish();
            }
        });

        // The add button is hidden, so this screen can only list, open and delete groups.
        binding.ivAdd.setVisibility(View.GONE);

        //获取当前部门下的用户组信息
        ArrayList<String> deptidlist = new ArrayList<>();
        // The same search bean (filtertype "2", the selected enterprise id, a list holding only
        // deptId) is built again after a delete and in onActivityResult; a change to the filter
        // has to be made in all three places.
        deptidlist.add(deptId);
        UserGroupSearchBean userGroupSearchBean = new UserGroupSearchBean();
        userGroupSearchBean.setFiltertype("2");
        userGroupSearchBean.setEntid(Constants.userSelectEnterpriseId);
        userGroupSearchBean.setDeptidlist(deptidlist);
        requestUserGroupList(userGroupSearchBean, access_token);

    }


    /**
     * 初始化列表
     */
    private void initAdapter() {

        binding.rvUserGroup.setSwipeMenuCreator(swipeMenuCreator);
        binding.rvUserGroup.setOnItemMenuClickListener(mMenuItemClickListener);

        binding.rvUserGroup.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the empty list and is filled only when requestUserGroupList
        // succeeds.
        deptUserGroupAdapter = new DeptUserGroupAdapter(R.layout.item_user_group, userGroupAndDeptList);
        binding.rvUserGroup.setAdapter(deptUserGroupAdapter);

        deptUserGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passes the clicked entity to the detail screen as a Serializable extra under
                // "userGroup". Request code 104 is the one onActivityResult checks before it
                // reloads.
                Intent intent = new Intent(DeptUserGroupListsActivity.this, UserGroupDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("userGroup", userGroupAndDeptList.get(position));
                intent.putExtras(bundle);
                startActivityForResult(intent, 104);
            }
        });
    }

    /**
     * Loads the groups that match the search bean and replaces the whole list and the total count;
     * it is called from onCreate, after a delete and on return from the detail screen.
     */
    public void requestUserGroupList(UserGroupSearchBean userGroupSearchBean, String access_token) {
        // With no network, it only posts a NetworkChangeEvent(false) and returns, so the rows and
        // the count on screen stay as they were.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        new ZxUserresourceServerManager()
                .requestUserGroupList(userGroupSearchBean, access_token)
                .subscribe(new Subscriber<Response<BaseBean<List<UserGroupEntity>>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the user sees no message and the list is left
                        // unchanged.
                        LogUtils.d("onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<UserGroupEntity>>> response) {
                        // Two checks apply: the HTTP status must be 200 with a body, then the
                        // body's own code must be 200. A non-200 HTTP status is ignored silently.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                // Copies the server data into a fresh list and reassigns the field
                                // before setNewInstance, which keeps the field and the adapter
                                // pointing at the same list.
                                userGroupAndDeptList = new ArrayList<>(response.body().getData());
                                deptUserGroupAdapter.setNewInstance(userGroupAndDeptList);
                                deptUserGroupAdapter.notifyDataSetChanged();
                                // The count shows the size of the new list, e.g. three groups
                                // gives "3 个".
                                binding.tvTotal.setText(userGroupAndDeptList.size() + " 个");
                            } else {
                                // The server's business code was not 200, so its message is shown
                                // and the old rows stay.
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    //删除用户组
    public void requestDeleteUserGroup(String userGroupId, String access_token) {
        // Unlike the list request, this makes no network check first; a failed call lands in
        // onError, which shows "删除失败".
        new ZxUserresourceServerManager()
                .requestDeleteUserGroup(userGroupId, access_token)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("requestDeleteUserGroup onError " + ExceptionUtil.handleException(e).message);
                        ToastUtils.showShort("删除失败");
                    }

                    @Override
                    public void onNext(Response<BaseBean> baseBeanResponse) {
                        // Logs the body as JSON before any status check, so a null body is logged
                        // too.
                        LogUtils.d("requestDeleteUserGroup  onNext json " + GsonUtil.GsonString(baseBeanResponse.body()));
                        if (baseBeanResponse.code() == 200 && baseBeanResponse.body() != null) {
                            if (baseBeanResponse.body().getCode() == 200) {
                                ToastUtils.showShort("删除成功");

                                //重新获取当前部门下的用户组信息
                                ArrayList<String> deptidlist = new ArrayList<>();
                                // After a successful delete, the whole list is fetched again
                                // rather than the deleted row being removed locally, so the count
                                // comes from the server's current data.
                                deptidlist.add(deptId);
                                UserGroupSearchBean userGroupSearchBean = new UserGroupSearchBean();
                                userGroupSearchBean.setFiltertype("2");
                                userGroupSearchBean.setEntid(Constants.userSelectEnterpriseId);
                                userGroupSearchBean.setDeptidlist(deptidlist);
                                requestUserGroupList(userGroupSearchBean, access_token);
                            } else {
                                // The server turned the delete down; its message is shown and the
                                // list is not reloaded.
                                ToastUtils.showShort(baseBeanResponse.body().getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * Builds the swipe menu creator and its click handler; both are stored in fields for
     * initAdapter to pass to the RecyclerView.
     */
    private void initSwipeMenuItem() {
        swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // The text size comes from sp_14 in pixels divided by scaledDensity and then
                // truncated to int. For example, at scaledDensity 3.0, 42 px / 3.0 gives 14.
                int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
                //删除菜单
                deleteItem = new SwipeMenuItem(App.getApp())
                        .setBackground(R.drawable.selector_red)
                        .setImage(R.drawable.ic_action_delete)
                        .setText("删除")
                        .setTextColor(Color.WHITE).setTextSize((int) (getResources().getDimension(R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // The creator runs for each row, so every row gets this one right-side item, and
                // deleteItem is overwritten each time. Being the only item, it sits at menu index
                // 0.
                rightMenu.addMenuItem(deleteItem);
            }
        };

        mMenuItemClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
                int direction = menuBridge.getDirection();
                int menuPosition = menuBridge.getPosition();
                // Direction -1 together with menu index 0 is the only branch handled; it matches
                // the single delete item added to rightMenu above.
                if (direction == -1 && menuPosition == 0) {
                    // The confirm dialog names the group at the swiped position. Only "确认" calls
                    // requestDeleteUserGroup with that group's id; the cancel listener is null, so
                    // cancelling does nothing.
                    new XPopup.Builder(DeptUserGroupListsActivity.this)
                            .asConfirm("是否删除用户组 " + userGroupAndDeptList.get(position).getGroupname() + " ?", "", "取消", "确认", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    requestDeleteUserGroup(userGroupAndDeptList.get(position).getId(), access_token);
                                }
                            }, null, false, R.layout.xpopup_center_confirm).show();

                }//删除按钮
                // Closes the swipe menu straight away, before the dialog is answered, whatever
                // branch was taken.
                menuBridge.closeMenu();
            }
        };
    }

    @Override
    protected int getLayoutId() {
        // The same layout resource that onCreate inflates.
        return R.layout.activity_dept_user_group_lists;
    }


    /**
     * Only request 104 with result 1 from the detail screen triggers a reload; any other result
     * leaves the list as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回带回数据
        if (requestCode == 104 && resultCode == 1) {
            //重新获取当前部门下的用户组信息
            ArrayList<String> deptidlist = new ArrayList<>();
            deptidlist.add(deptId);
            UserGroupSearchBean userGroupSearchBean = new UserGroupSearchBean();
            userGroupSearchBean.setFiltertype("2");
            userGroupSearchBean.setEntid(Constants.userSelectEnterpriseId);
            userGroupSearchBean.setDeptidlist(deptidlist);
            requestUserGroupList(userGroupSearchBean, access_token);
        }
    }
}
