/*
 * Shows the user group types of the current organization in a swipe-enabled list, with long-press
 * reordering, swipe-to-delete and tap handling. A tap either opens the type editor or, when opened
 * from UserEditGroupFragment, posts the chosen type over RxBus and navigates back.
 * userGroupTypeLists is shared by the adapter and the drag callback: onMove swaps entries in it,
 * and clearView turns the final order into sort numbers for the view model. Results of fetch,
 * delete and sort requests come back through LiveData in viewModel.uc, and RxBus events from the
 * editor trigger a refetch.
 */
package com.ralverex.organization.ui;

import android.app.Activity;
import android.app.Service;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.bus.RxBus;
import com.ralverex.base.bus.RxSubscriptions;
import com.ralverex.base.contract.token.TokenInfo;
import com.ralverex.base.no_replace_navigation.NoReplaceNavHostFragment;
import com.ralverex.base.utils.GsonUtil;
import com.telritro.coremodule.utils.MmkvUtil;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.organization.BR;
import com.ralverex.organization.R;
import com.ralverex.organization.UserGroupMainActivity;
import com.ralverex.organization.adapter.GroupTypeListAdapter;
import com.ralverex.organization.beans.DeptTypeBeans;
import com.ralverex.organization.beans.LeaderSortBean;
import com.ralverex.organization.beans.OrgUpdateEvent;
import com.ralverex.organization.databinding.OrgGroupTypeListLayoutBindingImpl;
import com.ralverex.organization.viewmodel.UserGroupMainVM;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 用户组类型列表 fragment 用于用户组类型管理
 */
