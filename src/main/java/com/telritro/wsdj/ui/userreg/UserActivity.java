/*
 * Hosts a three-page ViewPager (login, register, bind WeChat) and runs the sign-in flows that end
 * on it. Password login goes through the LoginPresenter, whose result arrives in login(BaseBean)
 * either directly or through the UserViewModel observer. WeChat login sends a SendAuth request,
 * then exchanges the returned code through WxLoginPresenter, whose success is posted back as
 * WxLoginSuccessEvent. Every path that gets a token, including a token passed in a new Intent,
 * goes through saveTokenInfo. That method stores the token and user info, opens the chat database,
 * and either shows the bind page or calls goMain. EventBus subscriber methods switch pages and
 * start logins, and the last location fix is attached to login requests as strings.
 */
package com.telritro.wsdj.ui.userreg;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.chat.kt.ChatUtilsKt;
import com.telritro.wsdj.event.FaceLoginEvent;
import com.telritro.wsdj.event.LoginEvent;
import com.telritro.wsdj.event.user.UserBeanEvent;
import com.telritro.wsdj.event.wx.WxLoginEvent;
import com.telritro.wsdj.event.wx.WxLoginRespEvent;
import com.telritro.wsdj.event.wx.WxLoginSuccessEvent;
import com.telritro.wsdj.map.MapUtils;
import com.telritro.wsdj.model.bean.UserLoginBean;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.model.login.WxUserMessage;
import com.telritro.wsdj.ui.main.SelectEnterpriseActivity;
import com.telritro.wsdj.ui.userreg.bindWeixin.BindWeixinFragment;
import com.telritro.wsdj.ui.userreg.login.LoginContract;
import com.telritro.wsdj.ui.userreg.login.LoginPresenter;
import com.telritro.wsdj.ui.userreg.login.UserLoginFragment;
import com.telritro.wsdj.ui.userreg.login.adapter.UserPagerAdapter;
import com.telritro.wsdj.ui.userreg.register.NotifyGoMianAfterBindWeixinEvent;
import com.telritro.wsdj.ui.userreg.register.UserRegisterFragment;
import com.telritro.wsdj.ui.userreg.viewmodel.UserViewModel;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.wxapi.pay.WXPay;
import com.telritro.wsdj.wxapi.presenter.WxLoginContract;
import com.telritro.wsdj.wxapi.presenter.WxLoginPresenter;
import com.nestia.biometriclib.BiometricPromptManager;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.ralverex.base.global.Constant;
import com.ralverex.base.global.Constants;
import com.ralverex.base.http.NetworkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 * <p>
 * 用户登录页面
 */
public class UserActivity extends BaseNoTitleActivity<LoginPresenter> implements LoginContract.IPosLoginView, MapUtils.LonLatListener {
    /**
     * Assigned by UserActivity_ViewBinding from R.id.vp_login and set back to null on unbind, so
     * it can only be used between binding and unbind.
     */
    @BindView(R.id.vp_login)
    ViewPager viewPager;
    /**
     * The order in which initData adds fragments fixes the page indices: 0 is login, 1 is register
     * and 2 is bind WeChat. setCurrentItem(0), setCurrentItem(2) and the LoginEvent type all
     * depend on this order.
     */
    List<Fragment> fragments = new ArrayList<>();
    UserPagerAdapter userPagerAdapter;

    /**
     * Set from the "token" extra each time onNewIntent runs; null when that extra is absent.
     */
    TokenInfo wxTokenInfo; //微信登录返回TokenInfo

    //微信登录
    private WxLoginPresenter wxLoginPresenter;

    /**
     * Stays null until the first location callback arrives. Until then, both login requests send
     * empty strings for longitude and latitude.
     */
    private AMapLocation location; //定位的位置信息

    private BiometricPromptManager mManager;


