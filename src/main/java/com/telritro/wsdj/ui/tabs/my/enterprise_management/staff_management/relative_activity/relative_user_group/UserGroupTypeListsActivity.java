/*
 * Lists the enterprise's user-group types in one of two modes, chosen by the "from" extra. Show
 * mode offers an add icon and swipe-to-delete. Any other value turns the rows into a pick list
 * with a confirm button. initData reads the extras, builds the adapter and requests the list. The
 * list then arrives through the LiveData observers in initViewObservable, which replace the rows
 * and, after a successful delete, request the list again. Picks are kept by type code and handed
 * back to the caller as a Serializable map under "map".
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.databinding.ActivityUserGroupTypeListsBinding;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DeptTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingVM;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.adapter.UserGroupTypeAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ralverex.base.base.BaseActivity;
import com.ralverex.base.global.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用户组类型列表
 */
public class UserGroupTypeListsActivity extends BaseActivity<ActivityUserGroupTypeListsBinding, StaffSettingVM> {
    //查看
    public static String Show = "SHOW";
    //选择
    public static String Select = "SELECT";

    /**
     * Mode extra: equal to Show gives the manage view, and anything else, including null, gives
     * the select view, since Show.equals(from) tolerates null.
     */
    private String from;//跳转源
    private String userGroupId;
    private String userGroupName;

    /**
     * Read once when the activity object is created; every list and delete request below uses this
     * value.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Stays null in Show mode, so the click handler compares it with Boolean.TRUE.equals instead
     * of unboxing it, which would throw.
     */
    private Boolean isSingleSelect;//true为单选   false为多选
    private SwipeMenuCreator swipeMenuCreator;
    private SwipeMenuItem deleteItem;
    private OnItemMenuClickListener mMenuItemClickListener;
    private UserGroupTypeAdapter groupTypeListAdapter;
    /**
     * Type codes the caller already holds, passed in under "map"; their rows ignore taps and the
     * adapter gets the map for display.
     */
    private HashMap<String,String> alreadySelectedMap = new HashMap<>();//已经选过的类型
    /**
     * Codes picked on this screen, mapped code to name; only these, not alreadySelectedMap, are
     * returned on confirm.
     */
    private HashMap<String,String> selectedMap = new HashMap<>();//当前选择的类型
    /**
     * Replaced with a fresh list on every load; the delete menu reads this field, so a swipe
     * position points at the row currently shown.
     */
    private List<DeptTypeBean> typeLists = new ArrayList<>();

