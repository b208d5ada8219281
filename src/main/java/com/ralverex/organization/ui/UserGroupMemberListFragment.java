/*
 * Lists the members of one user group and runs in one of two modes chosen by the "source"
 * argument. When the source is the group-post member screen, rows show checkboxes, the ids passed
 * in stay locked, and the confirm button submits the chosen ids as post members. In any other
 * case, rows can be swiped to delete or long-pressed and dragged to reorder, each drop sends the
 * full new order, and the add button opens contact selection. Picked contacts come back as an
 * RxBus event and are merged with the current ids into one full-list update. Each reload then
 * refreshes the adapter and, once an add has completed, posts the member count on RxBus.
 */
package com.ralverex.organization.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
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
import com.ralverex.base.no_replace_navigation.NoReplaceNavHostFragment;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.organization.BR;
import com.ralverex.organization.R;
import com.ralverex.organization.UserGroupMainActivity;
import com.ralverex.organization.adapter.GroupMemberListAdapter;
import com.ralverex.organization.beans.BatchAddGroupPostUserParams;
import com.ralverex.organization.beans.GroupMemberBean;
import com.ralverex.organization.beans.OrgUpdateEvent;
import com.ralverex.organization.beans.SortUserGroupMenberBean;
import com.ralverex.organization.databinding.OrgGroupMemberListLayoutBinding;
import com.ralverex.organization.viewmodel.UserGroupMainVM;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 用户组成员列表
 */
public class UserGroupMemberListFragment extends BaseFragment<OrgGroupMemberListLayoutBinding, UserGroupMainVM> {