public class UserGroupTypeListFragment extends BaseFragment<OrgGroupTypeListLayoutBindingImpl, UserGroupMainVM> implements GroupTypeListAdapter.startDragListener {
    /**
     * Read during field initialization; userId from this JSON is used later to build the per-user
     * MMKV key for the selected department.
     */
    private String userInfo = MmkvUtil.getInstance().getString("USER_INFO", "");
    private TokenInfo.UserInfo userInfoBean = new Gson().fromJson(userInfo, TokenInfo.UserInfo.class);
    private String userId = userInfoBean.getUserInfoId();
    private GroupTypeListAdapter groupTypeListAdapter;
    /**
     * After the first fetch this is the same instance the adapter holds, so swaps made in onMove
     * change the adapter's data directly.
     */
    List<DeptTypeBeans> userGroupTypeLists = new ArrayList<>();
    private UserGroupMainActivity userGroupMainActivity;
    private DeptTypeBeans selectionEntity;
    /**
     * When it equals UserEditGroupFragment's simple name, the list acts as a picker instead of
     * opening the editor.
     */
    private String source;
    private Disposable disposable;
    private BasePopupView xdeleteDialog;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Set by onMove and read and reset in clearView, so a long press that moves nothing sends no
     * sort request.
     */
    private boolean isListSortChange = false;
    /**
     * Reused for every drop; cleared and rebuilt in clearView before being sent.
     */
    private List<LeaderSortBean> sortList = new ArrayList<>();


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.org_group_type_list_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be UserGroupMainActivity, whose org ids drive every list
        // fetch here.
        userGroupMainActivity = (UserGroupMainActivity) activity;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // The empty default leaves the fragment in normal editing mode when no source is
            // passed.
            source = getArguments().getString("source", "");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The result is not returned here; it arrives through uc.deptTypeList, observed in
        // initViewObservable.
        viewModel.getDeptTypeList(userGroupMainActivity.getOrgId(), "1", "2");
        initAdapter();
        binding.topToolbar.tvTitle.setText("用户组类型");
        //仅在原始组织下显示添加用户组类型按钮
        if (userGroupMainActivity.getOriginalOrgId().equals(MmkvUtil.getInstance().getString(userId + "_select_deptId", ""))) {
            binding.ibAddUserGroupType.setVisibility(View.VISIBLE);
        } else {
            binding.ibAddUserGroupType.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Each row gets one right-side delete item sized by the dp_60 dimension in both
                // directions.
                int height = getResources().getDimensionPixelSize(R.dimen.dp_60);
                int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
                // Dividing the sp_14 pixel size by scaledDensity turns it back into a scaled-pixel
                // number, for example 42 px at scaledDensity 3 gives 14.
                rightMenu.addMenuItem(new SwipeMenuItem(getContext()).setBackground(R.drawable.org_selector_red)
                        .setImage(R.drawable.res_ic_action_delete)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize((int) (getResources().getDimension(R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
                        .setWidth(width)
                        .setHeight(height));
            }
        };

        OnItemMenuClickListener onItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // Only the right menu has an item, so only that direction deletes; the menu is
                // closed whichever side was clicked.
                if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) {
                    LogUtils.d("点击删除类型 " + groupTypeListAdapter.getData().get(position).getTypename());
                    showDeleteDialog(position);
                }
                menuBridge.closeMenu();
            }
        };

        ItemTouchHelper.Callback touchCallback = new ItemTouchHelper.Callback() {
            //拖动状态变化的监听
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                LogUtils.d("ItemTouchHelper.Callback onSelectedChanged");
                super.onSelectedChanged(viewHolder, actionState);
            }

            //是否可以覆盖其他条目
            @Override
            public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
                LogUtils.d("ItemTouchHelper.Callback canDropOver");
                return true;
            }

            //长按开启拖拽
            @Override
            public boolean isLongPressDragEnabled() {
                LogUtils.d("ItemTouchHelper.Callback isLongPressDragEnabled");
                return true;
            }

            //返回可拖动方向：上下拖动，不可侧滑
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                LogUtils.d("ItemTouchHelper.Callback getMovementFlags");
                // Swipe flags are 0, so ItemTouchHelper never starts a swipe and onSwiped only
                // logs; deleting goes through the SwipeRecyclerView menu instead.
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, 0);
            }

            //拖拽相应
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                source.itemView.setBackgroundColor(Color.GRAY);
                // onMove fires each time the dragged row crosses another, so a long drag vibrates
                // once per step.
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(100);//震动100ms
                int fromPosition = source.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                //更新
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(userGroupTypeLists, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(userGroupTypeLists, i, i - 1);
                    }
                }
                // notifyItemMoved rather than a full refresh keeps the running drag animation
                // attached to the moved row.
                groupTypeListAdapter.notifyItemMoved(fromPosition, toPosition);

                isListSortChange = true;

                LogUtils.d("ItemTouchHelper.Callback onMove");
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                LogUtils.d("ItemTouchHelper.Callback onSwiped");
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(Color.WHITE);
                // clearView runs once when the drag ends; only if a move happened is the whole
                // list renumbered by position, e.g. three types get sortno 0, 1, 2, both in the
                // local beans and in sortList sent to requestSortResourceType.
                if (isListSortChange) {
                    groupTypeListAdapter.notifyDataSetChanged();
                    sortList.clear();
                    for (int i = 0; i < userGroupTypeLists.size(); i++) {
                        LeaderSortBean leaderSortBean = new LeaderSortBean();
                        leaderSortBean.setId(userGroupTypeLists.get(i).getId());
                        leaderSortBean.setSortno(i);
                        sortList.add(leaderSortBean);
                        userGroupTypeLists.get(i).setSortno(i);
                    }
                    LogUtils.d("排序后 sortList = " + GsonUtil.toJson(sortList));
                    viewModel.requestSortResourceType(sortList);
                    // Reset after sending so the next drag starts clean and a drop without moves
                    // sends nothing.
                    isListSortChange = false;
                }
                LogUtils.d("ItemTouchHelper.Callback clearView");
            }
        };

        groupTypeListAdapter = new GroupTypeListAdapter(userGroupTypeLists);
        // In picker mode the more button is hidden on every row.
        if (UserEditGroupFragment.class.getSimpleName().equals(source)) {
            groupTypeListAdapter.setShowIbMore(false);
        }
        groupTypeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Picker mode posts a "getGroupTypeBack" event with the type's name and code and
                // returns to the previous screen; otherwise the tapped bean is opened in the
                // editor.
                selectionEntity = (DeptTypeBeans) adapter.getItem(position);
                if (UserEditGroupFragment.class.getSimpleName().equals(source)) {
                    RxBus.getDefault().post(new OrgUpdateEvent("getGroupTypeBack", selectionEntity.getTypename(), selectionEntity.getTypecode()));
                    NoReplaceNavHostFragment.findNavController(UserGroupTypeListFragment.this).navigateUp();
                } else {
                    jumpToUserGroupTypeEditFragment(selectionEntity);
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerView.setOnItemMenuClickListener(onItemMenuClickListener);
        // The adapter calls startDragItem through this listener, which hands the holder to
        // itemTouchHelper; the helper is attached before the adapter is set.
        groupTypeListAdapter.setDraglistener(this);
        itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(groupTypeListAdapter);
    }

    /**
     * Name and id are read from the adapter at the clicked position when the dialog opens, and the
     * captured id is what the confirm button deletes; the outcome arrives through
     * uc.listenDelUserGroupType.
     */
    private void showDeleteDialog(int position) {
        if (groupTypeListAdapter != null) {
            String name = groupTypeListAdapter.getData().get(position).getTypename();
            final String id = groupTypeListAdapter.getData().get(position).getId();
            xdeleteDialog = new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .asConfirm("提示", "是否移除用户组类型 " + name + " ？", "取消", "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            viewModel.deleteResourceType(id);
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            // The cancel button dismisses the dialog explicitly; confirming only
                            // starts the delete request.
                            xdeleteDialog.dismiss();
                        }
                    }, false, R.layout.xpopup_center_confirm).show();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A successful sort needs no refetch because the local beans already carry the new sortno
        // values.
        viewModel.uc.listenSortGroupTypeLists.observe(this, aBoolean -> {
            LogUtils.d("排序更新成功");
        });

        // On success the whole list is fetched again rather than removing the row locally.
        viewModel.uc.listenDelUserGroupType.observe(this, aBoolean -> {
            if (aBoolean) {
                ToastUtils.showShort("删除成功");
                viewModel.getDeptTypeList(userGroupMainActivity.getOrgId(), "1", "2");
            } else {
                ToastUtils.showShort("删除失败");
            }
        });

        viewModel.uc.deptTypeList.observe(this, deptTypeBeans -> {
            LogUtils.d("监听类型列表 deptTypeBeans = " + GsonUtil.toJson(deptTypeBeans));
            // Copies the delivered list and hands that same copy to the adapter, so later drag
            // swaps on userGroupTypeLists stay in step with what the adapter shows.
            userGroupTypeLists = new ArrayList<>(deptTypeBeans);
            groupTypeListAdapter.setNewInstance(userGroupTypeLists);
        });

        viewModel.uc.listenClickJumpAddType.observe(this, aBoolean -> {
            //跳转新建用户组类型
            jumpToUserGroupTypeEditFragment(null);
        });

        //RxBus 新增或修改类型后刷新列表
        disposable = RxBus.getDefault().toObservable(OrgUpdateEvent.class).subscribe(tipsMessageEvent -> {
            Logger.d("用户组：刷新类型列表");
            // Only targets addGroupTypeSucceed and modifyUserGroupType cause a refetch; other
            // events on this bus, including the getGroupTypeBack this fragment posts, are ignored.
            if (tipsMessageEvent.getTarget().equals("addGroupTypeSucceed")||tipsMessageEvent.getTarget().equals("modifyUserGroupType")) {
                viewModel.getDeptTypeList(userGroupMainActivity.getOrgId(), "1", "2");
            }
        });
        // Registered here and removed in onDestroyView, tying the subscription to the view's
        // lifetime.
        RxSubscriptions.add(disposable);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the RxSubscriptions.add in initViewObservable.
        RxSubscriptions.remove(disposable);
    }

    /**
     * userGroupTypeEntity == null 表示新建类型
     *
     * @param userGroupTypeEntity
     */
    public void jumpToUserGroupTypeEditFragment(DeptTypeBeans userGroupTypeEntity) {
        // For an existing type the editor receives its id, name, code, t1 and sortno, with sortno
        // turned into a String by concatenation, e.g. 3 becomes "3"; a null entity navigates with
        // no arguments.
        if (userGroupTypeEntity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("typeId", userGroupTypeEntity.getId());
            bundle.putString("typeName", userGroupTypeEntity.getTypename());
            bundle.putString("typeCode", userGroupTypeEntity.getTypecode());
            bundle.putString("sortno", userGroupTypeEntity.getSortno() + "");
            bundle.putString("t1", userGroupTypeEntity.getT1());
            NoReplaceNavHostFragment.findNavController(this).navigate(R.id.action_userGroupTypeListFragment_to_userGroupTypeEditFragment, bundle);
        } else {
            LogUtils.d("1 跳转 新建用户组类型");
            NoReplaceNavHostFragment.findNavController(this).navigate(R.id.action_userGroupTypeListFragment_to_userGroupTypeEditFragment);
        }
    }

    @Override
    public void startDragItem(BaseViewHolder holder) {
        // Called by the adapter through startDragListener to begin a drag from a row handle, using
        // the same callback as long-press drags.
        itemTouchHelper.startDrag(holder);
    }
}
