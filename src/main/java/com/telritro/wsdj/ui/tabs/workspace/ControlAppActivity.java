/*
 * Lists workspace apps in one of four modes, chosen by the "action" extra read in init: toggling
 * common apps from a list passed in, paging through in-development apps, applying for apps with
 * search and a status filter, or adding apps of one type. Each mode builds its own adapter and
 * asks WorkspacePresenter for data; the presenter answers through the WorkspaceView callbacks
 * here, which fill or append to that adapter. pageNum is shared by the load-more listeners, the
 * search and filter handlers and the failure callbacks. Tapping a row that is not yet added opens
 * AppDetailsActivity through a result launcher. The tapped row is kept in a field so the result
 * callback can mark it selected and post an "update_workbench" event.
 */
package com.telritro.wsdj.ui.tabs.workspace;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.android_js.tbs.TBSActivity;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.model.workspace.WorkspaceBean;
import com.telritro.wsdj.ui.tabs.workspace.adapter.AppDevelopAdapter;
import com.telritro.wsdj.ui.tabs.workspace.adapter.ApplistAdapter;
import com.telritro.wsdj.ui.tabs.workspace.adapter.CommonApplistAdapter;
import com.telritro.wsdj.ui.tabs.workspace.contract.WorkspacePresenter;
import com.telritro.wsdj.ui.tabs.workspace.contract.WorkspaceView;
import com.telritro.wsdj.ui.tabs.workspace.model.AddCommonAppParams;
import com.telritro.wsdj.ui.tabs.workspace.model.AppDetailsEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.AppListEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.AppListIndex;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplicationBean;
import com.telritro.wsdj.ui.tabs.workspace.model.BundleData;
import com.telritro.wsdj.ui.tabs.workspace.model.CustomAppDetailsEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.DevAppListEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.NewWorkspaceBean;
import com.telritro.wsdj.ui.tabs.workspace.model.OpenAppEntityIndex;
import com.telritro.wsdj.ui.tabs.workspace.model.OpenAppListEntity;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.ralverex.base.contract.GeneralSimpleEvent;
import com.ralverex.base.contract.beans.FilterEntity;
import com.ralverex.base.customview.SpinnerStylePopupview;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the view for the WorkspacePresenter built in getPresenter; every network request here
 * goes through the inherited mPresenter.
 */
public class ControlAppActivity extends BaseNoTitleActivity<WorkspacePresenter> implements WorkspaceView.IPosWorkspaceViewView {

    /**
     * Values of the "action" extra. In init, any other value, including null, falls into the
     * addible-app branch.
     */
    public static final String ADDIBLE_APP = "addibleApp";
    public static final String OPEN_APP = "openApp";
    public static final String APPLY_APP = "applyApp";
    public static final String ADD_COMMON_APP = "addCommonApp";
    @BindView(R.id.rl_filter)
    RelativeLayout rlFilter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String action;
    /**
     * Type code of the apps being added. It picks the title in getTitleByType, is sent with
     * addible-list requests, and is matched against the values of selectedIds.
     */
    private String actionType;
    /**
     * Replaced in init by the "applicationBeanList" extra and shown only in the common-app mode.
     */
    private List<ApplicationBean> applicationBeanList = new ArrayList<>();
    private ApplistAdapter applistAdapter;
    /**
     * Every row loaded so far in the apply and addible modes. Local search filters this list, the
     * first page replaces it, and each load-more appends to it.
     */
    private List<AppListEntity> originalData = new ArrayList<>();
    private SpinnerStylePopupview popupView;
    /**
     * Index into filter of the current choice; 0 means all statuses.
     */
    private int filterPosition = 0;
    /**
     * One-based page number. Load-more increments it before the request, a failed load-more
     * decrements it back, and a fresh query resets it to 1.
     */
    private int pageNum = 1;
    /**
     * Page size for the apply and addible lists; the open-app mode passes 20 instead.
     */
    private String PAGE_SIZE = "15";
    /**
     * Row last tapped in the apply or addible mode. addAppActivityResult and returnApplyApp change
     * this object, so they rely on a tap having set it first.
     */
    private AppListEntity appListEntity;
    /**
     * Null until a filter is chosen, so the first apply-list request passes null.
     */
    private String selectedAgree;  //当前选中的申请状态值
    /**
     * Set by a button tap in apply mode and read by returnApplyApp to refresh that row.
     */
    private int selectionPos;  //选中的位置

