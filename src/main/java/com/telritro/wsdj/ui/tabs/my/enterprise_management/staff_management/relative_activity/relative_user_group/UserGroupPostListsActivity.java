/*
 * Shows the posts linked to one user group, named by the launching intent, as a paged list and
 * lets the user add, remove and reorder them. Each change goes through the view model, and the
 * observers registered in initViewObservable react to its results: a successful add or delete
 * reloads page 1, and each page response rebuilds postLists, the adapter data and
 * alreadySelectMap. Adding runs through SelectDeptPostActivity and onActivityResult, removing
 * through a swipe menu and a confirm dialog, and reordering through an ItemTouchHelper that sends
 * the whole loaded order once a drag ends. initAdapter must run before the first load, because
 * getGroupRelatedPosition uses the adapter's load-more module.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.relative_activity.relative_user_group;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ActivityUserGroupPostListBinding;
import com.telritro.wsdj.select.select_dept_post.SelectDeptPostActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.StaffSettingVM;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.ralverex.base.base.BaseActivity;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.organization.adapter.GroupPositionsListAdapter;
import com.ralverex.organization.beans.AddGroupPostParam;
import com.ralverex.organization.beans.JobPositionBean;
import com.ralverex.organization.beans.SortUserGroupPostBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Screen for one user group's posts; leaving it by the back key or the toolbar back button sets
 * result 1 for the caller.
 */
public class UserGroupPostListsActivity extends BaseActivity<ActivityUserGroupPostListBinding, StaffSettingVM> {

    private String userGroupId;
    private String userGroupName;
    private String userGroupCode;

    /**
     * Request codes that onActivityResult uses to tell a post selection (110) apart from a return
     * from the post member list (111); both branches act only on result code 1.
     */
    private int REQUEST_CODE_SELECT_POSTS = 110;
    private int REQUEST_CODE_POST_MENBER = 111;

    /**
     * Read once when the activity object is constructed, so every view model request on this
     * screen sends this same token.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    private GroupPositionsListAdapter groupPostionsListAdapter;

    private BasePopupView xdeleteDialog;

    /**
     * Loaded posts in display order; the page observer replaces this reference on every response
     * and hands it to the adapter, and drag moves swap items inside it.
     */
    private List<JobPositionBean> postLists = new ArrayList<>();
    /**
     * Maps each loaded post's code to its post type; it is passed to the selector as haveSelectMap
     * and rebuilt after every page response, so it covers only the pages loaded so far.
     */
    private HashMap<String, String> alreadySelectMap = new HashMap<>();

    private ItemTouchHelper itemTouchHelper;
    private boolean isListSortChange = false;//列表位置是否变化
    private List<SortUserGroupPostBean> sortList = new ArrayList<>();//排序列表 发起请求保存本次排序数据

    private int pageSize = 10;
    /**
     * pageNum is the next page to request and isLoadMore is set only by the page observer, not by
     * the same-named parameter of getGroupRelatedPosition. With total 25 and pageSize 10,
     * responses for pages 1, 2 and 3 leave pageNum at 2, 3, 3 and isLoadMore at true, true, false.
     */
    private int pageNum = 1;
    private boolean isLoadMore = false;

    /**
     * Back closes the screen with result 1; other keys keep their default handling. Returning
     * false still ends the activity because finish() has already run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the group id, name and code from the intent before initAdapter and the first load,
     * because the list request sends userGroupId.
     */
    @Override
    public void initData() {
        ((ActivityUserGroupPostListBinding) binding).toolbar.tvTitle.setText("用户组岗位");
        ((ActivityUserGroupPostListBinding) binding).toolbar.llBack.setOnClickListener(v -> {
            setResult(1);
            finish();
        });
        userGroupId = getIntent().getStringExtra("userGroupId");
        userGroupName = getIntent().getStringExtra("userGroupName");
        userGroupCode = getIntent().getStringExtra("userGroupCode");
        ((ActivityUserGroupPostListBinding) binding).tvUserGroupName.setText(userGroupName);
        ((ActivityUserGroupPostListBinding) binding).ivAdd.setOnClickListener(v -> {
            // The selector gets the currently loaded posts as haveSelectMap plus the selected
            // enterprise from Constants; its answer comes back in onActivityResult under
            // REQUEST_CODE_SELECT_POSTS.
            Intent intent = new Intent(UserGroupPostListsActivity.this, SelectDeptPostActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("haveSelectMap", alreadySelectMap);
            bundle.putString("FROM", "from_user_group_management");
            bundle.putString("deptid", Constants.userSelectEnterpriseId);
            bundle.putString("deptname", Constants.userSelectEnterpriseAbbrName);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE_SELECT_POSTS);
        });

        initAdapter();

        getGroupRelatedPosition(false);
    }

