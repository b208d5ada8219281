/*
 * Runs the settings screen: it binds the rows and two switches, shows the cache size and sends
 * each row tap to another screen, a dialog or an action. The notification switch mirrors the
 * system notification state; its dialog can open the system settings, and onResume reads the real
 * state again on return. The screenshot switch is backed by the "screenshot" preference file and
 * the static CoreModuleConstants.isForbidScreenShot flag, and a change is written only when the
 * user accepts a restart. Logout goes through a confirm popup that clears the account and the
 * selected enterprise locally, and the presenter's exitLogin callback repeats that clearing on
 * success. Clearing the cache wipes file caches and database tables, and a LoadCacheEvent
 * refreshes the shown size.
 */
package com.telritro.wsdj.ui.tabs.my.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCapture;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureConfig;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureFactory;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureResult;
import com.telritro.coremodule.base.CoreModuleConstants;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.android_js.SimpleWebviewActivity;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.db.DbHelper;
import com.telritro.wsdj.event.cache.LoadCacheEvent;
import com.telritro.wsdj.finger.FingerActivity;
import com.telritro.wsdj.keepAlive.KeepALiveActivity;
import com.telritro.wsdj.model.commission.business.Business;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.model.conversation.ImSessionMember;
import com.telritro.wsdj.model.conversation.session.ImMessageModelData;
import com.telritro.wsdj.model.update.DmxdUpdateVersion;
import com.telritro.wsdj.model.update.UpdateVersion;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.privacy_setting.PrivacySettingActivity;
import com.telritro.wsdj.ui.tabs.my.help.HelpInfoActivity;
import com.telritro.wsdj.ui.tabs.my.set.UnLoginPresenter;
import com.telritro.wsdj.ui.tabs.my.set.UnLoginView;
import com.telritro.wsdj.ui.tabs.my.setting.daylist_remind.DaylistRemindActivity;
import com.telritro.wsdj.ui.tabs.my.setting.my_team.MyTeamActivity;
import com.telritro.wsdj.ui.tabs.my.tools.ToolsAboutActivity;
import com.telritro.wsdj.utils.NotificationUtils;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.cache.ACacheUtil;
import com.telritro.wsdj.utils.dialog.QuireDialog;
import com.telritro.wsdj.wxapi.activity.WxauthorizationActivity;
import com.kyleduo.switchbutton.SwitchButton;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.nestia.biometriclib.BiometricPromptManager;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for the UnLoginPresenter it creates, so results of presenter requests such as
 * logout and unbinding come back through the interface callbacks below.
 */
