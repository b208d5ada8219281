/*
 * Drives a VPN login screen backed by a shared auth manager. When the launching intent carries a
 * non-empty "go_path" extra, ticket login starts at once; otherwise the form is filled from the
 * "config" preferences and waits for a password or certificate login. A login click validates the
 * form, registers this activity as the result listener and starts the chosen login under a
 * non-cancelable spinner. The manager answers through onLoginFailed, onLoginSuccess or
 * onLoginProcess; the last opens a follow-up auth dialog keyed by authId, whose submit calls back
 * into the manager until success or failure, and success saves the inputs, finishes and routes
 * onward.
 */
package com.zx.vpn.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sangfor.bugreport.logger.Log;
import com.sangfor.ssl.BaseMessage;
import com.sangfor.ssl.ChallengeMessage;
import com.sangfor.ssl.ChangePswMessage;
import com.sangfor.ssl.IConstants;
import com.sangfor.ssl.LoginResultListener;
import com.sangfor.ssl.OnStatusChangedListener;
import com.sangfor.ssl.RandCodeListener;
import com.sangfor.ssl.SFException;
import com.sangfor.ssl.SangforAuthManager;
import com.sangfor.ssl.SmsMessage;
import com.sangfor.ssl.StatusChangedReason;
import com.sangfor.ssl.common.ErrorCode;
import com.sangfor.ssl.service.utils.jni.CertUtils;
import com.zx.vpn.R;
import com.zx.vpn.user.SFUtils;
import com.zx.vpn.user.SangforAuthDialog;

import java.net.URL;

/**
 * One instance serves as both the login-result listener (failed, process, success) and the
 * graphic-code listener, so every answer from the manager arrives at this activity's callbacks.
 */