    /**
     * Labels for the status filter popup. The index of each label is the position handled in
     * selectionListener: 0 gives "", 1 gives "3", 2 gives "0", 3 gives "1" and 4 gives "2".
     */
    private String[] filter = {"全部", "可申请", "申请中", "已添加", "被拒绝"};

    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;

    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_workbench)
    LinearLayoutCompat llWorkbench;

    @BindView(R.id.fl_search)
    FrameLayout flSearch;

    @BindView(R.id.et_input)
    EditText etInput;

    @BindView(R.id.btn_search)
    Button btnSearch;

    @BindView(R.id.tv_selection)
    TextView tvSelection;

    @BindView(R.id.iv_state)
    ImageView ivState;

    @BindView(R.id.tv_amount)
    TextView tvAmount;

    private String serviceCode;
    private int sort;

    /**
     * Passed unchanged to AppDetailsActivity in each launch intent.
     */
    private String typeId;

    /**
     * Maps an app id to a type code. It is replaced by the "selectedIds" BundleData extra when one
     * is given. In the addible and open modes, a row whose id maps to the current actionType is
     * shown as selected; for example, {"a7":"2"} with actionType "2" marks row a7.
     */
    private Map<String, String> selectedIds = new HashMap<>();

    /**
     * Ids of the apps marked as common. It is replaced by the "commonAppIds" extra, changed on
     * each toggle and sent whole to addCommonApp.
     */
    private List<String> commonAppIds = new ArrayList<>();

    /**
     * Handles the return from AppDetailsActivity in the apply and addible modes.
     */
    ActivityResultLauncher<Intent> addAppActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a RESULT_OK result that carries data updates the row; cancelling leaves
                    // it unchanged.
                    if (result.getResultCode() == RESULT_OK) {
                        if (result.getData() != null) {
                            // Changes appListEntity, the row tapped before the launch. addPosition
                            // defaults to 0 when the extra is absent.
                            appListEntity.setSelected(true);
                            int addPosition = result.getData().getIntExtra("addPosition", 0);
                            String isAgree = result.getData().getStringExtra("isAgree");
                            // An empty or missing isAgree keeps the row's current status.
                            if (!TextUtils.isEmpty(isAgree)) {
                                appListEntity.setIsagree(isAgree);
                            }
                            // Redraws the row at the returned position and stores the entity
                            // there. It then posts "update_workbench" on the default EventBus for
                            // any subscriber.
                            applistAdapter.notifyItemChanged(addPosition,appListEntity);
                            applistAdapter.setData(addPosition, appListEntity);
                            EventBus.getDefault().post(new GeneralSimpleEvent("update_workbench"));
                        }
                    }
                }
            });

    /**
     * Same flow as addAppActivityResult for the open-app mode, applied to
     * openAppListEntitySelection; no status is copied back.
     */
    ActivityResultLauncher<Intent> addDevAppActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        if (result.getData() != null) {
                            int addPosition = result.getData().getIntExtra("addPosition", 0);
                            openAppListEntitySelection.setSelected(true);
                            appDevelopAdapter.notifyItemChanged(addPosition, openAppListEntitySelection);
                            appDevelopAdapter.setData(addPosition, openAppListEntitySelection);
                            EventBus.getDefault().post(new GeneralSimpleEvent("update_workbench"));
                        }
                    }
                }
            });

    /**
     * Open-app row last tapped. The dev result callback updates it, and returnDevAppList uses its
     * name as the preview title.
     */
    private OpenAppListEntity openAppListEntitySelection;

    /**
     * The toast is skipped whenever pageNum is 2 at failure time; after the first load-more,
     * pageNum has already gone from 1 to 2. A failed load-more lowers pageNum again so the next
     * scroll retries the same page. A failed first load ends load-more instead.
     */
    @Override
    public void getAddibleOrApplyAppListFaild(String msg, boolean isLoadMore) {
        if (pageNum != 2) {
            ToastUtils.showShort(msg);
        }

        if (isLoadMore) {
            applistAdapter.getLoadMoreModule().loadMoreFail();
            pageNum--;
        } else {
            applistAdapter.getLoadMoreModule().loadMoreEnd();
        }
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
    public void getWorkspace_new(BaseBean<List<WorkspaceBean>> workspaceBeanBaseBean) {

    }

    @Override
    public void openCore(BaseBean<List<WorkspaceBean>> workspaceBeanBaseBean) {

    }

    /**
     * Returns RESULT_OK with the simple name of this class under "fromActivity", then closes the
     * screen.
     */
    @Override
    public void returnAddAppType(String msg) {
        ToastUtils.showShort(msg);
        setResult(RESULT_OK, new Intent().putExtra("fromActivity", ControlAppActivity.class.getSimpleName()));
        finish();
    }

    @Override
    public void returnAddAppFail(String msg) {

    }

    @Override
    public void returnDeleteApp(String msg) {

    }

    @Override
    public void returnEdit(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void returnAppDetails(AppDetailsEntity appDetailsEntity) {

    }

    @Override
    public void returnCustomAppDetails(CustomAppDetailsEntity appDetailsEntity) {

    }

    /**
     * Opens app details for the returned bean, with AppManagerActivity's simple name as the
     * action. It uses a plain startActivity, so no row here is updated when it returns.
     */
    @Override
    public void returnAddApp(ApplicationBean mApplicationBean) {
        Intent intent = new Intent(this, AppDetailsActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("applicationBean", mApplicationBean);
        mBundle.putString("action", AppManagerActivity.class.getSimpleName());
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    /**
     * Marks the result as OK but keeps the screen open, so the caller gets RESULT_OK once any
     * toggle has succeeded.
     */
    @Override
    public void returnAddCommonApp(String msg) {
        ToastUtils.showShort(msg);
        setResult(RESULT_OK);
    }

    @Override
    public void returnDmxdWorkspace(BaseBean<List<NewWorkspaceBean>> wbsbaseBean) {

    }

    @Override
    public void returnDmxdWorkspaceManagerList(BaseBean<List<NewWorkspaceBean>> baseBean) {

    }

    /**
     * In the open-app mode, marks a row selected when selectedIds maps its id to the current
     * actionType. Each row is checked against every entry.
     */
    @Override
    public void returnOpenAppSucceed(OpenAppEntityIndex aal, boolean isLoadmore) {
        if (action.equals(OPEN_APP)) {
            for (int index = 0; index < aal.getList().size(); index++) {
                for (Map.Entry<String, String> entry : selectedIds.entrySet()) {
                    if (aal.getList().get(index).getId().equals(entry.getKey()) && actionType.equals(entry.getValue())) {
                        aal.getList().get(index).setSelected(true);
                    }
                    System.out.println("key= " + entry.getKey() + " and value= " + entry.getValue());
                }
            }
        }
        // Load-more appends the page and signals completion. Any other response replaces the whole
        // list.
        if (isLoadmore){
            appDevelopAdapter.addData(aal.getList());
            appDevelopAdapter.getLoadMoreModule().loadMoreComplete();
        }else {
            appDevelopAdapter.setList(aal.getList());
        }

    }
    /**
     * Mirrors getAddibleOrApplyAppListFaild for the open-app adapter: no toast at pageNum 2, and a
     * failed load-more rolls pageNum back by one.
     */
    @Override
    public void returnOpenAppFailed(String error, boolean isLoadmore) {
        if (pageNum != 2) {
            ToastUtils.showShort(error);
        }
        if (isLoadmore) {
            appDevelopAdapter.getLoadMoreModule().loadMoreFail();
            pageNum--;
        } else {
            appDevelopAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * Click handler bound by ButterKnife for back, search and the filter label.
     */
    @OnClick({R.id.iv_back, R.id.btn_search, R.id.tv_selection})
    public void clickEvent(View view) {
        int i = view.getId();
        if (i == com.zx.dmxd.R.id.iv_back) {
            finish();
        } else if (i == R.id.btn_search) {
            // applistAdapter is null in the common-app and open-app modes, so the search does
            // nothing there. Otherwise it reloads the apply list from page 1 with the trimmed
            // keyword and the current filter.
            if (applistAdapter != null) {
                pageNum = 1;
                mPresenter.getApplyAppList(MmkvUtil.getInstance().getToken(), Constants.userSelectEnterpriseId, etInput.getText().toString().trim(), selectedAgree, pageNum, PAGE_SIZE, false);
            }
        } else if (i == R.id.tv_selection) {
            // Opens or closes the status filter popup under the tapped label.
            showPartShadow(view);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_app_layout;
    }

    @Override
    protected WorkspacePresenter getPresenter() {
        return new WorkspacePresenter(this, this);
    }


    @Override
    protected void init() {
        super.init();

        if (getIntent() != null) {
            // The extras replace the field defaults. The common-app branch walks both
            // applicationBeanList and commonAppIds, so that mode needs both extras.
            applicationBeanList = getIntent().getParcelableArrayListExtra("applicationBeanList");
            action = getIntent().getStringExtra("action");
            typeId = getIntent().getStringExtra("typeId");
            actionType = getIntent().getStringExtra("actionType");
            serviceCode = getIntent().getStringExtra("serviceCode");
            sort = getIntent().getIntExtra("sort", 0);
            // When the extra is missing, the empty map created at declaration is kept.
            BundleData temp = (BundleData) getIntent().getSerializableExtra("selectedIds");
            if (temp != null) {
                selectedIds = temp.getNewsItems();
            }
            commonAppIds = getIntent().getStringArrayListExtra("commonAppIds");
        }

        // One empty-list view is created and given to whichever adapter the mode builds.
        View view = LayoutInflater.from(this).inflate(R.layout.res_layout_empty_list, null);
        if (ADD_COMMON_APP.equals(action)) {
            tvTitle.setText("添加常用应用");

            // Marks each bean whose id appears in commonAppIds and stops at the first match for
            // each id. For example, ids ["b"] with beans a, b, c selects only b.
            for (int index = 0; index < commonAppIds.size(); index++) {
                for (int position = 0; position < applicationBeanList.size(); position++) {
                    if (applicationBeanList.get(position).getId().equals(commonAppIds.get(index))) {
                        applicationBeanList.get(position).setSelected(true);
                        break;
                    }
                }
            }
            CommonApplistAdapter commonApplistAdapter = new CommonApplistAdapter(R.layout.app_list_item_layout, applicationBeanList);
            commonApplistAdapter.addChildClickViewIds(R.id.btn_control);
            commonApplistAdapter.setEmptyView(view);

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(commonApplistAdapter);

            // The row button flips the app's common status. The id is added or removed without
            // making duplicates, the row is redrawn, and the whole updated id list is sent
            // together with the new selected state.
            commonApplistAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    ApplicationBean applicationBean = (ApplicationBean) adapter.getItem(position);
                    if (applicationBean.isSelected()) {
                        if (commonAppIds.contains(applicationBean.getId())) {
                            commonAppIds.remove(applicationBean.getId());
                        }
                        applicationBean.setSelected(false);
                    } else {
                        if (!commonAppIds.contains(applicationBean.getId())) {
                            commonAppIds.add(applicationBean.getId());
                        }
                        applicationBean.setSelected(true);
                    }
                    commonApplistAdapter.notifyItemChanged(position);
                    mPresenter.addCommonApp(new AddCommonAppParams(Constants.userSelectEnterpriseId, commonAppIds), applicationBean.isSelected());
                }
            });

        } else if (OPEN_APP.equals(action)) {
            tvTitle.setText("添加开发中的应用");
            // The adapter starts empty and is filled by returnOpenAppSucceed.
            appDevelopAdapter = new AppDevelopAdapter(R.layout.app_list_item_layout, new ArrayList<>(), actionType);
            appDevelopAdapter.setEmptyView(view);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(appDevelopAdapter);

            appDevelopAdapter.addChildClickViewIds(R.id.btn_control);

            // Tapping the row and tapping its button do the same thing. An app already added loads
            // its details through getAddedAppDetails. Otherwise the details screen opens with
            // action "addTestApp" and the row position, which the dev result callback uses to
            // redraw that row.
            appDevelopAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                    // Skips a position that has no item behind it.
                    if (appDevelopAdapter.getItem(i) == null) {
                        return;
                    }
                    openAppListEntitySelection = appDevelopAdapter.getItem(i);
                    if (openAppListEntitySelection.isSelected()) {
                        mPresenter.getAddedAppDetails(Constants.userSelectEnterpriseId, openAppListEntitySelection.getId());
                    } else {
                        Intent intent = new Intent(ControlAppActivity.this, AppDetailsActivity.class);
                        intent.putExtra("action", "addTestApp");
                        intent.putExtra("typeId", typeId);
                        intent.putExtra("actionType", actionType);
                        intent.putExtra("id", openAppListEntitySelection.getId());
                        intent.putExtra("appId", openAppListEntitySelection.getId());
                        intent.putExtra("appIsAdded", openAppListEntitySelection.isSelected());
                        intent.putExtra("addPosition", i);
                        addDevAppActivityResult.launch(intent);
                    }
                }
            });

            appDevelopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                    if (appDevelopAdapter.getItem(i) == null) {
                        return;
                    }
                    openAppListEntitySelection = appDevelopAdapter.getItem(i);
                    if (openAppListEntitySelection.isSelected()) {
                        mPresenter.getAddedAppDetails(Constants.userSelectEnterpriseId, openAppListEntitySelection.getId());
                    } else {
                        Intent intent = new Intent(ControlAppActivity.this, AppDetailsActivity.class);
                        intent.putExtra("action", "addTestApp");
                        intent.putExtra("typeId", typeId);
                        intent.putExtra("actionType", actionType);
                        intent.putExtra("id", openAppListEntitySelection.getId());
                        intent.putExtra("appId", openAppListEntitySelection.getId());
                        intent.putExtra("appIsAdded", openAppListEntitySelection.isSelected());
                        intent.putExtra("addPosition", i);
                        addDevAppActivityResult.launch(intent);
                    }
                }
            });


            // Requests the next page of 20 open apps with an empty keyword.
            appDevelopAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    pageNum++;
                    mPresenter.getOpenApp(Constants.userSelectEnterpriseId, "", pageNum, 20, true);
                }
            });
            // First page request; pageNum is still 1 here.
            mPresenter.getOpenApp(Constants.userSelectEnterpriseId, "", pageNum, 20, false);

        } else {
            if (APPLY_APP.equals(action)) {

                // Only this mode makes the search box and the status filter visible.
                tvTitle.setText("申请应用");
                flSearch.setVisibility(View.VISIBLE);
                rlFilter.setVisibility(View.VISIBLE);
                // Requests page 1 with an empty keyword and the filter still null.
                mPresenter.getApplyAppList(MmkvUtil.getInstance().getToken(), Constants.userSelectEnterpriseId, "", selectedAgree, pageNum, PAGE_SIZE, false);
                applistAdapter = new ApplistAdapter(R.layout.app_list_item_layout, new ArrayList<>(), action);
                applistAdapter.addChildClickViewIds(R.id.btn_control);

                applistAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        selectionPos = position;
                        appListEntity = (AppListEntity) adapter.getItem(position);

                        // A status of "1" (added) or "0" (under review) only shows a toast. Any
                        // other status, such as "2" or "3" in the filter codes, goes on to submit
                        // an application.
                        if ("1".equals(appListEntity.getIsagree())) {
                            ToastUtils.showShort("该应用已添加");
                            return;
                        } else if ("0".equals(appListEntity.getIsagree())) {
                            ToastUtils.showShort("正在审核，请耐心等待");
                            return;
                        }
                        TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();
                        // Without a stored user, nothing is sent and no message is shown.
                        if (userInfo != null) {
                            mPresenter.applyApp(MmkvUtil.getInstance().getToken(), Constants.userSelectEnterpriseId,
                                    Constants.userSelectEnterpriseAbbrName, appListEntity.getId(), appListEntity.getName(),
                                    userInfo.getUserInfoId(), userInfo.getNickname(), "申请使用应用");
                        }
                    }
                });

                // In apply mode, a row tap always opens the details screen, whatever the status.
                // It passes the current status and position so the result callback can update
                // them.
                applistAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                        appListEntity = (AppListEntity) adapter.getItem(i);

                        Intent intent = new Intent(ControlAppActivity.this, AppDetailsActivity.class);
                        intent.putExtra("isAgree", appListEntity.getIsagree());
                        intent.putExtra("appName", appListEntity.getName());
                        intent.putExtra("action", APPLY_APP);
                        intent.putExtra("typeId", typeId);
                        intent.putExtra("id", appListEntity.getId());
                        intent.putExtra("appId", appListEntity.getId());
                        intent.putExtra("addPosition", i);
                        addAppActivityResult.launch(intent);
                    }
                });
            } else {
                // Title and list request both follow actionType. For example, "2" asks for page 1
                // of type-2 apps under the third-party title.
                tvTitle.setText(getTitleByType(actionType));
                mPresenter.getAddibleAppList(MmkvUtil.getInstance().getToken(), Constants.userSelectEnterpriseId, "", actionType, pageNum, PAGE_SIZE, false);
                applistAdapter = new ApplistAdapter(R.layout.app_list_item_layout, new ArrayList<>(), action, actionType);
                applistAdapter.addChildClickViewIds(R.id.btn_control);

                // Already-added apps load their details. Others open the details screen with
                // action "addApp" and their position for addAppActivityResult.
                applistAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                        appListEntity = applistAdapter.getItem(i);
                        if (appListEntity.isSelected()) {
                            mPresenter.getAddedAppDetails(Constants.userSelectEnterpriseId, appListEntity.getId());
                        } else {
                            Intent intent = new Intent(ControlAppActivity.this, AppDetailsActivity.class);
                            intent.putExtra("action", "addApp");
                            intent.putExtra("typeId", typeId);
                            intent.putExtra("actionType", actionType);
                            intent.putExtra("id", appListEntity.getId());
                            intent.putExtra("appId", appListEntity.getId());
                            intent.putExtra("appIsAdded", appListEntity.isSelected());
                            intent.putExtra("addPosition", i);
                            addAppActivityResult.launch(intent);
                        }
                    }
                });

                // Same behaviour as the row tap, for the row's button.
                applistAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                        appListEntity = applistAdapter.getItem(i);
                        if (appListEntity.isSelected()) {
                            mPresenter.getAddedAppDetails(Constants.userSelectEnterpriseId, appListEntity.getId());
                        } else {
                            Intent intent = new Intent(ControlAppActivity.this, AppDetailsActivity.class);
                            intent.putExtra("action", "addApp");
                            intent.putExtra("typeId", typeId);
                            intent.putExtra("actionType", actionType);
                            intent.putExtra("id", appListEntity.getId());
                            intent.putExtra("appId", appListEntity.getId());
                            intent.putExtra("appIsAdded", appListEntity.isSelected());
                            intent.putExtra("addPosition", i);
                            addAppActivityResult.launch(intent);
                        }
                    }
                });
            }

            applistAdapter.setEmptyView(view);

            // The apply mode repeats the current keyword and filter on each page; the addible mode
            // always sends an empty keyword with actionType.
            applistAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    pageNum++;
                    if (APPLY_APP.equals(action)) {
                        mPresenter.getApplyAppList(MmkvUtil.getInstance().getToken(), Constants.userSelectEnterpriseId, etInput.getText().toString().trim(), selectedAgree, pageNum, PAGE_SIZE, true);
                    } else {
                        mPresenter.getAddibleAppList(MmkvUtil.getInstance().getToken(), Constants.userSelectEnterpriseId, "", actionType, pageNum, PAGE_SIZE, true);
                    }
                }
            });

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(applistAdapter);

            // Filters locally by organisation name over originalData, without a request. Clearing
            // the text shows the full list again. It is registered in both the apply and addible
            // modes.
            etInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString())) {    // 搜索框为空，用原来的数据
                        applistAdapter.setList(originalData);
                    } else {
                        List<AppListEntity> queryData = queryAppByCompany(s.toString());
                        applistAdapter.setList(queryData);
                    }
                }
            });
        }
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Hides the workbench section, which none of these modes uses.
        llWorkbench.setVisibility(View.GONE);


    }

    /**
     * In the addible mode, a row is pre-marked when selectedIds maps its id to the current
     * actionType.
     */
    @Override
    public void getAddibleOrApplyAppListSucceed(AppListIndex aal, boolean isLoadmore) {
        if (action.equals(ADDIBLE_APP)) {
            for (int index = 0; index < aal.getList().size(); index++) {
                for (Map.Entry<String, String> entry : selectedIds.entrySet()) {
                    if (aal.getList().get(index).getId().equals(entry.getKey()) && actionType.equals(entry.getValue())) {
                        aal.getList().get(index).setSelected(true);
                    }
                    System.out.println("key= " + entry.getKey() + " and value= " + entry.getValue());
                }
            }
        }


        // Load-more appends the page to both originalData and the adapter. A first-page response
        // replaces originalData and resets pageNum to 1.
        if (isLoadmore) {
            originalData.addAll(aal.getList());
            applistAdapter.addData(aal.getList());
            applistAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            originalData = aal.getList();
            pageNum = 1;
            applistAdapter.setList(aal.getList());
        }

        // Counts the rows loaded so far: two pages of 15 show 30.
        tvAmount.setText("共有" + originalData.size() + "个应用");
    }


    @Override
    public void returnApplyApp(String isApply) {
        // selectionPos is the adapter row; the entry's own index in originalData is looked up,
        // since a local search may show a filtered list.
        appListEntity.setIsagree(isApply);
        applistAdapter.notifyItemChanged(selectionPos,appListEntity);
        int originalPos = originalData.indexOf(appListEntity);
        if (originalPos >= 0) {
            originalData.set(originalPos, appListEntity);
        }
        ToastUtils.showShort("提交申请成功");
    }

    /**
     * Chooses the preview URL and opens it in TBSActivity. Nothing happens for an empty list or
     * when no entry has a path.
     */
    @Override
    public void returnDevAppList(List<DevAppListEntity> list) {
        if (list.isEmpty()) {
            return;
        }
        String httpUrl = "";
        for (int index = 0; index < list.size(); index++) {
            String url = list.get(index).getDemosystemurl();
            //兼容处理数据格式，只要有一个数据返回即可
            if ("1".equals(list.get(index).getIsmain())) {
                if (!TextUtils.isEmpty(url)) {
                    httpUrl = ApiName.getDomainNameUrl() + url;
                } else {
                    ToastUtils.showShort("未配置跳转路径");
                }
                break;
            } else {
                if (TextUtils.isEmpty(list.get(0).getDemosystemurl())) {
                    for (int i = 0; i < list.size(); i++) {
                        if (!TextUtils.isEmpty(list.get(i).getDemosystemurl())) {
                            httpUrl = ApiName.getDomainNameUrl() + list.get(i).getDemosystemurl();
                            break;
                        } else {
                            if (i == (list.size() - 1)) {
                                ToastUtils.showShort("未配置跳转路径");
                            }
                        }
                    }
                    // no path found yet: go on with the next entry
                    if (!TextUtils.isEmpty(httpUrl)) {
                        break;
                    }
                } else {
                    httpUrl = ApiName.getDomainNameUrl() + list.get(0).getDemosystemurl();
                    break;
                }
            }
        }
        Logger.d("预览地址：" + httpUrl);
        if (TextUtils.isEmpty(httpUrl)) {
            return;
        }
        TBSActivity.startActivity(this, httpUrl, openAppListEntitySelection != null ? openAppListEntitySelection.getName() : "");
    }

    /**
     * Updates the label, arrow icon and filterPosition, maps the position to a status code, and
     * reloads page 1 with the current keyword. Position 0 sends "" rather than the initial null.
     */
    private SpinnerStylePopupview.SelectionListener selectionListener = new SpinnerStylePopupview.SelectionListener() {
        @Override
        public void onGetSelection(FilterEntity filterEntity, int position) {
            ivState.setImageResource(R.mipmap.icon_btn_expand);
            tvSelection.setText(filterEntity.getContent());
            filterPosition = position;
            if (position == 0) {
                selectedAgree = "";
            }
            if (position == 1) {
                //可申请
                selectedAgree = "3";
            } else if (position == 2) {
                //申请中
                selectedAgree = "0";
            } else if (position == 3) {
                //已添加
                selectedAgree = "1";
            } else if (position == 4) {
                //被拒绝
                selectedAgree = "2";
            }
            pageNum = 1;
            mPresenter.getApplyAppList(MmkvUtil.getInstance().getToken(), Constants.userSelectEnterpriseId, etInput.getText().toString().trim(), selectedAgree, pageNum, PAGE_SIZE, false);
        }
    };


    private AppDevelopAdapter appDevelopAdapter;

    /**
     * Builds the filter entries with the current position marked. The popup itself is built once,
     * on the first call, from that call's entries and anchor; later calls only toggle it and swap
     * the arrow icon.
     */
    private void showPartShadow(View anchorView) {
        List<FilterEntity> filterEntities = new ArrayList<FilterEntity>();
        for (int i = 0; i < filter.length; i++) {
            if (i == filterPosition) {
                filterEntities.add(new FilterEntity(filter[i], true));
            } else {
                filterEntities.add(new FilterEntity(filter[i], false));
            }
        }

        SpinnerStylePopupview spinnerStylePopupview = new SpinnerStylePopupview(this, filterEntities, filterPosition).setOnSelectionListener(selectionListener);

        if (popupView == null) {
            popupView = (SpinnerStylePopupview) new XPopup.Builder(this)
                    .atView(anchorView)
                    .isClickThrough(true)
                    .isRequestFocus(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(spinnerStylePopupview);
        }

        if (popupView.isShow()) {
            ivState.setImageResource(R.mipmap.icon_btn_expand);
            popupView.dismiss();
        } else {
            ivState.setImageResource(R.mipmap.icon_btn_collapse);
            popupView.show();
        }

    }


    /**
     * Returns a new list of the rows in originalData whose organisation name contains str, in
     * their original order. The match is case-sensitive, so "Tech" matches "Acme Tech" but not
     * "acme tech". No match gives an empty list.
     */
    public List<AppListEntity> queryAppByCompany(String str) {
        List<AppListEntity> queryAppList = new ArrayList<>();
        for (int index = 0; index < originalData.size(); index++) {
            if (originalData.get(index).getOrgname().contains(str)) {
                queryAppList.add(originalData.get(index));
            }
        }
        return queryAppList;
    }

    /**
     * Maps type codes to page titles: "3" for basic apps, "2" for third-party apps and "1" for
     * self-built apps. Any other code, including null, gives an empty title.
     */
    private String getTitleByType(String type) {
        if ("3".equals(type)) {
            return "添加基础应用";
        } else if ("2".equals(type)) {
            return "添加第三方应用";
        } else if ("1".equals(type)) {
            return "添加自建应用";
        } else {
            return "";
        }

    }


}
