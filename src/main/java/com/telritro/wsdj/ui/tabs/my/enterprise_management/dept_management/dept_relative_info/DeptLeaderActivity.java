/*
 * Shows and edits the leaders of one department. init reads the department id, name and a user id
 * from the intent, then asks the presenter for the leaders; returnDeptLeaderAndChaege replaces the
 * list, the total and the map of leaders already chosen. Adding goes through SelectLeaderActivity
 * and onActivityResult, which posts the chosen ids and reloads the list on success. Removing goes
 * through the right swipe menu, a confirm dialog and requestDeleteDeptLeader, which edits the
 * local list in place. Dragging is started by the adapter through startDragItem, reorders
 * leaderLists in onMove, and on release clearView sends the whole order to the server.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.dept_relative_info;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.select.select_leader.SelectLeaderActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.adapter.ManagerAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.DeptInChargeActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AddDeptLeaderBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptLeaderAndCharge;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.LeaderSortBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DeptTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.DeptContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.DeptPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ralverex.base.global.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

/**
 * Of the DeptContract.View callbacks, only returnDeptLeaderAndChaege does any work; the rest are
 * empty. ManagerAdapter.startDragListener supplies startDragItem, which the adapter calls to begin
 * a drag.
 */
public class DeptLeaderActivity extends BaseNoTitleActivity<DeptPresenter> implements DeptContract.View, ManagerAdapter.startDragListener {
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add_leader)
    ImageView iv_add_leader;
    @BindView(R.id.rv_leader)
    SwipeRecyclerView rv_leader;

    private ManagerAdapter leaderAdapter;
    //数据
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * The three recept_ fields start empty and are overwritten in init from intent extras, so they
     * are null if the caller did not put those extras.
     */
    private String recept_deptid = "";
    private String recept_deptname = "";
    /**
     * Used only to build ManagerAdapter; this class reads it nowhere else.
     */
    private String recept_fzrUserid = "";
    private ItemTouchHelper itemTouchHelper_leader; //拖拽管理
    @BindView(R.id.tv_dept_name)
    TextView tv_dept_name;
    @BindView(R.id.tv_total)
    TextView tv_total;
    private List<DeptLeaderAndCharge> leaderLists = new ArrayList<>();

    /**
     * Set in onMove and cleared in clearView after the sort request is sent, so an item that is
     * picked up and dropped without moving sends no request.
     */
    private boolean isLeaderListSortChange = false; //领导列表的排序，是否发生改变
    /**
     * Rebuilt from scratch in clearView on each drop that changed the order, then passed whole to
     * requestModifyLeaderSort.
     */
    private List<LeaderSortBean> leaderSortList = new ArrayList<>();//领导排序列表

    /**
     * Maps userid to nickname for the current leaders. It is rebuilt on every load, trimmed on
     * delete, and handed to the selector as "alreadySelectMap".
     */
    private HashMap<String, String> alreadySelectedLeaderMap = new HashMap<>();
    /**
     * onActivityResult matches this code to recognise the leader selector's result.
     */
    private int REQUEST_CODE_SELECT_LEADER = 102;

    /**
     * Filled from the selector's result; selectLeaderIdLists and selectLeaderNameLists are built
     * in one pass over this map, so their entries line up index by index.
     */
    private HashMap<String, String> selectedLeaderMap = new HashMap<>();
    private List<String> selectLeaderIdLists = new ArrayList<>();
    private List<String> selectLeaderNameLists = new ArrayList<>();

    /**
     * onActivityResult has no branch for this code, so returning from DeptInChargeActivity changes
     * nothing on this screen.
     */
    private int REQUEST_CODE_SHOW_IN_CHARGE = 103;

    private int deletePosition;//删除的位置

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dept_leader;
    }

    @Override
    protected DeptPresenter getPresenter() {
        return new DeptPresenter(this, this);
    }

    @Override
    protected void init() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("部门领导");

        // getStringExtra returns null for a missing key, so recept_deptid can be null when the
        // request below is sent.
        recept_deptid = getIntent().getStringExtra("deptid");
        recept_deptname = getIntent().getStringExtra("deptname");
        recept_fzrUserid = getIntent().getStringExtra("fzrUserid");
        tv_dept_name.setText(recept_deptname);

        // "2" is the leader type sent on every reload here; requestAddDeptLeader's caller sets the
        // same value as the int 2.
        mPresenter.requestDeptLeaderAndCharge(access_token, recept_deptid, "2");
        initAdapterNew();
    }

    private void initAdapterNew() {
        // The adapter starts on the empty leaderLists; returnDeptLeaderAndChaege later swaps in
        // the loaded list with setNewInstance.
        leaderAdapter = new ManagerAdapter(R.layout.item_enterprise_manager, leaderLists, recept_fzrUserid);
        rv_leader.setLayoutManager(new LinearLayoutManager(this));

        // Row deletes come from the swipe menu, while reordering comes from the ItemTouchHelper.
        // That helper has long-press drag turned off, so a drag only starts when the adapter calls
        // startDragItem.
        rv_leader.setSwipeMenuCreator(swipeMenuCreator);
        rv_leader.setOnItemMenuClickListener(mMenuItemClickListener_Leader);
        leaderAdapter.setDraglistener(this);//长按后，startDrag
        itemTouchHelper_leader = new ItemTouchHelper(callback_leader); //adapter拖拽管理
        itemTouchHelper_leader.attachToRecyclerView(rv_leader);
        rv_leader.setAdapter(leaderAdapter);

        leaderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //点击item弹出负责机构界面
                DeptLeaderAndCharge leaderAndCharge = (DeptLeaderAndCharge) (adapter.getData().get(position));
                String userid = leaderAndCharge.getUserid();
                String nickname = leaderAndCharge.getNickname();

                Intent intent = new Intent(mContext, DeptInChargeActivity.class);
                intent.putExtra("userid", userid);
                intent.putExtra("nickname", nickname);
                // The department extras come from the global Constants selection, not from
                // recept_deptid or recept_deptname.
                intent.putExtra("deptId", Constants.userSelectEnterpriseId);
                intent.putExtra("deptName", Constants.userSelectEnterpriseAbbrName);
                startActivityForResult(intent, REQUEST_CODE_SHOW_IN_CHARGE);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void closeLoading() {

    }

    @OnClick({R.id.iv_add_leader, com.zx.dmxd.R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_leader:
                LogUtils.d("点击iv_add_leader");
                // Opens the selector in multi-select mode. Leaders already in
                // alreadySelectedLeaderMap are passed in and flagged as not removable from the
                // selection.
                Intent intent = new Intent(this, SelectLeaderActivity.class);
                intent.putExtra("deptId", recept_deptid);
                intent.putExtra("deptName", recept_deptname);
                intent.putExtra("isSingleSelect", false);
                intent.putExtra("isAlreadySelectedLeaderMapCanBeCanceled", false);//已选领导，不能取消选择
                Bundle bundle = new Bundle();
                bundle.putSerializable("alreadySelectMap", alreadySelectedLeaderMap);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_SELECT_LEADER);
                break;
            case com.zx.dmxd.R.id.ll_back:
                // Returns result code 1 to the caller; onKeyDown does the same for the back key.
                setResult(1);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void returnUpdateDeptResult(BaseBean baseBean) {

    }

    @Override
    public void returnCreateDeptResult(BaseBean<NewDeptBean> baseBean) {

    }

    @Override
    public void returnDeleteDeptResult(BaseBean baseBean) {

    }

    @Override
    public void returnUploadEnterpriseLogo(BaseBean baseBean) {

    }

    @Override
    public void returnDeptInfo(BaseBean<NewDeptBean> baseBean) {

    }

    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> baseBean) {

    }

    @Override
    public void returnResourceType(BaseBean<List<DeptTypeBean>> baseBean) {

    }

    @Override
    public void returnAddResourceTypeResult(BaseBean baseBean) {

    }

    @Override
    public void returnDeleteResourceType(BaseBean baseBean) {

    }

    @Override
    public void returnSortResourceType(BaseBean baseBean) {

    }

    @Override
    public void returnDeptLeaderAndChaege(BaseBean<List<DeptLeaderAndCharge>> baseBean, String type) {
        // Copies the data into a new ArrayList and gives that same object to the adapter. From
        // then on, edits made in onMove and in the delete callback reach the adapter through
        // leaderLists.
        leaderLists = new ArrayList<>(baseBean.getData());
        leaderAdapter.setNewInstance(leaderLists);
        leaderAdapter.notifyDataSetChanged();
        // The total is the size of the loaded list, for example "3 个" for three leaders.
        tv_total.setText(leaderLists.size() + " 个");

        // Clearing first makes the map mirror the server list exactly. A userid that appears twice
        // keeps one entry, holding the later nickname.
        alreadySelectedLeaderMap.clear();
        for (DeptLeaderAndCharge deptLeaderAndCharge : leaderLists) {
            String userId = deptLeaderAndCharge.getUserid();
            String userName = deptLeaderAndCharge.getNickname();
            alreadySelectedLeaderMap.put(userId, userName);
        }
    }

    /**
     * 排序接口：修改领导人排序参数列表
     *
     * @param access_token
     * @param leaderSortList
     */
    public void requestModifyLeaderSort(String access_token, List<LeaderSortBean> leaderSortList) {
        // With no network it posts NetworkChangeEvent(false) and returns, so no request is made
        // and the local order stays as dragged.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        // Sends the full order built in clearView. On success it only logs, because the list
        // already shows the new order.
        new ZxUserresourceServerManager().requestModifyLeaderSort(access_token, leaderSortList)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("requestDeleteDeptLeader onError " + ExceptionUtil.handleException(e).message);
                        ToastUtils.showShort(ExceptionUtil.handleException(e).message);
                        // On failure it reloads from the server, so the screen returns to the
                        // stored order. The isDestroyed check keeps the presenter from being
                        // called after the activity is gone.
                        if (!isDestroyed()) {
                            mPresenter.requestDeptLeaderAndCharge(access_token, recept_deptid, "2");
                        }
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        LogUtils.d("requestDeleteDeptLeader  onNext " + GsonUtils.toJson(response.body()));
                        // Both the HTTP status and the body's own code must be 200. A non-200 body
                        // code shows the server message, and a non-200 HTTP status is ignored
                        // here.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                LogUtils.d("领导人排序 baseBean = " + GsonUtils.toJson(response.body()));
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * rv滑动删除的监听实现
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Converts 80dp to pixels for the width of the delete button.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_80);

            SwipeMenuItem rightItem = new SwipeMenuItem(App.getApp())
                    .setBackground(R.drawable.selector_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize((int) (getResources().getDimension(R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Only the right menu gets an item, so only a left swipe reveals a button.
            swipeRightMenu.addMenuItem(rightItem);
        }
    };

    /**
     * rv删除的监听
     */
    private OnItemMenuClickListener mMenuItemClickListener_Leader = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // Only the right menu acts; closeMenu below runs whatever the direction.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                new XPopup.Builder(DeptLeaderActivity.this)
                        .asConfirm("是否移除部门领导 " + leaderLists.get(position).getNickname() + " ?", "", "取消", "确认", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                requestDeleteDeptLeader(access_token, recept_deptid, leaderLists.get(position).getUserid(), leaderLists.get(position).getLeadertype());
                                deletePosition = position;
                            }
                        }, null, false, R.layout.xpopup_center_confirm)
                        .show();
            }
            menuBridge.closeMenu();
        }
    };

    /**
     * 删除部门领导
     */
    public void requestDeleteDeptLeader(String access_token, String deptid, String userid, String leadertype) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        // The delete callbacks change leaderLists only after the server reports success.
        new ZxUserresourceServerManager().requestDeleteDeptLeader(access_token, deptid, userid, leadertype)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("requestDeleteDeptLeader onError " + ExceptionUtil.handleException(e).message);
                        // On failure only a toast is shown, and the list and map are left
                        // unchanged.
                        ToastUtils.showShort("移除失败");
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        LogUtils.d("requestDeleteDeptLeader  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                LogUtils.d("移除管理员结果 returnDeleteDeptLeaderResult " + GsonUtils.toJson(response.body()));
                                ToastUtils.showShort("移除部门领导 成功");
                                // Removes by userid, not by the stored index, and drops the user
                                // from alreadySelectedLeaderMap so the selector no longer marks them.
                                for (int i = 0; i < leaderLists.size(); i++) {
                                    if (userid.equals(leaderLists.get(i).getUserid())) {
                                        leaderLists.remove(i);
                                        break;
                                    }
                                }
                                alreadySelectedLeaderMap.remove(userid);
                                // Removing by index inside the loop does not notify the adapter,
                                // so the whole list is refreshed after it.
                                leaderAdapter.notifyDataSetChanged();
                                tv_total.setText(leaderLists.size() + "个");
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 新增部门领导
     */
    public void requestAddDeptLeader(String access_token, AddDeptLeaderBean addDeptLeaderBean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        // On success it reloads the whole list through the presenter instead of inserting rows
        // locally, which also rebuilds alreadySelectedLeaderMap.
        new ZxUserresourceServerManager().requestAddDeptLeader(access_token, addDeptLeaderBean)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the user sees no message.
                        LogUtils.d("requestAddDeptLeader onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        LogUtils.d("requestAddDeptLeader  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                LogUtils.d("新增管理员结果 returnAddDeptLeaderResult " + GsonUtils.toJson(response.body()));
                                ToastUtils.showShort("设置成功");
                                mPresenter.requestDeptLeaderAndCharge(access_token, recept_deptid, "2");
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * itemtouch的回调
     */
    ItemTouchHelper.Callback callback_leader = new ItemTouchHelper.Callback() {
        //处理拖拽和滑动事件
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            LogUtils.d("ItemTouchHelper.Callback getMovementFlags");
            // Up and down drag only. Swipe flags are 0, so the helper never swipes rows away and
            // onSwiped is not reached; deletes go through the swipe menu instead.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN; //拖拽标识：只允许上下拖动
            int swipeFlags = 0;//滑动标识
            return makeMovementFlags(dragFlags, swipeFlags);//标记传入，返回
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Grey is set on each move step and reset to white in clearView when the drag ends.
            viewHolder.itemView.setBackgroundColor(Color.GRAY);
            // Vibrates 100 ms on every move step, not once per drag.
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(100);//震动100ms
            int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
            int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
            // The swaps bubble the item one slot at a time. Dragging index 1 to 3 in [A,B,C,D]
            // gives [A,C,B,D], then [A,C,D,B], so B lands at 3 and C and D each shift up one.
            if (fromPosition < toPosition) {//向下拖动
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(leaderLists, i, i + 1);//将数据集中的item位置依次向下调换
                }
            } else {//向上拖动
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(leaderLists, i, i - 1);//将数据集中的item位置依次向上调换
                }
            }
            // Tells the adapter about the same move, so the view matches the reordered
            // leaderLists.
            leaderAdapter.notifyItemMoved(fromPosition, toPosition);//将item在视图上移动
            isLeaderListSortChange = true;//标记排序已改变，松手后在clearView中提交
            LogUtils.d("ItemTouchHelper.Callback onMove");
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            LogUtils.d("ItemTouchHelper.Callback onSwiped");
        }

        @Override
        public boolean isLongPressDragEnabled() {
            LogUtils.d("ItemTouchHelper.Callback isLongPressDragEnabled");
            return false;//不支持长按item拖动，拖动由startDragItem手动触发
        }

        @Override
        public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
            LogUtils.d("ItemTouchHelper.Callback canDropOver");
            // Any row may be a drop target, including the first and last.
            return true;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            LogUtils.d("ItemTouchHelper.Callback onSelectedChanged");
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // clearView runs when the drag ends, so the sort is sent once per drag rather than on
            // each move step.
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setBackgroundColor(Color.WHITE);
            if (isLeaderListSortChange) {
                leaderAdapter.notifyDataSetChanged();
                leaderSortList.clear();
                // Each entry pairs getLeaderid (not userid) with its index as sortno. After the
                // drag in the example above, A, C, D and B get 0, 1, 2 and 3.
                for (int i = 0; i < leaderLists.size(); i++) {
                    LeaderSortBean leaderSort = new LeaderSortBean();
                    leaderSort.setId(leaderLists.get(i).getLeaderid());
                    leaderSort.setSortno(i);
                    leaderSortList.add(leaderSort);
                }
                LogUtils.d("领导人排序 leaderSortList = " + GsonUtils.toJson(leaderSortList));
                requestModifyLeaderSort(access_token, leaderSortList);
                // Reset only after the request is started, so the next drag begins unchanged.
                isLeaderListSortChange = false;
            }
            LogUtils.d("ItemTouchHelper.Callback clearView");
        }
    };

    //由adapter的拖动监听触发，开始拖动item
    @Override
    public void startDragItem(BaseViewHolder baseViewHolder) {
        // Called from the adapter; this is the only way a drag begins, because
        // isLongPressDragEnabled returns false.
        itemTouchHelper_leader.startDrag(baseViewHolder);// 传入RecyclerView的Item的ViewHolder
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selector's result with result code 1 is handled; any other code or request is
        // ignored.
        if (requestCode == REQUEST_CODE_SELECT_LEADER && resultCode == 1) {
            Bundle bundle = data.getExtras();
            // Replaces the previous selection. Which ids the returned map holds, including any
            // already-selected leaders, is decided by the selector.
            selectedLeaderMap = (HashMap<String, String>) bundle.getSerializable("map");
            selectLeaderIdLists.clear();
            selectLeaderNameLists.clear();
            // Clearing and refilling both lists in a single loop keeps ids and names aligned by
            // index.
            for (Map.Entry<String, String> entry : selectedLeaderMap.entrySet()) {
                selectLeaderIdLists.add(entry.getKey());
                selectLeaderNameLists.add(entry.getValue());
            }
            LogUtils.d("接收到的数据： selectUserIdLists = " + GsonUtils.toJson(selectLeaderIdLists));
            LogUtils.d("接收到的数据： selectUserNameLists = " + GsonUtils.toJson(selectLeaderNameLists));

            // If the selection is empty, nothing is sent and the list is not reloaded.
            if (selectLeaderIdLists.size() > 0) {
                AddDeptLeaderBean addDeptLeaderBean = new AddDeptLeaderBean();
                addDeptLeaderBean.setDeptid(recept_deptid);
                // Leader type 2 matches the "2" used when loading, so leaders added here show up
                // on the next reload.
                addDeptLeaderBean.setLeadertype(2);
                addDeptLeaderBean.setUseridList(selectLeaderIdLists);
                requestAddDeptLeader(access_token, addDeptLeaderBean);
                LogUtils.d("新增机构领导 addDeptLeaderBean = " + GsonUtils.toJson(addDeptLeaderBean));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets result 1 and finishes, and then super still handles the key event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