    /**
     * Group id sent with every list, sort, update and post-member request; missing arguments leave
     * it empty.
     */
    private String groupid;
    private String adminiUserId;
    private GroupMemberListAdapter groupMemberListAdapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Set by onMove and cleared by clearView after the new order is sent, so a long press that
     * ends without moving anything sends no sort request.
     */
    private boolean isListSortChange = false;
    /**
     * Drag swaps reorder this list, and clearView reads it to build the sort order. Each load
     * replaces it with a fresh copy and hands that copy to the adapter through setNewInstance.
     */
    private List<GroupMemberBean> userGroupMenberLists = new ArrayList<>();
    /**
     * Rebuilt from scratch at the end of each drag that moved an item, then sent whole to the view
     * model.
     */
    private List<SortUserGroupMenberBean> sortList = new ArrayList<>();
    private BasePopupView xdeleteDialog;
    /**
     * Stays false until the first add-member result arrives. From then on, every reload of the
     * list posts the new member count.
     */
    private boolean notifyUpdateMemberCounts = false;
    private String source;
    private Disposable disposable;
    private String groupCode;
    private String postCode;
    /**
     * Ids checked in post mode. The adapter, the row click toggle and the confirm button all use
     * this same list, so clicks change what confirm submits.
     */
    private List<String> ids = new ArrayList<>();//用户组岗位成员--传递过来的值
    /**
     * Separate copy of the ids passed in. Ids added later by clicks go only into the list above,
     * so only the original ones stay locked against unticking.
     */
    private List<String> alreadtSelectIds = new ArrayList<>();//用户组岗位成员--传递过来的值---避免用户点击已添加的成员
    /**
     * Member id to nickname for every loaded member. It is rebuilt on each load and handed to the
     * contact picker as the already-selected set.
     */
    private HashMap<String, String> alreadySelectMap = new HashMap<>();
    /**
     * Host activity, used for org ids, org name and the contact-picker request code.
     */
    private UserGroupMainActivity userGroupMainActivity;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.org_group_member_list_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The cast assumes the host is UserGroupMainActivity; any other host throws
        // ClassCastException here.
        this.userGroupMainActivity = (UserGroupMainActivity) context;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Missing string keys read as empty strings, so the later source.equals checks get ""
        // rather than null whenever a bundle is present.
        if (getArguments() != null) {
            groupid = getArguments().getString("groupid", "");
            adminiUserId = getArguments().getString("adminiUserId", "");
            source = getArguments().getString("source", "");
            groupCode = getArguments().getString("groupCode", "");
            postCode = getArguments().getString("postCode", "");
            ids = getArguments().getStringArrayList("ids");
            if (ids != null) {
                // Copied so that later clicks that add to ids leave the locked set unchanged.
                alreadtSelectIds = new ArrayList<>(ids);
            }
            LogUtils.d("传递进来的用户组成员 ids = " + ids);
        }
    }

    /**
     * Builds the swipe menu, its click handler and the drag callback, then wires only the ones the
     * current mode needs before setting the adapter.
     */
    private void initAdapter() {
        //设置右侧侧滑菜单创建者
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Both sizes resolve a 60dp dimension to pixels, since the swipe menu item takes
                // pixel sizes.
                int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
                int height = getResources().getDimensionPixelSize(R.dimen.dp_60); //高度
                // 添加右侧的，如果不添加，则右侧不会出现菜单。
                {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                            .setBackground(R.drawable.org_selector_red)
                            .setImage(R.drawable.res_ic_action_delete)
                            .setText("删除")
                            .setTextColor(Color.WHITE)
                            .setTextSize((int) (getResources().getDimension(R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
                            .setWidth(width)
                            .setHeight(height);
                    rightMenu.addMenuItem(deleteItem);// 各种文字和图标属性设置。
                }
            }
        };
        //设置侧滑菜单点击对象
        OnItemMenuClickListener onItemMenuItemListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // Only the right menu exists, so this branch is the delete button; the position
                // indexes the adapter data.
                if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) {//右侧菜单点击对象
                    LogUtils.d("点击删除人员 " + groupMemberListAdapter.getData().get(position).getNickname());
                    // Nothing is removed yet; removal waits for the dialog's confirm.
                    showDeleteDialog(position);
                }
                // The menu closes whether or not the delete branch ran.
                menuBridge.closeMenu();
            }
        };

        //复杂拖拽
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                LogUtils.d("ItemTouchHelper.Callback getMovementFlags");
                /**
                 * 如果是列表类型的RecyclerView的拖拽
                 * 拖拽标记--上下，支持操作
                 */
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;//不支持滑动
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                //拖动开始
                viewHolder.itemView.setBackgroundColor(Color.GRAY);
                //获取系统震动服务
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                //震动事件
                vibrator.vibrate(100);
                /**
                 * getLayoutPosition()与getAdapterPosition()的区别
                 * getLayoutPosition()按照LayoutManager真正加载顺序来计算
                 * getAdapterPosition()按照原数据的加载顺序来计算
                 */
                final int fromPosition = viewHolder.getAdapterPosition();
                // onMove runs each time the dragged row crosses another, so the gray background
                // and the vibration repeat per step.
                final int toPosition = target.getAdapterPosition();
                //数据交换
                if (fromPosition < toPosition) {
                    //分别把中间的item的position顺序换掉
                    for (int i = fromPosition; i < toPosition; i++) {
                        // Swapping neighbours one step at a time shifts the rows in between. For
                        // example, moving from 1 to 4 swaps (1,2), (2,3) and (3,4), so the dragged
                        // item lands at 4 and the old items 2 to 4 each move up by one.
                        Collections.swap(userGroupMenberLists, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(userGroupMenberLists, i, i - 1);
                    }
                }
                // A move notification rather than a full refresh keeps the drag animation running.
                groupMemberListAdapter.notifyItemMoved(fromPosition, toPosition);
                isListSortChange = true;
                LogUtils.d("ItemTouchHelper.Callback onMove");
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                LogUtils.d("ItemTouchHelper.Callback onSwiped");
            }

            @Override
            public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
                LogUtils.d("ItemTouchHelper.Callback canDropOver");
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                LogUtils.d("ItemTouchHelper.Callback onSelectedChanged");
                super.onSelectedChanged(viewHolder, actionState);
            }

            // Runs when the drag is released. It restores the row colour and, only if a move
            // happened, sends the new order.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //拖动结束
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(Color.WHITE);
                if (isListSortChange) {
                    // Rebinds every row so positions shown after the drag match the swapped list.
                    groupMemberListAdapter.notifyDataSetChanged();
                    sortList.clear();
                    //拖动之后重新组织排序数据集合
                    for (int i = 0; i < userGroupMenberLists.size(); i++) {
                        SortUserGroupMenberBean sortUserGroupMenberBean = new SortUserGroupMenberBean();
                        sortUserGroupMenberBean.setGroupid(groupid);
                        sortUserGroupMenberBean.setUserid(userGroupMenberLists.get(i).getId());
                        // Sort numbers are zero-based list indexes. For example, three members
                        // after a drag get 0, 1 and 2 in their new order.
                        sortUserGroupMenberBean.setSortno(i);
                        sortList.add(sortUserGroupMenberBean);
                    }
                    LogUtils.d("排序后 sortList = " + GsonUtil.toJson(sortList));
                    LogUtils.d("用户组成员排序 参数 sortList = " + GsonUtil.toJson(sortList));
                    viewModel.requestSortUserGroupMenber(sortList);
                    isListSortChange = false;
                }
                LogUtils.d("ItemTouchHelper.Callback clearView");
            }

            @Override
            public boolean isLongPressDragEnabled() {
                LogUtils.d("ItemTouchHelper.Callback isLongPressDragEnabled");
                // Returning true lets a long press anywhere on a row start a drag, in addition to
                // the adapter's own drag trigger.
                return true;
            }
        };

        // The adapter starts with the empty member list, which is replaced when the first load
        // arrives.
        groupMemberListAdapter = new GroupMemberListAdapter(userGroupMenberLists, ids, adminiUserId);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        /**
         * 加号进来的/支持删除，点击人员不能响应事件 /其他进来/不支持删除，可以点击并且区分已选
         */
        if (!source.equals(UserGroupPostMemberListFragment.class.getSimpleName())) {
            /**
             * 适配器
             * 侧滑菜单
             * 拖拽
             * ItemTouchHelper开始拖拽
             * 监听
             */
            binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
            binding.recyclerView.setOnItemMenuClickListener(onItemMenuItemListener);
            groupMemberListAdapter.setDraglistener(new GroupMemberListAdapter.startDragListener() {
                @Override
                public void startDragItem(BaseViewHolder viewHolder) {
                    // itemTouchHelper is assigned just below this listener, so it already exists
                    // by the time the adapter can ask for a drag.
                    itemTouchHelper.startDrag(viewHolder);
                }
            });
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        }else{
            //设置item的点击事件
            groupMemberListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Post mode only: a click toggles the member's id in ids and its checkbox
                    // view.
                    GroupMemberBean item = (GroupMemberBean) adapter.getData().get(position);
                    String itemId = item.getId();
                    // Members whose ids were passed in cannot be unticked, so clicks on them are
                    // ignored.
                    if (alreadtSelectIds!=null && alreadtSelectIds.contains(itemId)) {
                        return;
                    }
                    // Only the clicked row's view is toggled here; the bean's selected flag is
                    // left as it was.
                    if (ids.contains(itemId)) {
                        ids.remove(itemId);
                        view.findViewById(R.id.iv_select).setSelected(false);
                    } else {
                        ids.add(itemId);
                        view.findViewById(R.id.iv_select).setSelected(true);
                    }
                    LogUtils.d("点击人员 当前人员 name = "+item.getNickname()+" id = "+itemId);
                    LogUtils.d("点击人员 当前选择列表 ids = "+ String.valueOf(ids));
                    LogUtils.d("点击人员 传进来已选列表 alreadtSelectIds = "+ String.valueOf(alreadtSelectIds));
                }
            });
        }


        binding.recyclerView.setAdapter(groupMemberListAdapter);

    }

    @Override
    public void initData() {
        super.initData();

        binding.topToolbar.tvTitle.setText("用户组成员");
        // initAdapter must run first, because the mode branch below calls methods on the adapter
        // it creates.
        initAdapter();

        /**
         * 加号进来的/支持删除，点击人员不能响应事件 /其他进来/不支持删除，可以点击并且区分已选
         */
        if (source.equals(UserGroupPostMemberListFragment.class.getSimpleName())){
            // Post mode shows checkboxes and the confirm button and hides add. Any other mode
            // hides the checkboxes and shows the add button.
            groupMemberListAdapter.setShowAddCheckBox(true);
            binding.ibAdd.setVisibility(View.GONE);
            binding.topToolbar.tvConfirm.setVisibility(View.VISIBLE);
        }else{
            groupMemberListAdapter.setShowAddCheckBox(false);
            binding.ibAdd.setVisibility(View.VISIBLE);
        }

        //请求用户组成员
        viewModel.getGroupMemberList(groupid);
        //确定-完成添加
        binding.topToolbar.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交用户组岗位添加的成员
                List<BatchAddGroupPostUserParams.PostUserBeans> postUsers = new ArrayList<>();
                // One entry per id in ids, including the locked ones passed in. The outer-instance
                // syntax is needed because PostUserBeans is a non-static inner class.
                for (int i = 0; i < ids.size(); i++) {
                    postUsers.add(new BatchAddGroupPostUserParams().new PostUserBeans(ids.get(i)));
                }
                // The params object here is built only for the log line; the view model receives
                // the raw fields.
                LogUtils.d("用户组岗位添加关联人员 batchAddGroupPostUserParams = "+ GsonUtil.toJson(new BatchAddGroupPostUserParams(groupid,userGroupMainActivity.getOrgId(),groupCode,postCode,postUsers)));
                viewModel.addGroupPostMember(groupid,userGroupMainActivity.getOrgId(),groupCode,postCode,postUsers);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //获取用户组成员列表完成
        viewModel.uc.groupMemberList.observe(this, new Observer<List<GroupMemberBean>>() {
            @Override
            public void onChanged(List<GroupMemberBean> groupMemberBeans) {
                // A fresh copy of the loaded list, so the flags set below and the drag swaps work
                // on this copy.
                userGroupMenberLists = new ArrayList<>(groupMemberBeans);
                //是否选中当前组成员 加号进来的，checkbox默认都选中，不可以取消选择
                if (ids != null && !ids.isEmpty()) {
                    for (String id : ids) {
                        for (int i= 0;i<userGroupMenberLists.size();i++){
                            if (userGroupMenberLists.get(i).getId().equals(id)){
                                userGroupMenberLists.get(i).setSelected(true);
                            }
                        }
                    }
                }

                // Cleared first so members that have been removed do not linger in the map passed
                // to the contact picker.
                alreadySelectMap.clear();
                for (GroupMemberBean member:
                        userGroupMenberLists) {
                    alreadySelectMap.put(member.getId(),member.getNickname());
                }


                groupMemberListAdapter.setNewInstance(userGroupMenberLists);
                // The count comes from the adapter's data after the new list is set.
                if (notifyUpdateMemberCounts) {
                    RxBus.getDefault().post(new OrgUpdateEvent("updateGroupMemberList",String.valueOf(groupMemberListAdapter.getData().size())));
                }
            }
        });
        //监听点击添加组成员按钮 跳转通讯录选人
        viewModel.uc.listenClickToContacts.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                Bundle bundle = new Bundle();
                // The map goes as a Serializable extra so the picker can mark current members as
                // already selected.
                bundle.putSerializable("alreadySelectMap",alreadySelectMap);
                ARouter.getInstance()
                        .build("/contacts/selectContacts")
                        .withBoolean("isAlreadySelectedDeptMapCanBeCanceled",false)
                        .withString("deptId", userGroupMainActivity.getOriginalOrgId())
                        .withString("deptName", userGroupMainActivity.getOriginalOrgName())
                        .withString("showDeptType", "0")
                        .with(bundle)
                        .navigation(getActivity(), userGroupMainActivity.REQUEST_CODE_SELECT_CONTACTS_MENBERS);

            }
        });

        //监听添加组成员完成
        viewModel.uc.listenAddGroupMember.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A successful add triggers a reload, and the flag makes that reload and later
                // ones post the new count.
                viewModel.getGroupMemberList(groupid);
                notifyUpdateMemberCounts = true;
            }
        });

        //监听提交用户组岗位添加关联人员
        viewModel.uc.listenAddGroupPostMember.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Posts the count, then leaves this screen.
                RxBus.getDefault().post(new OrgUpdateEvent("addGroupPostMemberBack",String.valueOf(groupMemberListAdapter.getData().size())));
                NoReplaceNavHostFragment.findNavController(UserGroupMemberListFragment.this).navigateUp();
            }
        });

        //对事件进行搜集然后统一处理
        disposable = RxBus.getDefault()
                .toObservable(OrgUpdateEvent.class)
                .subscribe(new Consumer<OrgUpdateEvent>() {
                    @Override
                    public void accept(OrgUpdateEvent event) throws Exception {
                        Logger.d("用户组：刷新用户组成员列表");
                        // Only the contact-picker result is handled. The update sends the whole
                        // list of ids, current plus picked, rather than just the new ones.
                        if (event.getTarget().equals("addContactsMemberBack")) {
                            if (groupMemberListAdapter != null) {
                                List<String> allIds = groupMemberListAdapter.getAllIds();
                                // Picked ids are appended as given, with no duplicate check here.
                                allIds.addAll(event.getMessagesList());
                                // This local array hides the ids field inside this handler.
                                String[] ids = new String[allIds.size()];
                                allIds.toArray(ids);
                                viewModel.updateGroupMember(groupid, ids);
                            }
                        }
                    }
                });
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the subscription made in initViewObservable, so events stop reaching a destroyed
        // view.
        RxSubscriptions.remove(disposable);
    }


    /**
     * 显示单个删除提示对话框
     */
    private void showDeleteDialog(int targetPosition) {
        if (groupMemberListAdapter != null) {
            String name = groupMemberListAdapter.getData().get(targetPosition).getNickname();
            xdeleteDialog = new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .asConfirm("提示", "是否移除" + name + "？", "取消", "确定",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    List<String> allIds = groupMemberListAdapter.getAllIds();
                                    // targetPosition is an int, so this removes by index. It
                                    // assumes getAllIds returns ids in the same order as the
                                    // adapter data.
                                    allIds.remove(targetPosition);
                                    String[] ids = new String[allIds.size()];
                                    allIds.toArray(ids);
                                    viewModel.updateGroupMember(groupid, ids);
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    // Cancel only closes the dialog; the list is left unchanged.
                                    xdeleteDialog.dismiss();
                                }
                            }, false, R.layout.xpopup_center_confirm);
            xdeleteDialog.show();
        }
    }

}