    //从Intent中读取token，有效则保存
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The extra is saved only when it carries a non-empty access token; a null or empty token
        // leaves stored state unchanged.
        wxTokenInfo = (TokenInfo) intent.getSerializableExtra("token");
        if (wxTokenInfo != null && StringUtil.isNotEmpty(wxTokenInfo.getAccess_token())) {
            saveTokenInfo(wxTokenInfo);
        }
    }

    /**
     * 切换到事件指定的页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // The event type is used directly as the page index, so it must be 0, 1 or 2 for the three
        // pages added in initData.
        viewPager.setCurrentItem(event.getType());
    }

    private String packageName;


    /**
     * The register and bind fragments are also kept in fields because onKeyDown and saveTokenInfo
     * call them directly. The ViewModel must exist before initObserve subscribes to it.
     */
    @Override
    protected void initData() {
        //初始化fragment
        userRegisterFragment = new UserRegisterFragment();
        bindWeixinFragment = new BindWeixinFragment();
        fragments.add(new UserLoginFragment());
        fragments.add(userRegisterFragment);
        fragments.add(bindWeixinFragment);
        userPagerAdapter = new UserPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(userPagerAdapter);
        viewPager.setCurrentItem(0);
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        initObserve();
        // Read once here and compared in goMain to choose the screen opened after login.
        packageName = AppUtils.getAppPackageName();
    }


    private String username;
    private UserRegisterFragment userRegisterFragment;
    private BindWeixinFragment bindWeixinFragment;

    /**
     * 监听返回键 判断当前viewpager是哪个fragment，然后判断是否回退或者结束activity
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, a visible register or bind page handles the key itself and the event is
        // consumed by returning true. Otherwise the activity finishes and the key is still passed
        // to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (userRegisterFragment.isFragmentVisible()) {
                Logger.d("onKeyDown 1");
                userRegisterFragment.onBackPress();
                return true;
            } else if (bindWeixinFragment.isFragmentVisible()) {
                Logger.d("onKeyDown 3");
                bindWeixinFragment.onBackPress();
                return true;
            } else {
                Logger.d("onKeyDown 2");
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getLogLatListener(AMapLocation location) {
        // Each fix replaces the previous one, and the next login request reads whichever fix is
        // current.
        this.location = location;
        Logger.d("监听定位：" + location.getLongitude() + "-----" + location.getLatitude());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    protected LoginPresenter getPresenter() {
        return new LoginPresenter(mContext, this);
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
    public void sendCode(BaseBean baseBean) {

    }

    /**
     * 子线程调用
     * <p>
     * 微信登录
     * 去微信登录页面
     *
     * @param wxLoginEvent
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void wxLoginEvent(WxLoginEvent wxLoginEvent) {
        // Runs on a background thread because of ThreadMode.ASYNC, so the WeChat request is sent
        // off the main thread.
        loginToWeiXin();
    }

    /**
     * 去微信登录页面
     * <p>
     * 首先检查是否安装微信客户端，未安装则提示用户。
     */
    private void loginToWeiXin() {
        // The API is initialised on every call, before the installation check uses it.
        WXPay.getInstance().initWXApi(this, Constants.WxConstant.getAppId());
        if (WXPay.getInstance().getWXApi().isWXAppInstalled()) {
            // SendAuth.Req：是微信登录请求的实体类
            SendAuth.Req req = new SendAuth.Req();
            // The authorisation result returns as a WxLoginRespEvent, which onWxLogin handles.
            req.scope = Constants.WxConstant.getWx_scope();

            // 向微信发送请求
            WXPay.getInstance().getWXApi().sendReq(req);
            LogUtils.d("1-微信登录 跳转 ->WXEntryActivity");
            ToastUtils.showShort("跳转微信登录页面");
        } else {
            ToastUtils.showShort("用户未安装微信");
        }
    }


    /**
     * 收到微信授权返回的code，然后进行微信登录
     *
     * @param wxLoginRespEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLogin(WxLoginRespEvent wxLoginRespEvent) {
        String wxcode = wxLoginRespEvent.getCode(); //获得微信登录code
        // The flags are set before the network result is known, so they are already true while the
        // code exchange runs.
        setLoginAction(); //微信登录之前，预设本地保存token已生成
        LogUtils.d("2-微信登录 wxcode: " + wxcode);
        // A new presenter is built for each code, with the inner WxLogin class as its view. A
        // successful exchange reaches getToken, which posts WxLoginSuccessEvent.
        wxLoginPresenter = new WxLoginPresenter(getApplicationContext(), new WxLogin());
        // When no location fix exists yet, longitude and latitude go out as empty strings.
        wxLoginPresenter.wxLogin(Constants.WxConstant.getAppId(),
                wxcode,
                Constants.CLIENT_ID,
                "NoAddToken",
                Constant.login_deviceinfo,
                Constant.devicename,
                Constant.umDeviceToken,
                ConstantUtil.mobRegId, NetworkUtil.getNetType(), Constant.macAddress,
                location == null ? "" : String.valueOf(location.getLongitude()),
                location == null ? "" : String.valueOf(location.getLatitude()), 2);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinLoginEvent(WxLoginSuccessEvent wxLoginEvent) {
        // The WeChat token follows the same saving and navigation path as a password login.
        Logger.d("4-微信登录 返回token信息 userActivity = " + GsonUtils.toJson(wxLoginEvent));
        saveTokenInfo(wxLoginEvent.getTokenInfo());
    }

    UserBeanEvent beanEvent;

    /**
     * 用户名，密码登录
     *
     * @param userBeanEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(UserBeanEvent userBeanEvent) {
        // Kept so that, after a successful login, saveTokenInfo can store these credentials under
        // a key chosen by the event type.
        beanEvent = userBeanEvent;

        // When no device token exists, a random one is generated and stored in the shared
        // constant, so later logins reuse it. A UUID string has 36 characters, and removing its 4
        // hyphens leaves 32 hex characters.
        if (StringUtils.isEmpty(Constant.umDeviceToken)) {
            String token = UUID.randomUUID().toString().replace("-", "");
            Constant.umDeviceToken = token;
        }
        UserLoginBean userLoginBean = new UserLoginBean(userBeanEvent.getName(),
                userBeanEvent.getPwd(),
                Constants.CLIENT_ID,
                Constants.CLIENTSECRET,
                NetworkUtil.getNetType(), Constant.macAddress,
                Constant.login_deviceinfo,
                Constant.devicename,
                Constant.umDeviceToken,
                ConstantUtil.mobRegId,
                2,
                location == null ? "" : String.valueOf(location.getLongitude()),
                location == null ? "" : String.valueOf(location.getLatitude()));

        Logger.d("登录的用户 ->activity: " + userBeanEvent.getName());
        // The flags are set and the dialog is shown before the request. The presenter's response
        // later comes back through login(BaseBean).
        setLoginAction(); //登录之前，预设本地保存token已生成
        showLoading();
        mPresenter.login(userLoginBean);
    }


    /**
     * 在这里添加isLogin属性，预设本地已保存token
     */
    private void setLoginAction() {
        // Sets both the in-memory flag and the persisted MMKV "isToken" flag, so the second one
        // survives a restart.
        ConstantUtil.isLogin = true;
        MmkvUtil.getInstance().putBoolean("isToken", true);
    }


    /**
     * 人脸识别
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFaceLoginEvent(FaceLoginEvent event) {
        // Kept in a field because, if permissions have to be requested, onRequestPermissionsResult
        // needs the name later.
        username = event.getUsername();

        startFace(username);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindWeixinEvent(NotifyGoMianAfterBindWeixinEvent event) {
        goMain();
    }

    private void startFace(String username) {
        // Runtime permission checks exist only from Android M; below that, permissions are treated
        // as already granted and the flow continues at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The list stays null when both permissions are already granted. For example, if
            // storage is granted but camera is not, only CAMERA is requested.
            ArrayList<String> permissionList = null;
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (permissionList == null) {
                    permissionList = new ArrayList<>();
                }
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (permissionList != null) {
                String[] requestPermissions = new String[permissionList.size()];
                permissionList.toArray(requestPermissions);
                // Request code 0 is the value onRequestPermissionsResult checks before continuing.
                requestPermissions(requestPermissions, 0);
            } else {
                goSilentLiveActivity(username);
            }
        } else {
            goSilentLiveActivity(username);
        }
    }

    private void goSilentLiveActivity(String username) {
        if (!MmkvUtil.getInstance().getBoolean("face", false)) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // 检查所有权限的结果；请求被中断时结果为空
            boolean granted = grantResults.length > 0;
            // Every result must be granted. For example, results [GRANTED, DENIED] give granted =
            // true && false, which is false, so only the toast is shown.
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                goSilentLiveActivity(username);
            } else {
                ToastUtils.showShort(R.string.txt_error_permission);
            }
        }
    }


    @Override
    public void login(BaseBean baseBean) {
        // getData is untyped, so the data is turned into JSON and parsed again as TokenInfo. The
        // ViewModel observer routes its results here as well.
        String jsonData = gson.toJson(baseBean.getData());
        Logger.d("登录成功 jsonData = " + jsonData);
        TokenInfo tokenInfo = gson.fromJson(jsonData, TokenInfo.class);
        Logger.d("返回的tokenInfo信息 ->userActivity = " + GsonUtils.toJson(tokenInfo));
        // A non-empty access token counts as success; otherwise the server's error description is
        // shown as a toast.
        if (!TextUtils.isEmpty(tokenInfo.getAccess_token())) {
            saveTokenInfo(tokenInfo);
        } else {
            ToastUtils.showLong(tokenInfo.getError_description());
        }
    }

    /**
     * 保存用户的token信息，并登入用户之后根据收到的信息进行保存
     *
     * @param tokenInfo
     */
    private void saveTokenInfo(TokenInfo tokenInfo) {
        // A null token is ignored: nothing is stored and no navigation happens.
        if (tokenInfo == null) {
            return;
        }
        //保存tokenInfo
        AccountUtil.getInstance().saveTokenInfo(tokenInfo);
        try {
            // These steps run inside the try, so an exception here is only printed and every later
            // step, including navigation, is skipped.
            Constants.isLogined = true;
            ConstantUtil.setIsExitLogin(false);
            LogUtils.d("是否设置广告 " + Constants.isLogined);
            TokenInfo.UserInfo userInfo = tokenInfo.getUserinfo();
            // When the response has no userinfo, only the token is saved and the method returns
            // without any navigation.
            if (userInfo == null) {
                return;
            }
            //保存该用户信息
            AccountUtil.getInstance().setUserInfo("USER_INFO", userInfo);

            // The chat database is opened with the id read back from AccountUtil when the stored
            // user info exists. The response's id is used only when AccountUtil returns null.
            if (AccountUtil.getInstance().getUserInfo() != null) {
                if (AccountUtil.getInstance().getUserInfo().getUserInfoId() != null) {
                    ChatUtilsKt.useDb(AccountUtil.getInstance().getUserInfo().getUserInfoId());
                }
            } else {
                ChatUtilsKt.useDb(userInfo.getUserInfoId());
            }
            // When the registration flag is set, the token goes to the bind fragment and page 2 is
            // shown instead of leaving the screen.
            if (ConstantUtil.isLoginAfterRegister) {
                bindWeixinFragment.token = tokenInfo.getAccess_token();
                viewPager.setCurrentItem(2);
            } else {
                LogUtils.d("进入主页--2");
                goMain();
            }

            // This runs after goMain, because finish does not return early. beanEvent is non-null
            // only after a UserBeanEvent has been handled; type 0 is saved under "userlogin", type
            // 1 under "phonelogin", and other types are not saved.
            if (beanEvent != null) {
                if (beanEvent.getType() == 0) {
                    MmkvUtil.getInstance().putString("userlogin", gson.toJson(beanEvent));
                }
                if (beanEvent.getType() == 1) {
                    MmkvUtil.getInstance().putString("phonelogin", gson.toJson(beanEvent));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void register(BaseBean<String> baseBean) {
        // After a successful registration the pager returns to the login page at index 0.
        ToastUtils.showShort(R.string.tv_re_succeed);
        viewPager.setCurrentItem(0);
    }


    private UserViewModel viewModel;

    private void initObserve() {
        // The observer is tied to this activity's lifecycle, and each emitted bean is handled
        // exactly like a presenter login result.
        viewModel.getUserLogin().observe(this, baseBean -> {
            login(baseBean);
        });
    }

    @Override
    public void getUserInfo(BaseBean baseBean) {
        Logger.d("获取用户信息 userActivity = " + baseBean.toString());
        String jsonData = gson.toJson(baseBean.getData());
        TokenInfo.UserInfo userInfo = gson.fromJson(jsonData, TokenInfo.UserInfo.class);
        // User info is stored, and the activity leaves for the main screen, only when parsing
        // gives a non-null object.
        if (userInfo != null) {
            AccountUtil.getInstance().setUserInfo("USER_INFO", userInfo);
            goMain();
            LogUtils.d("进入主页--1");
        }
    }

    /**
     * Post 版本更新Record到BG
     */
    private void postVersionInfoToBG() {
        LogUtils.d("调用postVersionInfoToBG");
        // The response only reaches the logging callback postVersionInfoToBG(BaseBean).
        mPresenter.sendAppVersion();
    }

    @Override
    public void postVersionInfoToBG(BaseBean baseBean) {
        LogUtils.d("postVersionInfoToBG 回调请求成功" + GsonUtils.toJson(baseBean));
    }

    public void goMain() {
        // The version report is sent first and finish is always called. Only for the four listed
        // package names is the enterprise selection screen started before finishing.
        postVersionInfoToBG();
        if ("com.zx.zxt".equals(packageName) ||
                "com.zx.zxtt".equals(packageName) ||
                "com.zx.dmxd".equals(packageName) ||
                "com.zx.dmxdt".equals(packageName)) {
            ActivityUtils.startActivity(SelectEnterpriseActivity.class);
        }
        finish();
    }

    private void fingerprint() {
        // Authentication is started only when isBiometricPromptEnable returns true, and each
        // callback shows only a toast.
        mManager = BiometricPromptManager.from(this);

        mManager.isHardwareDetected();
        mManager.hasEnrolledFingerprints();
        mManager.isKeyguardSecure();
        if (mManager.isBiometricPromptEnable()) {
            mManager.authenticate(new BiometricPromptManager.OnBiometricIdentifyCallback() {
                @Override
                public void onUsePassword() {
                    Toast.makeText(UserActivity.this, "onUsePassword", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSucceeded() {
                    Toast.makeText(UserActivity.this, "指纹认证成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailed() {
                    Toast.makeText(UserActivity.this, "指纹认证失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(int code, String reason) {
                    Toast.makeText(UserActivity.this, "onError", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCancel() {
                    Toast.makeText(UserActivity.this, "onCancel", Toast.LENGTH_SHORT).show();

                }
            });
        }

    }


    @Override
    public void getErrorListener(String message) {

    }

    /**
     * Passes the WeChat login presenter's view callbacks to this activity's loading dialog and
     * event flow.
     */
    private class WxLogin implements WxLoginContract.IPosWxLoginView {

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
        public void getToken(BaseBean baseBean) {
            //解析微信登录返回的bean为TokenInfo对象
            Logger.d("返回微信登录的信息 =" + baseBean.getData());
            String jsonData = gson.toJson(baseBean.getData());
            TokenInfo tokenInfo = gson.fromJson(jsonData, TokenInfo.class);
            // On success the token is posted as WxLoginSuccessEvent and the activity finishes;
            // otherwise the response message is shown as a toast.
            if (StringUtil.isNotEmpty(tokenInfo.getAccess_token())) {
                EventBus.getDefault().post(new WxLoginSuccessEvent(tokenInfo));
                finish();
            } else {
                ToastUtils.showShort(baseBean.getMsg());
            }
        }

        @Override
        public void getUserMessage(WxUserMessage wxUserMessage) {
            // The profile fields are only logged, and then the activity finishes.
            LogUtils.d("用户基本信息:");
            LogUtils.d("nickname:" + wxUserMessage.nickname);
            LogUtils.d("sex:" + wxUserMessage.sex);
            LogUtils.d("headimgurl:" + wxUserMessage.headimgurl);
            finish();
        }


    }
}
