/*
 * Shows a department's resource types in a swipeable, draggable list and keeps the server's order
 * in step with it. init picks the department from the intent, or else from the globally selected
 * enterprise. It then asks the presenter for the types, passing "3", and wires the adapter.
 * returnResourceType replaces deptTypeLists with the sorted response and hands it to the adapter.
 * Swiping a row shows a delete item; once confirmed, it asks the presenter to delete and then
 * reloads the list. A long-press drag reorders deptTypeLists in place, and when the drag ends the
 * new order is sent as sortList. Add and edit open AddDeptTypeActivity for a result, and result
 * code 123 causes a reload.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.ui.ai.ocr.CustomDialog;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.adapter.ResourceTypeAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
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
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 设置机构类型
 */
public class SetDeptTypeActivity extends BaseNoTitleActivity<DeptPresenter> implements DeptContract.View, ResourceTypeAdapter.startDragListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.rv_dept_type)
    SwipeRecyclerView rv_dept_type;
    @BindView(com.telritro.wsdj.R.id.tv_dept_type_num)
    TextView tv_dept_type_num;
    private SwipeMenuCreator swipeMenuCreator;
    private SwipeMenuItem deleteItem;
    private OnItemMenuClickListener mMenuItemClickListener;
    /**
     * Request code for the add screen. Edits use the literal 105 instead, and onActivityResult
     * tells the two apart by these codes.
     */
    private int REQUEST_ADD_DEPT_TYPE = 101;
    private ResourceTypeAdapter resourceTypeAdapter;
    /**
     * The token is read once, when the activity object is constructed, and every presenter call
     * below passes this same value.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Holds the rows the adapter shows. Drag swaps and the position lookups in the delete and
     * click handlers index into this list. returnResourceType replaces the reference and re-hands
     * it to the adapter, so both keep sharing one list.
     */
    private List<DeptTypeBean> deptTypeLists = new ArrayList<>();
    private ItemTouchHelper itemTouchHelper;
    /**
     * Set by onMove and cleared in clearView after the order is sent. A long-press that is
     * released without moving therefore sends nothing.
     */
    private boolean isListSortChange = false;
    /**
     * Holds one entry per row with its id and its list index as the sort number. It is rebuilt in
     * returnResourceType and again at the end of each drag that moved something.
     */
    private List<LeaderSortBean> sortList = new ArrayList<>();
    private String deptId, deptName;
    private CustomDialog dialog1;

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_set_dept_type;
    }

    @Override
    protected DeptPresenter getPresenter() {
        return new DeptPresenter(this, this);
    }

    @Override
    protected void init() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("机构类型");
        // A non-empty deptId extra takes precedence, and deptName comes from the same intent.
        // Otherwise both fall back to the globally selected enterprise.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))) {
            deptId = getIntent().getStringExtra("deptId");
            deptName = getIntent().getStringExtra("deptName");
        } else {
            deptId = Constants.userSelectEnterpriseId;
            deptName = Constants.userSelectEnterpriseName;
        }
        //获取机构类型列表
        mPresenter.requestResourceType(access_token, deptId, "3");
        initAdaper();

    }

    private void initAdaper() {
        // The creator runs for each row, so every row gets its own delete item. MATCH_PARENT
        // makes the item fill the row height.
        swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
            int width = getResources().getDimensionPixelSize(com.telritro.wsdj.R.dimen.dp_60);
            // The creator runs for each row, so every row gets its own delete item. The text size
            // turns the sp_14 pixel dimension back into sp units: for example, 42 px at a
            // scaledDensity of 3 gives 14.
            deleteItem = new SwipeMenuItem(App.getApp()).setBackground(com.telritro.wsdj.R.drawable.selector_red)
                    .setImage(com.telritro.wsdj.R.drawable.ic_action_delete).setText("删除").setTextColor(Color.WHITE).
                            setTextSize((int) (getResources().getDimension(com.telritro.wsdj.R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity)).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            //右侧添加可删除菜单
            rightMenu.addMenuItem(deleteItem);
        };


        mMenuItemClickListener = (OnItemMenuClickListener) (menuBridge, adapterPosition) -> {
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单的索引。
            // Only one item is added to rightMenu, at index 0, so -1 with index 0 identifies the
            // delete item.
            if (direction == -1 && menuPosition == 0) {
                new XPopup.Builder(SetDeptTypeActivity.this)
                        .asConfirm("是否移除部门内类型 " + deptTypeLists.get(adapterPosition).getTypename() + " ?", "", "取消", "确认",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The id is read when the user confirms, using the
                                        // adapterPosition captured when the menu was clicked.
                                        mPresenter.requestDeleteResourceType(access_token, deptTypeLists.get(adapterPosition).getId());
                                    }
                                }, null, false, com.telritro.wsdj.R.layout.xpopup_center_confirm).show();
            }
            // The menu closes right after the click, before the dialog is answered and whether or
            // not delete was chosen.
            menuBridge.closeMenu();
        };


        resourceTypeAdapter = new ResourceTypeAdapter(com.telritro.wsdj.R.layout.item_resource_type, deptTypeLists);
        rv_dept_type.setLayoutManager(new LinearLayoutManager(this));
        rv_dept_type.setSwipeMenuCreator(swipeMenuCreator);
        rv_dept_type.setOnItemMenuClickListener(mMenuItemClickListener); // 菜单点击监听。
        resourceTypeAdapter.setDraglistener(this);
        // The helper drives both long-press drags and drags started through startDragItem.
        itemTouchHelper = new ItemTouchHelper(itemTouchHelper_callback);
        itemTouchHelper.attachToRecyclerView(rv_dept_type);
        rv_dept_type.setAdapter(resourceTypeAdapter);
        resourceTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(SetDeptTypeActivity.this, AddDeptTypeActivity.class);
                Bundle bundle = new Bundle();
                // The clicked bean is passed to the edit screen. Request code 105 marks its result
                // as an edit.
                bundle.putSerializable("deptType", (Serializable) deptTypeLists.get(position));
                intent.putExtras(bundle);
                startActivityForResult(intent, 105);
            }
        });
    }

    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.iv_add_dept_type})
    public void onClick(View v) {
        int id = v.getId();
        // Any id other than the two bound ones is ignored.
        if (id != com.telritro.wsdj.R.id.iv_add_dept_type) {
            if (id == R.id.ll_back) {
                finish();
            }
        } else {
            Intent intent = new Intent(this, AddDeptTypeActivity.class);
            intent.putExtra("deptId", deptId);
            intent.putExtra("deptName", deptName);
            startActivityForResult(intent, REQUEST_ADD_DEPT_TYPE);
        }

    }

    //处理拖拽的事件
    ItemTouchHelper.Callback itemTouchHelper_callback = new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            LogUtils.d("ItemTouchHelper.Callback getMovementFlags");
            // Only vertical drags are allowed. Swipe flags are 0, so the helper never swipes; the
            // swipe-to-delete menu comes from SwipeRecyclerView instead.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Each move step greys the dragged row and vibrates for 100 ms. clearView restores the
            // white background.
            viewHolder.itemView.setBackgroundColor(0xFF888888);
            Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vib.vibrate(100);
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // Adjacent swaps shift every row in between by one. For example, moving from 1 to 3
            // swaps (1,2) and then (2,3): the item lands at 3, and the former rows 2 and 3 move up
            // to 1 and 2.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(deptTypeLists, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(deptTypeLists, i, i - 1);
                }
            }
            // This animates the move without rebinding rows. Rows are rebound with their new
            // positions by notifyDataSetChanged in clearView.
            resourceTypeAdapter.notifyItemMoved(fromPosition, toPosition);
            isListSortChange = true;
            LogUtils.d("ItemTouchHelper.Callback onMove");
            // Returning true tells ItemTouchHelper the move was applied.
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

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setBackgroundColor(Color.WHITE);
            // This runs once, when the drag is released. Each sort number is the row's final
            // index, so a list dragged into the order [C, A, B] gets C=0, A=1 and B=2. The local
            // beans get the same numbers.
            if (isListSortChange) {
                resourceTypeAdapter.notifyDataSetChanged();
                sortList.clear();
                for (int i = 0; i < deptTypeLists.size(); i++) {
                    LeaderSortBean bean = new LeaderSortBean();
                    bean.setId(deptTypeLists.get(i).getId());
                    bean.setSortno(i);

                    sortList.add(bean);
                    deptTypeLists.get(i).setSortno(i);
                }
                LogUtils.d("排序后 sortList = " + GsonUtil.toJson(sortList));
                // The whole list is sent, not only the rows that moved.
                mPresenter.requestSortResourceType(sortList, access_token);
                isListSortChange = false;
            }
            LogUtils.d("ItemTouchHelper.Callback clearView");
        }

        @Override
        public boolean isLongPressDragEnabled() {
            LogUtils.d("ItemTouchHelper.Callback isLongPressDragEnabled");
            // A long-press on any row starts a drag. startDragItem gives the adapter a second way
            // to start one.
            return true;
        }


    };

    /**
     * This screen only uses the resource-type callbacks, so the department callbacks are left
     * empty.
     */
    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> nodeBean) {

    }

    @Override
    public void returnDeptInfo(BaseBean<NewDeptBean> baseBean) {

    }

    @Override
    public void returnCreateDeptResult(BaseBean<NewDeptBean> deptBeanBaseBean) {

    }

    @Override
    public void returnUpdateDeptResult(BaseBean baseBean) {

    }

    @Override
    public void returnUploadEnterpriseLogo(BaseBean baseBean) {

    }

    @Override
    public void returnDeleteDeptResult(BaseBean baseBean) {

    }

    @Override
    public void returnDeptLeaderAndChaege(BaseBean<List<DeptLeaderAndCharge>> listBaseBean, String s) {

    }

    @Override
    public void returnResourceType(BaseBean<List<DeptTypeBean>> resourceTypeBaseBean) {
        // The old list is emptied and then replaced by the response list. The list is sorted by
        // DeptTypeBean's own ordering before the adapter receives it.
        deptTypeLists.clear();
        deptTypeLists = resourceTypeBaseBean.getData();
        Collections.sort(deptTypeLists);
        LogUtils.d("部门类型 returnResourceType deptTypeLists " + GsonUtil.toJson(deptTypeLists));
        resourceTypeAdapter.setNewInstance(deptTypeLists);
        resourceTypeAdapter.notifyDataSetChanged();
        // The count label shows the number of rows.
        tv_dept_type_num.setText(deptTypeLists.size() + "");
        sortList.clear();
        // Builds a baseline sortList that numbers the rows in their sorted order.
        for (int i = 0; i < deptTypeLists.size(); i++) {
            LeaderSortBean bean = new LeaderSortBean();
            bean.setId(deptTypeLists.get(i).getId());
            bean.setSortno(i);

            sortList.add(bean);
        }
        LogUtils.d("排序前 sortList = " + GsonUtil.toJson(sortList));
    }

    @Override
    public void returnAddResourceTypeResult(BaseBean baseBean) {
        //添加资料类型后   重新获取刷新  资料类型列表
        mPresenter.requestResourceType(access_token, deptId, "3");

    }

    @Override
    public void returnDeleteResourceType(BaseBean baseBean) {
        LogUtils.d("部门类型 returnDeleteResourceType 删除部门 " + GsonUtils.toJson(baseBean));
        ToastUtils.showShort("删除成功");
        // Reloads the list so the remaining rows and their positions match the server.
        mPresenter.requestResourceType(access_token, deptId, "3");

    }

    @Override
    public void returnSortResourceType(BaseBean baseBean) {
        // Only logs; the local order already matches what was sent.
        LogUtils.d("资源类型排序 baseBean = " + GsonUtils.toJson(baseBean));
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Add (101) and edit (105) results reload the list only when the result code is 123. Any
        // other result, for example a back press, leaves the list as it is.
        if (requestCode == REQUEST_ADD_DEPT_TYPE && resultCode == 123) {
            //请求返回的列表数据
            mPresenter.requestResourceType(access_token, deptId, "3");
        }
        if (requestCode == 105 && resultCode == 123) {
            //请求返回的列表数据
            mPresenter.requestResourceType(access_token, deptId, "3");
        }
    }

    @Override
    public void startDragItem(BaseViewHolder holder) {
        // Lets the adapter start a drag from a specific holder without a long-press.
        itemTouchHelper.startDrag(holder);
    }
}
