/*
 * Drives the "My" tab: it shows the signed-in user's avatar, name and current team, shows or hides
 * the update tip, and routes taps on each row to the matching screen. initView runs the first
 * load, and a swipe-to-refresh runs the same requests again. When the app is not the personal
 * version, three role queries each write their own flag and then call isShowEnterpriseManagement,
 * which recomputes visibility from all three flags. Responses can arrive in any order. Live, scan
 * and camera entries request their runtime permissions first. EventBus events refresh the header,
 * the team, and the version tip.
 */
package com.telritro.wsdj.ui.tabs.my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.retrofit.SchedulersCompat;
import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.AppFragment3;
import com.telritro.wsdj.R;
import com.telritro.wsdj.api.ZxApi;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.email.HomeEmailActivity;
import com.telritro.wsdj.email.util.EmailUtil;
import com.telritro.wsdj.event.header.UpdateHeaderEvent;
import com.telritro.wsdj.live_detectoion.DetectorActivity;
import com.telritro.wsdj.model.email.account.EmailAccount;
import com.telritro.wsdj.model.update.DmxdUpdateVersion;
import com.telritro.wsdj.model.update.UpdateVersion;
import com.telritro.wsdj.model.user.UserData;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.email.RetrofitServiceEmailManager;
import com.telritro.wsdj.net.retrofit.project_qymgr.ZxQymgrServerManager;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.ai.H5TestttttttttttActivity;
import com.telritro.wsdj.ui.ai.IntelligentRecognizeActivity;
import com.telritro.wsdj.ui.live.LiveActivity;
import com.telritro.wsdj.ui.live.LiveWatchNewActivity;
import com.telritro.wsdj.ui.live.activity.WatchLiveListActivity;
import com.telritro.wsdj.ui.main.MainActivity;
import com.telritro.wsdj.ui.pay.PayActivity;
import com.telritro.wsdj.ui.scan.ScanUtil;
import com.telritro.wsdj.ui.share.article.ShareListActivity;
import com.telritro.wsdj.ui.tabs.contact.personinfo.PersonalDetailsActivity;
import com.telritro.wsdj.ui.tabs.my.about_app.AboutAppActivity;
import com.telritro.wsdj.ui.tabs.my.division_management.DivisionListsActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.ManagementActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AdminBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.help.HelpInfoActivity;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.JoinOrCreateActivity;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.RefreshPresentEnterprise;
import com.telritro.wsdj.ui.tabs.my.set.UnLoginPresenter;
import com.telritro.wsdj.ui.tabs.my.set.UnLoginView;
import com.telritro.wsdj.ui.tabs.my.setting.SettingActivity;
import com.telritro.wsdj.ui.tabs.my.setting.ThirdAccountBean;
import com.telritro.wsdj.ui.tabs.my.switch_team.SwitchTeamActivity;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.glide.GlideUtils;
import com.telritro.wsdj.utils.permiss.CheckPermissionUtils;
import com.telritro.wsdj.utils.view.UpdatePwdPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralverex.base.contract.AdminEvent;
import com.ralverex.base.contract.GeneralSimpleEvent;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GlideImageUtils;
import com.ralverex.base.utils.MaterialDialogUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Response;

import rx.Subscriber;

/**
 * Tab fragment for the user's own page; the presenter delivers update and account callbacks
 * through UnLoginView, and EasyPermissions results return through PermissionCallbacks.
 */