public class LoginActivity extends BaseCheckPermissionActivity implements
        LoginResultListener, RandCodeListener {

    private static final String TAG = "LoginActivity";
    /**
     * Returned by getNeedPermissions to the base class; a refusal only shows a toast in
     * permissionGrantedFail and does not block login here.
     */
    private static final String[] ALL_PERMISSIONS_NEED = {
            Manifest.permission.INTERNET,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Seconds used by smsCountDownTimer whenever the server reports a negative countdown.
     */
    private static final int DEFAULT_SMS_COUNTDOWN = 30;
    /**
     * onActivityResult uses this code to put the picked file path into the main form's certificate
     * path field.
     */
    private static final int CERTFILE_REQUESTCODE = 0x21;
    /**
     * Marks a file pick from inside the certificate auth dialog, so the path goes to
     * mCertPathDialogEditView instead of the main form.
     */
    private static final int DIALOG_CERTFILE_REQUESTCODE = 0x22;
    /* VPN */
    private SangforAuthManager mSFManager = null;
    /**
     * Never reassigned in this class, so every ticket, password and certificate login is started
     * in L3VPN mode.
     */
    private IConstants.VPNMode mVpnMode = IConstants.VPNMode.L3VPN;
    /**
     * Read from a system property first, then replaced by the saved "VpnAddress" in setLoginInfo,
     * and finally by the trimmed text field in getValueFromView.
     */
    private String mVpnAddress = System.getProperty("wsdj.vpn", "https://127.0.0.1/");
    /**
     * Only set when getValueFromView parses the address with a non-empty host;
     * startVPNInitAndLogin passes it to the manager, while ticket login does not use it.
     */
    private URL mVpnAddressURL = null;
    /**
     * The four credential defaults only appear when no saved preference exists; getValueFromView
     * overwrites them from the form before each login.
     */
    private String mUserName = "demo_user";
    private String mUserPassword = "YOUR_PASSWORD";
    private String mCertPath = "";
    private String mCertPassword = "";
    // 1: password auth, 0: certificate auth
    private int mAuthMethod = 1;

    /**
     * Holds the current follow-up auth dialog; createAuthDialog replaces it and closeDialog clears
     * it once it has been shown and dismissed.
     */
    private AlertDialog mDialog = null;

    // views
    private EditText mIPEditText = null;
    private EditText mUserNameEditView = null;
    private EditText mUserPasswordEditView = null;
    private EditText mCertPathEditView = null;
    private EditText mCertPasswordEditView = null;
    private ImageView mCertFileSelectView = null;
    private RadioGroup mAuthMethodRadioGroup = null;
    private RadioButton mAuthMethodRadioButton = null;
    private Button mLoginButton = null;
    private Button mLoginOut = null;
    private Button mTicketLoginButton = null;
    /**
     * Only assigned when createDialogView builds the graphic-code dialog (authId 22);
     * onShowRandCode draws into it.
     */
    private ImageView mRandCodeView = null;
    /**
     * Only assigned when createDialogView builds the certificate dialog (authId 0); both the
     * dialog file pick and commitAdditional case 0 read it.
     */
    private EditText mCertPathDialogEditView = null;

    /**
     * Shared by every login step: created before a request to the manager and dismissed by the
     * callbacks or when the request throws.
     */
    private ProgressDialog mProgressDialog = null;
    private OnStatusChangedListener mStatusListener = null;
    private CountDownTimer mSmsTimer = null;
    private TextView tvVersion;
    private TextView tvStatus;
    /**
     * Route taken from the "go_path" extra, null when absent; a non-empty value both starts ticket
     * login in onCreate and is navigated to by doResourceRequest.
     */
    private String goPage = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        // getStringExtra yields null when the extra is missing, which TextUtils.isEmpty treats
        // like an empty string, so a plain launch just shows the form.
        goPage = getIntent().getStringExtra("go_path");

        mSFManager = SangforAuthManager.getInstance();
        if (!TextUtils.isEmpty(goPage)) {
            startTicketLogin();
        }
        // initView must run before initClickEvents and setLoginInfo, because both dereference the
        // view fields it fills.
        initView();
        initClickEvents();
        setLoginInfo();
    }


    private void initView() {
        mIPEditText = (EditText) findViewById(R.id.svpn_ip_editView);
        mUserNameEditView = (EditText) findViewById(R.id.svpn_username_editView);
        mUserPasswordEditView = (EditText) findViewById(R.id.svpn_userPassword_editView);
        mCertPathEditView = (EditText) findViewById(R.id.svpn_certPath_editView);
        mCertPasswordEditView = (EditText) findViewById(R.id.svpn_certPassword_editView);
        mCertFileSelectView = (ImageView) findViewById(R.id.svpn_certFile_select_imageView);
        mAuthMethodRadioGroup = (RadioGroup) findViewById(R.id.svpn_auth_tabheader);
        mLoginButton = (Button) findViewById(R.id.svpn_login_button);
        mLoginOut = findViewById(R.id.svpn_login_out);
        mTicketLoginButton = (Button) findViewById(R.id.svpn_ticket_button);
        tvVersion = findViewById(R.id.tv_version);
        tvStatus = findViewById(R.id.tv_status);
    }

    private void initClickEvents() {

        // Registered before setLoginInfo runs statusView, so state changes after the initial query
        // still reach the status text.
        addStatusChangedListener();

        mLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getValueFromView()) {
                    return;
                }

                startVPNInitAndLogin();
            }
        });

        mTicketLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Despite the field name, this button starts no ticket login; it only switches the
                // manager into bypass mode and shows a toast.
                SangforAuthManager.getInstance().enableByPassMode();
                Toast.makeText(LoginActivity.this, "开启ByPass", Toast.LENGTH_SHORT).show();
            }
        });

        // Only swaps which input layout is visible; getValueFromView later decides the auth method
        // from the checked button's text, not from visibility.
        mAuthMethodRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup arg0, int arg1) {
                int radioId = mAuthMethodRadioGroup.getCheckedRadioButtonId();
                if (radioId == R.id.svpn_userAuth_tabheader) {
                    findViewById(R.id.svpn_userAuth_layout).setVisibility(View.VISIBLE);
                    findViewById(R.id.svpn_certAuth_layout).setVisibility(View.GONE);
                } else if (radioId == R.id.svpn_certAuth_tabheader) {
                    findViewById(R.id.svpn_userAuth_layout).setVisibility(View.GONE);
                    findViewById(R.id.svpn_certAuth_layout).setVisibility(View.VISIBLE);
                }
            }
        });

        mCertFileSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSystemFile(CERTFILE_REQUESTCODE);
            }
        });

        // Logout only asks the manager; the swap back to the login button happens when the status
        // listener receives VPNOFFLINE.
        mLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SangforAuthManager.getInstance().vpnLogout();
            }
        });

    }

    /**
     * The listener is kept in a field so onDestroy can unregister the same instance. On VPNONLINE
     * it only changes the text; the online button layout is set only by statusView when the screen
     * opens.
     */
    private void addStatusChangedListener() {
        try {
            mStatusListener = new OnStatusChangedListener() {
                @Override
                public void onStatusCallback(IConstants.VPNStatus vpnStatus, StatusChangedReason statusChangedReason) {
                    switch (vpnStatus){
                        case VPNONLINE:
                            tvStatus.setText(getString(R.string.str_vpn_online));
                            break;
                        case VPNOFFLINE:
                            tvStatus.setText(getString(R.string.str_vpn_offline));
                            Toast.makeText(LoginActivity.this, "VPN登出成功", Toast.LENGTH_SHORT).show();
                            mLoginButton.setVisibility(View.VISIBLE);
                            mLoginOut.setVisibility(View.GONE);
                            break;
                        case VPNRECONNECTED:
                            tvStatus.setText(getString(R.string.str_vpn_reconnected));
                            break;
                        default:
                            break;
                    }
                }
            };
            mSFManager.addStatusChangedListener(mStatusListener);
        } catch (SFException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each preference falls back to the current field value, so on first run the form shows the
     * defaults. Keys must match those written by saveLoginInfo.
     */
    private void setLoginInfo() {
        SharedPreferences preferences = getSharedPreferences("config", MODE_PRIVATE);
        mVpnAddress = preferences.getString("VpnAddress", mVpnAddress);
        mUserName = preferences.getString("UserName", mUserName);
        mUserPassword = preferences.getString("UserPassword", mUserPassword);
        mCertPath = preferences.getString("CertPath", mCertPath);
        mCertPassword = preferences.getString("CertPassword", mCertPassword);

        // Only the address is trimmed here; saved values were already trimmed when
        // getValueFromView read them.
        mIPEditText.setText(mVpnAddress.trim());
        mUserNameEditView.setText(mUserName);
        mUserPasswordEditView.setText(mUserPassword);
        mCertPathEditView.setText(mCertPath);
        mCertPasswordEditView.setText(mCertPassword);

        tvVersion.setText("当前App版本：v" + getAppVersionName());

        statusView();
    }

    /**
     * If the package lookup throws, the initial empty string is returned and the label ends with
     * "v".
     */
    private String getAppVersionName() {
        String versionName = "";
        try {
            // 获取packagemanager的实例
            PackageManager packageManager = getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionName = packInfo == null ? null : packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Queries the manager once; any state other than the three handled leaves the buttons and text
     * as the layout defines them.
     */
    private void statusView() {
        IConstants.VPNStatus vpnStatus = mSFManager.queryStatus();
        switch (vpnStatus) {
            case VPNONLINE:
            case VPNRECONNECTED:
                mLoginButton.setVisibility(View.GONE);
                mLoginOut.setVisibility(View.VISIBLE);
                tvStatus.setText("已登录");
                break;
            case VPNOFFLINE:
                mLoginButton.setVisibility(View.VISIBLE);
                mLoginOut.setVisibility(View.GONE);
                tvStatus.setText("未登录");
                break;
            default:
                break;
        }
    }


    /**
     * Checks run in order and the first failure shows a toast and returns false, so the click
     * starts nothing. On success every field startVPNInitAndLogin needs for the chosen method is
     * filled.
     */
    private boolean getValueFromView() {

        mAuthMethodRadioButton = (RadioButton) findViewById(mAuthMethodRadioGroup
                .getCheckedRadioButtonId());
        String value = mAuthMethodRadioButton.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            Toast.makeText(this, R.string.str_auth_type_select_error,
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        // Password auth is chosen only when the checked tab's text equals the password tab string;
        // any other non-empty text selects certificate auth (0).
        mAuthMethod = value.equals(getString(R.string.str_tab_password)) ? 1 : 0;

        mVpnAddress = mIPEditText.getText().toString().trim();
        if (TextUtils.isEmpty(mVpnAddress)) {
            Toast.makeText(LoginActivity.this,
                    R.string.str_vpn_address_is_empty, Toast.LENGTH_SHORT).show();
            return false;
        }
        try {

            mVpnAddressURL = new URL(mVpnAddress);
            if (TextUtils.isEmpty(mVpnAddressURL.getHost())) {
                throw new IllegalArgumentException();
            }
        } catch (Exception e) {
            Toast.makeText(LoginActivity.this, R.string.str_url_error,
                    Toast.LENGTH_LONG).show();
            Log.error(TAG, "", e);
            return false;
        }
        // Only the username or the certificate path is required; an empty password or certificate
        // password is passed to the manager unchanged.
        switch (mAuthMethod) {
            case 0:
                mCertPath = mCertPathEditView.getText().toString().trim();
                mCertPassword = mCertPasswordEditView.getText().toString().trim();
                if (TextUtils.isEmpty(mCertPath)) {
                    Toast.makeText(LoginActivity.this,
                            R.string.str_cert_path_is_empty, Toast.LENGTH_SHORT)
                            .show();
                    return false;
                }
                break;
            case 1:
                mUserName = mUserNameEditView.getText().toString().trim();
                mUserPassword = mUserPasswordEditView.getText().toString().trim();
                if (TextUtils.isEmpty(mUserName)) {
                    Toast.makeText(LoginActivity.this,
                            R.string.str_username_is_empty, Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
            default:
                break;
        }
        return true;
    }


    /**
     * Uses no address or credentials from the form; the spinner appears only when the manager
     * reports ticket auth as available, and is removed if the start call throws.
     */
    private void startTicketLogin() {
        if (isFinishing()) {
            return;
        }
        initLoginParms();
        if (mSFManager.ticketAuthAvailable(getApplication())) {
            createWaitingProgressDialog();
            try {
                mSFManager.startTicketAuthLogin(getApplication(), LoginActivity.this, mVpnMode);
            } catch (SFException e) {
                cancelWaitingProgressDialog();
                Log.info(TAG, "SFException:%s", e);
            }
        } else {
            Toast.makeText(LoginActivity.this,
                    R.string.str_ticket_not_support, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Relies on getValueFromView having just filled mVpnAddressURL and the credentials; since that
     * method only yields 0 or 1, the default branch is not reached from the login button.
     */
    private void startVPNInitAndLogin() {

        if (isFinishing()) {
            return;
        }
        initLoginParms();
        createWaitingProgressDialog();
        try {
            switch (mAuthMethod) {
                case 1:
                    mSFManager.startPasswordAuthLogin(getApplication(),
                            LoginActivity.this, mVpnMode, mVpnAddressURL,
                            mUserName, mUserPassword);
                    break;
                case 0:
                    mSFManager.startCertificateAuthLogin(getApplication(), LoginActivity.this,
                            mVpnMode, mVpnAddressURL, mCertPath, mCertPassword);
                    break;
                default:
                    Toast.makeText(LoginActivity.this,
                            R.string.str_auth_type_error, Toast.LENGTH_SHORT).show();
                    break;
            }
        } catch (SFException e) {
            cancelWaitingProgressDialog();
            Log.info(TAG, "SFException:%s", e);
        }
    }

    /**
     * Re-registers this activity as the result listener before every login start, so the callbacks
     * below receive that attempt's outcome; a registration failure is only logged and the login
     * still proceeds.
     */
    private void initLoginParms() {
        try {
            mSFManager.setLoginResultListener(LoginActivity.this);
        } catch (SFException e) {
            Log.info(TAG, "SFException:%s", e);
        }
        mSFManager.setAuthConnectTimeOut(8);
    }


    /**
     * Closes both the spinner and any open follow-up dialog, then shows the server message after
     * the failure prefix when one is given.
     */
    @Override
    public void onLoginFailed(ErrorCode errorCode, String message) {
        cancelWaitingProgressDialog();
        closeDialog();
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(LoginActivity.this,
                    getString(R.string.str_login_failed) + message,
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(LoginActivity.this, R.string.str_login_failed,
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called when the server needs another auth step; authId selects the dialog's title, layout,
     * view setup and submit branch. createAuthDialog assigns mDialog before it is shown here.
     */
    @Override
    public void onLoginProcess(int authId, BaseMessage baseMessage) {
        cancelWaitingProgressDialog();

        Toast.makeText(
                LoginActivity.this,
                getString(R.string.str_next_auth)
                        + SFUtils.getAuthTypeDescription(authId),
                Toast.LENGTH_SHORT).show();
        createAuthDialog(new SangforAuthDialog(this), authId, baseMessage);
        mDialog.show();

    }

    /**
     * Inputs are stored only after a successful login, then the screen finishes and routes onward.
     */
    @Override
    public void onLoginSuccess() {
        cancelWaitingProgressDialog();
        saveLoginInfo();
        doResourceRequest();
    }


    /**
     * Depends on createDialogView case 22 having set mRandCodeView before it registered this
     * listener and requested the image.
     */
    @Override
    public void onShowRandCode(Drawable result) {
        mRandCodeView.setImageDrawable(result);
    }

    /**
     * Request code 1 is forwarded unchanged to the manager. For the two file picks, a cancelled
     * pick leaves filePath empty, so the target field is cleared instead of keeping its old value.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String filePath = "";
        switch (requestCode) {
            case 1:
                mSFManager.onActivityResult(requestCode, resultCode);
                break;
            case CERTFILE_REQUESTCODE:
                if (resultCode == RESULT_OK) {
                    filePath = CertUtils.fromUriGetRealPath(this, data.getData()).trim();
                }
                mCertPathEditView.setText(filePath);
                break;
            case DIALOG_CERTFILE_REQUESTCODE:
                if (resultCode == RESULT_OK) {
                    filePath = CertUtils.fromUriGetRealPath(this, data.getData()).trim();
                }
                mCertPathDialogEditView.setText(filePath);
                break;
            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Any previous dialog is closed first. dialogView is captured by the submit handler, so
     * commitAdditional reads the inputs of this exact view; the caller must show mDialog
     * afterwards.
     */
    public void createAuthDialog(SangforAuthDialog sangforAuthDialog, int authId, BaseMessage baseMessage) {
        closeDialog();

        String dialogTitle = SFUtils.getDialogTitle(authId);
        int viewId = SFUtils.getAuthDialogViewId(authId);

        final View dialogView = createDialogView(authId, viewId, baseMessage);
        sangforAuthDialog.createDialog(dialogTitle, dialogView);

        sangforAuthDialog.setPositiveButton(R.string.str_commit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The dialog is closed before submitting, so a rejected entry, such as mismatched
                // passwords, leaves no dialog open until the manager requests another step.
                closeDialog();
                commitAdditional(authId, dialogView);
            }
        });

        sangforAuthDialog.setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                closeDialog();
            }
        });

        mDialog = sangforAuthDialog.create();
    }

    /**
     * Shows the spinner and sends the entries matching authId to the manager; the answer comes
     * back through the same login callbacks, which dismiss the spinner. An SFException dismisses
     * it here instead.
     */
    public void commitAdditional(int authId, View view) {

        createWaitingProgressDialog();
        try {
            switch (authId) {
                case 0: // 证书
                    EditText inputPswEditTextOfCert = (EditText) view
                            .findViewById(R.id.et_certPwd);
                    // The certificate path comes from the dialog's field captured in
                    // createDialogView, not from the view passed in; only the password is looked
                    // up in it.
                    mSFManager.doCertificateAuth(
                            mCertPathDialogEditView.getText().toString(),
                            inputPswEditTextOfCert.getText().toString());
                    break;
                case 2:// 短信验证
                    EditText inputVerficationCodeEditText = (EditText) view
                            .findViewById(R.id.et_verficationCode);
                    mSFManager.doSMSAuth(inputVerficationCodeEditText.getText()
                            .toString());
                    break;
                case 1: // 口令
                    EditText username = (EditText) view
                            .findViewById(R.id.et_username);
                    EditText password = (EditText) view
                            .findViewById(R.id.et_password);
                    mSFManager.doPasswordAuth(username.getText().toString(), password.getText().toString());
                    break;
                case 7: // 动态令牌
                    EditText tokenEditText = (EditText) view
                            .findViewById(R.id.et_dynamicToken);
                    mSFManager.doTokenAuth(tokenEditText.getText().toString());
                    break;
                // Both password-change branches compare the two new entries first; on a mismatch
                // the spinner is dismissed and nothing is sent. Case 18 sends only the new
                // password, while case 20 also sends the old one.
                case 18: // 设置新密码
                    EditText newPasswordEditTextRU = (EditText) view
                            .findViewById(R.id.et_newpwd);
                    EditText reNewPasswordEditTextRU = (EditText) view
                            .findViewById(R.id.et_renewpwd);
                    String newPasswordStrRU = newPasswordEditTextRU.getText()
                            .toString();
                    String reNewPasswordStrRU = reNewPasswordEditTextRU.getText()
                            .toString();
                    if (newPasswordStrRU.equals(reNewPasswordStrRU)) {
                        mSFManager.doRenewPasswordAuth(newPasswordStrRU);
                    } else {
                        cancelWaitingProgressDialog();
                        Toast.makeText(LoginActivity.this,
                                R.string.str_password_not_same,
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 20:// 修改密码
                    EditText oldPasswordEditTextRandCode = (EditText) view
                            .findViewById(R.id.et_oldpwd);
                    EditText newPasswordEditText = (EditText) view
                            .findViewById(R.id.et_newpwd);
                    EditText reNewPasswordEditText = (EditText) view
                            .findViewById(R.id.et_renewpwd);

                    String oldPasswordStr = oldPasswordEditTextRandCode.getText()
                            .toString();
                    String newPasswordStr = newPasswordEditText.getText()
                            .toString();
                    String reNewPasswordStr = reNewPasswordEditText
                            .getText().toString();
                    if (newPasswordStr.equals(reNewPasswordStr)) {
                        mSFManager.doRenewPasswordAuth(oldPasswordStr,
                                newPasswordStr);
                    } else {
                        cancelWaitingProgressDialog();
                        Toast.makeText(LoginActivity.this,
                                R.string.str_password_not_same,
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 6: // Radius
                    EditText authAnswer = (EditText) view
                            .findViewById(R.id.et_authAnswer);
                    mSFManager.doRadiusAuth(authAnswer.getText().toString());
                    break;
                case 22: // 图形验证码
                    EditText randCondEditView = (EditText) view
                            .findViewById(R.id.et_graphCode);
                    String randCodeString = randCondEditView.getText().toString();
                    mSFManager.doRandCodeAuth(randCodeString);
                    break;
                default:
                    break;
            }
        } catch (SFException e) {
            cancelWaitingProgressDialog();
            Log.info(TAG, "SFException:%s", e);
        }

    }

    /**
     * Inflated without a parent, because the layout is handed to the dialog builder. Branches fill
     * hints from the message type and store the views later read by commitAdditional or
     * onActivityResult.
     */
    public View createDialogView(int authId, int viewId, BaseMessage baseMessage) {
        View dialogView = getLayoutInflater().inflate(viewId, null);

        switch (authId) {
            case 0: // 证书
                mCertPathDialogEditView = (EditText) dialogView
                        .findViewById(R.id.et_certPath);
                TextView certPathTextView = (TextView) dialogView
                        .findViewById(R.id.tv_certPath);
                certPathTextView
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openSystemFile(DIALOG_CERTFILE_REQUESTCODE);
                            }
                        });
                break;
            case 18:
            case 20: // 修改密码
                TextView policyView = (TextView) dialogView
                        .findViewById(R.id.tv_policy);
                String policyMsg = "";
                // A message of another type leaves policyMsg empty, so the no-policy text is
                // shown.
                if (baseMessage instanceof ChangePswMessage) {
                    policyMsg = ((ChangePswMessage) baseMessage).getPolicyMsg();
                }
                if (TextUtils.isEmpty(policyMsg)) {
                    policyView.setText(R.string.str_no_policy);
                } else {
                    policyView.setText(getString(R.string.str_policy_hint) + "\n" + policyMsg);
                }
                break;
            case 2:// 短信验证
                TextView tellPhoneView = (TextView) dialogView
                        .findViewById(R.id.tv_tel);
                final Button btnGetVerficationCode = (Button) dialogView
                        .findViewById(R.id.bt_getVerficationCode);
                String mobileNum = "";
                if (baseMessage instanceof SmsMessage) {
                    mobileNum = ((SmsMessage) baseMessage).getPhoneNum();
                }
                if (TextUtils.isEmpty(mobileNum)) {
                    tellPhoneView.setText(R.string.str_not_get_phone_number);
                } else {
                    tellPhoneView.setText(getString(R.string.str_phone_number) + mobileNum);
                }

                // The countdown starts as soon as the dialog view is built, using the countdown
                // value the server sent with this step.
                smsCountDownTimer(btnGetVerficationCode, ((SmsMessage) baseMessage).getCountDown());

                btnGetVerficationCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // reacquireSmsCode runs on a background thread; onPostExecute runs on the
                        // UI thread, so restarting the countdown there can touch the button. A
                        // null result leaves the button as it is.
                        new AsyncTask<Void, Void, SmsMessage>() {
                            @Override
                            protected SmsMessage doInBackground(Void... params) {
                                return mSFManager.reacquireSmsCode();
                            }

                            @Override
                            protected void onPostExecute(SmsMessage smsMessage) {
                                if (null != smsMessage) {
                                    smsCountDownTimer(btnGetVerficationCode, smsMessage.getCountDown());
                                }
                            }
                        }.execute();
                    }
                });
                break;
            case 6: // Radius
                TextView authQuestion = (TextView) dialogView
                        .findViewById(R.id.tv_reminder);
                String authQuestionString;
                // A non-challenge message counts as an empty question, which shows the no-hint
                // text.
                if (baseMessage instanceof ChallengeMessage) {
                    authQuestionString = ((ChallengeMessage) baseMessage)
                            .getChallengeMsg();
                } else {
                    authQuestionString = "";
                }

                if (TextUtils.isEmpty(authQuestionString)) {
                    authQuestion.setText(R.string.str_no_hint);
                } else {
                    authQuestion.setText(getString(R.string.str_hint) + authQuestionString);
                }
                break;
            case 22: // 图形验证码
                mRandCodeView = (ImageView) dialogView
                        .findViewById(R.id.iv_graphCode);
                try {
                    // The listener must be set before the first reacquireRandCode so that the
                    // image reaches onShowRandCode; each tap on the image requests a new one.
                    mSFManager.setRandCodeListener(this);
                } catch (SFException e) {
                    Log.info(TAG, "SFException:%s", e);
                }

                mSFManager.reacquireRandCode();
                mRandCodeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSFManager.reacquireRandCode();
                    }
                });
                break;
            default:
                break;
        }

        return dialogView;
    }

    /**
     * Length in seconds of the countdown most recently started.
     */
    private int mSmsRefreshTime = DEFAULT_SMS_COUNTDOWN;

    /**
     * For example, time 60 gives a 60000 ms timer ticking every 1000 ms: the button shows the
     * remaining whole seconds plus the resend suffix, grey and unclickable, then at the end turns
     * black, clickable and shows the resend label. Negative input becomes 30; zero is kept and
     * finishes at once.
     */
    private void smsCountDownTimer(final Button button, int time) {
        if (time < 0) {
            time = DEFAULT_SMS_COUNTDOWN;
        }
        mSmsRefreshTime = time;
        mSmsTimer = new CountDownTimer(mSmsRefreshTime * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText(millisUntilFinished / 1000L
                        + getString(R.string.str_after_time_resend));
                button.setTextColor(Color.parseColor("#708090"));
                button.setClickable(false);
            }

            @Override
            public void onFinish() {
                button.setText(R.string.str_resend);
                button.setTextColor(Color.parseColor("#000000"));
                button.setClickable(true);
            }
        }.start();
    }

    /**
     * Accepts any MIME type but only openable content; the picked Uri returns to onActivityResult
     * under the given request code.
     */
    private void openSystemFile(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, requestCode);
    }

    /**
     * apply writes in the background, and the keys match those setLoginInfo reads. All five values
     * are stored whichever method was used, including both passwords.
     */
    private void saveLoginInfo() {
        SharedPreferences.Editor edit = getSharedPreferences(
                "config", MODE_PRIVATE).edit();
        edit.putString("VpnAddress", mVpnAddress);
        edit.putString("UserName", mUserName);
        edit.putString("UserPassword", mUserPassword);
        edit.putString("CertPath", mCertPath);
        edit.putString("CertPassword", mCertPassword);
        edit.apply();
    }

    /**
     * Used both after a successful login and on back press; navigation happens only when a route
     * was passed in.
     */
    private void doResourceRequest() {
        finish();
        if (!TextUtils.isEmpty(goPage)) {
            ARouter.getInstance().build(goPage).navigation();
        }
    }

    /**
     * The reference is cleared only when the dialog was showing; a dialog created but not yet
     * shown stays in mDialog.
     */
    private void closeDialog() {
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * A new spinner is created only when none is showing, so repeated calls during one login show
     * a single dialog. It cannot be cancelled by the user, so only a callback or a caught
     * exception removes it.
     */
    protected void createWaitingProgressDialog() {
        if (null == mProgressDialog || !mProgressDialog.isShowing()) {
            mProgressDialog = new ProgressDialog(LoginActivity.this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setTitle("");
            mProgressDialog.setMessage(getString(R.string.str_waiting));
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }
    }

    /**
     * Safe to call when no spinner exists; both failure paths and the callbacks rely on this.
     */
    protected void cancelWaitingProgressDialog() {
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    protected String[] getNeedPermissions() {
        return ALL_PERMISSIONS_NEED;
    }

    /**
     * Nothing extra happens after permissions are granted; the form is already usable.
     */
    @Override
    protected void permissionGrantedSuccess() {
    }

    @Override
    protected void permissionGrantedFail() {
        Toast.makeText(this, R.string.str_permission_not_all_pass, Toast.LENGTH_SHORT).show();
    }

    /**
     * The timer is cancelled so it stops updating a button in a destroyed dialog, and the status
     * listener is removed so the shared manager no longer calls into this activity.
     */
    @Override
    protected void onDestroy() {
        if (null != mSmsTimer) {
            mSmsTimer.cancel();
        }
        if (null != mStatusListener) {
            try {
                mSFManager.removeStatusChangedListener(mStatusListener);
            } catch (Exception e) {
                Log.info(TAG, "Exception:%s", e);
            }
            mStatusListener = null;
        }
        super.onDestroy();
    }

    /**
     * super already finishes the activity; doResourceRequest then also navigates to the given
     * route, so back leaves for that route without a login.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        doResourceRequest();
    }
}
