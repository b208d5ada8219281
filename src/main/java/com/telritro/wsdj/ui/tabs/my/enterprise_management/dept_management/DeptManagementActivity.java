/*
 * Shows one level of a department tree and lets the user drill into children, climb back up, and
 * drag sibling departments into a new order. Three parallel lists hold the path from the starting
 * department down to the one shown: ids, names and dwtype values. Each navigation step pushes or
 * trims these lists, asks the presenter for the children of the last id, and calls setsite to
 * rebuild the horizontal breadcrumb. The presenter replies through returnDeptListsAnsSubGroup,
 * which swaps in the new child list. When a drag ends, clearView sends the new order to the server
 * through requestSortDept, which reloads the server's order if the call fails.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.github.clans.fab.FloatingActionMenu;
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
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.adapter.DeptManagementAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.adapter.DeptNavigationAdapter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.DeptNavigationBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.UpdateDeptSortBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptLeaderAndCharge;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DeptTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.DeptContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.DeptPresenter;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

/**
 * 部门管理
 */
public class DeptManagementActivity extends BaseNoTitleActivity<DeptPresenter>
        implements DeptContract.View, DeptManagementAdapter.startDragListener {


    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.rv_dept)
    RecyclerView rvDept;
    @BindView(R.id.float_menu)
    FloatingActionMenu float_menu;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rv_dept_navigation)
    RecyclerView rv_dept_navigation;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.view_cutting_line)
    View view_cutting_line;

    @BindView(R.id.rl_edit_dept)
    RelativeLayout rl_edit_dept;
    @BindView(R.id.tv_edit_dept)
    TextView tv_edit_dept;
    @BindView(R.id.rl_add_dept)
    RelativeLayout rl_add_dept;
    @BindView(R.id.tv_add_title)
    TextView tvAddTitle;

    /**
     * Breadcrumb adapter backed by deptNavigationLists, which setsite clears and refills on every
     * path change.
     */
    private DeptNavigationAdapter deptNavigationAdapter;
    private List<DeptNavigationBean> deptNavigationLists = new ArrayList<>();
    /**
     * Read once when the activity object is created; every request on this screen reuses this
     * value.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Children of the department at the top of the path stack. Each server reply replaces this
     * list, and dragging reorders it in place. The item click listener and the drag callback both
     * index it by adapter position, so it must stay in step with the adapter's data.
     */
    private List<NewDeptBean> newDeptLists = new ArrayList<>();
    private DeptManagementAdapter deptManagementAdapter;
    //通讯录的父部门节点的id和name集合
    protected List<String> parentDeptIdLists = new ArrayList<>();
    /**
     * The names and dwtype lists must stay the same length as parentDeptIdLists. Index i of all
     * three describes breadcrumb level i, and the last index is the department whose children are
     * shown.
     */
    protected List<String> parentDeptNameLists = new ArrayList<>();
    protected List<Integer> parentDeptDwtypeLists = new ArrayList<>();
    /**
     * The department the screen opened on. It is set once in init and is not changed by
     * navigation, so the settings icon always passes the starting department.
     */
    protected String deptId,deptName;
    /**
     * onActivityResult reloads the list only for these two request codes.
     */
    protected int REQUEST_ADD_DEPT = 103,REQUEST_EDIT_DEPT = 104;
    private ItemTouchHelper itemTouchHelper; //拖动需要
    /**
     * Set by onMove and consumed by clearView, so a long press that never moves an item sends no
     * sort request.
     */
    private boolean isListSortChange = false;
    /**
     * Reused buffer that clearView clears and refills before each sort request.
     */
    private List<UpdateDeptSortBean> sortList = new ArrayList<>();
    private int dwtype;

    @Override
    protected DeptPresenter getPresenter() {
        return new DeptPresenter(this, this);
    }

    /**
     * The loading and content hooks are left empty; the list only appears through
     * returnDeptListsAnsSubGroup.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void closeLoading() {
    }

    @Override
    public void showContent() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dept_management;
    }

    @Override
    public void init() {
        tvTitleLeft.setVisibility(View.GONE);
        tvTitle.setText(R.string.dept_management);
        initAdapter();
        //未传入部门时，以当前选择的企业作为顶层
        if(!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))){
            deptId = getIntent().getStringExtra("deptId");
            deptName = getIntent().getStringExtra("deptName");
            dwtype = getIntent().getIntExtra("dwtype",0);
        }else {
            deptId = Constants.userSelectEnterpriseId;
            deptName = Constants.userSelectEnterpriseName;
            dwtype = 0;
        }

        // Seeds the path stack with the root level. The breadcrumb and onBack read the last index,
        // so the stack must hold at least this entry.
        parentDeptIdLists.add(deptId);
        parentDeptNameLists.add(deptName);
        parentDeptDwtypeLists.add(dwtype);
        setsite();
        if (Constants.userSelectEnterpriseId.equals(deptId)) { //只有点的企业才展示设置图标
            ivSetting.setVisibility(View.VISIBLE);
            ivSetting.setImageResource(R.mipmap.icon_enterprise_management);
        }else {
            ivSetting.setVisibility(View.INVISIBLE);
        }
        // First load: the children of the starting department.
        mPresenter.requestDeptListsAndSubGroup(deptId,
                access_token);

        //点击fab菜单按钮打开FabFragment
        float_menu.setOnMenuButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFragment();
            }
        });

    }


    private void initAdapter() {
        deptNavigationAdapter = new DeptNavigationAdapter(R.layout.item_dept_navigation, deptNavigationLists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal layout so the breadcrumb reads left to right from the root to the current
        // level.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_dept_navigation.setLayoutManager(linearLayoutManager);
        rv_dept_navigation.setAdapter(deptNavigationAdapter);
        deptNavigationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping crumb `position` keeps levels 0..position and drops the rest. For
                // example, with path [A,B,C], tapping B (position 1) clears subList(2,3), leaving
                // [A,B], and children of B are requested. Tapping the last crumb clears an empty
                // range and just reloads the same level. A path of one level ignores taps.
                if (parentDeptIdLists.size() != 1) {
                    parentDeptIdLists.subList(position + 1, parentDeptIdLists.size()).clear();
                    parentDeptNameLists.subList(position + 1, parentDeptNameLists.size()).clear();
                    parentDeptDwtypeLists.subList(position + 1,parentDeptDwtypeLists.size()).clear();
                    mPresenter.requestDeptListsAndSubGroup(parentDeptIdLists.get(parentDeptIdLists.size() - 1),
                            access_token);
                    setsite();
                }
            }
        });

        deptManagementAdapter = new DeptManagementAdapter(R.layout.item_dept_management, newDeptLists);
        rvDept.setLayoutManager(new LinearLayoutManager(this));
        deptManagementAdapter.setDraglistener(this);
        // Drag reordering is driven by the callback defined below; the helper is attached to the
        // same RecyclerView that holds the department list.
        itemTouchHelper = new ItemTouchHelper(itemTouchHelper_callback);
        itemTouchHelper.attachToRecyclerView(rvDept);
        rvDept.setAdapter(deptManagementAdapter);
        LogUtils.d("拿到的部门信息数据：initAdapter");

        deptManagementAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Drops rapid repeat taps so one tap cannot push the same level twice.
                if (OnSingleClickListener.isFastClick()) {
                    return;
                }

                // These locals shadow the fields of the same names, so the fields keep the
                // starting department.
                String deptId = newDeptLists.get(position).getId();
                String deptName = newDeptLists.get(position).getAbbrname();
                int dwtype = newDeptLists.get(position).getDwtype();
                // Requests the clicked department's children, then pushes it onto all three path
                // lists and redraws the breadcrumb.
                mPresenter.requestDeptListsAndSubGroup(deptId,
                        access_token);
                parentDeptIdLists.add(deptId);
                parentDeptNameLists.add(deptName);
                parentDeptDwtypeLists.add(dwtype);
                setsite();

            }
        });


    }

    /**
     * Rebuilds the breadcrumb from the three path lists and flags only the final entry as last.
     * With three levels, entries 0, 1 and 2 are created and only entry 2 gets true. The view then
     * scrolls to the last crumb so the current level stays visible.
     */
    private void setsite() {
        LogUtils.d("setsite 执行");
        deptNavigationLists.clear();
        int size = parentDeptNameLists.size();
        for (int i = 0; i < size; i++) {
            DeptNavigationBean deptNavigationBean = new DeptNavigationBean(parentDeptIdLists.get(i),
                    parentDeptNameLists.get(i), parentDeptDwtypeLists.get(i),i == size - 1);
            deptNavigationLists.add(deptNavigationBean);
                        LogUtils.d("setsite " + i + " 父部门 name = " + parentDeptNameLists.get(i) + " isList = " + (i == size - 1));
        }
                    LogUtils.d("setsite deptNavigationLists = " + GsonUtil.toJson(deptNavigationLists));

        deptNavigationAdapter.setNewInstance(deptNavigationLists);
        deptNavigationAdapter.notifyDataSetChanged();
        rv_dept_navigation.smoothScrollToPosition(size - 1);
    }


    /**
     * 处理点击返回键和返回按钮
     */
    private void onBack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        int size = parentDeptIdLists.size();
        if (size >= 2) { //只有一级导航才会关闭
            mPresenter.requestDeptListsAndSubGroup(parentDeptIdLists.get(size - 2),
                    access_token);
            parentDeptIdLists.remove(size - 1);
            parentDeptNameLists.remove(size - 1);
            parentDeptDwtypeLists.remove(size - 1);
            setsite();
        } else {
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    //打开fabfragment
    protected void openFragment() {
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new FabFragment(mActivity), "fragment_fab")
                .addToBackStack("fragment:fab")
                .commit();
    }

    @OnClick({2131363315, 2131363154, 2131364004, 2131364055, 2131362715})
    public void onClick(View view) {
        // Handles back, settings and the menu button. Any other bound id falls through without
        // action.
        switch (view.getId()) {
            case com.zx.dmxd.R.id.ll_back:
                onBack();
                break;
            case R.id.iv_setting:
                // Passes the starting department held in the fields, not the level currently
                // shown.
                Intent intent = new Intent(this, SetDeptTypeActivity.class); //当前的部门id
                intent.putExtra("deptId",deptId);
                intent.putExtra("deptName",deptName);
                startActivity(intent);
                break;
            case R.id.float_menu:
                openFragment();
                break;
        }
    }


    /**
     * These contract callbacks are left empty; this screen only acts on
     * returnDeptListsAnsSubGroup.
     */
    @Override
    public void returnResourceType(BaseBean<List<DeptTypeBean>> lists) {

    }

    @Override
    public void returnDeleteResourceType(BaseBean bean) {

    }

    @Override
    public void returnAddResourceTypeResult(BaseBean bean) {

    }

    @Override
    public void returnSortResourceType(BaseBean bean) {

    }

    @Override
    public void returnCreateDeptResult(BaseBean<NewDeptBean> bean) {

    }

    @Override
    public void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> lists) {
        LogUtils.d("拿到的部门信息数据： lists" + GsonUtils.toJson(lists));
        // Copies the reply into a fresh list and hands that same list to the adapter, so later
        // in-place swaps during a drag change the adapter's data too. An empty reply hides the
        // list and shows the "no sub-departments" text instead.
        newDeptLists = new ArrayList<>(lists.getData());
        deptManagementAdapter.setNewData((ArrayList<NewDeptBean>) newDeptLists);
        deptManagementAdapter.notifyDataSetChanged();
        if (newDeptLists.size() == 0) {
            rvDept.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            tv_empty.setText("暂无子部门");
        } else {
            rvDept.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
        }
        LogUtils.d("拿到的部门信息数据： newDeptLists" + GsonUtils.toJson(newDeptLists));
    }

    @Override
    public void returnUpdateDeptResult(BaseBean bean) {

    }

    @Override
    public void returnDeptInfo(BaseBean<NewDeptBean> bean) {

    }

    @Override
    public void returnDeptLeaderAndChaege(BaseBean<List<DeptLeaderAndCharge>> bean,String mUserId) {

    }

    @Override
    public void returnDeleteDeptResult(BaseBean bean) {

    }

    @Override
    public void returnUploadEnterpriseLogo(BaseBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_DEPT || requestCode == REQUEST_EDIT_DEPT) {
            if (resultCode == 1) {
                mPresenter.requestDeptListsAndSubGroup(parentDeptIdLists.get(parentDeptIdLists.size() - 1),
                        access_token);
                setsite();
            }
        }
    }

    ///////////////////////////////////部门部门自定义排序(拖动部门)///////////////////////////////////////

    ItemTouchHelper.Callback itemTouchHelper_callback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            //设置拖拽方向
            LogUtils.d("ItemTouchHelper.Callback getMovementFlags");
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            //不设置滑动
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        //当某个ViewHolder被拖动到另一个ViewHolder的位置时调用
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // The dragged row turns grey and the device vibrates on every step; clearView restores
            // the white background.
            viewHolder.itemView.setBackgroundColor(Color.GRAY);
            Vibrator vb = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
            vb.vibrate(100);
            int fromPosition = viewHolder.getAdapterPosition();     //得到拖动ViewHolder的position
            int toPosition = target.getAdapterPosition();       ////得到目标ViewHolder的position
            // Moves the item one slot at a time by adjacent swaps, which shifts the rows in
            // between by one. Moving from 1 to 3 swaps (1,2) then (2,3), so [a,b,c,d] becomes
            // [a,c,d,b].
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(newDeptLists, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(newDeptLists, i, i - 1);
                }
            }
            deptManagementAdapter.notifyItemMoved(fromPosition, toPosition);
            isListSortChange = true;
            LogUtils.d("ItemTouchHelper.Callback onMove");
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            LogUtils.d("ItemTouchHelper.Callback onSwiped");
        }

        @Override
        public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
            LogUtils.d("ItemTouchHelper.Callback canDropOver");
            // Any row may be a drop target.
            return true;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            LogUtils.d("ItemTouchHelper.Callback onSelectedChanged");
            super.onSelectedChanged(viewHolder, actionState);
        }

        // Runs when the drag ends. If anything moved, every row is numbered by its new 0-based
        // index and the whole list is sent. For example, [a,c,d,b] gives a:0, c:1, d:2, b:3. The
        // flag is then reset so the next plain long press sends nothing.
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setBackgroundColor(Color.WHITE);
            if (isListSortChange) {
                deptManagementAdapter.notifyDataSetChanged();

                sortList.clear();
                for (int i = 0; i < newDeptLists.size(); i++) {
                    UpdateDeptSortBean updateDeptSortBean = new UpdateDeptSortBean();
                    updateDeptSortBean.setId(newDeptLists.get(i).getId());
                    updateDeptSortBean.setGlobalsortno(i);
                    sortList.add(updateDeptSortBean);
                }
                requestSortDept(sortList,
                        access_token);
                isListSortChange = false;
            }
            LogUtils.d("ItemTouchHelper.Callback clearView");
        }

        @Override
        public boolean isLongPressDragEnabled() {
            LogUtils.d("ItemTouchHelper.Callback isLongPressDragEnabled");
            // A long press on any row starts a drag; startDragItem offers a second way in.
            return true;
        }

    };

    /**
     * With no network, a NetworkChangeEvent(false) is posted and no request is made, so the local
     * order stays on screen unsaved.
     */
    public void requestSortDept(List<UpdateDeptSortBean> sortList,String access_token){
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }

        // A new server manager is created for each call, and the result is handled by the
        // subscriber below.
        new ZxUserresourceServerManager().requestSortDept(sortList,access_token).
                subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = ExceptionUtil.handleException(e).message;
                        LogUtils.d("onError " + message);
                        ToastUtils.showShort(message);
                        if (!isDestroyed()) {
                            mPresenter.requestDeptListsAndSubGroup(parentDeptIdLists.get(parentDeptIdLists.size() - 1),
                                    access_token);
                        }
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        // A toast appears only for an HTTP 200 response whose body carries a
                        // non-200 code. Other HTTP codes are only logged. Errors show a toast and
                        // reload the list from the server while the screen is still there.
                        if (response.code() == 200) {
                            if (response.body() != null && response.body().getCode() != 200) {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                });

    }

    @Override
    public void startDragItem(BaseViewHolder holder) {
        itemTouchHelper.startDrag(holder);
    }
}