public class SettingActivity extends BaseNoTitleActivity<UnLoginPresenter> implements UnLoginView.IPosUnLoginView {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.telritro.wsdj.R.id.rl_vpn)
    RelativeLayout rlVpn;
    @BindView(com.telritro.wsdj.R.id.rl_finger)
    RelativeLayout rlFinger;
    @BindView(com.telritro.wsdj.R.id.rl_sys_notify)
    RelativeLayout rlSysNotify;
    @BindView(com.telritro.wsdj.R.id.rl_my_cache)
    RelativeLayout rlMyCache;
    @BindView(com.telritro.wsdj.R.id.rl_keepLive)
    RelativeLayout rlKeepALive;
    @BindView(com.telritro.wsdj.R.id.rl_contact_us)
    RelativeLayout rl_contact_us;
    @BindView(com.telritro.wsdj.R.id.rl_my_team)
    RelativeLayout rl_my_team;
    @BindView(com.telritro.wsdj.R.id.tv_cache)
    TextView tvCache;
    @BindView(com.telritro.wsdj.R.id.tv_status_vpn)
    TextView tvStatusVpn;
    @BindView(com.telritro.wsdj.R.id.sb_notification)
    SwitchButton sbNotification;
    @BindView(com.telritro.wsdj.R.id.sb_enable_screen_shot)
    SwitchButton sbEnableScreenShot;

    /**
     * Created in initData and used there only to decide whether the fingerprint row is shown.
     */
    private BiometricPromptManager biometricPromptManager;
    /**
     * Kept in a field so the confirm and cancel callbacks of the logout popup can dismiss it;
     * onDestroy drops the reference.
     */
    private BasePopupView logoutDialog;

    /**
     * Holds the dialog built last by either showSettingDialog or showRestartDialog, and the
     * onRefuse handlers dismiss through this field. The parenthesised assignment sets it before
     * show, so the field already points at the dialog being shown.
     */
    private QuireDialog quireDialog;

    /**
     * Set to true once the user confirms logout in the popup.
     */
    private  boolean isUnLogout=false;
    @Override
    protected UnLoginPresenter getPresenter() {
        // Passes this activity as the view, so the presenter reports its results to the callbacks
        // of this class.
        return new UnLoginPresenter(mContext, this);
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        super.initData();
        // The team row appears only in the non-personal build.
        rl_my_team.setVisibility(Constants.isPersionalVersion ? View.GONE : View.VISIBLE);

          // Reads the same file and key that checkScreenshot uses, but here only for logging; a
          // missing key reads as false.
          SharedPreferences shp= ConstantUtils.getAPPContext().getSharedPreferences("screenshot",MODE_PRIVATE);
        LogUtils.d("spIsForbidScreenShot 禁止截屏 = "+shp.getBoolean("isForbidScreenShot",false));
        // Two package names always hide the contact row. For any other package the row is made
        // visible only outside the personal build; in the personal build it keeps the visibility
        // set by the layout.
        if(ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxt")||ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxtt")) {
            rl_contact_us.setVisibility(View.GONE);
        }else{
            if(!Constants.isPersionalVersion){
                rl_contact_us.setVisibility(View.VISIBLE);
            }
        }
        tvTitle.setText(getString(com.telritro.wsdj.R.string.str_setting));
        biometricPromptManager = BiometricPromptManager.from(this);
        // Without biometric hardware the fingerprint row is hidden, so FingerActivity cannot be
        // reached from here.
        if (!biometricPromptManager.isHardwareDetected()) {
            rlFinger.setVisibility(View.GONE);
        } else {
            rlFinger.setVisibility(View.VISIBLE);
        }
        // Syncs the cache label and both switches before the listeners are attached, so the
        // initial state does not open any dialog.
        getCache();

        checkNotification();

        checkScreenshot();
        sbNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // The switch does not change the system setting itself. It asks for confirmation
                // and keeps the requested position until checkNotification puts back the real
                // state, which happens on refuse or on the next onResume.
                if  (isChecked == true){
                   
                    showSettingDialog(SettingActivity.this,true);
                    sbNotification.setCheckedImmediately(true);
                }else{
                   
                    showSettingDialog(SettingActivity.this,false);
                    sbNotification.setCheckedImmediately(false);
                }
            }
        });

        // The static flag changes at once, but the preference is written only if the user accepts
        // the restart. On refuse, the flag and the switch are reset from the preference.
        sbEnableScreenShot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                if  (isChecked == true){
                    CoreModuleConstants.isForbidScreenShot=true;
                    showRestartDialog(SettingActivity.this);
                    sbEnableScreenShot.setCheckedImmediately(true);
                }else{
                    CoreModuleConstants.isForbidScreenShot=false;
                    showRestartDialog(SettingActivity.this);
                    sbEnableScreenShot.setCheckedImmediately(false);
                }
            }
        });
    }

    /**
     * Picks the text pair from isOpen: true gives text_tips_notice with text_start_open, false
     * gives text_tips_notice_2 with text_start_close. On consent the user is sent to the system
     * notification settings; on refuse the dialog closes and the switch is synced back.
     */
    public void showSettingDialog(Context context, boolean isOpen){

        String contentText;
        String submitText;

            if(isOpen==true){

                contentText=context.getString(com.telritro.wsdj.R.string.text_tips_notice);
                submitText=context.getString(com.telritro.wsdj.R.string.text_start_open);

            }else{

                contentText=context.getString(com.telritro.wsdj.R.string.text_tips_notice_2);
                submitText=context.getString(com.telritro.wsdj.R.string.text_start_close);

            }

        (quireDialog = QuireDialog.getInstance(context))
                .setTitleText(context.getString(com.telritro.wsdj.R.string.text_sys_tips))
                .setContentText(contentText)
                .setSubmitTitleText(submitText)
                .setCancelTitleText(context.getString(com.telritro.wsdj.R.string.str_cancel))
                .setOnQueraConsentListener(new QuireDialog.OnQueraConsentListener() {
                    @Override
                    public void onConsent(QuireDialog dialog) {
                        try {

                            // A RuntimeException from opening the settings screen is printed and
                            // swallowed, so the dialog stays as it is and no error reaches the
                            // user.
                            NotificationUtils.gotoSet(context);

                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                        
                    }

                    @Override
                    public void onRefuse(QuireDialog dialog) {
                        quireDialog.dismiss();
                        // Restores the switch to the actual system state, undoing the position the
                        // user dragged it to.
                        checkNotification();
                    }
                }).show();
    }

    /**
     * On consent the current static flag is saved and the app's launch activity is started again.
     * Every screen that reads the flag at startup then sees the new value.
     */
    public void showRestartDialog(Context context){
        (quireDialog = QuireDialog.getInstance(context))
                .setTitleText(context.getString(com.telritro.wsdj.R.string.text_sys_tips))
                .setContentText("更改该设置需要重启应用，是否继续？")
                .setSubmitTitleText("确认")
                .setCancelTitleText(context.getString(com.telritro.wsdj.R.string.str_cancel))
                .setOnQueraConsentListener(new QuireDialog.OnQueraConsentListener() {
                    @Override
                    public void onConsent(QuireDialog dialog) {
                        try {

                            LogUtils.d("CoreModuleConstants.isForbidScreenShot 禁止截屏 = "+CoreModuleConstants.isForbidScreenShot);
                            SharedPreferences shp=getSharedPreferences("screenshot", MODE_PRIVATE);
                            SharedPreferences.Editor editor=shp.edit();
                            editor.putBoolean("isForbidScreenShot",CoreModuleConstants.isForbidScreenShot);
                            // commit writes synchronously, so the value is on disk before the
                            // relaunch below starts.
                            editor.commit();

                            // If the package has no launch intent, i is null; the
                            // NullPointerException from addFlags is then caught below and nothing
                            // restarts.
                            Intent i = getPackageManager().getLaunchIntentForPackage(getPackageName() );
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            startActivity(i);

                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onRefuse(QuireDialog dialog) {
                        quireDialog.dismiss();
                        // Reverts the static flag to the stored value, which is false if the key
                        // was never written, then moves the switch back to match.
                        CoreModuleConstants.isForbidScreenShot = ConstantUtils.getAPPContext().getSharedPreferences("screenshot", MODE_PRIVATE).getBoolean("isForbidScreenShot", false);
                        checkScreenshot();
                    }
                }).show();
    }

    /**
     * setCheckedNoEvent changes the switch without calling its listener, so syncing here,
     * including from onResume, never opens the confirmation dialog.
     */
    private void checkNotification() {
        
        if (NotificationUtils.isNotificationEnabled(this)) {
            
            sbNotification.setCheckedNoEvent(true);
        } else {
            
            sbNotification.setCheckedNoEvent(false);
        }
    }

    /**
     * The switch follows the stored preference and not the static flag, so an unsaved change is
     * dropped the next time this runs.
     */
    private void checkScreenshot() {

        SharedPreferences shp=ConstantUtils.getAPPContext().getSharedPreferences("screenshot", MODE_PRIVATE);
        if (shp.getBoolean("isForbidScreenShot",false)) {

            sbEnableScreenShot.setCheckedNoEvent(true);
        } else {

            sbEnableScreenShot.setCheckedNoEvent(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the system notification settings lands here, so the switch shows whatever
        // the user chose there.
        checkNotification();

        checkScreenshot();

    }

    @Override
    protected void onDestroy() {
        // Only the references are cleared; neither dialog is dismissed here.
        super.onDestroy();
        if (logoutDialog != null) {
            logoutDialog = null;
        }
        if (quireDialog != null) {
            quireDialog = null;
        }
    }

    private void getCache() {
        // The size string from ACacheUtil is shown exactly as returned, with no formatting.
        String totalCacheSize = ACacheUtil.getTotalCacheSize(App.getApp());
        tvCache.setText(totalCacheSize);
    }

    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.rl_keepLive, com.telritro.wsdj.R.id.rl_finger, com.telritro.wsdj.R.id.rl_help_information,
            com.telritro.wsdj.R.id.rl_log_out, com.telritro.wsdj.R.id.rl_sys_notify, com.telritro.wsdj.R.id.rl_my_cache,
            com.telritro.wsdj.R.id.rl_account_security, com.telritro.wsdj.R.id.rl_third_soft, com.telritro.wsdj.R.id.rl_tools_about, com.telritro.wsdj.R.id.rl_contact_us,com.telritro.wsdj.R.id.rl_my_team,
            com.telritro.wsdj.R.id.rl_privacy_setting, com.telritro.wsdj.R.id.rl_remind_setting})
    public void onClick(View view) {
        // Rows not listed in @OnClick never reach this method, and any id that is listed but has
        // no case falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case com.telritro.wsdj.R.id.rl_account_security:

                ActivityUtils.startActivity(AccountSecurityActivity.class);
                break;
            case com.telritro.wsdj.R.id.rl_finger:
                ActivityUtils.startActivity(FingerActivity.class);
                break;
            case com.telritro.wsdj.R.id.rl_remind_setting:
                ActivityUtils.startActivity(DaylistRemindActivity.class);
                break;
            case com.telritro.wsdj.R.id.rl_keepLive:
                ActivityUtils.startActivity(KeepALiveActivity.class);
                break;
            case com.telritro.wsdj.R.id.rl_my_team:
                ActivityUtils.startActivity(MyTeamActivity.class);
                break;
            case com.telritro.wsdj.R.id.rl_privacy_setting: {
                Intent intent = new Intent(this, PrivacySettingActivity.class);
                // Passes an extra "From" with the value "Setting" to the privacy screen.
                intent.putExtra("From", "Setting");
                startActivity(intent);
                break;
            }
            case com.telritro.wsdj.R.id.rl_help_information:

                ActivityUtils.startActivity(HelpInfoActivity.class);
                break;
            case com.telritro.wsdj.R.id.rl_log_out:
                // Any exception thrown while building or showing the logout popup is printed and
                // ignored, so the tap then has no visible effect.
                try {
                    exitLogin();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case com.telritro.wsdj.R.id.rl_sys_notify:
                NotificationUtils.checkOpenNotification(this);
                break;
            case com.telritro.wsdj.R.id.rl_my_cache:
                // On confirm, the file caches and the Business table are always cleared and the
                // label is set to "0K". The message, session and member tables are deleted only
                // when isConfirm is true; with false, those records stay.
                new XPopup.Builder(this)
                        .asCustom(new ClearCacheDialog(this)
                                .setListener(new ClearCacheDialog.OnResultClickListener() {
                                    @Override
                                    public void onConfirm(boolean isConfirm) {
                                        ACacheUtil.clearAllCache(App.getApp());
                                        DbHelper.getInstance().deleteAll(Business.class);
                                        tvCache.setText("0K");
                                        if (isConfirm) {
                                            DbHelper.getInstance().deleteAll(ImMessageModelData.class);
                                            DbHelper.getInstance().deleteAll(ImSession.class);
                                            DbHelper.getInstance().deleteAll(ImSessionMember.class);
                                        }
                                        ToastUtils.showShort("清除缓存成功!");
                                    }
                                })).show();
                break;
            case com.telritro.wsdj.R.id.rl_third_soft:
                // This row and rl_tools_about both open ToolsAboutActivity.
                ActivityUtils.startActivity(ToolsAboutActivity.class);
                break;
            case com.telritro.wsdj.R.id.rl_tools_about:
               ActivityUtils.startActivity(ToolsAboutActivity.class);
                break;
            case com.telritro.wsdj.R.id.rl_contact_us:
                // Opens a fixed contact page in the in-app web view.
                jumpToSimpleWebviewActivity("https://www.vendor.example/user/contact.html");
                break;
            default:
                break;
        }
    }

    //取消绑定微信
    void unBindWx() {
        // Builds a dialog from a custom layout: the content is set after show so it replaces the
        // content the dialog puts in place when shown. The width is four fifths of the display
        // width, for example 1080 px gives 864 px. Confirm sends the stored token to the
        // presenter, and the result returns through unBindWx(BaseBean).
        AlertDialog.Builder dialog1 = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(com.telritro.wsdj.R.layout.dialog_wechat_unbind, null);
        TextView tvDialogTitle = inflate.findViewById(com.telritro.wsdj.R.id.tv_dialog_title);
        TextView tvDialogContent = inflate.findViewById(com.telritro.wsdj.R.id.tv_dialog_content);
        TextView tvDialogCancel = inflate.findViewById(com.telritro.wsdj.R.id.tv_dialog_cancel);
        TextView tvDialogConfirm = inflate.findViewById(com.telritro.wsdj.R.id.tv_dialog_confirm);
        final AlertDialog dialog = dialog1.create();
        dialog.show();
        dialog.getWindow().setContentView(inflate);
        dialog.getWindow().setLayout(getWindowManager().getDefaultDisplay().getWidth() * 4 / 5,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        tvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.unBindWx(MmkvUtil.getInstance().getToken());
                dialog.dismiss();
            }
        });
    }

    //绑定微信
    void bindWx() {
        // Starts the authorization screen from the application context rather than from this
        // activity.
        startActivity(new Intent(App.getApp(), WxauthorizationActivity.class));
    }

    //退出登录
    void exitLogin() {
        // The popup is destroyed on dismiss, so each call builds a new one. Confirm shows the
        // loading dialog, marks the app as logged out, calls AccountUtil.logout, and empties the
        // selected enterprise id, name and short name both in the static Constants fields and in
        // AccountUtil. It then clears the unread cache.
        logoutDialog = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(com.telritro.wsdj.R.string.quit_tips), getString(com.telritro.wsdj.R.string.quit_login), "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                showLoadingDialog();
                                logoutDialog.dismiss();
                                isUnLogout=true;
                                ConstantUtil.setIsExitLogin(true);   //退出登录
                                AccountUtil.logout(SettingActivity.this);
                                Constants.userSelectEnterpriseId = "";
                                Constants.userSelectEnterpriseName = "";
                                Constants.userSelectEnterpriseAbbrName = "";
                                AccountUtil.getInstance().setUserSelectEnterpriseId("");
                                AccountUtil.getInstance().setUserSelectEnterpriseName("");
                                AccountUtil.getInstance().setUserSelectEnterpriseAbbrname("");
                                App.getApp().clearUnreadCache();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                logoutDialog.dismiss();
                            }
                        }, false, com.telritro.wsdj.R.layout.xpopup_center_confirm);
        logoutDialog.show();
    }

    /**
     * Delivered on the main thread, so it can update tvCache directly; other parts of the app post
     * this event to refresh the size shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadCacheEvent(LoadCacheEvent event) {
        getCache();
    }

    //获取用户基础信息
    @Override
    public void getUserInfoBase(BaseBean bean) {

    }

    //退出登录
    @Override
    public void exitLogin(BaseBean bean) {
        // The loading dialog is closed whatever the outcome. Local logout state is cleared only
        // when the message equals "success" exactly; any other message, including a different
        // case, just shows the retry toast.
        closeLoadingDialog();
        Logger.d("返回的退出登录信息 = " + bean.toString());
        if ("success".equals(bean.getMsg())) {
            ConstantUtil.setIsExitLogin(true);
            AccountUtil.logout(this);
            Constants.userSelectEnterpriseId = "";
            Constants.userSelectEnterpriseName = "";
            Constants.userSelectEnterpriseAbbrName = "";
            AccountUtil.getInstance().setUserSelectEnterpriseId("");
            AccountUtil.getInstance().setUserSelectEnterpriseName("");
            AccountUtil.getInstance().setUserSelectEnterpriseAbbrname("");
            App.getApp().clearUnreadCache();
            
        } else {
            ToastUtils.showShort("退出失败，请重试");
        }
    }

    //修改密码
    @Override
    public void updatePwd(BaseBean bean) {

    }

    //获取App升级信息
    @Override
    public void getUpdateInfo(BaseBean<List<UpdateVersion>> bean) {

    }

    //获取个人中心信息
    @Override
    public void getUserInfo(BaseBean bean) {

    }

    //判断是否绑定了微信
    @Override
    public void wxIsBinding(BaseBean<Object> bean) {

    }

    //绑定微信
    @Override
    public void bindWx(BaseBean<Object> bean) {

    }

    //取消绑定微信
    @Override
    public void unBindWx(BaseBean<Object> bean) {

    }

    @Override
    public void getThirdAccount(BaseBean<List<ThirdAccountBean>> bean) {

    }

    @Override
    public void getDmxdUpdateInfo(BaseBean<DmxdUpdateVersion> bean) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void closeLoading() {
        // Ending a loading phase also resets the shared Constants.WXSTATE flag to false.
        Constants.WXSTATE = false;
    }

    @Override
    public void showLoading() {

    }

    /**
     * Router debug mode is turned on only for one package name and before navigation, so it is
     * already on when the "/vpn/login" route is resolved.
     */
    private void goVpn() {
        if ("com.zx.dmxdt".equals(AppUtils.getAppPackageName())) {
            ARouter.openDebug();
        }
        ARouter.getInstance().build("/vpn/login").navigation();
    }

    /**
     * Each outcome is logged and shown as a short toast, except camera permission denial, which
     * does nothing.
     */
    private MLCnIcrCapture.CallBack idCallback = new MLCnIcrCapture.CallBack() {
        @Override
        public void onSuccess(MLCnIcrCaptureResult result) {
            //识别成功
            LogUtils.d("识别成功");
            ToastUtils.showShort("识别成功");
        }

        @Override
        public void onCanceled() {
            //识别取消
            LogUtils.d("识别失败 用户取消");
            ToastUtils.showShort("识别取消");
        }

        @Override
        public void onFailure(int retCode, Bitmap bitmap) {
            //识别失败
            LogUtils.d("识别失败" + retCode);
            ToastUtils.showShort("识别失败");
        }

        @Override
        public void onDenied() {
            //拒绝授权相机回调
        }
    };

    /**
     * isFront selects which side of the card the config captures; capture starts the camera flow
     * from this activity and reports the outcome to the given callback.
     */
    private void startCaptureActivity(MLCnIcrCapture.CallBack idCallback, boolean isFront) {
        // Config the card side to capture.
        MLCnIcrCaptureConfig config = new MLCnIcrCaptureConfig.Factory()
                .setFront(isFront)
                .create();

        MLCnIcrCaptureFactory.getInstance().getIcrCapture(config).capture(idCallback, this);
    }

    /**
     * Runs recognition on a bitmap the caller supplies instead of opening the camera; the config
     * and the callback are handled as in the camera version.
     */
    private void startCaptureActivity(MLCnIcrCapture.CallBack idCallback, boolean isFront, Bitmap bitmap) {
        // Config the card side to capture.
        MLCnIcrCaptureConfig config = new MLCnIcrCaptureConfig.Factory()
                .setFront(isFront)
                .create();

        MLCnIcrCaptureFactory.getInstance().getIcrCapture(config).captureImage(bitmap, idCallback);
    }

    /**
     * Sends the URL and uses this class's simple name, "SettingActivity", as the titleName extra
     * for the web view screen.
     */
    public void jumpToSimpleWebviewActivity(String url) {
        Intent intent = new Intent(this, SimpleWebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("titleName", SettingActivity.class.getSimpleName());
        startActivity(intent);
    }
}
