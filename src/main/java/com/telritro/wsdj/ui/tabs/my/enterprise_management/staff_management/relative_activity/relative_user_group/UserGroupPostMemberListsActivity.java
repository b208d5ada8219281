/*
 * Shows the members assigned to one post inside one user group and lets the user remove them by
 * swiping, reorder them by dragging and add new ones through a selection screen. The group and
 * post come from intent extras; each load goes through the view model, and the userGroupPostMenber
 * observer replaces the list shown and rebuilds the map of members already present. The add button
 * sends that map to UserGroupMemberListsActivity, and onActivityResult turns the returned
 * selection into one batch add request. A finished delete or add triggers a fresh load. A drag
 * reorders the list locally and sends the full new order once the row is released.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ActivityUserGroupPostMemberListsBinding;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingVM;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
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
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.organization.adapter.GroupPostMemberListAdapter;
import com.ralverex.organization.beans.BatchAddGroupPostUserParams;
import com.ralverex.organization.beans.GroupMemberBean;
import com.ralverex.organization.beans.GroupMemberIndexBean;
import com.ralverex.organization.beans.SortUserGroupPostMenberBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户组、岗位联查 成员列表
 */
public class UserGroupPostMemberListsActivity extends BaseActivity<ActivityUserGroupPostMemberListsBinding, StaffSettingVM> {
    /**
     * Read once when the activity is constructed and passed unchanged to every view model request
     * made here.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Filled from the intent in initData; userGroupId together with postCode identifies the member
     * list for each load, delete, sort and add request.
     */
    private String userGroupId, userGroupName, userGroupCode, postCode;
    private String postName;        //岗位名称

    /**
     * The list the adapter displays; the load observer swaps in a new list and gives that same
     * instance to the adapter, so the swaps in onMove change exactly what is on screen.
     */
    private List<GroupMemberBean> menberLists = new ArrayList<>();
    private GroupPostMemberListAdapter groupPostMemberListAdapter;

    /**
     * Member id to nickname for the current members, rebuilt on every load and sent to the
     * selection screen as "map" so it knows who already belongs to the post.
     */
    private HashMap<String, String> alreadySelectMap = new HashMap<>();
    /**
     * Ids chosen on the selection screen; only the keys are used when building the add request.
     */
    private HashMap<String, String> selectMap = new HashMap<>();
    private BasePopupView xdeleteDialog;