    @Override
    public void initData() {
        binding.toolbar.tvTitle.setText("用户组类型");
        binding.toolbar.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back arrow returns result 1 with no intent, so the caller receives no map.
                setResult(1);
                finish();
            }
        });

        binding.tvUserGroupName.setText("用户组类型");
        from = getIntent().getStringExtra("from");
        userGroupId = getIntent().getStringExtra("userGroupId");
        userGroupName = getIntent().getStringExtra("userGroupName");

        //获取已经选过的类型
        if (getIntent().getExtras().getSerializable("map") != null) {
            alreadySelectedMap = (HashMap<String, String>) getIntent().getExtras().getSerializable("map");
        }

        if (Show.equals(from)) {
            binding.ivAdd.setVisibility(View.VISIBLE);
        } else {
            binding.ivAdd.setVisibility(View.GONE);
            // Defaults to false, meaning multiple picks, when the caller does not pass the flag.
            isSingleSelect = getIntent().getBooleanExtra("isSingleSelect", false);
            //选择时需要确认
            binding.toolbar.tvAddTitle.setText("确认");
            binding.toolbar.tvAddTitle.setVisibility(View.VISIBLE);
            binding.toolbar.tvAddTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Only the new picks are sent, and the map is empty if nothing was chosen.
                    bundle.putSerializable("map", selectedMap);
                    intent.putExtras(bundle);
                    setResult(1, intent);
                    finish();
                }
            });
        }

        // The list observer writes into groupTypeListAdapter, so the adapter is created here
        // before the request that feeds it.
        initAdapter();
        //请求用户组类型列表
        viewModel.requestResourceType(access_token, Constants.userSelectEnterpriseId,"1","2");
    }

    private void initAdapter() {
        if (Show.equals(from)) {
            // The swipe menu exists only in Show mode, with one delete item on the right side of
            // each row.
            swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
                int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
                // setTextSize expects sp, so the pixel dimension is divided by scaledDensity: for
                // example, 42 px at a scaledDensity of 3 gives 14.
                deleteItem = new SwipeMenuItem(App.getApp())
                        .setBackground(R.drawable.selector_red)
                        .setImage(R.drawable.ic_action_delete)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize((int) (getResources().getDimension(R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(deleteItem);
            };
            mMenuItemClickListener = new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                    int direction = menuBridge.getDirection();
                    int menuPosition = menuBridge.getPosition();
                    // Only the first right-side item, the delete, opens the confirm dialog, and
                    // the menu is closed in every case.
                    if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                        new XPopup.Builder(UserGroupTypeListsActivity.this)
                                .asConfirm("是否移除用户组成员 " + typeLists.get(position).getTypename() + " ?", "", "取消", "确认",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // The position is resolved against typeLists only
                                                // when the user confirms, so it uses whatever list
                                                // is current at that moment.
                                                viewModel.requestDeleteResourceType(access_token, typeLists.get(position).getId());
                                            }
                                        }, null, false, R.layout.xpopup_center_confirm)
                                .show();
                    }
                    menuBridge.closeMenu();
                }
            };
            binding.rvMember.setSwipeMenuCreator(swipeMenuCreator);
            binding.rvMember.setOnItemMenuClickListener(mMenuItemClickListener);
        }

        groupTypeListAdapter = new UserGroupTypeAdapter(from,alreadySelectedMap);
        binding.rvMember.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMember.setAdapter(groupTypeListAdapter);
        // Starts with the empty list; the observer swaps in the loaded data.
        groupTypeListAdapter.setNewInstance(typeLists);
        groupTypeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DeptTypeBean bean = (DeptTypeBean) adapter.getData().get(position);
                String typecode = bean.getTypecode();
                String typename = bean.getTypename();
                // Rows the caller already holds cannot be picked or unpicked here.
                if (alreadySelectedMap.containsKey(typecode)) {
                    return;
                } else {
                    if (selectedMap.containsKey(typecode)) {
                        // Tapping a picked row unpicks it and clears its selected icon.
                        adapter.getViewByPosition(position, R.id.iv_select).setSelected(false);
                        selectedMap.remove(typecode);
                    } else {
                        // Single-select refuses a second pick with a toast, so the current pick
                        // must be undone first: pick A gives size 1, tapping B is refused, tapping
                        // A removes it, and tapping B then adds B.
                        if (Boolean.TRUE.equals(isSingleSelect) && selectedMap.size() > 0) {
                            ToastUtils.showShort("只能选择一个类型");
                            return;
                        }
                        adapter.getViewByPosition(position, R.id.iv_select).setSelected(true);
                        selectedMap.put(typecode, typename);
                    }
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.isDelUserGroupTypeSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean is) {
                // On success the list is fetched again, so the deleted row disappears and the
                // total is recounted.
                if (is) {
                    ToastUtils.showShort("删除成功");
                    viewModel.requestResourceType(access_token, Constants.userSelectEnterpriseId,"1","2");
                } else {
                    ToastUtils.showShort("删除失败");
                }
            }
        });
        viewModel.userGroupTypeLists.observe(this, new Observer<List<DeptTypeBean>>() {
            @Override
            public void onChanged(List<DeptTypeBean> list) {
                // Copied into a new ArrayList that the adapter and the delete menu then share
                // through this field.
                typeLists = new ArrayList<>(list);
                groupTypeListAdapter.setNewInstance(typeLists);
                // The total follows the list size, so 5 types show as "5个".
                binding.tvTotal.setText(typeLists.size() + "个");
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_group_type_lists;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * The back key closes the screen with result 1 and no data, the same as the back arrow.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // All other keys keep their default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Same exit as the back arrow: result 1 and no map.
        setResult(1);
        finish();
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
