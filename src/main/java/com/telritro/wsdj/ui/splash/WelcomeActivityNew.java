/*
 * Runs the launch screen: it shows a fullscreen welcome view, records first-install state and,
 * until the privacy policy is accepted, shows a policy dialog that must be confirmed before
 * anything else happens. After acceptance, a build whose package is com.zx.zxt first logs into the
 * VPN through SangforAuthManager, trying ticket login and falling back to password login, and
 * reaches enterApp from onLoginSuccess; other packages call enterApp directly. enterApp chooses
 * the login screen, fingerprint login, or the main or enterprise-selection screen from MMKV flags,
 * the stored token and a token refresh. When Constants.IS_VPN is set, the login and main targets
 * go through the /vpn/login route instead.
 */
package com.telritro.wsdj.ui.splash;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.android_js.SimpleWebviewActivity;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.base.util.LaunchTimer;
import com.telritro.wsdj.chat.kt.ChatUtilsKt;
import com.telritro.wsdj.databinding.ActivityWelcomeNewBinding;
import com.telritro.wsdj.finger.FingerLoginActivity;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.ui.main.MainActivity;
import com.telritro.wsdj.ui.main.SelectEnterpriseActivity;
import com.telritro.wsdj.ui.userreg.UserActivity;
import com.telritro.wsdj.utils.DataFormatUtils;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.token.TokenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.mob.MobSDK;
import com.orhanobut.logger.Logger;
import com.sangfor.ssl.BaseMessage;
import com.sangfor.ssl.ChangePswMessage;
import com.sangfor.ssl.IConstants;
import com.sangfor.ssl.LoginResultListener;
import com.sangfor.ssl.OnStatusChangedListener;
import com.sangfor.ssl.SFException;
import com.sangfor.ssl.SangforAuthManager;
import com.sangfor.ssl.StatusChangedReason;
import com.sangfor.ssl.common.ErrorCode;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.QbSdk;
import com.zx.vpn.user.SFUtils;
import com.zx.vpn.user.SangforAuthDialog;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.X5InitUtils;

import io.reactivex.functions.Consumer;

import java.net.URL;

public class WelcomeActivityNew extends AppCompatActivity implements LoginResultListener {

    /**
     * View binding inflated in onCreate before setContentView; init and its callbacks read views
     * through it, so it must be set before init runs.
     */
    private ActivityWelcomeNewBinding binding;
    /**
     * Held so the dialog's own button listeners can dismiss it; it is reassigned each time
     * DeniedPermissionWithAskNeverAgain runs.
     */
    private BasePopupView showPermissionDialogNever;
    /**
     * True only when the running package name is exactly com.zx.zxt; it selects the launch
     * background and makes toUseApp start with VPN login.
     */
    private boolean isZXT;
    /**
     * Created in toUseApp, so it stays null until the policy is accepted; the settings-result
     * callback checks for null before using it.
     */
    private RxPermissions rxPermissions;
    /**
     * Location prompt, kept in a field so its confirm and cancel listeners can dismiss it.
     */
    private BasePopupView circleDialog;
    /**
     * Policy popup, referenced from inside its own callbacks to dismiss itself; each
     * showPolicyDialog call replaces it.
     */
    private BasePopupView xPopupPolicy;
    // VPN的客户端认证接口对象
    private SangforAuthManager mSFManager = null;
    /**
     * Registered at most once, because addStatusChangedListener returns early while this is
     * non-null; onDestroy unregisters it and sets it back to null.
     */
    private OnStatusChangedListener mStatusListener = null;
    // VPN登录模式
    private IConstants.VPNMode mVpnMode = IConstants.VPNMode.L3VPN;
    // VPN的地址
    private URL mVpnAddressURL = null;
    // 用户名
    private String mUserName = "demo_user";
    // 密码
    private String mUserPassword = "YOUR_VPN_PASSWORD";
    // VPN的地址
    private String mVpnAddress = System.getProperty("wsdj.vpn", "https://127.0.0.1/");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWelcomeNewBinding.inflate(getLayoutInflater());
        // Sets immersive-sticky fullscreen flags on the decor view so the splash covers the status
        // and navigation bars, and layout is laid out as if they were hidden.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setContentView(binding.getRoot());