    /**
     * Set by onMove and read and reset by clearView, so a press that is released without moving
     * any row sends no sort request.
     */
    private boolean isListSortChange = false; // 标识列表是否发生改变排序

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_group_post_member_lists;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * The Back key ends the screen with result 1, the same as the toolbar back
     * button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        setResult(1);
        finish();
        return true;
    }

    @Override
    public void initData() {
        binding.toolbar.tvTitle.setText("用户组岗位成员");
        binding.toolbar.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(1);
                finish();
            }
        });

        // Read before the first load below, which needs userGroupId and postCode.
        userGroupId = getIntent().getStringExtra("userGroupId");
        userGroupName = getIntent().getStringExtra("userGroupName");
        userGroupCode = getIntent().getStringExtra("userGroupCode");
        postName = getIntent().getStringExtra("postName");
        postCode = getIntent().getStringExtra("postCode");

        initAdapter();

        // First load; the result arrives through the userGroupPostMenber observer registered in
        // initViewObservable.
        viewModel.getMemberOfPost(userGroupId, postCode, access_token);

        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserGroupPostMemberListsActivity.this, UserGroupMemberListsActivity.class);
                // Request code 101 is matched in onActivityResult together with result code 1.
                intent.putExtra("from", UserGroupMemberListsActivity.Select);
                intent.putExtra("userGroupId", userGroupId);
                intent.putExtra("userGroupName", userGroupName);
                Bundle bundle = new Bundle();
                bundle.putSerializable("map", alreadySelectMap);
                intent.putExtras(bundle);
                startActivityForResult(intent, 101);
            }
        });
    }

    /**
     * 滑动删除
     */
    private void initAdapter() {

        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(final SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Dividing the sp_14 pixel size by scaledDensity turns it back into a scaled-pixel
                // count for the menu text.
                int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
                //添加右侧的，如果不添加，则右侧不会出现菜单。
                SwipeMenuItem deleteItem = new SwipeMenuItem(UserGroupPostMemberListsActivity.this)
                        .setBackground(R.drawable.selector_red)
                        .setImage(R.drawable.ic_action_delete)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize((int) (getResources().getDimension(R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // Only the right menu gets an item, so only the right side opens a delete button.
                rightMenu.addMenuItem(deleteItem);
            }
        };

        OnItemMenuClickListener onItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // Only right-menu clicks ask for a delete; the menu is closed whatever was
                // clicked.
                if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) {
                    showDeleteDialog(position);
                }
                // 关闭菜单
                menuBridge.closeMenu();
            }
        };

        //拖拽排序
        ItemTouchHelper.Callback itemTouchCallback = new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                LogUtils.d("ItemTouchHelper.Callback isLongPressDragEnabled");
                return true;
            }

            @Override
            public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
                LogUtils.d("ItemTouchHelper.Callback canDropOver");
                return true;
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                LogUtils.d("ItemTouchHelper.Callback onSelectedChanged");
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Undoes the gray background that onMove sets on the dragged row.
                viewHolder.itemView.setBackgroundColor(Color.WHITE);

                // clearView runs when the dragged row is released, so the order is sent once per
                // drag instead of once per step.
                if (isListSortChange) {
                    groupPostMemberListAdapter.notifyDataSetChanged();
                    sortList.clear();
                    // Every member is sent with sortno equal to its index, not only the moved
                    // ones; after dragging C to the top of [A, B, C] the list [C, A, B] goes out
                    // as C=0, A=1, B=2.
                    for (int i = 0; i < menberLists.size(); i++) {
                        SortUserGroupPostMenberBean sortListBean = new SortUserGroupPostMenberBean();
                        sortListBean.setGroupid(userGroupId);
                        sortListBean.setCode(postCode);   //岗位的id
                        sortListBean.setUserid(menberLists.get(i).getId()); //用户的id
                        sortListBean.setSortno(i);

                        sortList.add(sortListBean);
                    }
                    LogUtils.d("排序后 sortList = " + GsonUtil.toJson(sortList));

                    // 用户组岗位成员 接口
                    LogUtils.d("用户组岗位成员排序 参数 sortList = " + GsonUtil.toJson(sortList));
                    viewModel.requestSortUserGroupPostMenber(sortList, access_token);
                    // Reset so a later release without a move sends nothing.
                    isListSortChange = false;
                }
                LogUtils.d("ItemTouchHelper.Callback clearView");
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                LogUtils.d("ItemTouchHelper.Callback onSwiped");
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Marks the dragged row until clearView restores white.
                viewHolder.itemView.setBackgroundColor(Color.GRAY);
                //获取系统震动服务
                Vibrator vib = (Vibrator) UserGroupPostMemberListsActivity.this.getSystemService(UserGroupPostMemberListsActivity.this.VIBRATOR_SERVICE);
                // onMove runs each time the row passes another, so the phone vibrates once per
                // step.
                vib.vibrate(100);
                int fromPosition = viewHolder.getAdapterPosition(); //得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition(); //得到目标ViewHolder的position
                // Swapping neighbours one by one moves a single item; from 0 to 2, [A, B, C]
                // becomes [B, A, C] then [B, C, A], matching notifyItemMoved(0, 2).
                if (fromPosition < toPosition) {
                    //分别把中间所有的item的位置重新交换
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(menberLists, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(menberLists, i, i - 1);
                    }
                }
                groupPostMemberListAdapter.notifyItemMoved(fromPosition, toPosition);
                isListSortChange = true;
                LogUtils.d("ItemTouchHelper.Callback onMove");
                return true;
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                LogUtils.d("ItemTouchHelper.Callback getMovementFlags");
                // 只允许上下拖拽，不滑动
                return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP, 0);
            }
        };
        groupPostMemberListAdapter = new GroupPostMemberListAdapter(menberLists);


        binding.rvMember.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        binding.rvMember.setSwipeMenuCreator(swipeMenuCreator); // 菜单创建器。
        binding.rvMember.setOnItemMenuClickListener(onItemMenuClickListener);
        // The adapter can also start a drag through this listener; itemTouchHelper is assigned a
        // few lines below, before any user gesture can call it.
        groupPostMemberListAdapter.setDraglistener(new GroupPostMemberListAdapter.startDragListener() {
            @Override
            public void startDragItem(@NonNull BaseViewHolder baseViewHolder) {
                itemTouchHelper.startDrag(baseViewHolder);
            }
        });
        itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(binding.rvMember);
        binding.rvMember.setAdapter(groupPostMemberListAdapter);

    }

    /**
     * Created in initAdapter and used by the adapter's drag listener.
     */
    private ItemTouchHelper itemTouchHelper;
    // 删除
    private void showDeleteDialog(int position) {
        // Guards against a menu click arriving before initAdapter has built the adapter.
        if (groupPostMemberListAdapter == null) {
            return;
        }
        // The swipe position indexes the adapter data, which is the same list as menberLists.
        String name = groupPostMemberListAdapter.getData().get(position).getNickname();
        String userId = groupPostMemberListAdapter.getData().get(position).getId();
        xdeleteDialog = new XPopup.Builder(this).isDestroyOnDismiss(true).
                asConfirm("提示", "是否移除" + name + "？", "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Deletes only after confirmation; the outcome comes back through
                        // isDelUserGroupPostMenberSuccess.
                        viewModel.deleteGroupPostMember(userGroupId, postCode, userId, access_token);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Cancel closes the dialog without any request.
                        xdeleteDialog.dismiss();
                    }
                }, false, R.layout.xpopup_center_confirm);
        xdeleteDialog.show();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        /**
         * 用户组岗位成员
         */
        viewModel.userGroupPostMenber.observe(this, new Observer<GroupMemberIndexBean>() {
            @Override
            public void onChanged(GroupMemberIndexBean members) {
                // Copies the response list, so drag swaps change this copy and the adapter that
                // holds it.
                menberLists = new ArrayList<>(members.getList());
                groupPostMemberListAdapter.setNewInstance(menberLists);

                // Cleared before refilling so members removed on the server stop counting as
                // already selected.
                alreadySelectMap.clear();
                for (GroupMemberBean member : menberLists) {
                    alreadySelectMap.put(member.getId(), member.getNickname());

                }
            }
        });

        /**
         * 用户组岗位成员删除
         */
        viewModel.isDelUserGroupPostMenberSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On success the list is reloaded, which also refreshes alreadySelectMap for the
                // next add.
                if (aBoolean) {
                    ToastUtils.showShort("删除成功");
                    viewModel.getMemberOfPost(userGroupId, postCode, access_token);
                } else {
                    ToastUtils.showShort("删除失败");
                }
            }
        });

        /**
         * 用户组岗位成员添加
         */
        viewModel.isAddUserGroupPostMenberSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.showShort("添加成员成功");
                    // Reloads so the new members and the map of existing ones appear without
                    // leaving the screen.
                    viewModel.getMemberOfPost(userGroupId, postCode, access_token);
                } else {
                    ToastUtils.showShort("添加成员失败");
                }
            }
        });
    }

    /**
     * user group sort
     */
    private List<SortUserGroupPostMenberBean> sortList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 with result code 1 is treated as a confirmed selection; any other
        // result adds nothing.
        if (requestCode == 101 && resultCode == 1) {
            //从成员列表界面返回
            if (data != null && (HashMap<String, String>) data.getExtras().getSerializable("map") != null) {
                selectMap = (HashMap<String, String>) data.getExtras().getSerializable("map");


                List<BatchAddGroupPostUserParams.PostUserBeans> list = new ArrayList<>();
                // Nicknames are ignored; each selected id becomes one PostUserBeans entry.
                for (Map.Entry<String, String> upDrawer : selectMap.entrySet()) {
                    list.add(new BatchAddGroupPostUserParams().new PostUserBeans(upDrawer.getKey()));
                }

                // The enterprise id comes from the shared Constants field, not from the intent.
                BatchAddGroupPostUserParams params = new BatchAddGroupPostUserParams(userGroupId, Constants.userSelectEnterpriseId
                        , userGroupCode, postCode, list);
                viewModel.addGroupPostMember(params, access_token);
            }
        }
    }
}