    /**
     * Only starts a request; the page arrives later in the userGroupPost observer. Passing false
     * restarts at page 1.
     */
    private void getGroupRelatedPosition(boolean isLoadMore) {
        if (!isLoadMore) {
            pageNum = 1;
            // Load-more stays off until the page-1 response decides whether more pages exist.
            groupPostionsListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        viewModel.getGroupRelatedPositionsList(userGroupId, pageNum, pageSize, access_token);
    }

    /**
     * Builds the adapter over postLists, the swipe delete menu, the drag callback and the item
     * click, then wires them to rvMember. The ItemTouchHelper is created after the drag listener
     * is set, which works because the listener reads it only when a drag starts.
     */
    private void initAdapter() {
        groupPostionsListAdapter = new GroupPositionsListAdapter(postLists);
        // Load-more calls getGroupRelatedPosition(true) on its own when the list end is reached,
        // even while the first page does not fill the screen.
        groupPostionsListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        groupPostionsListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        groupPostionsListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getGroupRelatedPosition(true));

        //item 侧滑删除集合
        SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
            // The text size turns the sp_14 dimension from pixels back into scaled units by
            // dividing by scaledDensity, e.g. 42px at scaledDensity 3 gives 14.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
            // 各种文字和图标属性设置。
            SwipeMenuItem deleteItem = new SwipeMenuItem(UserGroupPostListsActivity.this).setBackground(R.drawable.selector_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize((int) (getResources().getDimension(R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Only a right-side menu is added, which is why the click handler acts on direction -1
            // alone.
            rightMenu.addMenuItem(deleteItem);
        };

        //item 侧滑删除点击回调
        OnItemMenuClickListener mItemMenuClickListener = (menuBridge, position) -> {
            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            // -1 为右侧菜单
            if (direction == -1) {
                LogUtils.d("点击删除岗位 " + groupPostionsListAdapter.getData().get(position).getPostname());
                // The dialog only asks; the post is removed after confirm, and the list reloads
                // when isDelUserGroupPostSuccess reports true.
                showDeleteDialog(position);
            }
            // The menu closes whichever side was clicked.
            menuBridge.closeMenu();
        };

        // Drag-to-reorder callback: onMove reorders postLists step by step during the drag, and
        // clearView sends the final order once the item is dropped.
        ItemTouchHelper.Callback mCallback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                LogUtils.d("ItemTouchHelper.Callback getMovementFlags");
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;// 上下拖动
                // Swipe flags are 0, so ItemTouchHelper never swipes rows; swipe deletion comes
                // from the recycler view's own menu.
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                viewHolder.itemView.setBackgroundColor(Color.GRAY); //改变选中后item的背景颜色
                //需要震动反馈给用户
                Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                // Vibrates for 100 ms on every move step of a drag, not once per drag.
                vib.vibrate(100);
                int fromPosition = viewHolder.getAdapterPosition();//当前拖拽的item的位置
                int toPosition = target.getAdapterPosition();
                // A target at or past the list size is refused, so the swaps below never index
                // outside postLists.
                if (toPosition >= postLists.size()) {
                    return false;
                }
                // Adjacent swaps shift every item in between by one: moving index 0 to 2 turns
                // [A,B,C] into [B,A,C] and then [B,C,A].
                if (fromPosition < toPosition) {
                    //分别把中间所有的item的位置重新交换
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(postLists, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(postLists, i, i - 1);
                    }
                }
                groupPostionsListAdapter.notifyItemMoved(fromPosition, toPosition);
                // Marks that clearView must send a new order; many moves in one drag still lead to
                // one request.
                isListSortChange = true;

                LogUtils.d("ItemTouchHelper.Callback onMove");
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // Swiping is disabled in getMovementFlags, so this only logs.
                LogUtils.d("ItemTouchHelper.Callback onSwiped");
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
                // Restores the white background that onMove set to gray.
                viewHolder.itemView.setBackgroundColor(Color.WHITE);
                // Sends one request per drop: every loaded post gets sortno equal to its index, 0
                // at the top, and the flag is reset so a drop without movement sends nothing.
                if (isListSortChange) {
                    groupPostionsListAdapter.notifyDataSetChanged();

                    // Cleared first so the request carries only this drop's order.
                    sortList.clear();
                    for (int i = 0; i < postLists.size(); i++) {
                        SortUserGroupPostBean sortUserGroupPostBean = new SortUserGroupPostBean();
                        sortUserGroupPostBean.setGroupid(userGroupId);
                        sortUserGroupPostBean.setResourceid(postLists.get(i).getId());
                        sortUserGroupPostBean.setSortno(i);
                        sortList.add(sortUserGroupPostBean);
                    }
                    LogUtils.d("排序后 sortList = " + GsonUtil.toJson(sortList));
                    LogUtils.d("用户组成员排序 参数 sortList = " + GsonUtil.toJson(sortList));
                    viewModel.requestSortUserGroupPost(sortList, access_token);

                    isListSortChange = false;
                }
                LogUtils.d("ItemTouchHelper.Callback clearView");
            }

            @Override
            public boolean isLongPressDragEnabled() {
                LogUtils.d("ItemTouchHelper.Callback isLongPressDragEnabled");
                return true;//长按拖动
            }
        };

        // Opens the post's member list with the group fields and the post name and code; a return
        // with result 1 reloads page 1 in onActivityResult.
        groupPostionsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(UserGroupPostListsActivity.this, UserGroupPostMemberListsActivity.class);
            intent.putExtra("userGroupId", userGroupId);
            intent.putExtra("userGroupName", userGroupName);
            intent.putExtra("userGroupCode", userGroupCode);
            intent.putExtra("postName", postLists.get(position).getPostname());
            intent.putExtra("postCode", postLists.get(position).getCode());
            startActivityForResult(intent, REQUEST_CODE_POST_MENBER);
        });

