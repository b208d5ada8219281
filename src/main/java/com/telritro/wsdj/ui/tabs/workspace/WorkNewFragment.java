/*
 * Shows the workspace tab, a list of application groups in a RecyclerView, with a header holding
 * the user's avatar, nickname, enterprise name and unread badge. Group data is requested from the
 * presenter on start-up, on pull-to-refresh, on several EventBus events and when the add-app
 * screen returns RESULT_OK. The presenter answers through returnDmxdWorkspace, which rebuilds
 * three shared lists: the groups shown, the ids of the first group's apps, and the apps of every
 * other group. Tapping a tile goes through onClickChildItem, which either opens a native screen
 * or, after any runtime permissions it needs, opens the app's URL in TBSActivity.
 */
package com.telritro.wsdj.ui.tabs.workspace;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.base.fragment.BaseFragment;
import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.android_js.tbs.H5EmptyActivity;
import com.telritro.wsdj.android_js.tbs.TBSActivity;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.header.UpdateHeaderEvent;
import com.telritro.wsdj.event.wk.UpdateWkEvent;
import com.telritro.wsdj.model.user.UserData;
import com.telritro.wsdj.model.workspace.WorkspaceBean;
import com.telritro.wsdj.ui.main.MainActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.RefreshPresentEnterprise;
import com.telritro.wsdj.ui.tabs.workspace.adapter.DmxdWorkspaceAdapter;
import com.telritro.wsdj.ui.tabs.workspace.audit.AuditActivity;
import com.telritro.wsdj.ui.tabs.workspace.contract.WorkspacePresenter;
import com.telritro.wsdj.ui.tabs.workspace.contract.WorkspaceView;
import com.telritro.wsdj.ui.tabs.workspace.model.AppDetailsEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.AppListIndex;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplicationBean;
import com.telritro.wsdj.ui.tabs.workspace.model.CustomAppDetailsEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.DevAppListEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.NewWorkspaceBean;
import com.telritro.wsdj.ui.tabs.workspace.model.OpenAppEntityIndex;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralverex.base.contract.AdminEvent;
import com.ralverex.base.contract.EmptyContract;
import com.ralverex.base.contract.GeneralSimpleEvent;
import com.ralverex.base.global.Constants;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.utils.GlideImageUtils;
import com.ralverex.base.utils.MaterialDialogUtils;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.base.utils.bean.NotifyRefreshUnreadMsgCountEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkNewFragment extends BaseFragment<WorkspacePresenter> implements WorkspaceView.IPosWorkspaceViewView {
    @BindView(com.zx.dmxd.R.id.iv_icon_header)
    ImageView ivIconHeader;
    @BindView(com.zx.dmxd.R.id.tv_message_count)
    TextView tv_message_count;
    @BindView(com.zx.dmxd.R.id.iv_search)
    ImageView ivSearch;
    @BindView(com.zx.dmxd.R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.fl_menu)
    FrameLayout flMenu;

    @BindView(com.zx.dmxd.R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.rl_workspace)
    RecyclerView rlWorkspace;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;


    @BindView(com.zx.dmxd.R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    private DmxdWorkspaceAdapter dmxdWorkspaceAdapter;
    /**
     * Read once, when the fragment instance is created, so every workspace request from this
     * fragment sends this value even if the stored token changes later.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    private RxPermissions rxPermissions;
    /**
     * Stays null unless a GeneralSimpleEvent with result "isSuperAdmin" arrives, which sets it to
     * "1"; nothing shown here resets it. It is passed unchanged to AppManagerActivity.
     */
    private String isSuperAmin;
    @BindView(R.id.ll_app)
    LinearLayoutCompat llApp;
    /**
     * Kept in a field so the popup's own select listener can dismiss it before opening the URL
     * dialog.
     */
    private BasePopupView xPopup;
    /**
     * Returns a fragment with an empty arguments bundle; nothing here reads the arguments.
     */
    public static WorkNewFragment newInstance() {
        Bundle args = new Bundle();

        WorkNewFragment fragment = new WorkNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected WorkspacePresenter getPresenter() {
        return new WorkspacePresenter(App.getApp(), this);
    }


    @Override
    protected void initView() {
        super.initView();
        ivSearch.setVisibility(View.GONE);
        ivIconHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).openNavigationView();
                }

            }
        });
        rxPermissions = new RxPermissions(this);
        // Only in the com.zx.dmxdt package is the menu frame swapped for an icon. Its popup has a
        // single entry, so index 0 is the only choice and it opens the URL input dialog.
        if ("com.zx.dmxdt".equals(com.blankj.utilcode.util.AppUtils.getAppPackageName())) {
            flMenu.setVisibility(View.GONE);
            ivMenu.setVisibility(View.VISIBLE);
            ivMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    xPopup = new XPopup.Builder(getContext())
                            .atView(v)
                            .enableDrag(true)
                            .isDestroyOnDismiss(true)
                            .asAttachList(new String[]{"测试链接地址"},
                                    null,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int i, String s) {
                                            if (i==0){
                                                xPopup.dismiss();
                                                showUrlDialog();
                                            }
                                        }
                                    })
                            .show();
                }
            });
        }
        tvRightTitle.setText(getString(R.string.accomplish));
        // For these two packages the app-management bar is shown only in the personal version.
        // Other packages keep the layout's default visibility until an AdminEvent or
        // RefreshPresentEnterprise arrives.
        if (ConstantUtils.getAPPContext().getPackageName().equals("com.zx.dmxd") || ConstantUtils.getAPPContext().getPackageName().equals("com.zx.dmxdt")) {
            llApp.setVisibility(Constants.isPersionalVersion?View.VISIBLE:View.GONE);
        }
        // The adapter is handed the same list instance that returnDmxdWorkspace clears and
        // refills, and that same instance is later passed back through setList.
        dmxdWorkspaceAdapter = new DmxdWorkspaceAdapter(R.layout.item_work_group_new, newWorkspaceLists, rxPermissions, getActivity());
        dmxdWorkspaceAdapter.setOnClickItemListener(new DmxdWorkspaceAdapter.OnClickItemListener() {
            @Override
            public void clickItem(ApplicationBean applicationBean) {
                onClickChildItem(applicationBean);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.getApp());
        rlWorkspace.setLayoutManager(linearLayoutManager);
        rlWorkspace.setAdapter(dmxdWorkspaceAdapter);
        getWorkSpaceData();
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(App.getApp(), R.color.black));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once instead of when the reply arrives; showLoading and
                // closeLoading are empty, so nothing else would stop it.
                swipeRefreshLayout.setRefreshing(false);
                getWorkSpaceData();
            }
        });
        tvEnterpriseName.setText(Constants.userSelectEnterpriseAbbrName);
        // The badge is skipped for com.zx.zxt. Elsewhere it is visible only for a count above
        // zero; a count of 0 hides it while its text is still set to "0".
        if (!AppUtils.getAppPackageName().equals("com.zx.zxt")){
            tv_message_count.setVisibility(App.getApp().getBadgeCount() > 0 ? View.VISIBLE : View.GONE);
            tv_message_count.setText(String.valueOf(App.getApp().getBadgeCount()));
        }

        getMyInfo();
    }

    /**
     * The input is prefilled with the server's login page. Confirming with an empty field opens
     * that same default, and any other text is opened exactly as typed.
     */
    private void showUrlDialog() {
        new XPopup.Builder(getContext()).enableDrag(true).isDestroyOnDismiss(true)
                .asInputConfirm("请输入跳转链接地址", ApiName.getServerUrl() + "demosystemplus/?appid=YOUR_APP_ID&device=mobile#/login", "",
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                if (TextUtils.isEmpty(text)){
                                    H5EmptyActivity.startActivity(getContext(),ApiName.getServerUrl() + "demosystemplus/?appid=YOUR_APP_ID&device=mobile#/login");
                                }else{
                                    H5EmptyActivity.startActivity(getContext(),text);
                                }
                            }
                        }).show();
    }

    /**
     * Chooses the data source by Constants.isPersionalVersion: the personal user data, or the
     * enterprise user info. It does nothing when the host is not MainActivity or the chosen object
     * is still null, so the header keeps its previous contents.
     */
    private void getMyInfo() {
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();

            if (Constants.isPersionalVersion) {
                //个人版本
                if (mainActivity.userData != null) {
                    setUserInfo(mainActivity.userData);
                }
            } else {
                //企业版本
                if (mainActivity.entUserInfoBean != null) {
                    setUserInfo(mainActivity.entUserInfoBean);
                }
            }
        }
    }

    /**
     * Also stores the info in AccountUtil before drawing it. This overload has no null check, so
     * it relies on getMyInfo having checked, and unlike the UserData overload it leaves the
     * enterprise name untouched.
     */
    private void setUserInfo(EntUserInfoBean entUserInfoBean) {
        AccountUtil.getInstance().setEntUserInfo(entUserInfoBean);

        ivIconHeader.setVisibility(View.VISIBLE);
        // If the avatar URL fails to load, the default portrait stays shown, and both the source
        // and the transformed image are cached on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_portrait)
                .error(R.drawable.icon_portrait)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideImageUtils.loadImageRequestion(getActivity(), entUserInfoBean.getImgurl(), ivIconHeader, options);
        tvTitle.setText(entUserInfoBean.getNickname());
    }

    /**
     * Unlike the enterprise overload, this one also refreshes the enterprise abbreviation, because
     * the personal header shows it too.
     */
    private void setUserInfo(UserData userData) {
        if (userData != null) {
            ivIconHeader.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.icon_portrait)
                    .error(R.drawable.icon_portrait)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            GlideImageUtils.loadImageRequestion(getActivity(), userData.getImgurl(), ivIconHeader, options);
            tvTitle.setText(userData.getNickname());
            tvEnterpriseName.setText(Constants.userSelectEnterpriseAbbrName);
        }
    }


    /**
     * Re-reads the user data from MainActivity rather than from the event, so the event needs no
     * payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHeaderEvent(UpdateHeaderEvent updateHeaderEvent) {
        getMyInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWkEvent(WorkspaceBean workspaceBean) {
        getWorkSpaceData();
    }


    /**
     * Only the "visibleRangeUpdated" notification reloads the workspace; every other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationEvent(EmptyContract notificationEvent) {
        if (notificationEvent.getTestString().equals("visibleRangeUpdated")) {
            getWorkSpaceData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationEvent(GeneralSimpleEvent event) {
        // "update_workbench" reloads the groups, while "isSuperAdmin" only sets the flag that is
        // later forwarded to the app manager.
        if (event.getResult().equals("update_workbench")) {
            getWorkSpaceData();
        } else if (event.getResult().equals("isSuperAdmin")) {
            isSuperAmin = "1";
        }

    }


    /**
     * Toggles between two header states, keyed on whether the search icon is hidden. Because
     * initView hides it, the first tap shows search and the title and hides the right-hand text;
     * the next tap swaps them back. Every row is then rebound.
     */
    private void updateItem() {
        if (ivSearch.getVisibility() == View.GONE) {
            ivSearch.setVisibility(View.VISIBLE);
            tvRightTitle.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            ivSearch.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            tvRightTitle.setVisibility(View.VISIBLE);
        }
        dmxdWorkspaceAdapter.notifyDataSetChanged();
    }


    /**
     * Admin status decides the app-management bar directly and overrides the package and version
     * rule used in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEnterprise(AdminEvent adminEvent) {
        boolean admin = adminEvent.isAdmin();
        llApp.setVisibility(admin?View.VISIBLE:View.GONE);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_workspace;
    }

    /**
     * Only delegates to the base class; view setup happens in initView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWkEvent(UpdateWkEvent hideProgressDialogEvent) {
        getWorkSpaceData();
    }

    /**
     * Uses the same badge rule as initView, with the count taken from the event instead of from
     * App.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshQyUnreadMsgCount(NotifyRefreshUnreadMsgCountEvent unreadMsgCountEvent) {
        if (!AppUtils.getAppPackageName().equals("com.zx.zxt")) {
            tv_message_count.setVisibility(unreadMsgCountEvent.getCount() > 0 ? View.VISIBLE : View.GONE);
            tv_message_count.setText(String.valueOf(unreadMsgCountEvent.getCount()));
        }

    }

    /**
     * Reloads the groups for the newly selected enterprise. The app bar can only be turned on
     * here, never hidden, and the enterprise name is re-read from Constants.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEnterprise(RefreshPresentEnterprise enterpriseManagerEvent) {
        getWorkSpaceData();
        if ((ConstantUtils.getAPPContext().getPackageName().equals("com.zx.dmxd") || ConstantUtils.getAPPContext().getPackageName().equals("com.zx.dmxdt")) && Constants.isPersionalVersion) {
            llApp.setVisibility(View.VISIBLE);
        }
        tvEnterpriseName.setText(Constants.userSelectEnterpriseAbbrName);

    }


    /**
     * The enterprise id is read at call time, so a reload after switching enterprise asks for the
     * new one, while the token is the value cached at construction. Both "1" arguments are passed
     * through unchanged.
     */
    private void getWorkSpaceData() {
        mPresenter.getDmxdWorkspace(access_token, "1", "1", Constants.userSelectEnterpriseId);
    }

    /**
     * The search icon and the right-hand title both toggle the same header state; the other two
     * buttons open management and application screens.
     */
    @OnClick({com.zx.dmxd.R.id.iv_search, com.zx.dmxd.R.id.tv_right_title, R.id.iv_app_manager, R.id.iv_apply})
    public void onClick(View v) {
        switch (v.getId()) {
            case com.zx.dmxd.R.id.iv_search:
                updateItem();
                break;
            case com.zx.dmxd.R.id.tv_right_title:
                updateItem();
                break;
            case R.id.iv_app_manager:

                Intent intent = new Intent(getActivity(), AppManagerActivity.class);
                // The flag may be null when no "isSuperAdmin" event has arrived.
                intent.putExtra("isSuperAmin", isSuperAmin);
                getActivity().startActivity(intent);
                break;
            case R.id.iv_apply:
                Intent intent1 = new Intent(getActivity(), ControlAppActivity.class);
                intent1.putExtra("action", ControlAppActivity.APPLY_APP);
                getActivity().startActivity(intent1);
                break;
        }

    }

    /**
     * These three lists are cleared and rebuilt together on each workspace reply and are read when
     * the add tile is tapped.
     */
    private List<NewWorkspaceBean> newWorkspaceLists = new ArrayList<>();
    private ArrayList<ApplicationBean> applicationBeanList = new ArrayList<>();
    /**
     * Declared as List but created as ArrayList, which is what lets onClickChildItem cast it for
     * putStringArrayListExtra.
     */
    private List<String> commonAppIds = new ArrayList<>();

    /**
     * This screen only reacts to returnDmxdWorkspace, so this callback and the other presenter
     * callbacks below are left empty.
     */
    @Override
    public void returnDmxdWorkspaceManagerList(BaseBean<List<NewWorkspaceBean>> newWorkspaceLists) {
    }

    @Override
    public void returnAddAppType(String tag) {
    }

    @Override
    public void returnDmxdWorkspace(BaseBean<List<NewWorkspaceBean>> newWorkspaceLists) {
        Logger.d("返回的工作台数据: "+ GsonUtils.toJson(newWorkspaceLists.getData()));
        // The lists are cleared first so repeated loads don't duplicate entries, and the list
        // keeps the same instance the adapter holds.
        this.newWorkspaceLists.clear();
        commonAppIds.clear();
        applicationBeanList.clear();
        // The first group always gets a trailing "添加" tile; a null list is replaced first, so that
        // group is never dropped below.
        if (!newWorkspaceLists.getData().isEmpty()) {
            if (newWorkspaceLists.getData().get(0).getApplicationList() == null) {
                newWorkspaceLists.getData().get(0).setApplicationList(new ArrayList<>());
            }
            ApplicationBean addBean = new ApplicationBean();
            addBean.setAppname("添加");
            newWorkspaceLists.getData().get(0).getApplicationList().add(addBean);
        }
        // Position decides the role. Group 0's apps are the common apps, tracked by id only, and
        // every later group's apps are collected whole for the add screen. Groups without apps are
        // skipped.
        for (int i = 0; i < newWorkspaceLists.getData().size(); i++) {
            NewWorkspaceBean newWorkspaceBean = newWorkspaceLists.getData().get(i);
            if (newWorkspaceBean.getApplicationList() != null && newWorkspaceBean.getApplicationList().size() > 0) {
                this.newWorkspaceLists.add(newWorkspaceBean);
                if (i > 0) {
                    applicationBeanList.addAll(newWorkspaceBean.getApplicationList());
                } else {
                    for (int j = 0; j < newWorkspaceBean.getApplicationList().size(); j++) {
                        // Empty ids are skipped, which keeps out the "添加" placeholder, since it
                        // has only a name set.
                        if (!TextUtils.isEmpty(newWorkspaceBean.getApplicationList().get(j).getId())) {
                            commonAppIds.add(newWorkspaceBean.getApplicationList().get(j).getId());
                        }
                    }
                }
            }

        }
        // Passes the rebuilt list to the adapter so it redraws with the new groups.
        dmxdWorkspaceAdapter.setList(this.newWorkspaceLists);


    }

    @Override
    public void getAddibleOrApplyAppListSucceed(AppListIndex appListIndex, boolean isAddible) {
    }

    @Override
    public void getAddibleOrApplyAppListFaild(String error, boolean isAddible) {
    }

    @Override
    public void getWorkspace_new(BaseBean<List<WorkspaceBean>> workspaceBeans) {


    }

    @Override
    public void openCore(BaseBean<List<WorkspaceBean>> workspaceBeans) {


    }

    @Override
    public void returnOpenAppSucceed(OpenAppEntityIndex index, boolean isOpen) {
    }

    @Override
    public void returnOpenAppFailed(String msg, boolean isOpen) {
    }

    @Override
    public void returnApplyApp(String code) {
    }

    @Override
    public void returnAddApp(ApplicationBean applicationBean) {
    }

    @Override
    public void returnDeleteApp(String code) {
    }

    @Override
    public void returnAddCommonApp(String code) {
    }

    @Override
    public void returnAddAppFail(String msg) {
    }

    @Override
    public void returnEdit(String code) {
    }

    @Override
    public void returnCustomAppDetails(CustomAppDetailsEntity result) {
    }

    @Override
    public void returnAppDetails(AppDetailsEntity appDetailsEntity) {
    }

    @Override
    public void returnDevAppList(List<DevAppListEntity> result) {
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

    /**
     * Registered as a field initializer because registerForActivityResult has to be called while
     * the fragment is being created. Only a RESULT_OK from the add screen triggers a reload; a
     * cancel leaves the list as it is.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        mPresenter.getDmxdWorkspace(access_token, "1", "1", Constants.userSelectEnterpriseId);
                    }
                }
            });


    /**
     * 授权失败(选中不再询问)，弹出对话框，引导用户手动进入应用权限管理界面去授权。
     */
    private void DeniedPermissionWithAskNeverAgain() {
        // Shown when a permission is denied with "don't ask again", so the system dialog can no
        // longer appear. The positive button opens this app's details page in system settings
        // through a package: URI.
        MaterialDialogUtils
                .showBasicDialog(getActivity(), "由于您勾选了不再提示，如需使用该功能，请到设置里授予相关权限")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Any other button just closes the dialog.
                        if (which == DialogAction.POSITIVE) {
                            Intent localIntent = new Intent(
                                    "android.settings.APPLICATION_DETAILS_SETTINGS");
                            localIntent.setData(Uri.parse("package:"
                                    + getActivity().getPackageName()));
                            startActivity(localIntent);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).show();
    }

    /**
     * Tiles without a URL are handled natively. The "添加" placeholder opens ControlAppActivity in
     * add-common-app mode through the launcher, passing the current common ids and the other
     * groups' apps so a successful return reloads. Names containing "审批" open AuditActivity, and
     * anything else shows a toast.
     */
    public void onClickChildItem(ApplicationBean apli) {

        if (TextUtils.isEmpty(apli.getXpurl()))  {
            if ("添加".equals(apli.getAppname())){
                Intent intent = new Intent(getActivity(), ControlAppActivity.class);
                intent.putExtra("action", ControlAppActivity.ADD_COMMON_APP);
                intent.putStringArrayListExtra("commonAppIds", (ArrayList<String>) commonAppIds);
                intent.putParcelableArrayListExtra("applicationBeanList", applicationBeanList);
                activityResultLauncher.launch(intent);
            }else if (apli.getAppname().contains("审批")) {
                getActivity().startActivity(new Intent(getActivity(), AuditActivity.class));
            }else{
                ToastUtils.showShort("没有可用的访问地址");
            }
        } else {
            // Permission checks apply only above API 21. At API 21 and below, every tile with a
            // URL opens directly.
            if (Build.VERSION.SDK_INT > 21) {
                if ("门禁".equals(apli.getAppname())) {
                    // requestEachCombined emits one combined result. It is granted only when every
                    // permission is granted. The rationale branch means at least one was denied
                    // but may be asked again. The last branch means at least one was denied with
                    // "don't ask again", which leads to the settings dialog.
                    rxPermissions.requestEachCombined(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Permission>() {

                                @Override
                                public void accept(Permission permission) throws Exception {

                                    if (permission.granted) {
                                        TBSActivity.startActivity(getActivity(), apli);

                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        ToastUtils.showShort("权限被拒绝，门禁需要人脸识，要您授予权限才能使用");
                                    } else {
                                        DeniedPermissionWithAskNeverAgain();
                                    }
                                }
                            });
                } else if ("考勤管理".equals(apli.getAppname()) || "员工福利".equals(apli.getAppname())) {
                    // Location and storage are requested for these two apps, with the same three
                    // outcomes as the branch above.
                    rxPermissions.requestEachCombined(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {

                            if (permission.granted) {
                                TBSActivity.startActivity(getActivity(), apli);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showShort("权限被拒绝，考勤管理需要您授予权限才能使用");
                            } else {
                                DeniedPermissionWithAskNeverAgain();

                            }
                        }
                    });
                } else if ("开支".equals(apli.getAppname())) {
                    // Storage and camera are requested, with the same three outcomes.
                    rxPermissions.requestEachCombined(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {

                        @Override
                        public void accept(Permission permission) throws Exception {

                            if (permission.granted) {
                                TBSActivity.startActivity(getActivity(), apli);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showShort("权限被拒绝，开支功能需要您授予权限才能使用");
                            } else {
                                DeniedPermissionWithAskNeverAgain();
                            }
                        }
                    });
                } else {
                    // Any other app with a URL opens without a permission request.
                    TBSActivity.startActivity(getActivity(), apli);
                }
            } else {
                TBSActivity.startActivity(getActivity(), apli);
            }
        }
    }

}
