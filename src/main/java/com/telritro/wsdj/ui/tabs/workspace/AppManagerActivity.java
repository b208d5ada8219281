/*
 * Shows the workspace's app groups as one flat, editable list: each group's header row is followed
 * by one row per app in that group. The presenter loads the groups, and
 * returnDmxdWorkspaceManagerList rebuilds appManagerEntityList and addedIds from them. Users can
 * long-press and drag an app to reorder it within its own group, which sends the group's new order
 * through sortApp. They can also remove an app after a confirmation, add apps through a category
 * popup that opens ControlAppActivity for a result, or open an app's details. Reload requests also
 * arrive as EventBus events, and addedIds is shared by the list rebuild, the add flow and the
 * delete flow.
 */
package com.telritro.wsdj.ui.tabs.workspace;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.databinding.ActivityAppManagerLayoutBinding;
import com.telritro.wsdj.model.workspace.WorkspaceBean;
import com.telritro.wsdj.ui.tabs.workspace.adapter.AppManagerAdapter;
import com.telritro.wsdj.ui.tabs.workspace.contract.WorkspacePresenter;
import com.telritro.wsdj.ui.tabs.workspace.contract.WorkspaceView;
import com.telritro.wsdj.ui.tabs.workspace.model.AppDetailsEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.AppListIndex;
import com.telritro.wsdj.ui.tabs.workspace.model.AppManagerEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.AppManagerHeader;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplicationBean;
import com.telritro.wsdj.ui.tabs.workspace.model.BundleData;
import com.telritro.wsdj.ui.tabs.workspace.model.CustomAppDetailsEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.DevAppListEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.NewWorkspaceBean;
import com.telritro.wsdj.ui.tabs.workspace.model.OpenAppEntityIndex;
import com.telritro.wsdj.ui.tabs.workspace.model.SortAppParams;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.orhanobut.logger.Logger;
import com.ralverex.base.contract.EmptyContract;
import com.ralverex.base.contract.GeneralSimpleEvent;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for WorkspacePresenter, so presenter results come back through the interface
 * callbacks below; adapter child-view taps come back through onItemChildClick.
 */
public class AppManagerActivity extends BaseNoTitleActivity<WorkspacePresenter> implements WorkspaceView.IPosWorkspaceViewView, OnItemChildClickListener {
    private ActivityAppManagerLayoutBinding binding;