        // Exact string comparison: any other package name, including a suffixed variant, leaves
        // isZXT false.
        isZXT = AppUtils.getAppPackageName().equals("com.zx.zxt");

        init();

    }

    public void init() {
        /* 结束计时*/
        LaunchTimer.endTime("WelcomeActivityNew");
        if (isZXT) {
            binding.ivWelcome.setBackgroundResource(R.drawable.bg_launch);
        }
        // The listener removes itself on the first pre-draw, so its timing mark is recorded once.
        // Returning false cancels that single draw pass.
        binding.getRoot().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                /* 结束计时*/
                LaunchTimer.endTime("WelcomeActivityNew-OnPreDrawListener-onPreDraw");
                binding.getRoot().getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
        // Initialises the X5 web engine only when QbSdk reports it cannot load X5 yet.
        if (!QbSdk.canLoadX5(this)) {
            X5InitUtils.init(getApplication());
        }

        // The flag is read with a default of true and immediately stored as false. On the very
        // first launch ConstantUtil.isFirstInstall is true; on every later launch it is false.
        if (MmkvUtil.getInstance().getBoolean(MmkvUtil.isFirstInstall, true)) {
            ConstantUtil.isFirstInstall = true;
            MmkvUtil.getInstance().putBoolean(MmkvUtil.isFirstInstall, false);
        } else {
            ConstantUtil.isFirstInstall = false;
        }
        // Until the policy is accepted nothing else starts; showPolicyDialog(0) opens the first,
        // non-final policy prompt.
        if (MmkvUtil.getInstance().getBoolean(MmkvUtil.AGREE_POLICY, false)) {
            toUseApp();
        } else {
            showPolicyDialog(0);
        }
    }

    private void toUseApp() {
        // Must be created before enterApp can lead to the location-permission flow, which uses
        // this instance.
        rxPermissions = new RxPermissions(this);
        // For the ZXT package, enterApp is reached only through onLoginSuccess after the VPN login
        // succeeds.
        if (isZXT) {
            loginVpn();
        } else {
            enterApp();
        }
    }

    /* 根据登录状态跳转登录页面或主页面*/
    private void enterApp() {
        // A false isFirstUseApp marks the first use: the flag is set to true and the user goes to
        // login even when a token is stored.
        if (!MmkvUtil.getInstance().getBoolean(MmkvUtil.isFirstUseApp, false)) {
            MmkvUtil.getInstance().putBoolean(MmkvUtil.isFirstUseApp, true);
            goLogin();
        } else {
            if (!TextUtils.isEmpty(MmkvUtil.getInstance().getToken())) {
                //先判断Token过期时间，过期则刷新token
                if (!DataFormatUtils.judgeTokenIn()) {
                    startFinger();
                    return;
                }
                TokenUtils.refreshToken(new TokenUtils.TokenCallBack() {
                    @Override
                    public void onSuccess() {
                        goMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        goLogin();
                    }
                });
            } else {
                goLogin();
            }
        }

    }


    private void loginVpn() {
        startTicketLogin();
    }

    private void goLogin() {
        // With IS_VPN set, the VPN login route is opened with go_path /app/login and this activity
        // is not finished. Otherwise the user registration/login screen opens and the splash
        // closes.
        if (Constants.IS_VPN) {
            goVpn(false);
        } else {
            startActivity(new Intent(this, UserActivity.class));
            finish();
        }
    }

    // 免密码登录
    private void startTicketLogin() {
        // Skipped when the activity is already finishing, so an SDK callback cannot start a login
        // on a closing screen.
        if (isFinishing()) {
            return;
        }

        // 初始化登录参数
        initLoginVPNParams();

        // 免密登录是否可用
        if (mSFManager.ticketAuthAvailable(getApplication())) {
            try {
                // An SFException here falls back to password login.
                mSFManager.startTicketAuthLogin(getApplication(), this, mVpnMode);
            } catch (SFException e) {
                startVPNInitAndLogin();
            }
        } else {
            startVPNInitAndLogin();
            Logger.i("vpn登录免密未开启或失效");
        }
    }

    /**
     * Registers a status listener that only logs online, offline and reconnected changes; other
     * statuses log an empty label.
     */
    private void addStatusChangedListener() throws SFException {
        if (null != mStatusListener) {
            return;
        }
        mStatusListener = new OnStatusChangedListener() {
            @Override
            public void onStatusCallback(IConstants.VPNStatus vpnStatus, StatusChangedReason changedReason) {
                String s = "";
                switch (vpnStatus) {
                    case VPNONLINE:
                        s = getString(R.string.str_vpn_online);
                        break;
                    case VPNOFFLINE:
                        s = getString(R.string.str_vpn_offline);
                        break;
                    case VPNRECONNECTED:
                        s = getString(R.string.str_vpn_reconnected);
                        break;
                    default:
                        break;
                }
                Logger.d("vpn登录：" + s);
            }
        };
        mSFManager.addStatusChangedListener(mStatusListener);
    }

    @Override
    protected void onDestroy() {
        // mStatusListener is only assigned after mSFManager, so mSFManager is non-null here.
        // Exceptions from the SDK are logged and do not stop destruction.
        if (null != mStatusListener) {
            try {
                mSFManager.removeStatusChangedListener(mStatusListener);
            } catch (Exception e) {
                Logger.i("Exception:%s", e);
            }
            mStatusListener = null;
        }
        super.onDestroy();
    }

    private void initLoginVPNParams() {

        // The SDK singleton is fetched again on every call, so repeated calls keep working with
        // the same manager.
        mSFManager = SangforAuthManager.getInstance();

        /*
         * SDK的LoginResult接口回调
         */
        try {
            // This activity receives onLoginSuccess, onLoginFailed and onLoginProcess; an
            // SFException here or in listener registration is ignored and the login still
            // proceeds.
            mSFManager.setLoginResultListener(this);
            /*
             * 添加VPN工具类的状态监听
             */
            addStatusChangedListener();
        } catch (SFException e) {
            // 忽略
        }

        /* 设置vpn登陆超时时间 */
        mSFManager.setAuthConnectTimeOut(8);
        try {
            // mVpnAddress comes from the wsdj.vpn system property with a fallback default. If
            // parsing fails, mVpnAddressURL keeps its previous value, which is null on the first
            // call.
            mVpnAddressURL = new URL(mVpnAddress);
        } catch (Exception e) {
            // 忽略
        }
    }

    private void startVPNInitAndLogin() {
        if (isFinishing()) {
            return;
        }

        // 初始化登录参数
        initLoginVPNParams();

        try {
            // Password login with the address, user name and password held in fields. Success or
            // failure arrives later through the LoginResultListener callbacks. An SFException
            // thrown when starting opens the VPN login route instead.
            mSFManager.startPasswordAuthLogin(getApplication(), WelcomeActivityNew.this, mVpnMode, mVpnAddressURL,
                    mUserName, mUserPassword);
        } catch (SFException e) {
            Logger.i("SFException:%s", e);
            goVpn(false);
        }

    }


    private void startFinger() {
        // The finger flag stored in MMKV decides between the fingerprint screen, which replaces
        // this activity, and goMain.
        if (MmkvUtil.getInstance().getBoolean("finger", false)) {
            startActivity(new Intent(this, FingerLoginActivity.class));
            finish();
        } else {
            goMain();
        }
    }

    /**
     * Opens the /vpn/login route through ARouter, passing where to go next: /app/main when toMain
     * is true, /app/login otherwise. This activity is not finished here.
     */
    private void goVpn(boolean toMain) {
        String goPath;
        if (toMain) {
            goPath = "/app/main";
        } else {
            goPath = "/app/login";
        }
        ARouter.getInstance()
                .build("/vpn/login")
                .withString("go_path", goPath)
                .navigation();
    }


    private void goMain() {
        if (Constants.IS_VPN) {
            goVpn(true);
        } else {
            // A null user info sends the user back to login even though a token was valid or
            // refreshed.
            TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();
            if (userInfo != null) {
                if (!TextUtils.isEmpty(userInfo.getUserInfoId())){
                    // Opens the chat database for this user id; it is skipped when the id is
                    // empty.
                    ChatUtilsKt.useDb(userInfo.getUserInfoId());
                }
                // The stored enterprise name decides the target: a non-empty name copies the id,
                // name and short name into the static Constants fields before MainActivity opens,
                // and an empty one sends the user to SelectEnterpriseActivity to pick an
                // enterprise.
                if (!TextUtils.isEmpty(AccountUtil.getInstance().getUserSelectEnterpriseName())) {
                    Constants.userSelectEnterpriseId = AccountUtil.getInstance().getUserSelectEnterpriseId();
                    Constants.userSelectEnterpriseName = AccountUtil.getInstance().getUserSelectEnterpriseName();
                    Constants.userSelectEnterpriseAbbrName = AccountUtil.getInstance().getUserSelectEnterpriseAbbrname();
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    startActivity(new Intent(this, SelectEnterpriseActivity.class));
                }
                finish();
            } else {
                goLogin();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("AdSplashFragment requestCode, resultCode, data: " + requestCode + ":" + resultCode + ":" + data);
        // Request code 16061 leads back to login; code 1 is forwarded to the VPN SDK. mSFManager
        // is set only once a VPN login has started.
        if (requestCode == 16061) {
            goLogin();
        } else if (requestCode == 1) {
            mSFManager.onActivityResult(requestCode, resultCode);
        }
    }

    /**
     * 展示隐私政策dialog
     */
    public void showPolicyDialog(int from) {
        // Drag-to-dismiss and back-press dismissal are both turned off, so the dialog closes only
        // through its own callbacks.
        xPopupPolicy = new XPopup.Builder(this).enableDrag(false).dismissOnBackPressed(false).
                asCustom(new PolicyDialog(this, from).setOnResultClickListener(new PolicyDialog.OnResultClickListener() {
                    @Override
                    public void onClickUrl(String url) {
                        Intent intent = new Intent(WelcomeActivityNew.this, SimpleWebviewActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("titleName", WelcomeActivityNew.class.getSimpleName());
                        startActivity(intent);
                    }

                    @Override
                    public void onConfirm() {
                        // Records acceptance so later launches skip the dialog, reports the grant
                        // to MobSDK and starts the app work that waits for consent, all before the
                        // popup closes and toUseApp continues.
                        MmkvUtil.getInstance().putBoolean(MmkvUtil.AGREE_POLICY, true);
                        MobSDK.submitPolicyGrantResult(true, null);
                        App.getApp().initWorkIfAgreePolicy();
                        xPopupPolicy.dismiss();
                        toUseApp();
                    }

                    @Override
                    public void onDimiss(int from) {
                        xPopupPolicy.dismiss();
                        // Uses the value the dialog reports, not the outer from. A reported 1
                        // closes the app; any other value reopens the dialog with from 1. So the
                        // first decline shows the prompt again, and declining the reopened prompt
                        // exits if it reports 1.
                        if (from == 1) {
                            finish();
                        } else {
                            showPolicyDialog(1);
                        }
                    }
                })).show();
    }

    private void showLocationDialog() {
        circleDialog = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("温馨提示", "为了能向您提供更好的服务，我们需要您授予位置权限",
                        "跳过", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                circleDialog.dismiss();
                                // On API 21 or lower no runtime request is made and the app is
                                // entered directly.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                                    // requestEachCombined emits one combined result for both
                                    // location permissions: granted only if both are granted, a
                                    // rationale result if either can still show a rationale,
                                    // otherwise permanently denied.
                                    rxPermissions
                                            .requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION,
                                                    Manifest.permission.ACCESS_FINE_LOCATION)
                                            .subscribe(new Consumer<Permission>() {
                                                @Override
                                                public void accept(Permission permission) throws Exception {
                                                    // Granted and rationale results both continue into
                                                    // enterApp. Only a "never ask again" denial opens
                                                    // the settings prompt.
                                                    if (permission.granted) {//用户已经同意该权限
                                                        enterApp();
                                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                                        enterApp();
                                                    } else {
                                                        DeniedPermissionWithAskNeverAgain();
                                                    }
                                                }
                                            });
                                } else {
                                    enterApp();
                                }

                            }
                        }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        circleDialog.dismiss();
                        enterApp();
                    }
                }, false, R.layout.xpopup_center_confirm)
                .show();
    }

    private void DeniedPermissionWithAskNeverAgain() {

        showPermissionDialogNever = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("温馨提示", "由于您勾选了不再提示，为了能获得更好的服务，请到设置里授予相关权限",
                        "跳过", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                showPermissionDialogNever.dismiss();
                                // Opens this app's system details page through the launcher, so
                                // returning from settings re-checks the permission in the launcher
                                // callback.
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                Uri uri = Uri.parse("package:" + getPackageName());
                                intent.setData(uri);
                                intentActivityResultLauncher.launch(intent);
                            }
                        }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // Skipping still enters the app. Permission denial never blocks startup.
                        enterApp();
                        showPermissionDialogNever.dismiss();
                    }
                }, false, R.layout.xpopup_center_confirm)
                .show();


    }

    /**
     * Registered in a field initializer, that is while the activity is constructed, which
     * satisfies the rule that registerForActivityResult be called before the activity is started.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<androidx.activity.result.ActivityResult>() {
        @Override
        public void onActivityResult(androidx.activity.result.ActivityResult result) {
            Logger.d("看权限 回调了result.getResultCode()：" + result.getResultCode());
            if (rxPermissions != null) {
                // Only fine location is checked. If it is still missing, the location prompt is
                // shown again, which can lead back to settings; once granted, startup continues.
                boolean granted = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
                if (!granted) {
                    showLocationDialog();
                } else {
                    enterApp();
                }
            }
        }
    });

    /* 登录成功回调*/
    @Override
    public void onLoginSuccess() {
        Logger.d("vpn登录成功");
        // A successful VPN login resumes the normal startup decision in enterApp.
        enterApp();
    }

    /* 登录失败回调*/
    @Override
    public void onLoginFailed(final ErrorCode error, String s) {
        Logger.d("vpn登录失败" + error + "--s:" + s);
        // Any login failure opens the VPN login route with go_path /app/login, the same target as
        // goVpn(false); the error is only logged.
        ARouter.getInstance()
                .build("/vpn/login")
                .withString("go_path", "/app/login")
                .navigation();
    }

    /* 登录过程中的某一个步骤，具体可参看针对不同类型需要弹出对话框*/
    @Override
    public void onLoginProcess(final int authType, BaseMessage baseMessage) {
        // A new SangforAuthDialog is built for each extra auth step the SDK reports, with its
        // content chosen by authType.
        SangforAuthDialog sangforAuthDialog = new SangforAuthDialog(this);
        createAuthDialog(sangforAuthDialog, authType, baseMessage);

    }

    public void createAuthDialog(SangforAuthDialog sangforAuthDialog, final int authType, BaseMessage baseMsg) {
        // The title and layout both come from SFUtils for the given authType. The layout chosen
        // must contain the view ids that createDialogView and commitAdditional look up for that
        // type.
        String title = SFUtils.getDialogTitle(authType);
        int layoutId = SFUtils.getAuthDialogViewId(authType);
        final View dvView = this.createDialogView(authType, layoutId, baseMsg);
        sangforAuthDialog.createDialog(title, dvView);
        // Commit hands the same inflated view to commitAdditional, so the values typed into it are
        // what get sent to the SDK.
        sangforAuthDialog.setPositiveButton(R.string.str_commit, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                commitAdditional(authType, dvView);
            }
        });

        sangforAuthDialog.setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
            // Cancel runs no code here, so nothing is sent to the SDK for this step.
            public void onClick(DialogInterface dialog, int id) {
            }
        });
    }

    public View createDialogView(final int authType, int layoutId, BaseMessage baseMsg) {
        // Inflated without a parent because the dialog attaches the view itself.
        View dvView = getLayoutInflater().inflate(layoutId, null);
        String pswPolicyMsg = "";
        TextView policyTxtView;
        // Types 18 and 20 fill tv_policy with the password-policy text when the message is a
        // ChangePswMessage with a non-empty policy; otherwise the no-policy string is shown. Every
        // other type returns the layout unchanged.
        switch (authType) {
            case 18:
            case 20:
                policyTxtView = (TextView) dvView.findViewById(R.id.tv_policy);
                if (baseMsg instanceof ChangePswMessage) {
                    ChangePswMessage throughMessage = (ChangePswMessage) baseMsg;
                    pswPolicyMsg = throughMessage.getPolicyMsg();
                }
                if (TextUtils.isEmpty(pswPolicyMsg)) {
                    policyTxtView.setText(R.string.str_no_policy);
                    break;
                } else {
                    policyTxtView.setText(getString(R.string.str_policy_hint) + "\n" + pswPolicyMsg);
                    break;
                }
        }
        return dvView;
    }

    /**
     * authType 1 sends username and password, 18 sends a new password entered twice, 20 sends the
     * old password plus a new one entered twice. If the two new passwords differ only a short
     * toast is shown and nothing is sent; SFException goes to the VPN login route and other types
     * do nothing.
     */
    public void commitAdditional(int authType, View dvView) {
        EditText passwordEdit;
        EditText usernameEdit;
        switch (authType) {
            case 1:
                try {
                    usernameEdit = (EditText) dvView.findViewById(R.id.et_username);
                    passwordEdit = (EditText) dvView.findViewById(R.id.et_password);
                    // Each case reads its fields from dvView, so the layout for that authType must
                    // contain these ids.
                    mSFManager.doPasswordAuth(usernameEdit.getText().toString(), passwordEdit.getText().toString());
                    return;
                } catch (SFException e) {
                    goVpn(false);
                    return;
                }
            case 18:
                try {
                    EditText newPswEdit = (EditText) dvView.findViewById(R.id.et_newpwd);
                    EditText reNewPswEdit = (EditText) dvView.findViewById(R.id.et_renewpwd);
                    String newPsw = newPswEdit.getText().toString();
                    // Plain string equality: "abc" and "abc " differ, which triggers the mismatch
                    // toast, and the dialog's values are not sent.
                    if (newPsw.equals(reNewPswEdit.getText().toString())) {
                        mSFManager.doRenewPasswordAuth(newPsw);
                        return;
                    } else {
                        Toast.makeText(this, R.string.str_password_not_same, Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (SFException e2) {
                    goVpn(false);
                    return;
                }
            case 20:
                try {
                    EditText oldPswEdit = (EditText) dvView.findViewById(R.id.et_oldpwd);
                    EditText newPswEdit2 = (EditText) dvView.findViewById(R.id.et_newpwd);
                    EditText reNewPswEdit2 = (EditText) dvView.findViewById(R.id.et_renewpwd);
                    String oldPsw = oldPswEdit.getText().toString();
                    String newPsw2 = newPswEdit2.getText().toString();
                    if (newPsw2.equals(reNewPswEdit2.getText().toString())) {
                        mSFManager.doRenewPasswordAuth(oldPsw, newPsw2);
                        return;
                    } else {
                        Toast.makeText(this, R.string.str_password_not_same, Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (SFException e3) {
                    goVpn(false);
                    return;
                }
            default:
                return;
        }
    }


}