public class MyFragment extends AppFragment3<UnLoginPresenter> implements UnLoginView.IPosUnLoginView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_scan)
    ImageView ivScan;

    @BindView(R.id.rl_source)
    RelativeLayout rlSource;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_join_or_create_enterprise)
    TextView tv_join_or_create_enterprise;


    @BindView(R.id.tv_dept_name)
    TextView tvDeptName;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;

    @BindView(R.id.rl_switch_team)
    RelativeLayout rl_switch_team;
    @BindView(R.id.tv_switch_team)
    TextView tvSwitchTeam;

    @BindView(R.id.rl_division_management)
    RelativeLayout rl_division_management;

    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;

    private EntUserInfoBean entUserInfoBean;

    @BindView(com.zx.dmxd.R.id.tv_message_count)
    TextView tv_message_count;

    @BindView(R.id.tv_mytips)
    TextView tvMyTips;
    @BindView(R.id.tv_mytips_text)
    TextView tvMyTipsText;

    @BindView(R.id.rl_live)
    RelativeLayout rlLive;

    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;


    @BindView(R.id.rl_face)
    RelativeLayout rlFace;

    @BindView(R.id.rl_enterprise_management)
    RelativeLayout rlEnterpriseManagement;

    @BindView(R.id.rl_join_or_create_enterprise)
    RelativeLayout rlJoinOrCreateEnterprise;

    @BindView(R.id.rl_intelligent_rec)
    RelativeLayout rlOcr;

    UpdatePwdPopup updatePwdPopup;
    @BindView(R.id.rl_live_wacth)
    RelativeLayout rlLiveWatch;

    @BindView(com.zx.dmxd.R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Bound to this fragment in initView; the live-watch row uses it to request the camera
     * permission.
     */
    private RxPermissions rxPermissions;


    /**
     * The arguments bundle is empty; the fragment takes all its data from the host activity and
     * from Constants.
     */
    public static MyFragment newInstance() {
        Bundle bundle = new Bundle();
        MyFragment myFragment = new MyFragment();
        myFragment.setArguments(bundle);
        return myFragment;
    }

    /**
     * Set in onAttach; getMyInfo reads user data from it, and onClick uses it to close the
     * navigation drawer.
     */
    private MainActivity mainActivity;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than MainActivity.
        mainActivity = (MainActivity) activity;
    }

    @Override
    protected UnLoginPresenter getPresenter() {
        return new UnLoginPresenter(getActivity(), this);
    }

    /**
     * Only onRefresh sets this flag; while it is false, showLoading and closeLoading leave the
     * swipe spinner untouched.
     */
    private boolean isRefresh = false;

    private String TAG = "MyFragment";

    /**
     * Read once when the fragment is created, so every later role query reuses this token and user
     * id.
     */
    private String access_token = MmkvUtil.getInstance().getToken();

    private String userInfoId = AccountUtil.getInstance().getUserInfo().getUserInfoId();

    /**
     * Role flags filled in by the role queries; isShowEnterpriseManagement combines them, and the
     * enterprise management row passes them on as intent extras.
     */
    private boolean isFzr = false;
    private boolean isSuperAdmin = false;

    private boolean isAdmin = false;
    /**
     * Scope string returned for an admin; it is reset to empty when the admin lookup returns no
     * data.
     */
    private String admin_managescope = "";


    @Override
    public void initView() {
        rxPermissions = new RxPermissions(this);

        ivScan.setVisibility(View.VISIBLE);

        tvTitle.setText("我的");

        // Compares the installed version code with the latest one stored in MMKV, which defaults
        // to 1. For example, installed 5 against stored 6 shows the tip; 6 against 6 hides it.
        if (AppUtils.getAppVersionCode() < MmkvUtil.getInstance().getInt("latestAppVersionCode", 1)) {
            tvMyTips.setVisibility(View.VISIBLE);
            tvMyTipsText.setVisibility(View.VISIBLE);
        } else {
            tvMyTips.setVisibility(View.GONE);
            tvMyTipsText.setVisibility(View.GONE);
        }
        getMyInfo();
        // The join row label depends on the application package name; two specific packages get
        // the join-only wording.
        if (ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxt") || ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxtt")) {
            tv_join_or_create_enterprise.setText("加入团队");
        } else {
            tv_join_or_create_enterprise.setText("加入或创建团队");
        }
        checkIsHaveVersion();

        // The email account list is loaded only for one specific package.
        if ("com.zx.dmxdt".equals(AppUtils.getAppPackageName())) {
            getEmailAccountList();
        }
        // Role lookups run only for the team version, because the management rows depend on them.
        if (!Constants.isPersionalVersion){
            //查询是否是部门负责人
            isAdmin(Constants.userSelectEnterpriseId,userInfoId);
            isSuperAdmin(access_token, userInfoId, Constants.userSelectEnterpriseId, "1");
            //查询是否是企业超管
            isSuperAdmin(access_token, userInfoId, Constants.userSelectEnterpriseId, "3");
        }
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(App.getApp(), R.color.black));
        // A pull reruns the same loads as initView, after marking isRefresh so that the loading
        // callbacks drive the spinner.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getMyInfo();
                checkIsHaveVersion();

                if ("com.zx.dmxdt".equals(AppUtils.getAppPackageName())) {
                    getEmailAccountList();
                }

                if (!Constants.isPersionalVersion){
                    //查询是否是部门负责人
                    isAdmin(Constants.userSelectEnterpriseId,userInfoId);
                    isSuperAdmin(access_token, userInfoId, Constants.userSelectEnterpriseId, "1");
                    //查询是否是企业超管
                    isSuperAdmin(access_token, userInfoId, Constants.userSelectEnterpriseId, "3");
                }
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The guide flag defaults to true, so the positions are measured until something stores
        // false.
        if (MmkvUtil.getInstance().getBoolean(MmkvUtil.SHOW_GUIDE, true)) {
            // Both runnables share this array; each one writes into it and reads element 1, the y
            // coordinate, straight away on the main thread.
            int[] decorViewLocationInScreen = new int[2];
            // Posting to the view waits until layout is done, so getLocationOnScreen returns real
            // coordinates instead of zeros.
            tvSwitchTeam.post(new Runnable() {
                @Override
                public void run() {
                    tvSwitchTeam.getLocationOnScreen(decorViewLocationInScreen);
                    mainActivity.setChangeLayoutY(decorViewLocationInScreen[1]);
                    Logger.d("切换团队距离顶部高度：" + decorViewLocationInScreen[1]);
                }
            });
            tv_join_or_create_enterprise.post(new Runnable() {
                @Override
                public void run() {
                    tv_join_or_create_enterprise.getLocationOnScreen(decorViewLocationInScreen);
                    mainActivity.setJoinLayoutY(decorViewLocationInScreen[1]);
                    Logger.d("加入或创建距离顶部高度：" + decorViewLocationInScreen[1]);
                }
            });
        }
    }

    /**
     * A count of 0 or less hides the badge, and any positive count shows it. One package name
     * skips the badge entirely.
     */
    public void setUnreadCount(int count) {
        if (!AppUtils.getAppPackageName().equals("com.zx.zxt")) {
            tv_message_count.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            tv_message_count.setText(String.valueOf(count));
        }
    }

    /**
     * Asks the enterprise service whether the user is an admin of the given enterprise. A non-null
     * data object counts as admin and supplies its managescope; null data clears both fields.
     */
    private void isAdmin(String enterpriseId, String userInfoId) {
        new ZxQymgrServerManager().requestIsManager(enterpriseId, userInfoId).subscribe(new Subscriber<Response<BaseBean<AdminBean>>>() {
            @Override
            public void onCompleted() {
                closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                closeLoading();
                LogUtils.d("requestIsManager onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<AdminBean>> baseBeanResponse) {
                closeLoading();
                LogUtils.d("requestIsManager  onNext " + GsonUtils.toJson(baseBeanResponse.body()));

                // A non-200 HTTP status or an empty body is ignored silently and keeps the earlier
                // flags. A body code other than 200 shows the server's message instead.
                if (baseBeanResponse.code() != 200) {
                    return;
                }
                if (baseBeanResponse.body() == null) {
                    return;
                }
                if (baseBeanResponse.body().getCode() == 200) {
                    if (baseBeanResponse.body().getData() != null){
                        isAdmin = true;
                        admin_managescope = baseBeanResponse.body().getData().getManagescope();
                    }else {
                        isAdmin = false;
                        admin_managescope = "";
                    }
                    // Recomputes visibility from all three flags, so a reply that arrives before
                    // the other two uses whatever values those still hold.
                    isShowEnterpriseManagement();
                } else {
                    ToastUtils.showShort(baseBeanResponse.body().getMsg());
                }
            }
        });
    }

    /**
     * Shared by two queries: leaderType "1" stores its Boolean result in isFzr, and "3" stores it
     * in isSuperAdmin. Any other type changes no flag but still triggers the recompute.
     */
    private void isSuperAdmin(String accessToken, String userInfoId, String orgInfoId, String leaderType) {
        new ZxUserresourceServerManager().requestIsDeptAdmin(accessToken, userInfoId, orgInfoId, leaderType).subscribe(new Subscriber<Response<BaseBean<Boolean>>>() {
            @Override
            public void onCompleted() {
                closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                closeLoading();
                LogUtils.d("requestIsDeptAdmin onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<Boolean>> baseBeanResponse) {
                closeLoading();
                LogUtils.d("requestIsDeptAdmin  onNext " + GsonUtils.toJson(baseBeanResponse.body()));

                if (baseBeanResponse.code() != 200) {
                    return;
                }
                if (baseBeanResponse.body() == null) {
                    return;
                }
                if (baseBeanResponse.body().getCode() == 200) {
                    if ("1".equals(leaderType)){
                        isFzr = baseBeanResponse.body().getData();
                    }else if ("3".equals(leaderType)){
                        isSuperAdmin = baseBeanResponse.body().getData();
                    }
                    isShowEnterpriseManagement();
                } else {
                    ToastUtils.showShort(baseBeanResponse.body().getMsg());
                }
            }
        });
    }

    /**
     * 判断是否显示企业管理入口
     */
    private void isShowEnterpriseManagement() {
        // The event and the row use different scope tests. For example, isAdmin with scope "1"
        // posts true but hides the row; with scope "1,2" it posts true and shows the row; with
        // scope "2" it posts false but shows the row.
        EventBus.getDefault().post(new AdminEvent(isFzr || isSuperAdmin || isAdmin && admin_managescope.contains("1")));
        // The extra super-admin event is posted only on true; a false result posts nothing.
        if (isSuperAdmin) {
            EventBus.getDefault().post(new GeneralSimpleEvent("isSuperAdmin"));
        }
        // When the enterprise row is shown, the division row is hidden. When the enterprise row is
        // hidden, the division row keeps its current state.
        if (isFzr || isSuperAdmin || (isAdmin && !"1".equals(admin_managescope))){
            rlEnterpriseManagement.setVisibility(View.VISIBLE);
            rl_division_management.setVisibility(View.GONE);
        }else {
            rlEnterpriseManagement.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches bound email accounts on the IO scheduler. Any non-200 status or null body is dropped
     * without touching EmailUtil.
     */
    private void getEmailAccountList() {
        RetrofitServiceEmailManager.getInstance().create(ZxApi.class)
                .queryEmailAccountList()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new Subscriber<Response<Object>>() {
                    @Override
                    public void onCompleted() {
                        Logger.d("getConfigId onCompleted");

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Logger.d("getConfigId onError");
                        Logger.d("onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<Object> response) {
                        Logger.d("getConfigId onNext");
                        if (response.code() != 200 || response.body() == null) {
                            return;
                        }
                        getEmailAccountList(response.body());
                    }
                });

    }

    /**
     * Body arrives as a generic Object, so it is serialized back to JSON and parsed as a list of
     * EmailAccount.
     */
    private void getEmailAccountList(Object body) {
        Logger.d("获取绑定的邮箱列表: " + body.toString());
        String data = GsonUtils.toJson(body);
        List<EmailAccount> list = GsonUtils.fromJson(data, new TypeToken<List<EmailAccount>>() {
        }.getType());
        // Stores the list even when it is null or empty. In that case the default account is left
        // as it was.
        EmailUtil.getInstance().setEmailAccountList(list);
        if (list != null && list.size() > 0) {
            // The first account in the server's order becomes the default.
            EmailUtil.getInstance().setDefaultAccount(list.get(0));
        }
        // The returned account is not used here.
        EmailUtil.getInstance().getDefaultAccount();
    }

    /**
     * Picks the user model that matches the app mode: UserData for the personal version,
     * EntUserInfoBean otherwise. If the host or the chosen model is null, the header is left as it
     * is.
     */
    private void getMyInfo() {
        if (mainActivity != null) {
            if (Constants.isPersionalVersion){
                if (mainActivity.userData != null) {
                    setMyInfo(mainActivity.userData);
                }
            }else {
                if (mainActivity.entUserInfoBean != null){
                    setMyInfo(mainActivity.entUserInfoBean);
                }
            }
        }

    }


    /**
     * One handler serves every bound row; it branches on the id of the tapped view.
     */
    @OnClick({2131363999, 2131364082, 2131364167, 2131364103, 2131364105, 2131364086, 2131363136, 2131364065,
            2131364161, 2131364057, 2131364123, 2131364584, 2131364000, 2131364095, 2131364064, 2131364052, 2131364178,
            2131364081, 2131363998})
    public void onClick(View view) {
        // Every tap schedules the drawer to close 500 ms later, while the chosen screen starts
        // right away.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mainActivity != null) {
                    mainActivity.closeNavigationView();
                }
            }
        }, 500);
        switch (view.getId()) {
            case R.id.rl_access:
                startActivity(new Intent(getActivity(), PersonalDetailsActivity.class));
                break;
            case R.id.rl_division_management:
                startActivity(new Intent(getContext(), DivisionListsActivity.class));
                break;
            case R.id.rl_email:
                ActivityUtils.startActivity(HomeEmailActivity.class);
                break;
            case R.id.rl_pay:
                // The pay screen opens only for one package name; for other packages the tap does
                // nothing apart from closing the drawer.
                if ("com.zx.dmxdt".equals(AppUtils.getAppPackageName())) {
                    ActivityUtils.startActivity(PayActivity.class);
                }
                break;
            case R.id.rl_switch_team:
                startActivity(new Intent(getContext(), SwitchTeamActivity.class));
                break;
            case R.id.rl_source:
                // ShareListActivity reads a static type field, so it is set before the activity
                // starts.
                ShareListActivity.type = ShareListActivity.My;
                ActivityUtils.startActivity(ShareListActivity.class);
                break;

            case R.id.rl_live_wacth:
                // Runtime permissions need asking only above Lollipop; older versions open the
                // live list directly.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    rxPermissions.requestEachCombined(Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {

                            // Granted opens the list. A plain denial shows a toast. A denial with
                            // "don't ask again" ticked goes to the dialog that links to settings.
                            if (permission.granted) {
                                ActivityUtils.startActivity(WatchLiveListActivity.class);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                com.ralverex.base.utils.ToastUtils.showShort("权限被拒绝，直播功能需要您授予权限才能使用");
                            } else {
                                DeniedPermissionWithAskNeverAgain();
                            }
                        }
                    });
                } else {
                    ActivityUtils.startActivity(WatchLiveListActivity.class);
                }
                break;
            case R.id.rl_live:
                requestLivePermission();
                break;
            case R.id.rl_about_app:
                ActivityUtils.startActivity(AboutAppActivity.class);
                break;
            case R.id.rl_help_info:
                ActivityUtils.startActivity(HelpInfoActivity.class);
                break;
            case R.id.rl_intelligent_rec:
                ActivityUtils.startActivity(IntelligentRecognizeActivity.class);
                break;
            case R.id.rl_join_or_create_enterprise:
                ActivityUtils.startActivity(JoinOrCreateActivity.class);
                break;
            case R.id.rl_enterprise_management:
                // Passes the role flags so the management screen can decide what to offer. The
                // values are whatever the latest replies stored.
                Intent enterpriseMgrIntent = new Intent(getContext(), ManagementActivity.class);
                enterpriseMgrIntent.putExtra("isFzr",isFzr);
                enterpriseMgrIntent.putExtra("isSuperAdmin",isSuperAdmin);
                enterpriseMgrIntent.putExtra("isAdmin",isAdmin);
                enterpriseMgrIntent.putExtra("admin_managescope",admin_managescope);
                startActivity(enterpriseMgrIntent);
                break;
            case R.id.rl_help:
                ARouter.getInstance().build("/TeamManager/helper").navigation();
                break;

            case R.id.rl_setting:
                ActivityUtils.startActivity(SettingActivity.class);
                break;

            case R.id.iv_scan:

                // Opens the scanner if the camera permission is already granted; otherwise it asks
                // with request code 200 and a rationale message.
                if (CheckPermissionUtils.cameraPer(App.getApp())) {
                    ScanUtil.openScan(getContext());
                } else {
                    CheckPermissionUtils.requestPermission(getActivity(), "请同意打开相机权限，用于扫描二维码！", 200, CheckPermissionUtils.camera);
                }


                break;
            case R.id.rl_face:
                ActivityUtils.startActivity(DetectorActivity.class);
                break;
            case R.id.test_h5:
                ActivityUtils.startActivity(H5TestttttttttttActivity.class);
                break;
            default:
                break;


        }
    }

    /**
     * Asks the presenter for update info under this app's client id.
     */
    private void checkIsHaveVersion() {
        mPresenter.getUpdateInfo(Constants.CLIENT_ID);
    }

    @Override
    public void getUserInfoBase(BaseBean bean) {

    }

    @Override
    public void getUserInfo(BaseBean bean) {

    }

    @Override
    public void getUpdateInfo(BaseBean<List<UpdateVersion>> bean) {
    }

    @Override
    public void getDmxdUpdateInfo(BaseBean<DmxdUpdateVersion> bean) {
    }


    @Override
    public void getThirdAccount(BaseBean<List<ThirdAccountBean>> bean) {

    }


    @Override
    public void updatePwd(BaseBean bean) {
        // Dismisses the password popup after a successful change; the popup field must already be
        // set.
        ToastUtils.showShort(R.string.up_pwd_succeed);
        updatePwdPopup.dismiss();
    }


    /**
     * 设置base信息
     */
    private void setMyInfo(EntUserInfoBean bean) {
        Logger.d("设置头像 1: " + bean.getImgurl());
        GlideUtils.setCircleImage(App.getApp(), bean.getImgurl(), ivHeadPortrait);
        tvUserName.setText(bean.getNickname());
        tvDeptName.setText(Constants.userSelectEnterpriseAbbrName);
    }

    /**
     * 设置base信息
     */
    private void setMyInfo(UserData bean) {
        if (bean != null) {
            ivHeadPortrait.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.icon_portrait)
                    .error(R.drawable.icon_portrait)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            GlideImageUtils.loadImageRequestion(getActivity(), bean.getImgurl(), ivHeadPortrait, options);
            tvUserName.setText(bean.getNickname());
            tvDeptName.setText(Constants.userSelectEnterpriseAbbrName);
        }


    }


    @Override
    public void bindWx(BaseBean<Object> bean) {

    }

    @Override
    public void wxIsBinding(BaseBean<Object> bean) {
    }

    @Override
    public void unBindWx(BaseBean<Object> bean) {

    }

    @Override
    public void exitLogin(BaseBean baseBean) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showLoading() {
        // The spinner appears only for requests started by a pull.
        if (isRefresh) {
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(true);
            }
        }
    }

    @Override
    public void closeLoading() {
        Log.d(TAG, "closeLoading: ");
        // Each role and presenter callback ends here, so this global flag is cleared after every
        // request finishes.
        Constants.WXSTATE = false;
        if (isRefresh) {
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEnterprise(RefreshPresentEnterprise enterprise) {
        tvDeptName.setText(Constants.userSelectEnterpriseAbbrName);
        rlEnterpriseManagement.setVisibility(View.GONE);
        rl_division_management.setVisibility(View.GONE);
        if (!Constants.isPersionalVersion){
            //查询是否是部门负责人
            isAdmin(Constants.userSelectEnterpriseId,userInfoId);
            isSuperAdmin(access_token, userInfoId, Constants.userSelectEnterpriseId, "1");
            //查询是否是企业超管
            isSuperAdmin(access_token, userInfoId, Constants.userSelectEnterpriseId, "3");
        }
    }

    /**
     * EasyPermissions runs this method again under request code 3 once the camera permission set
     * is granted.
     */
    @AfterPermissionGranted(3)
    private void requestCameraPermission() {
        if (hasPermission()) {
            goSilentLiveness();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.perms_camera),
                    3, Constants.Permission.PERMS_STORE_LIVE);
        }
    }

    private boolean hasPermission() {
        return EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CAMERA);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d("tag", "onPermissionsGranted:" + requestCode + ":" + perms.size());
        goSilentLiveness();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial opens a dialog that leads to the app's settings screen; the result comes back
        // in onActivityResult.
        new AppSettingsDialog.Builder(this)
                .setThemeResId(R.style.permissionThemeDialog)
                .setRationale("没有该权限，此应用程序可能无法正常工作。打开应用设置屏幕以修改应用权限")
                .setTitle("App需要该权限")
                .build()
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The user has come back from the settings screen. If the camera permission is still
        // missing, the host activity is closed.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (hasPermission()) {
                goSilentLiveness();
            } else {
                getActivity().finish();
            }
        }
    }

    private void goSilentLiveness() {
    }

    void startLive() {
        // Shows an input popup prefilled with "live2020". Only emptiness is checked; any other
        // text is stored under "live_number" before the host screen opens.
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true)
                .isDarkTheme(false)
                .asInputConfirm("请输入房间号", null, "live2020", "请输入8位数字+字母组合号", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showShort("请输入8位数字+字母组合号");
                        } else {
                            ToastUtils.showShort("房间号: " + text);
                            MmkvUtil.getInstance().putString("live_number", text);
                            ActivityUtils.startActivity(LiveActivity.class);

                        }
                    }
                })
                .show();

    }


    void watchLive() {
        // Same input flow as startLive, but it stores the room under "live_number_watch" and opens
        // the viewer screen.
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true)
                .isDarkTheme(false)
                .asInputConfirm("请输入观看的房间号", null, "live2020", "请输入8位数字+字母组合号", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showShort("请输入8位数字+字母组合号");
                        } else {
                            ToastUtils.showShort("房间号: " + text);
                            MmkvUtil.getInstance().putString("live_number_watch", text);
                            ActivityUtils.startActivity(LiveWatchNewActivity.class);

                        }
                    }
                })
                .show();

    }

    private boolean hasLivePermission() {
        // Checks the whole PERMS_STORE_LIVE set, not only the camera.
        return EasyPermissions.hasPermissions(App.getApp(), Constants.Permission.PERMS_STORE_LIVE);
    }

    @AfterPermissionGranted(3)
    private void requestLivePermission() {
        if (hasLivePermission()) {
            watchLive();
        } else {


            EasyPermissions.requestPermissions(this,
                    getString(R.string.request_live_permissions), 3,
                    Constants.Permission.PERMS_STORE_LIVE
            );


        }
    }

    /**
     * Shown when the user has blocked the permission for good. Only the positive button leads on,
     * to this app's system details screen.
     */
    private void DeniedPermissionWithAskNeverAgain() {
        MaterialDialogUtils.showBasicDialog(getActivity(), "由于您勾选了不再提示，如需使用该功能，请到设置里授予相关权限")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                            startActivity(intent);
                        } else {
                            dialog.dismiss();
                        }
                    }
                })
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHeaderEvent(UpdateHeaderEvent event) {
        // Rebuilds the header from the host's current user data after a profile change.
        getMyInfo();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshVersionEvent(MainActivity.UpdateVersionEvent event) {
        // Shows the tip on the version event without comparing version codes again.
        tvMyTips.setVisibility(View.VISIBLE);
        tvMyTipsText.setVisibility(View.VISIBLE);
    }


}