        ((ActivityUserGroupPostListBinding) binding).rvMember.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityUserGroupPostListBinding) binding).rvMember.setSwipeMenuCreator(mSwipeMenuCreator);
        ((ActivityUserGroupPostListBinding) binding).rvMember.setOnItemMenuClickListener(mItemMenuClickListener);
        groupPostionsListAdapter.setDraglistener(new GroupPositionsListAdapter.startDragListener() {
            @Override
            public void startDragItem(BaseViewHolder holder) {
                // Lets the adapter start a drag from its own trigger, in addition to the long
                // press enabled in the callback.
                itemTouchHelper.startDrag(holder);
            }
        });
        itemTouchHelper = new ItemTouchHelper(mCallback);
        itemTouchHelper.attachToRecyclerView(((ActivityUserGroupPostListBinding) binding).rvMember);
        ((ActivityUserGroupPostListBinding) binding).rvMember.setAdapter(groupPostionsListAdapter);
    }

    /**
     * Name and id are read at the given position when the dialog opens, so the confirm action
     * deletes the post that was named in the prompt.
     */
    private void showDeleteDialog(int postion) {
        if (groupPostionsListAdapter == null) {
            return;
        }
        String name = groupPostionsListAdapter.getData().get(postion).getPostname();
        String postId = groupPostionsListAdapter.getData().get(postion).getId();
        xdeleteDialog = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "是否移除" + name + "？", "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.deleteGroupRelatedPositionsList(userGroupId, postId, access_token);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Cancel only dismisses; no request is sent.
                        xdeleteDialog.dismiss();
                    }
                }, false, R.layout.xpopup_center_confirm)
                .show();
    }

    /**
     * Registers the observers that finish each view model request started on this screen.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A successful delete reloads from page 1, which resets pageNum and turns load-more off
        // until the response arrives.
        viewModel.isDelUserGroupPostSuccess.observe(this, isDelUserGroupPostSuccess -> {
            if (isDelUserGroupPostSuccess) {
                ToastUtils.showShort("删除成功");
                getGroupRelatedPosition(false);
            } else {
                ToastUtils.showShort("删除失败");
            }
        });

        viewModel.userGroupPost.observe(this, jobPositionIndexBean -> {
            LogUtils.d("pageNum = " + pageNum + " isLoadMore = " + isLoadMore);
            LogUtils.d("jobPositionIndexBean = " + GsonUtil.toJson(jobPositionIndexBean));
            // If isLoadMore is still true after a page-1 reload, pageNum is 1 and the list starts
            // empty; on later pages the response is appended to a copy of the loaded posts. When
            // isLoadMore is false the response replaces the list.
            if (isLoadMore) {
                if (pageNum == 1) {
                    postLists = new ArrayList<>();
                } else {
                    postLists = new ArrayList<>(postLists);
                }
                postLists.addAll(jobPositionIndexBean.getList());
            } else {
                postLists = new ArrayList<>(jobPositionIndexBean.getList());
            }
            groupPostionsListAdapter.setNewInstance(postLists);

            // Rebuilt from every loaded post; posts sharing a code keep a single entry.
            alreadySelectMap.clear();
            for (JobPositionBean jobPositionBean : postLists) {
                alreadySelectMap.put(jobPositionBean.getCode(),jobPositionBean.getPosttype());
            }

            // Uses the response's own pageNum and pageSize: with total 25, page 2 of size 10 gives
            // 25 > 20, so page 3 is requested next.
            if (jobPositionIndexBean.getTotal() > jobPositionIndexBean.getPageNum() * jobPositionIndexBean.getPageSize()) {
                pageNum++;
                isLoadMore = true;
                groupPostionsListAdapter.getLoadMoreModule().loadMoreComplete();
                groupPostionsListAdapter.getLoadMoreModule().setEnableLoadMore(true);
            } else {
                isLoadMore = false;
                groupPostionsListAdapter.getLoadMoreModule().loadMoreEnd();
                groupPostionsListAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
            ((ActivityUserGroupPostListBinding) binding).tvTotal.setText(jobPositionIndexBean.getTotal() + "个");

        });

        // A successful add reloads page 1 so the new posts show and alreadySelectMap includes
        // them.
        viewModel.isAddUserGroupPostSuccess.observe(this, isAddUserGroupPostSuccess -> {
            if (isAddUserGroupPostSuccess) {
                ToastUtils.showShort("添加成功");
                getGroupRelatedPosition(false);
            } else {
                ToastUtils.showShort("添加失败");
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 from the selector carries a map under "map"; only its keys are sent, as the
        // list in AddGroupPostParam for this group.
        if (requestCode == REQUEST_CODE_SELECT_POSTS && resultCode == 1) {
            HashMap<String, String> selectedPostsMap = new HashMap<>();
            selectedPostsMap = (HashMap<String, String>) data.getExtras().getSerializable("map");
            LogUtils.d("选择的岗位 selectedPostsMap = " + GsonUtil.toJson(selectedPostsMap));
            List<String> selectedPosts = new ArrayList<>();
            Set set = selectedPostsMap.entrySet();
            Iterator it = set.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                selectedPosts.add((String) entry.getKey());
            }
            AddGroupPostParam addGroupPostParam = new AddGroupPostParam(userGroupId, selectedPosts);
            viewModel.addGroupRelatedPositionsList(addGroupPostParam, access_token);
        }

        // Any result 1 from the member list reloads page 1.
        if (requestCode == REQUEST_CODE_POST_MENBER && resultCode == 1) {
            getGroupRelatedPosition(false);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_group_post_list;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 2;
    }
}
