/*
 * Shows the positions linked to one user group in a list where each row can be tapped, swiped to
 * delete or dragged to reorder. Server calls go through the view model, and its LiveData results
 * come back to the observers in initViewObservable. Those observers refill the list, the load-more
 * state and the map of already selected positions. Adds and deletes are confirmed by posting an
 * OrgUpdateEvent on RxBus. This fragment's own RxBus subscription receives that event and reloads
 * the list, so every change ends with a fresh fetch. After a drag ends, the whole new order is
 * sent to the server in one request.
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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.bus.RxBus;
import com.ralverex.base.bus.RxSubscriptions;
import com.ralverex.base.no_replace_navigation.NoReplaceNavHostFragment;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.organization.BR;
import com.ralverex.organization.R;
import com.ralverex.organization.UserGroupMainActivity;
import com.ralverex.organization.adapter.GroupPositionsListAdapter;
import com.ralverex.organization.beans.JobPositionBean;
import com.ralverex.organization.beans.OrgUpdateEvent;
import com.ralverex.organization.beans.SortUserGroupPostBean;
import com.ralverex.organization.databinding.OrgGroupPostionsListLayoutBinding;
import com.ralverex.organization.viewmodel.UserGroupMainVM;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class UserGroupPositionListFragment extends BaseFragment<OrgGroupPostionsListLayoutBinding, UserGroupMainVM> implements OnItemClickListener {

    /**
     * The adapter is given userGroupPostLists through setNewInstance, so reordering that list in
     * onMove also reorders what the adapter shows.
     */
    private GroupPositionsListAdapter groupPostionsListAdapter;
    private Disposable disposable;
    /**
     * Maps each loaded position's code to its posttype. It is rebuilt on every list load and
     * handed to the selection screen as "haveSelectMap".
     */
    private HashMap<String, String> alreadySelectMap = new HashMap<>();

    private String groupId;
    private String customId;
    private List<String> ids = new ArrayList<>();

    private ItemTouchHelper itemTouchHelper;
    /**
     * Set by each step of a drag and cleared in clearView, so a drag that crosses several rows
     * still sends only one sort request.
     */
    private boolean isListSortChange = false;
    /**
     * Reused buffer for the sort request. It is cleared and refilled on every finished drag.
     */
    private List<SortUserGroupPostBean> sortList = new ArrayList<>();
    /**
     * Replaced by a new copy on every list load, and the adapter is pointed at that same copy. Any
     * reference held elsewhere to an older list goes stale.
     */
    private List<JobPositionBean> userGroupPostLists = new ArrayList<>();
    private BasePopupView xdeleteDialog;

    private UserGroupMainActivity userGroupMainActivity;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.org_group_postions_list_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is any other activity. The host supplies
        // the org id, the org name and the request code used by the add button.
        userGroupMainActivity = (UserGroupMainActivity) activity;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // Both ids default to an empty string when missing, and stay null if there are no
            // arguments at all.
            groupId = getArguments().getString("groupId", "");
            customId = getArguments().getString("customId", "");
        }
    }

    /**
     * Builds the adapter and wires up four kinds of input: swipe-to-delete menus, tap, drag
     * reordering and manual load-more. The adapter is set on the RecyclerView last, after all of
     * these are attached.
     */
    private void initAdapter() {
        groupPostionsListAdapter = new GroupPositionsListAdapter(userGroupPostLists);
        //侧滑删除部分
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Each row gets one right-side menu item, 60dp square, whichever row it is.
                int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
                int height = getResources().getDimensionPixelSize(R.dimen.dp_60);

                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                        .setBackground(R.drawable.org_selector_red)
                        .setImage(R.drawable.res_ic_action_delete)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize((int) (getResources().getDimension(R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
                        .setWidth(width)
                        .setHeight(height);
                rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
            }
        };
        OnItemMenuClickListener itemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                int direction = menuBridge.getDirection();
                // -1 is the direction of the right-hand menu, which is the only side that gets a
                // delete item. The menu is closed on every path, even when no dialog is opened.
                if (direction == -1) {//右侧菜单：删除岗位
                    LogUtils.d("点击删除岗位 " + groupPostionsListAdapter.getData().get(position).getPostname());
                    showDeleteDialog(position);
                }
                menuBridge.closeMenu();
            }
        };
        ItemTouchHelper.Callback myCallback = new ItemTouchHelper.Callback() {

            @Override
            public boolean isLongPressDragEnabled() {
                LogUtils.d("ItemTouchHelper.Callback isLongPressDragEnabled");
                // Long-pressing a row starts a drag on its own. The adapter's startDragListener
                // can also start one directly.
                return true;
            }

            @Override
            public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
                LogUtils.d("ItemTouchHelper.Callback canDropOver");
                return true;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //设置拖拽方向
                LogUtils.d("ItemTouchHelper.Callback getMovementFlags");
                // Only vertical drag is allowed. Swipe flags are 0, so ItemTouchHelper never
                // swipes rows away and onSwiped does nothing but log. Row deletion comes from the
                // swipe menu instead.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                source.itemView.setBackgroundColor(Color.GRAY);
                // Each step of a drag vibrates for 100 ms and tints the dragged row gray.
                // clearView sets it back to white.
                Vibrator vib = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(100);
                //得到当拖拽的viewHolder的Position
                int fromPosition = source.getAdapterPosition();
                //拿到当前拖拽到的item的viewHolder
                int toPosition = target.getAdapterPosition();
                // A target at or past the data size is refused, so a row can't be dropped onto an
                // extra row such as the footer the load-more module appends.
                if (toPosition >= userGroupPostLists.size()) {
                    return false;
                }
                // The item is carried one slot at a time by swapping neighbours. Dragging from 1
                // to 3 swaps (1,2) and then (2,3): the item ends up at index 3, and the items that
                // were at 2 and 3 each move up by one.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(userGroupPostLists, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(userGroupPostLists, i, i - 1);
                    }
                }
                groupPostionsListAdapter.notifyItemMoved(fromPosition, toPosition);
                isListSortChange = true;
                LogUtils.d("ItemTouchHelper.Callback onMove");
                return true;
            }


            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

                LogUtils.d("ItemTouchHelper.Callback onSwiped");
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                LogUtils.d("ItemTouchHelper.Callback onSelectedChanged");
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(Color.WHITE);
                // Runs once when the drag is released. If the order changed, it sends the full
                // list with sortno set to each item's index, counting from 0.
                if (isListSortChange) {
                    //拖拽结束后提交新的排序
                    groupPostionsListAdapter.notifyDataSetChanged();

                    sortList.clear();
                    for (int i = 0; i < userGroupPostLists.size(); i++) {
                        SortUserGroupPostBean sortUserGroupPostBean = new SortUserGroupPostBean();
                        sortUserGroupPostBean.setGroupid(groupId);
                        sortUserGroupPostBean.setResourceid(userGroupPostLists.get(i).getId());
                        sortUserGroupPostBean.setSortno(i);
                        sortList.add(sortUserGroupPostBean);
                    }
                    LogUtils.d("排序后 sortList = " + GsonUtil.toJson(sortList));
                    LogUtils.d("用户组成员排序 参数 sortList = " + GsonUtil.toJson(sortList));
                    viewModel.requestSortUserGroupPost(sortList);
                    isListSortChange = false;
                }
                LogUtils.d("ItemTouchHelper.Callback clearView");
            }
        };
        // Auto load is off, so the next page is asked for only when the load-more footer is used.
        // Passing true to getGroupRelatedPositionsList marks this as a load-more request.
        groupPostionsListAdapter.getLoadMoreModule().setAutoLoadMore(false);
        groupPostionsListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LogUtils.d("加载更多 ：刷新岗位成员列表");
                viewModel.getGroupRelatedPositionsList(groupId, true);
            }
        });
        groupPostionsListAdapter.setOnItemClickListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerView.setOnItemMenuClickListener(itemMenuClickListener);

        groupPostionsListAdapter.setDraglistener(new GroupPositionsListAdapter.startDragListener() {
            @Override
            public void startDragItem(BaseViewHolder viewHolder) {
                itemTouchHelper.startDrag(viewHolder);
            }
        });

        // The ItemTouchHelper is created after the drag listener that calls it. The listener reads
        // the field only when a drag starts, by which time the field is set.
        itemTouchHelper = new ItemTouchHelper(myCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        binding.recyclerView.setAdapter(groupPostionsListAdapter);
    }

    /**
     * Reads the row's name and id at the moment the menu is clicked. The confirm callback closes
     * over these values rather than the position, so it still deletes the right row if the list
     * changes while the dialog is open.
     */
    private void showDeleteDialog(int position) {
        if (groupPostionsListAdapter != null) {
            String groupName = groupPostionsListAdapter.getData().get(position).getPostname();
            String postId = groupPostionsListAdapter.getData().get(position).getId();
            xdeleteDialog = new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .asConfirm("提示", "是否移除" + groupName + "？", "取消", "确定",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // The result arrives through listenDelPositions. On success
                                    // the list is reloaded by way of a deletePost event, and on
                                    // failure it is reloaded directly.
                                    viewModel.deleteGroupRelatedPositions(groupId, postId);
                                    ids = groupPostionsListAdapter.getPositionsIds();
                                    ids.remove(postId);
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    xdeleteDialog.dismiss();
                                }
                            }, false, R.layout.xpopup_center_confirm);
            xdeleteDialog.show();
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.topToolbar.tvTitle.setText("用户组岗位");
        // The first load is requested with false, which is also used for every full reload below,
        // while load-more passes true.
        viewModel.getGroupRelatedPositionsList(groupId, false);

        initAdapter();

        binding.ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Tells the selection screen which positions are already linked. It is sent with
                // the activity's request code, so the activity receives the result.
                bundle.putSerializable("haveSelectMap", alreadySelectMap);
                bundle.putString("FROM", "from_user_group_management");
                bundle.putString("deptid", userGroupMainActivity.getOrgId());
                bundle.putString("deptname", userGroupMainActivity.getOrgName());
                ARouter.getInstance().build("/posts/selectPosts")
                        .with(bundle)
                        .navigation(getActivity(), userGroupMainActivity.REQUEST_CODE_SELECT_POSTS);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.listenDelPositions.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Both outcomes end in a reload. Success goes through RxBus so that any other
                // subscriber to deletePost also hears of the delete.
                if (aBoolean) {
                    ToastUtils.showShort("删除成功");
                    LogUtils.d("监听岗位删除 成功 ：刷新岗位成员列表");
                    RxBus.getDefault().post(new OrgUpdateEvent("deletePost"));

                } else {
                    ToastUtils.showShort("删除失败");
                    LogUtils.d("监听岗位删除 失败 ：刷新岗位成员列表");
                    viewModel.getGroupRelatedPositionsList(groupId, false);
                }
            }
        });

        viewModel.uc.listenAddGroupRelatedPositions.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false result is ignored, so the list is not reloaded after a failed add.
                if (aBoolean) {
                    LogUtils.d("监听增加岗位结果：刷新岗位成员列表");
                    RxBus.getDefault().post(new OrgUpdateEvent("addPost"));
                }
            }
        });

        viewModel.uc.listenGroupRelatedPositionsList.observe(this, new Observer<List<JobPositionBean>>() {
            @Override
            public void onChanged(List<JobPositionBean> list) {
                // Copies the delivered list before handing it to the adapter. Drag swaps then
                // change only this copy, never the view model's list.
                userGroupPostLists = new ArrayList<>(list);
                groupPostionsListAdapter.setNewInstance(userGroupPostLists);
                binding.tvPositionsCounts.setText(String.format(getString(R.string.org_use_group_positions_counts), userGroupPostLists.size()));
                // Turns paging back on after a load. This undoes a setEnableLoadMore(false) set by
                // an earlier no-more signal.
                groupPostionsListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                groupPostionsListAdapter.getLoadMoreModule().loadMoreComplete();
                // Cleared first so that positions which were removed drop out of the map. If two
                // entries share a code, the later one's posttype is kept.
                alreadySelectMap.clear();
                for (JobPositionBean positionBean : userGroupPostLists) {
                    alreadySelectMap.put(positionBean.getCode(), positionBean.getPosttype());
                }
            }
        });

        viewModel.uc.listenGroupRelatedPositionsNoMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean noMore) {
                if (noMore) {
                    // Ends paging. setEnableLoadMore(false) stays in effect until the next list
                    // load enables load more again.
                    groupPostionsListAdapter.getLoadMoreModule().loadMoreEnd();
                    groupPostionsListAdapter.getLoadMoreModule().setEnableLoadMore(false);
                }
            }
        });

        // Handles the events this fragment posts itself, plus others. updateGroupRelatedPostList
        // carries newly chosen positions and starts the add request, while the other three targets
        // each trigger a full reload.
        disposable = RxBus.getDefault().toObservable(OrgUpdateEvent.class).subscribe(new Consumer<OrgUpdateEvent>() {
            @Override
            public void accept(OrgUpdateEvent orgUpdateEvent) throws Exception {
                if ("updateGroupRelatedPostList".equals(orgUpdateEvent.getTarget())) {
                    viewModel.addGroupRelatedPositions(groupId, orgUpdateEvent.getMessagesList());
                }
                if ("addGroupPostMemberBack".equals(orgUpdateEvent.getTarget())) {
                    LogUtils.d("用户组1：刷新岗位成员列表");
                    viewModel.getGroupRelatedPositionsList(groupId, false);
                }
                if ("addPost".equals(orgUpdateEvent.getTarget())) {
                    LogUtils.d("增加岗位：刷新岗位成员列表");
                    viewModel.getGroupRelatedPositionsList(groupId, false);
                }
                if ("deletePost".equals(orgUpdateEvent.getTarget())) {
                    LogUtils.d("删除岗位：刷新岗位成员列表");
                    viewModel.getGroupRelatedPositionsList(groupId, false);
                }
            }
        });
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscription is added in initViewObservable and removed here, which pairs each view
        // creation with one removal.
        RxSubscriptions.remove(disposable);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads from the adapter passed in, not from the field, so the row at the tapped position
        // is the one that was shown. The member list screen is opened with the group id, the
        // position code and name, and customId as groupCode.
        JobPositionBean bean = (JobPositionBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("postCode", bean.getCode());
        bundle.putString("postname", bean.getPostname());
        bundle.putString("groupId", groupId);
        bundle.putString("groupCode", customId);
        NoReplaceNavHostFragment.findNavController(this).navigate(R.id.action_userGroupPositionListFragment_to_userGroupPostMemberListFragment, bundle);
    }
}