    /**
     * Holds the groups from the most recent manage-list response, replaced whenever
     * returnDmxdWorkspaceManagerList runs.
     */
    private List<NewWorkspaceBean> newWorkspaceBeans = new ArrayList<>();
    /**
     * This same list instance backs the adapter; it is cleared and refilled in place on each
     * reload rather than replaced.
     */
    private List<AppManagerEntity> appManagerEntityList = new ArrayList<>();
    private AppManagerAdapter appManagerAdapter;
    /**
     * Read once when the activity object is created; later requests reuse this value.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    /**
     * Set when a delete icon is tapped, then read in returnDeleteApp once the server answers, to
     * find the row to remove and its header.
     */
    private int deletePosition;
    private int dragStartPosition;
    /**
     * Comes from the "isSuperAmin" intent extra; an "isSuperAdmin" event later sets it to "1".
     */
    private String isSuperAmin;
    /**
     * Maps the appid of every app currently listed to its type; it is rebuilt on each reload,
     * handed to ControlAppActivity as "selectedIds" and pruned on delete.
     */
    private Map<String, String> addedIds = new HashMap<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationEvent(EmptyContract emptyContract) {
        switch (emptyContract.getTestString()){
            case "visibleRangeUpdated": //配置可见范围
                // Passes isSuperAmin unchanged, whereas init first turns an empty or null value
                // into "" and anything else into "1".
                mPresenter.getDmxdWorkspaceManageList(access_token,isSuperAmin, Constants.userSelectEnterpriseId);
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationEvent(GeneralSimpleEvent event) {
        switch (event.getResult()) {
            case "update_workbench":
                mPresenter.getDmxdWorkspaceManageList(access_token,isSuperAmin, Constants.userSelectEnterpriseId);
                break;
            case "isSuperAdmin":
                isSuperAmin="1";
                break;
        }
    }
    @Override
    protected WorkspacePresenter getPresenter() {
        return new WorkspacePresenter(this,this);
    }

    @Override
    protected void init() {
        super.init();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_app_manager_layout);
        binding.toolbar.tvTitle.setText("应用列表");
        isSuperAmin=getIntent().getStringExtra("isSuperAmin");
        // A null or empty extra sends "", and any other value sends "1".
        mPresenter.getDmxdWorkspaceManageList(access_token,TextUtils.isEmpty(isSuperAmin)?"":"1", Constants.userSelectEnterpriseId);
        binding.toolbar.ivSetting.setVisibility(View.VISIBLE);
        binding.toolbar.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The settings icon opens AppTypeListActivity as a plain start, so no result comes
                // back here.
                Intent intent = new Intent(AppManagerActivity.this, AppTypeListActivity.class);
                startActivity(intent);
            }
        });
        binding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManagerActivity.this.finish();

            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        View inflate = LayoutInflater.from(this).inflate(R.layout.res_layout_empty_list, null);
        appManagerAdapter = new AppManagerAdapter(R.layout.item_layout_app_type, R.layout.item_app_manager_layout, appManagerEntityList);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelper_callback);
        // Taps on these child views reach onItemChildClick; iv_add comes from another module's R
        // class.
        appManagerAdapter.addChildClickViewIds(com.zx.dmxd.R.id.iv_add, R.id.tv_add, R.id.iv_empty, R.id.ll_empty, R.id.iv_delete, R.id.rl_content);
        // Shown by the adapter when the list has no rows, for example before the first response or
        // when the server returns no groups.
        appManagerAdapter.setEmptyView(inflate);
        appManagerAdapter.setOnItemChildClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(appManagerAdapter);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);


    }

    /**
     * Drives long-press drag directly through ItemTouchHelper. canDropOver records the start and
     * end positions and the accepted target in these fields, and clearView reads them when the
     * drag ends.
     */
    ItemTouchHelper.Callback itemTouchHelper_callback = new ItemTouchHelper.Callback() {
        private int finalStartPosition;
        private int finalEndPosition;
        private AppManagerEntity appManagerEntity;
        private SortAppParams sortAppParams;

        @Override
        public boolean isLongPressDragEnabled() {
            LogUtils.d("ItemTouchHelper.Callback isLongPressDragEnabled");
            return true;
        }


        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int start;
            AppManagerEntity item = appManagerAdapter.getItem(viewHolder.getLayoutPosition());
            if (item.isHeader()) {
                start = 0;
            } else {
                start = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            LogUtils.d("ItemTouchHelper.Callback getMovementFlags");
            return makeMovementFlags(start, 0);

        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getLayoutPosition();
            int toPosition = target.getLayoutPosition();

            if (fromPosition < toPosition) {
                //分别把中间所有的item的位置重新交换
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(appManagerAdapter.getData(), i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(appManagerAdapter.getData(), i, i - 1);
                }
            }
            // Tells the adapter about the single move after the backing data has been rotated, so
            // the displayed rows stay in step with getData().
            appManagerAdapter.notifyItemMoved(fromPosition, toPosition);

            LogUtils.d("ItemTouchHelper.Callback onMove");
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            LogUtils.d("ItemTouchHelper.Callback onSwiped");
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {

            finalEndPosition = target.getLayoutPosition();
            AppManagerEntity item = appManagerAdapter.getItem(finalEndPosition);
            String typeid = item.getTypeId();//目标位置
            boolean isHeader;

            isHeader = item.isHeader();
            // Recorded before the header check, so clearView knows the latest positions even when
            // a header target was refused.
            finalStartPosition = current.getLayoutPosition();
            AppManagerEntity viewHolderItem = appManagerAdapter.getItem(finalStartPosition);
            String viewHoldertypeid = viewHolderItem.getTypeId();//当前拖动项
            // A header target is always refused; the dragged row loses its last-child mark and the
            // header row is given it.
            if (isHeader) {
                //针对同级目录中最后一个可放置
                viewHolderItem.setLastChild(false);
                item.setLastChild(true);
                return false;
            }

            if (typeid.equals(viewHoldertypeid)) {
                // Remembers the accepted same-group target, which clearView uses to choose the
                // group whose order is sent.
                appManagerEntity = appManagerAdapter.getItem(finalEndPosition);
            }
            LogUtils.d("ItemTouchHelper.Callback canDropOver:" + "finalEndAppManagerEntity id:" + item.getTypeId());

            return typeid.equals(viewHoldertypeid);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Highlight the item while it is being dragged.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder.itemView != null) {
                int end_color = Color.rgb(135, 206, 250);
                viewHolder.itemView.setBackgroundColor(end_color);
            }
            LogUtils.d("ItemTouchHelper.Callback onSelectedChanged:" + actionState);
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);

            viewHolder.itemView.setBackgroundColor(Color.WHITE);
            appManagerAdapter.notifyItemChanged(finalStartPosition, appManagerAdapter.getItem(finalStartPosition));
            appManagerAdapter.notifyItemChanged(finalEndPosition, appManagerEntity);
            // Nothing is sent unless some target was accepted earlier and carries a non-empty type
            // id.
            if (appManagerEntity != null) {
                String typeid = appManagerEntity.getTypeId();
                if (!TextUtils.isEmpty(typeid)) {
                    sortAppParams = new SortAppParams(typeid, appManagerAdapter.getIds(typeid));
                    mPresenter.sortApp(sortAppParams);
                }
            }
            LogUtils.d("ItemTouchHelper.Callback clearView:" + finalStartPosition + "---finalEndPosition:" + finalEndPosition);

        }
    };
    /**
     * Drag listener in the adapter library's style, keyed to the adapter's draggable module. It
     * disables drag flags for header rows and fades app rows from white to the highlight colour
     * over 300 ms.
     */
    OnItemDragListener listener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            dragStartPosition = pos;
            if (appManagerAdapter.getItem(pos).isHeader()) {
                appManagerAdapter.getDraggableModule().getItemTouchHelperCallback().setDragMoveFlags(0);
                appManagerAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(0);
                ItemTouchHelper.Callback.makeMovementFlags(0, 0);
            } else {
                appManagerAdapter.getDraggableModule().getItemTouchHelperCallback().setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN);
                ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
                int start_color = Color.WHITE;
                int end_color = Color.rgb(135, 206, 250);
                // ValueAnimator.ofArgb exists only from API 21, so on older versions the colour
                // fade is skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ValueAnimator valueAnimator = ValueAnimator.ofArgb(start_color, end_color);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int animatedValue = (Integer) animation.getAnimatedValue();
                            viewHolder.itemView.setBackgroundColor(animatedValue);
                        }
                    });
                    valueAnimator.setDuration(300L);
                    valueAnimator.start();
                }
            }
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder viewHolder1, int pos1, RecyclerView.ViewHolder viewHolder2, int pos2) {


        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            int start_color = Color.rgb(135, 206, 250);
            int end_color = Color.WHITE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ValueAnimator valueAnimator = ValueAnimator.ofArgb(start_color, end_color);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int animatedValue = (Integer) animation.getAnimatedValue();
                        viewHolder.itemView.setBackgroundColor(animatedValue);
                        viewHolder.itemView.setBackgroundResource(R.drawable.four_round_corner);
                    }
                });
                valueAnimator.setDuration(300L);
                valueAnimator.start();

            }
            Logger.d("拖到：" + pos);
        }
    };

    /**
     * Left empty here; this screen acts only on the manage-list, edit, add-type and delete
     * results.
     */
    @Override
    public void openCore(BaseBean<List<WorkspaceBean>> workspaceBeans) {

    }

    @Override
    public void getAddibleOrApplyAppListSucceed(AppListIndex appListIndex, boolean isAddible) {

    }

    @Override
    public void returnDmxdWorkspace(BaseBean<List<NewWorkspaceBean>> newWorkspaceBeans) {

    }

    @Override
    public void returnDmxdWorkspaceManagerList(BaseBean<List<NewWorkspaceBean>> newWorkspaceBeans) {
        this.newWorkspaceBeans = newWorkspaceBeans.getData();
        appManagerEntityList.clear();
        addedIds.clear();
        // When the first group's name equals "常用应用", that group is dropped, so it gets no header
        // or rows.
        if (!newWorkspaceBeans.getData().isEmpty()){
            if ("常用应用".equals(newWorkspaceBeans.getData().get(0).getName())) {
                newWorkspaceBeans.getData().remove(0);
            }
        }
        for (int i = 0; i < newWorkspaceBeans.getData().size(); i++) {
            boolean header = true;
            // Each group becomes a header object carrying its image URL, service code, name, id
            // and sort as a string.
            AppManagerHeader object = new AppManagerHeader(this.newWorkspaceBeans.get(i).getImgurl(), this.newWorkspaceBeans.get(i).getServicecode(), this.newWorkspaceBeans.get(i).getName(), this.newWorkspaceBeans.get(i).getId(), String.valueOf(this.newWorkspaceBeans.get(i).getSort()));
            AppManagerEntity appManagerEntity;
            // A null app list is treated like an empty one, so the header's hasChild is false.
            if (newWorkspaceBeans.getData().get(i).getApplicationList()==null){
                appManagerEntity = new AppManagerEntity(header, newWorkspaceBeans.getData().get(i).getId(), false, false, object);

            }else {
                appManagerEntity = new AppManagerEntity(header, newWorkspaceBeans.getData().get(i).getId(),!this.newWorkspaceBeans.get(i).getApplicationList().isEmpty(), false, object);

            }
            appManagerEntityList.add(appManagerEntity);

            List<ApplicationBean> applicationList = newWorkspaceBeans.getData().get(i).getApplicationList();
            if (applicationList!=null){
                for (int j = 0; j < applicationList.size(); j++) {
                    header = false;

                    // Only the final app of each group is marked as last child; for a group with 3
                    // apps, that is j = 2.
                    boolean islastchild = j == applicationList.size() - 1;
                    appManagerEntity = new AppManagerEntity(header, newWorkspaceBeans.getData().get(i).getId(), true, islastchild, newWorkspaceBeans.getData().get(i).getApplicationList().get(j));
                    appManagerEntityList.add(appManagerEntity);
                    // Keyed by appid, so if the same appid appears in two groups, the type from
                    // the later group is kept.
                    addedIds.put(newWorkspaceBeans.getData().get(i).getApplicationList().get(j).getAppid(),newWorkspaceBeans.getData().get(i).getApplicationList().get(j).getType());

                }
            }


        }

        // Hands the refilled list to the adapter so the RecyclerView redraws.
        appManagerAdapter.setList(appManagerEntityList);
    }

    @Override
    public void returnEdit(String s) {
        ToastUtils.showShort(s);
        EventBus.getDefault().post(new GeneralSimpleEvent("update_workbench"));

    }

    @Override
    public void returnAddCommonApp(String o) {

    }

    @Override
    public void getAddibleOrApplyAppListFaild(String msg,boolean isAddible) {

    }

    @Override
    public void returnAppDetails(AppDetailsEntity appDetailsEntity) {

    }

    @Override
    public void returnCustomAppDetails(CustomAppDetailsEntity o) {

    }

    @Override
    public void getWorkspace_new(BaseBean<List<WorkspaceBean>> workspaceBeans) {

    }

    @Override
    public void returnOpenAppFailed(String s,boolean isAddible) {

    }

    @Override
    public void returnApplyApp(String s) {

    }

    @Override
    public void returnOpenAppSucceed(OpenAppEntityIndex openAppEntityIndex,boolean isAddible) {

    }

    @Override
    public void returnAddApp(ApplicationBean appId) {

    }

    @Override
    public void returnAddAppFail(String s) {

    }

    @Override
    public void returnAddAppType(String message) {
        ToastUtils.showShort(message);

    }

    @Override
    public void returnDeleteApp(String message) {
        ToastUtils.showShort(message);
        if (message.contains("成功")) {
            EventBus.getDefault().post(new GeneralSimpleEvent("update_workbench"));
            // Assumes the row just above the deleted one is a header; the instanceof checks below
            // skip the change when it is an app row instead.
            int headerPos = deletePosition - 1;
            int nextitemPos = deletePosition + 1;

            if (headerPos >= 0 && headerPos < appManagerAdapter.getData().size()) {
                AppManagerEntity headerEntity = appManagerAdapter.getItem(headerPos);

                // Example: with rows [H0, X, H1], deleting X at 1 finds a header at 2, so H0 loses
                // hasChild. If X is the final row in the list, the else branch clears H0 without
                // looking further.
                if (nextitemPos < appManagerAdapter.getData().size()) {

                    AppManagerEntity nextEntity = appManagerAdapter.getItem(nextitemPos);
                    if (headerEntity != null && headerEntity.getObject() instanceof AppManagerHeader) {
                        if (nextEntity != null && nextEntity.getObject() instanceof AppManagerHeader) {
                            headerEntity.setHasChild(false);
                            appManagerAdapter.notifyItemChanged(headerPos, headerEntity);
                        }
                    }
                } else {
                    if (headerEntity != null && headerEntity.getObject() instanceof AppManagerHeader) {
                        headerEntity.setHasChild(false);
                        appManagerAdapter.notifyItemChanged(headerPos, headerEntity);
                    }
                }

            }
            // The row is still present at deletePosition, because the adapter has not removed it
            // yet.
            AppManagerEntity appManagerEntity = appManagerAdapter.getItem(deletePosition);
            if (appManagerEntity.getObject() instanceof ApplicationBean) {
                ApplicationBean applicationBean = (ApplicationBean) appManagerEntity.getObject();
                // Removes entries through the iterator so the map is not changed behind an open
                // loop; since keys are appids, at most one entry matches.
                Iterator<Map.Entry<String, String>> iterator = addedIds.entrySet().iterator();
                while(iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    if (entry.getKey().equals(applicationBean.getAppid())) {
                        iterator.remove();
                    }
                }
                appManagerAdapter.remove(appManagerEntity);
            }
        }
    }

    @Override
    public void returnDevAppList(List<DevAppListEntity> devAppListEntity) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_manager_layout;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingDialog();
    }

    @Override
    public void showContent() {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AppManagerEntity appManagerEntity = (AppManagerEntity) adapter.getItem(position);
        int id = view.getId();
        // The entity is cast to AppManagerHeader in onSelect, so these ids are expected only on
        // header rows.
        if (id == com.zx.dmxd.R.id.iv_add ||
                id == R.id.ll_empty ||
                id == R.id.tv_add ||
                id == R.id.iv_empty) {
            new XPopup.Builder(this)
                    .atView(view)
                    .asAttachList(new String[]{"自建应用","基础应用","第三方应用", "开发中应用"},
                            new int[]{},
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    AppManagerHeader object = (AppManagerHeader) appManagerEntity.getObject();
                                    Intent intent = new Intent(AppManagerActivity.this, ControlAppActivity.class);
                                    // The fourth option (index 3) starts ControlAppActivity in
                                    // OPEN_APP mode; the other three use ADDIBLE_APP.
                                    intent.putExtra("action",position==3?ControlAppActivity.OPEN_APP:ControlAppActivity.ADDIBLE_APP);
                                    intent.putExtra("typeId", object.getId());
                                    intent.putExtra("sort", object.getSort());
                                    intent.putExtra("serviceCode", object.getServicecode());
                                    intent.putExtra("actionType", getActionType(position));
                                    BundleData data = new BundleData();
                                    // Passes the current appid-to-type map, wrapped in BundleData,
                                    // as "selectedIds".
                                    data.setNewsItems(addedIds);
                                    intent.putExtra("selectedIds", data);
                                    // Launched for a result, so an OK result from
                                    // ControlAppActivity triggers the request in
                                    // activityResultLauncher.
                                    activityResultLauncher.launch(intent);
                                }
                            })
                    .show();


        } else if (id == R.id.iv_delete) {
            // Stored before the dialog opens, because returnDeleteApp reads it after the server
            // replies.
            this.deletePosition = position;

            new XPopup.Builder(this).asConfirm("提示", "您确定要将此应用移出本分类？", "取消", "确定", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    if (appManagerEntity.getObject() instanceof ApplicationBean) {
                        ApplicationBean object = (ApplicationBean) appManagerEntity.getObject();
                        // Sends the bean's id rather than its appid, then closes the row's swipe
                        // layout with animation.
                        mPresenter.deleteApp(object.getId());
                        SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) adapter.getViewByPosition(deletePosition, R.id.swipeRevealLayout);
                        swipeRevealLayout.close(true);
                        Logger.d("移除：" + object.getAppname());
                    }
                }
            }, new OnCancelListener() {
                @Override
                public void onCancel() {

                }
            }, false)
                    .show();


        } else if (id == R.id.rl_content) {
            // Only app rows open details; the bundle carries the bean as a Parcelable and this
            // class's simple name as "action".
            if (appManagerEntity.getObject() instanceof ApplicationBean) {
                ApplicationBean object = (ApplicationBean) appManagerEntity.getObject();
                Intent intent = new Intent(this, AppDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("applicationBean", object);
                bundle.putString("action", AppManagerActivity.class.getSimpleName());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }

    }

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                // Only RESULT_OK sends this request, with "1" passed for both flags; a cancelled
                // result leaves the list as it is.
                mPresenter.getDmxdWorkspace(access_token, "1", "1",Constants.userSelectEnterpriseId);

            }
        }
    });

    /**
     * Maps the popup index to the actionType extra: 0 gives "1", 1 gives "3", 2 gives "2" and 3
     * gives "5", so the codes do not follow the index order. Any other index gives "".
     */
    private String getActionType(int position) {
        if (position == 0) {
            return "1";
        } else if (position == 1) {
            return "3";
        } else if (position == 2) {
            return "2";
        } else if (position == 3) {
            return "5";
        }
        return "";
    }
}
