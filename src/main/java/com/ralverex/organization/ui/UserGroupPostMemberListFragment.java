/*
 * Shows the members of one post within a user group and lets the user reorder, remove and add
 * them. The group id, post code, group code and post name arrive as arguments. initData builds the
 * list and asks the view model for members, and the reply fills the adapter and the count label.
 * Dragging a row reorders the backing list, and when the drag ends the full new order is sent in
 * one request. A swipe-menu delete opens a confirm dialog whose request carries a token, so the
 * reply removes the right member by id, while an add-contacts click opens the member picker and an
 * OrgUpdateEvent with the add-back target reloads the list.
 */
package com.ralverex.organization.ui;

import android.app.Service;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.bus.RxBus;
import com.ralverex.base.bus.RxSubscriptions;
import com.ralverex.base.no_replace_navigation.NoReplaceNavHostFragment;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.organization.BR;
import com.ralverex.organization.R;
import com.ralverex.organization.adapter.GroupPostMemberListAdapter;
import com.ralverex.organization.beans.GroupMemberBean;
import com.ralverex.organization.beans.OrgUpdateEvent;
import com.ralverex.organization.beans.SortUserGroupPostMenberBean;
import com.ralverex.organization.databinding.OrgGroupPostMemberListLayoutBinding;
import com.ralverex.organization.viewmodel.UserGroupMainVM;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserGroupPostMemberListFragment extends BaseFragment<OrgGroupPostMemberListLayoutBinding, UserGroupMainVM> {
    /**
     * Read from the arguments in initParam; each defaults to an empty string when its key is
     * absent, and all stay null if the fragment has no arguments at all.
     */
    private String groupid,postCode,groupCode,postname;

    private GroupPostMemberListAdapter groupPostMemberListAdapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Set by onMove and read in clearView, so a drag that never moves a row sends no sort request;
     * it is reset after each request.
     */
    private boolean isListSortChange = false;
    /**
     * Reused for each sort request: cleared and refilled with one entry per member when a drag
     * ends.
     */
    private List<SortUserGroupPostMenberBean> sortList = new ArrayList<>();
    /**
     * Handed to the adapter when it is created; onMove reorders this list and clearView reads its
     * order to build sortList.
     */
    private List<GroupMemberBean> userGroupPostMenberLists = new ArrayList<>();
    private BasePopupView xdeleteDialog;
    /**
     * Member ids of delete requests still waiting for a reply, keyed by the token passed with the
     * request.
     */
    private Map<Integer, String> pendingDeletes = new HashMap<>();
    /**
     * Source of tokens for pendingDeletes; incremented once per confirmed delete, so tokens run 0,
     * 1, 2 and so on within this fragment.
     */
    private int deleteRequestSeq = 0;

    /**
     * Kept so onDestroyView can remove the same subscription that initViewObservable registered.
     */
    private io.reactivex.disposables.Disposable disposable;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.org_group_post_member_list_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            groupid = getArguments().getString("groupId","");
            postCode = getArguments().getString("postCode","");
            groupCode = getArguments().getString("groupCode","");
            postname = getArguments().getString("postname","");
        }
    }

    //recyclerView 初始化
    private void initAdapter() {
        // Must exist before the first member reply, which calls setList on this adapter; initData
        // calls this method before getMemberOfPost.
        groupPostMemberListAdapter = new GroupPostMemberListAdapter( userGroupPostMenberLists);
        // 创建菜单：
        SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, position) -> {
            // Each row gets one delete item on its right side, sized from the dp_60 dimension for
            // both width and height.
            int height = getResources().getDimensionPixelSize(R.dimen.dp_60);
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
            SwipeMenuItem deleteMenu = new SwipeMenuItem(getContext())
                    .setBackground(R.drawable.org_selector_red)
                    .setImage(R.drawable.res_ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize((int) (getResources().getDimension(R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
                    .setWidth(width)
                    .setHeight(height);
            rightMenu.addMenuItem(deleteMenu);
        };

        // 菜单点击监听。
        OnItemMenuClickListener menuClickListener = (menuBridge, position) -> {
            int direction = menuBridge.getDirection();
            // -1 is this swipe library's right-side direction, the side where the delete item was
            // added, so only that menu opens the dialog; the menu is closed in either case.
            if (direction == -1) {
                showDeleteDialog(position);
            }
            menuBridge.closeMenu();
        };

        // 拖曳监听。
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                LogUtils.d("ItemTouchHelper.Callback getMovementFlags");
                // Rows move only vertically, and the swipe flags are 0, so ItemTouchHelper never
                // swipes a row away and onSwiped stays empty.
                final int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;

                return ItemTouchHelper.Callback.makeMovementFlags(dragFlag,0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // The gray background and 100 ms vibration repeat on every step of a drag;
                // clearView restores white when the drag ends.
                source.itemView.setBackgroundColor(Color.GRAY);
                Vibrator vib = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);
                vib.vibrate(100);
                int fromPosition = source.getAdapterPosition();
                int toPosition = target.getAdapterPosition();

                // Adjacent swaps shift every row in between by one place rather than exchanging
                // two rows. Moving from 1 to 3 swaps 1 with 2, then 2 with 3, so the dragged item
                // lands at 3 and the items that were at 2 and 3 move up to 1 and 2.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(userGroupPostMenberLists, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(userGroupPostMenberLists, i, i - 1);
                    }
                }
                // Notifying a move instead of a full change keeps the drag animation running; the
                // full rebind waits until clearView.
                groupPostMemberListAdapter.notifyItemMoved(fromPosition, toPosition);
                isListSortChange = true;
                LogUtils.d("ItemTouchHelper.Callback onMove");
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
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

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Called once when the drag is released, after any number of onMove steps, so the
                // order is sent once per drag rather than once per step.
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(Color.WHITE);
                if(isListSortChange){
                    groupPostMemberListAdapter.notifyDataSetChanged();
                    sortList.clear();
                    // Sort numbers are the list positions starting at 0, one entry per member,
                    // each carrying the same group id and post code.
                    for(int i=0;i<userGroupPostMenberLists.size();i++){
                        SortUserGroupPostMenberBean bean = new SortUserGroupPostMenberBean();
                        bean.setGroupid(groupid);
                        bean.setCode(postCode);
                        bean.setUserid(userGroupPostMenberLists.get(i).getId());
                        bean.setSortno(i);
                        sortList.add(bean);
                    }
                    LogUtils.d("排序后 sortList = "+ GsonUtil.toJson(sortList));
                    LogUtils.d("用户组岗位成员排序 参数 sortList = " + GsonUtil.toJson(sortList));
                    viewModel.requestSortUserGroupPostMenber(sortList);
                    isListSortChange = false;
                }
                LogUtils.d("ItemTouchHelper.Callback clearView");
            }

            @Override
            public boolean isLongPressDragEnabled() {
                LogUtils.d("ItemTouchHelper.Callback isLongPressDragEnabled");
                return true;
            }
        };

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setSwipeMenuCreator( mSwipeMenuCreator);
        binding.recyclerView.setOnItemMenuClickListener( menuClickListener);
        // The listener reads itemTouchHelper only when a drag starts, so assigning that field a
        // few lines later is enough.
        groupPostMemberListAdapter.setDraglistener(new GroupPostMemberListAdapter.startDragListener() {
            @Override
            public void startDragItem(BaseViewHolder holder) {
                itemTouchHelper.startDrag(holder);
            }
        });
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView); //实现拖动效果
        binding.recyclerView.setAdapter(groupPostMemberListAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        binding.topToolbar.tvTitle.setText("岗位成员");
        initAdapter();
        viewModel.getMemberOfPost(groupid,postCode);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //获取岗位成员列表
        viewModel.uc.listenGroupMemberOfPost.observe(this, data -> {
            groupPostMemberListAdapter.setList(data);
            // With a post name, the label is the name, a space and the count; otherwise the count
            // goes into the org_use_group_member format string.
            if(!TextUtils.isEmpty(postname)){
                binding.tvMemberCounts.setText(postname+" "+data.size()+"人");
            }else{
                binding.tvMemberCounts.setText(String.format(getString(R.string.org_use_group_member),data.size()));
            }
        });

        viewModel.uc.listenClickToContacts.observe(this, data -> {
            Bundle bundle = new Bundle();
            bundle.putString("groupid",groupid);
            bundle.putString("postCode",postCode);
            bundle.putString("groupCode",groupCode);
            bundle.putString("source",UserGroupPostMemberListFragment.class.getSimpleName());
            if(groupPostMemberListAdapter!=null){
                // Passes the ids already in this post so the picker can tell which users are
                // members.
                bundle.putStringArrayList("ids", (ArrayList<String>) groupPostMemberListAdapter.getAllIds());
            }
            NoReplaceNavHostFragment.findNavController(UserGroupPostMemberListFragment.this).navigate(R.id.action_userGroupPostMemberListFragment_to_userGroupMemberListFragment,bundle);
        });

        viewModel.uc.listendeleteGroupPostMember.observe(this, data -> {
            // data is the token that was passed to deleteGroupPostMember. The row is found by member
            // id, and the count is read after removal so it shows the new size.
            String deletedId = pendingDeletes.remove(data);
            // A token not in the map, because it was already handled or never sent from here, is
            // ignored, so a repeated reply cannot remove a second row.
            if (deletedId == null) {
                return;
            }
            List<GroupMemberBean> members = groupPostMemberListAdapter.getData();
            for (int i = 0; i < members.size(); i++) {
                if (deletedId.equals(members.get(i).getId())) {
                    groupPostMemberListAdapter.removeAt(i);
                    // Stops at the first match, so at most one row is removed per reply.
                    break;
                }
            }
            if(!TextUtils.isEmpty(postname)){
                binding.tvMemberCounts.setText(postname+" "+groupPostMemberListAdapter.getData().size()+"人");
            }else{
                binding.tvMemberCounts.setText(String.format(getString(R.string.org_use_group_member),groupPostMemberListAdapter.getData().size()));
            }
        });

        disposable= RxBus.getDefault().toObservable(OrgUpdateEvent.class).subscribe(userGroupEntityRxBusUpdate -> {
            LogUtils.d("用户组2：刷新岗位成员列表");
            // Other OrgUpdateEvent targets are ignored; only the add-back target reloads the
            // members from the view model.
            if(userGroupEntityRxBusUpdate.getTarget().equals("addGroupPostMemberBack")){
                viewModel.getMemberOfPost(groupid,postCode);
            }
        });
        // Registered here and removed in onDestroyView, so events stop reaching this fragment once
        // its view is gone.
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxSubscriptions.remove(disposable);
    }

    //item 删除提示dialog
    private void showDeleteDialog(int position) {
        // The member id is captured when the dialog opens and is stored under a token passed through
        // the delete request, so the reply removes that same member.
        if(groupPostMemberListAdapter!=null){
            // Both values are read at the tapped position when the dialog opens, so later list
            // changes do not alter which member the dialog names or removes.
            String name = groupPostMemberListAdapter.getData().get(position).getNickname();
            String userId = groupPostMemberListAdapter.getData().get(position).getId();
            // isDestroyOnDismiss means each delete tap builds a fresh dialog instead of reusing
            // the previous one.
            xdeleteDialog = new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .asConfirm("提示", "是否移除"+name+"？",
                            "取消", "确定",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Each confirm takes a new token, so two deletes in flight
                                    // keep separate map entries.
                                    int token = deleteRequestSeq++;
                                    pendingDeletes.put(token, userId);
                                    viewModel.deleteGroupPostMember(groupid,postCode,userId,token);
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    // Cancel only closes the dialog; nothing is stored in
                                    // pendingDeletes.
                                    xdeleteDialog.dismiss();
                                }
                            }, false, R.layout.xpopup_center_confirm);
            xdeleteDialog.show();
        }
    }
}
