/*
 * Shows the leaders of one department or of the selected team in three lists: department heads
 * (leader type "1"), super administrators (leader type "3") and administrators. Each list is
 * filled by a presenter callback after the requests fired in onCreate. Super admin and admin rows
 * can be reordered by long-press drag. The drag callbacks swap rows in the backing list, and when
 * the drag ends they send the whole new order to the server. Swipe menus delete rows, and the add
 * buttons open picker screens for a result. Two userid-keyed maps of current members are rebuilt
 * on every fetch and handed to those pickers.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.manager;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.select.select_contact.SelectContactActivity;
import com.telritro.wsdj.select.select_contact.kt.ContactSingle;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.adapter.ManagerAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AddDeptLeaderBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AdminBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptLeaderAndCharge;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.LeaderSortBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.SortManagerBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.ManagementContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.ManagementPresenter;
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

/**
 * Acts as the presenter's view and as the drag listener of the super admin adapter, which calls
 * startDragItem to begin a drag on that list.
 */
public class ManagerListsActivity extends BaseNoTitleActivity<ManagementPresenter> implements ManagementContract.View, ManagerAdapter.startDragListener {
    @BindView(R.id.rv_dept_charge)
    SwipeRecyclerView rvDeptCharge;
    @BindView(R.id.rv_dept_super_admin)
    SwipeRecyclerView rvDeptSuperAdmin;
    @BindView(R.id.rv_dept_admin)
    SwipeRecyclerView rvDeptAdmin;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.zx.dmxd.R.id.rl_contact)
    RelativeLayout rlContact;
    @BindView(R.id.tv_dept_super_admin_num)
    TextView tvDeptSuperAdminNum;
    @BindView(R.id.tv_dept_admin_num)
    TextView tvDeptAdminNum;
    @BindView(R.id.tv_dept_super_admin)
    TextView tv_dept_super_admin;
    @BindView(R.id.tv_dept_name)
    TextView tv_dept_name;

    /**
     * The token is read once, when the activity is constructed, and every presenter call here
     * sends this captured value.
     */
    private String access_token = MmkvUtil.getInstance().getToken();

    private ManagerAdapter chargeAdapter;
    private ManagerAdapter superAdminAdapter;
    private AdminAdapter adminAdapter;

    private String deptId;
    private String deptName;
    /**
     * Index of the super admin row whose swipe delete was tapped. It is stored when the menu is
     * clicked and read in returnDeleteDeptLeaderResult to name and remove that row.
     */
    private int deletePosition;
    //页面跳转Id
    private int SELECT_CONTACT = 109;
    private int SELECT_ADMIN = 110;


    /**
     * The field is replaced by the server's list on each head response, and that same list object
     * is given to the adapter.
     */
    private List<DeptLeaderAndCharge> chargeLists = new ArrayList<>();

    /**
     * After each type "3" response this field and superAdminAdapter hold the same list object, so
     * the swaps made during a drag change what the adapter shows.
     */
    private List<DeptLeaderAndCharge> superAdminLists = new ArrayList<>();
    private List<ContactsList> selectSuperAdminLists = new ArrayList<>();//用于选择通讯录加入超级管理员，获取返回数据
    private List<String> string_selectSuperAdminLists = new ArrayList<>();//用于选择通讯录加入超级管理员，入参
    private List<LeaderSortBean> superAdminSortLists = new ArrayList<>();//移动后序参数
    /**
     * Set in onMove and cleared in clearView after the order is sent. A long press that never
     * moves a row therefore sends no sort request.
     */
    private boolean isSuperAdminListSortChange = false;//用于判断超级管理员列表是否修改，修改后请求接口

    /**
     * Maps userid to nickname and is rebuilt from scratch on every super admin response.
     */
    private HashMap<String, String> alreadySelectedSuperAdminMap = new HashMap<>();//已经设定好的超级管理员（参与人不做加入重复数据通讯录处理）

    /**
     * Replaced with a fresh copy of the server data in returnManagerLists. The admin drag swaps
     * and the item click lookup both use this field.
     */
    private List<AdminBean> adminLists = new ArrayList<>();
    private HashMap<String, String> alreadySelectedAdminMap = new HashMap<>();//已经设置好的管理员（加入参与人，不做加入重复数据通讯录处理）

    private List<SortManagerBean> adminSortLists = new ArrayList<>();//移动后序参数
    private boolean isAdminListSortChange = false;//用于判断管理员是否修改，修改后请求接口

    /**
     * Both helpers are created in initAdapterNew. The drag listeners only read them when a drag
     * starts, which happens after creation.
     */
    private ItemTouchHelper itemTouchHelper_superAdmin;//超级管理员Item拖拽
    private ItemTouchHelper itemTouchHelper_admin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_lists;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_lists);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.team_manager);
        ivBack.setVisibility(View.VISIBLE);

        // A non-empty deptId extra selects that department, and deptName is then read from the
        // extras as well. Otherwise the screen falls back to the enterprise currently chosen in
        // Constants, and the dialog and toast texts switch to their team wording.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))){
            deptId = getIntent().getStringExtra("deptId");
            deptName = getIntent().getStringExtra("deptName");
        }else {
            deptId = Constants.userSelectEnterpriseId;
            deptName = Constants.userSelectEnterpriseAbbrName;
        }
        tv_dept_name.setText(deptName);
        // Fires the three fetches. Their results arrive through returnDeptLeaderAndChaege and
        // returnManagerLists.
        requestDeptLeaderAndCharge();
        initAdapterNew();//初始化adapter
    }

    private void requestDeptLeaderAndCharge() {
        // The type strings "1" and "3" are passed back with the response and decide which list it
        // fills.
        mPresenter.requestDeptLeaderAndCharge(access_token, deptId, "1");//部门主管
        mPresenter.requestDeptLeaderAndCharge(access_token, deptId, "3");//超级管理员
        mPresenter.requestManagerLists(deptId, "", "");//请求管理员
    }

    private void initAdapterNew() {
        // The heads list gets no swipe menu and no drag helper, so it can only be viewed here.
        chargeAdapter = new ManagerAdapter(R.layout.item_enterprise_manager, chargeLists);
        rvDeptCharge.setLayoutManager(new LinearLayoutManager(this));
        rvDeptCharge.setAdapter(chargeAdapter);


        superAdminAdapter = new ManagerAdapter(R.layout.item_enterprise_manager, superAdminLists);
        rvDeptSuperAdmin.setLayoutManager(new LinearLayoutManager(this));
        // Both editable lists share one menu creator, so each row offers the same single
        // right-side delete item.
        rvDeptSuperAdmin.setSwipeMenuCreator(swipeMenuCreator);
        rvDeptSuperAdmin.setOnItemMenuClickListener(mMenuItemClickListener_superAdmin);//设置监听器

        // The drag is started by the adapter through startDragItem, in addition to the long-press
        // drag the callback enables.
        superAdminAdapter.setDraglistener(this);//设置拖动监听
        itemTouchHelper_superAdmin = new ItemTouchHelper(callback_superAdmin);//过程监听
        itemTouchHelper_superAdmin.attachToRecyclerView(rvDeptSuperAdmin);
        rvDeptSuperAdmin.setAdapter(superAdminAdapter);


        adminAdapter =new AdminAdapter(R.layout.item_manager_admin,adminLists);
        rvDeptAdmin.setLayoutManager(new LinearLayoutManager(this));
        rvDeptAdmin.setSwipeMenuCreator(swipeMenuCreator);
        rvDeptAdmin.setOnItemMenuClickListener(mMenuItemClickListener_admin);//设置监听器

        // The anonymous listener reads itemTouchHelper_admin only when a drag starts, so assigning
        // the helper on the following lines is early enough.
        adminAdapter.setDraglistener(new AdminAdapter.startDragListener() {
            @Override
            public void startDragItem(BaseViewHolder holder) {
                itemTouchHelper_admin.startDrag(holder);
            }
        });//设置拖动监听
        itemTouchHelper_admin = new ItemTouchHelper(callback_admin);//过程监听
        itemTouchHelper_admin.attachToRecyclerView(rvDeptAdmin);
        rvDeptAdmin.setAdapter(adminAdapter);
        // Tapping an admin opens the edit screen with that AdminBean. A result code of 1 under
        // SELECT_ADMIN then refetches the admin list.
        adminAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(ManagerListsActivity.this,AddAdminActivity.class);
                intent.putExtra("from",AddAdminActivity.EDIT_ADMIN);
                intent.putExtra("adminBean",adminLists.get(position));
                startActivityForResult(intent,SELECT_ADMIN);
            }
        });
    }

    //超级管理员Item拖动排序实现 及 回调监听
    ItemTouchHelper.Callback callback_superAdmin = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            LogUtils.d("ItemTouchHelper.Callback getMovementFlags");
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // The row turns gray while it is dragged and is set back to white in clearView.
            viewHolder.itemView.setBackgroundColor(Color.GRAY);//拖动过程中改变背景色
            Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);//震动
            // onMove runs each time the dragged row passes another row, so it vibrates once per
            // step.
            vib.vibrate(100);
            //被拖动item的初始角标
            int beginPosition = viewHolder.getAdapterPosition();
            //被拖动item的拖动后目标角标
            int animaPositon = target.getAdapterPosition();
            // Adjacent swaps shift every row in between by one. Example: moving from 1 to 4 swaps
            // (1,2), (2,3) and (3,4), so the dragged row lands at 4 and rows 2 to 4 move up to 1
            // to 3. A single swap of 1 and 4 would scramble the rows between them.
            if (beginPosition < animaPositon) {
                for (int i = beginPosition; i < animaPositon; i++) {
                    Collections.swap(superAdminLists, i, i + 1);//开始角标~目标角标：数据源向上移动，实现交换位置，
                }
            } else {
                for (int i = beginPosition; i > animaPositon; i--) {
                    Collections.swap(superAdminLists, i, i - 1);//开始角标~目标角标：数据源向下移动，实现交换位置，
                }
            }
            // The data is already reordered at this point, so notifying the move keeps the adapter
            // positions in step with the list.
            superAdminAdapter.notifyItemMoved(beginPosition, animaPositon);//适配器提供刷新数据的方法，交换位置
            isSuperAdminListSortChange = true;
            LogUtils.d("ItemTouchHelper.Callback onMove");
            // Returning true tells ItemTouchHelper the move was applied. Later onMove calls in the
            // same drag then start from the new position.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipDir) {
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



        // Runs once when the drag ends. This is why the server receives one sort request per drag
        // and not one per step.
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setBackgroundColor(Color.WHITE);
            if (isSuperAdminListSortChange) {
                superAdminAdapter.notifyDataSetChanged();//刷新需要执行更新数据
                superAdminSortLists.clear();
                // Sort numbers are zero-based positions keyed by leaderid. Example: after a drag
                // that leaves A, B, C sends A=0, B=1, C=2.
                for (int i = 0; i < superAdminLists.size(); i++) {
                    LeaderSortBean sortBean = new LeaderSortBean();
                    sortBean.setId(superAdminLists.get(i).getLeaderid());
                    sortBean.setSortno(i);
                    superAdminSortLists.add(sortBean);
                }
                // The response is only logged in returnModifyLeaderSortResult, so a failed save
                // leaves the local order on screen.
                mPresenter.requestModifyLeaderSort(access_token, superAdminSortLists);
                isSuperAdminListSortChange = false;
            }
            LogUtils.d("ItemTouchHelper.Callback clearView");
        }

        @Override
        public boolean isLongPressDragEnabled() {
            LogUtils.d("ItemTouchHelper.Callback isLongPressDragEnabled");
            return true;
        }
    };
    //管理员Item拖动排序实现 及 回调监听
    ItemTouchHelper.Callback callback_admin = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            LogUtils.d("ItemTouchHelper.Callback getMovementFlags");
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            viewHolder.itemView.setBackgroundColor(Color.GRAY);//拖动过程中改变背景色
            Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);//震动
            vib.vibrate(100);
            //被拖动item的初始角标
            int beginPosition = viewHolder.getAdapterPosition();
            //被拖动item的拖动后目标角标
            int animaPositon = target.getAdapterPosition();
            if (beginPosition < animaPositon) {
                for (int i = beginPosition; i < animaPositon; i++) {
                    Collections.swap(adminLists, i, i + 1);//开始角标~目标角标：数据源向上移动，实现交换位置，
                }
            } else {
                for (int i = beginPosition; i > animaPositon; i--) {
                    Collections.swap(adminLists, i, i - 1);//开始角标~目标角标：数据源向下移动，实现交换位置，
                }
            }
            adminAdapter.notifyItemMoved(beginPosition, animaPositon);//适配器提供刷新数据的方法，交换位置
            isAdminListSortChange = true;
            LogUtils.d("ItemTouchHelper.Callback onMove");
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipDir) {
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
            if (isAdminListSortChange) {
                adminAdapter.notifyDataSetChanged();//刷新需要执行更新数据
                adminSortLists.clear();
                for (int i = 0; i < adminLists.size(); i++) {
                    SortManagerBean sortBean = new SortManagerBean();
                    sortBean.setId(adminLists.get(i).getId());
                    // The admin sort request carries the position as a string and keys it by the
                    // AdminBean id.
                    sortBean.setSort(""+i);
                    adminSortLists.add(sortBean);
                }
                // If this request fails, returntSortMangerResult refetches the list, which puts
                // the server's order back on screen.
                mPresenter.requestSortManger(adminSortLists);
                isAdminListSortChange = false;
            }
            LogUtils.d("ItemTouchHelper.Callback clearView");
        }

        @Override
        public boolean isLongPressDragEnabled() {
            LogUtils.d("ItemTouchHelper.Callback isLongPressDragEnabled");
            return true;
        }
    };

    //创建侧滑删除菜单
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The text size divides the pixel value of sp_14 by scaledDensity, turning it back
            // into a scaled-pixel number.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);

            SwipeMenuItem rightItem = new SwipeMenuItem(App.getApp())
                    .setBackground(R.drawable.selector_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize((int) (getResources().getDimension(R.dimen.sp_14) / getResources().getDisplayMetrics().scaledDensity))
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(rightItem);
        }
    };
    //菜单点击监听
    private OnItemMenuClickListener mMenuItemClickListener_superAdmin = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            int direction = menuBridge.getDirection();
            int adapterPosition = menuBridge.getPosition(); // RecyclerView的Item的position。
            //右侧菜单：-1，左侧菜单：1
            if (direction == -1) {
                    // deleteLeader only shows a confirm dialog. The position is kept so the delete
                    // result can find the row.
                    deleteLeader(position, 3);
                    deletePosition = position;
            }
            // The menu closes right after the click, whether or not the dialog is later confirmed.
            menuBridge.closeMenu();
        }
    };


    private OnItemMenuClickListener mMenuItemClickListener_admin = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            int direction = menuBridge.getDirection();
            int adapterPosition = menuBridge.getPosition(); // RecyclerView的Item的position。
            //右侧菜单：-1，左侧菜单：1
            if (direction == -1) {
                // Admin rows are deleted without a confirm dialog, as a one-element batch. The
                // loading dialog opened here is closed in returnDeleteManagerInBatchResult.
                List<String> deleteList = new ArrayList<>();
                deleteList.add(adminLists.get(position).getId());
                mPresenter.requestDeleteManagerInBatch(deleteList);
                showLoadingDialog();
            }
            menuBridge.closeMenu();
        }
    };
    /***
     * 确认后移除超级管理员
     */
    void deleteLeader(int position, int type) {
        // Only leader type 3 is handled; any other type does nothing. The prompt says "team" when
        // deptId equals the selected enterprise id, and "department" otherwise.
        if (type == 3) {//删除超级管理员
            String tips = deptId.equals(Constants.userSelectEnterpriseId) ? "是否移除团队超级管理员 ": "是否移除部门超级管理员 ";
            new XPopup.Builder(this)
                    .asConfirm(tips+superAdminLists.get(position).getNickname() + " ?", "", "取消", "确认", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The userid is read when the user confirms, using the position
                            // captured at swipe time. The server delete is keyed by userid, while
                            // sorting is keyed by leaderid.
                            String deleteUserId = superAdminLists.get(position).getUserid();
                            LogUtils.d("移除部门超级管理员 deptId = " + deptId + " userid = " + deleteUserId + " leaderType = " + type);
                            // The type is sent as the string "3" and comes back with the result,
                            // where it selects the local row removal.
                            mPresenter.requestDeleteDeptLeader(access_token, deptId, deleteUserId, type + "");
                        }
                    }, null, false, R.layout.xpopup_center_confirm)
                    .show();
        }
    }



    @Override
    protected ManagementPresenter getPresenter() {
        // The presenter receives this activity as its view, so every return* callback below is its
        // reply.
        return new ManagementPresenter(mContext, this);
    }

    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.iv_add_super_admin,R.id.iv_add_admin})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.zx.dmxd.R.id.ll_back:
                finish();
                break;
            case R.id.iv_add_super_admin:
                ConstantUtil.createGroup = false;
                Intent namesIntent = new Intent(this, SelectContactActivity.class);
                namesIntent.putExtra("deptId", deptId);
                namesIntent.putExtra("deptName", deptName);
                // The current super admins go to the picker as a map and, judging by the extra's
                // name, cannot be deselected there. A confirmed pick comes back with result code
                // 123.
                namesIntent.putExtra("isAlreadySelectedLeaderMapCanBeCanceled", false);
                Bundle nameBundle = new Bundle();
                nameBundle.putSerializable("alreadySelectMap", alreadySelectedSuperAdminMap);//传递存储为Map的参数
                namesIntent.putExtras(nameBundle);
                startActivityForResult(namesIntent, SELECT_CONTACT);
                break;
            case R.id.iv_add_admin:
                Intent intent = new Intent(this,AddAdminActivity.class);
                intent.putExtra("from",AddAdminActivity.ADD_ADMIN);
                // Both maps are passed, so the add screen gets the current admins and the current
                // super admins.
                intent.putExtra("alreadySelectedAdminMap",alreadySelectedAdminMap);
                intent.putExtra("alreadySelectedSuperAdminMap",alreadySelectedSuperAdminMap);
                startActivityForResult(intent,SELECT_ADMIN);
                break;
        }
    }
    /***
     * 部门主管、超级管理员列表
     *
     * @param baseBean
     * @param type
     */
    @Override
    public void returnDeptLeaderAndChaege(BaseBean<List<DeptLeaderAndCharge>> baseBean, String type) {
        // Any type other than "1" or "3" is ignored.
        if (type.equals("1")) {//部门主管
            chargeLists.clear();
            chargeLists = baseBean.getData();
            chargeAdapter.setNewData(chargeLists);
            chargeAdapter.notifyDataSetChanged();
        } else if (type.equals("3")) {//超级管理员
            superAdminLists.clear();
            // The list field now points at the server's list, which the adapter also holds, so
            // later drags and deletes change it directly.
            superAdminLists = baseBean.getData();
            superAdminAdapter.setNewData(superAdminLists);
            superAdminAdapter.notifyDataSetChanged();
            tvDeptSuperAdminNum.setText(superAdminLists.size() + "");
            // The map is rebuilt so removed members drop out of it. If the same userid appears
            // twice, the later nickname wins.
            alreadySelectedSuperAdminMap.clear();
            for (DeptLeaderAndCharge chargeBean : superAdminLists) {
                alreadySelectedSuperAdminMap.put(chargeBean.getUserid(), chargeBean.getNickname());//已经设置好的超级管理员
            }
        }
    }

    /***
     * 新增超级管理员结果回调
     *
     * @param baseBean
     */
    @Override
    public void returnAddDeptLeaderResult(BaseBean baseBean) {
        LogUtils.d("新增超级管理员结果 returnAddDeptLeaderResult " + GsonUtils.toJson(baseBean));

        // On success all three lists are refetched, not only the added rows.
        if (baseBean.isSuccess()) {
            ToastUtils.showShort("设置成功");
            requestDeptLeaderAndCharge();
        } else {
            ToastUtils.showShort(baseBean.getMsg());
        }
    }

    /***
     * 超级管理员移除回调
     *
     * @param baseBean
     */
    @Override
    public void returnDeleteDeptLeaderResult(BaseBean baseBean, String type) {
        LogUtils.d("移除超级管理员结果 returnDeleteDeptLeaderResult " + GsonUtils.toJson(baseBean));

        if (baseBean.isSuccess()) {
            // A success triggers a full refetch. For type "3" the row at deletePosition is also
            // removed locally and the count updated, without waiting for the refetch.
            requestDeptLeaderAndCharge();
            if ("3".equals(type)) {
                ToastUtils.showShort((deptId.equals(Constants.userSelectEnterpriseId)?"移除团队超级管理员 " : "移除部门超级管理员 ")+ superAdminLists.get(deletePosition).getNickname() + " 成功");
                superAdminLists.remove(deletePosition);
                superAdminAdapter.notifyDataSetChanged();
                tvDeptSuperAdminNum.setText(superAdminLists.size() + "");
            }
        } else {
            ToastUtils.showShort(baseBean.getMsg());
        }
    }

    /***
     * 领导人排序
     *
     * @param baseBean
     */
    @Override
    public void returnModifyLeaderSortResult(BaseBean baseBean) {
        // The sort result is only logged, and the list is not reloaded.
        LogUtils.d("领导人排序 baseBean = " +GsonUtils.toJson(baseBean));
    }

    @Override
    public void returnManagerLists(BaseBean<List<AdminBean>> baseBean) {
        LogUtils.d("获取管理员 baseBean = " + GsonUtils.toJson(baseBean.getData()));
        if (baseBean.getData().size() >= 0){
            // The admin count label is set from the size of the response.
            tvDeptAdminNum.setText(baseBean.getData().size() + "");
        }
        // Copies the response into a new list, so drag swaps reorder this copy and not the
        // response's list.
        adminLists = new ArrayList<>(baseBean.getData());
        adminAdapter.setNewInstance((ArrayList) adminLists);

        // The admin map is keyed by userid with the username as value, and is rebuilt on each
        // fetch.
        alreadySelectedAdminMap.clear();
        for (AdminBean adminBean : adminLists) {
            alreadySelectedAdminMap.put(adminBean.getUserid(), adminBean.getUsername());//已经设置好的管理员
        }
    }

    @Override
    public void returnAddManagerInBatchResult(BaseBean<List<AdminBean>> baseBean) {

    }

    @Override
    public void returnUpdateManagerInBatchResult(BaseBean baseBean) {

    }

    @Override
    public void returnDeleteManagerInBatchResult(BaseBean baseBean) {

        // Closes the dialog opened by the swipe delete, on success and on failure alike.
        closeLoadingDialog();
        if (baseBean.isSuccess()){
            ToastUtils.showShort("删除管理员成功");
            // Refetching replaces adminLists and rebuilds the admin map.
            mPresenter.requestManagerLists(deptId, "", "");//请求管理员
        }else {
            ToastUtils.showShort("删除管理员失败，"+baseBean.getMsg());
        }
    }

    @Override
    public void returntSortMangerResult(BaseBean baseBean) {
        // A success is only logged. A failure refetches so the screen shows the order the server
        // kept.
        if (baseBean.isSuccess()){
            LogUtils.d("管理员排序成功");
        }else {
            LogUtils.d("管理员排序失败");
            mPresenter.requestManagerLists(deptId, "", "");//请求管理员
        }
    }

    @Override
    public void returnDeptPostLists(BaseBean<List<Post>> baseBean) {

    }

    @Override
    public void returnDeptInfo(BaseBean<NewDeptBean> baseBean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_CONTACT && resultCode == 123) {
            string_selectSuperAdminLists.clear();
            // The picked contacts are read from the ContactSingle singleton, not from the result
            // intent.
            selectSuperAdminLists = ContactSingle.INSTANCE.getSelects();
            for (ContactsList contactsList : selectSuperAdminLists) {
                // Each contact's tag_id becomes one entry of the userid list sent to the server.
                string_selectSuperAdminLists.add(contactsList.getTag_id());
            }
            // An empty selection sends no request.
            if (string_selectSuperAdminLists.size() > 0) {
                AddDeptLeaderBean addDeptLeaderBean = new AddDeptLeaderBean();
                addDeptLeaderBean.setDeptid(deptId);
                // Leader type 3 matches the type used to fetch and delete super admins. The result
                // arrives in returnAddDeptLeaderResult.
                addDeptLeaderBean.setLeadertype(3);
                addDeptLeaderBean.setUseridList(string_selectSuperAdminLists);
                mPresenter.requestAddDeptLeader(access_token, addDeptLeaderBean);//新增领导
                LogUtils.d("新增机构领导 addDeptLeaderBean = " + GsonUtils.toJson(addDeptLeaderBean));
            }
        }
        // Result code 1 from the add or edit admin screen triggers a refetch; any other code
        // leaves the list as it is.
        if (requestCode == SELECT_ADMIN && resultCode == 1){
            mPresenter.requestManagerLists(deptId, "", "");//请求管理员
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void showContent() {

    }

    /***
     * 超级管理员拖动监听
     * @param viewHolder 从这里拿到要拖动的view holder
     */
    @Override
    public void startDragItem(BaseViewHolder viewHolder) {
        // Starts the drag at once for the holder the adapter passes. The drag then runs through
        // callback_superAdmin.
        itemTouchHelper_superAdmin.startDrag(viewHolder);//放到itemView拖动的监听回调方法中
    }



}
