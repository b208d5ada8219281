package com.telritro.wsdj;

import static com.telritro.wsdj.Screens.assertUsable;
import static com.telritro.wsdj.Screens.next;
import static com.telritro.wsdj.Screens.tap;
import static com.telritro.wsdj.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.app.KeyguardManager;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.android_js.enterprise.EPRegisterActivity;
import com.telritro.wsdj.android_js.enterprise.EPRegisterSuccessActivity;
import com.telritro.wsdj.finger.FingerActivity;
import com.telritro.wsdj.finger.FingerLoginActivity;
import com.telritro.wsdj.ui.main.MainActivity;
import com.telritro.wsdj.ui.main.SelectEnterpriseActivity;
import com.telritro.wsdj.ui.splash.WelcomeActivityNew;
import com.telritro.wsdj.ui.userreg.FindPasswordActivity;
import com.telritro.wsdj.ui.userreg.UserActivity;
import com.telritro.wsdj.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowCountDownTimer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.StubServer;

/** Register, WeChat sign-in, the forgotten-password screen and fingerprint sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.get();
        if (!TestServer.firstTime(AccountTest.class)) {
            return;
        }
        server.addUser("weixin", "13930000021", "Wei", "weixin123");
        server.addUser("lostpwd", "13930000023", "Lost", "lost1234");
    }

    /** A new phone gets a code, registers, is signed in and binds WeChat; a taken phone gets no code. */
    @Test
    public void registersAndSignsInWithTheNewAccount() throws Exception {
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        assertUsable(user.getWindow().getDecorView());
        tap(user.findViewById(R.id.tv_register));
        ViewPager pager = user.findViewById(R.id.vp_login);
        assertEquals(1, pager.getCurrentItem());
        assertUsable(user.getWindow().getDecorView());

        ((EditText) user.findViewById(R.id.et_name)).setText("Newcomer");
        ((EditText) user.findViewById(R.id.et_phone)).setText("13930000021");
        user.findViewById(R.id.tv_getCode).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertNull(server.sentCode("13930000021"));

        ((EditText) user.findViewById(R.id.et_phone)).setText("13930000022");
        user.findViewById(R.id.tv_getCode).performClick();
        waitFor(() -> server.sentCode("13930000022") != null);
        ((EditText) user.findViewById(R.id.et_code)).setText(server.sentCode("13930000022"));
        ShadowToast.reset();
        ShadowLooper.idleMainLooper(); // Butter Knife takes the next tap once its post after the last one has run
        user.findViewById(R.id.btn_register).performClick();
        assertTrue(toastShown("请先勾选用户协议"));

        ((CheckBox) user.findViewById(R.id.cb_check)).setChecked(true);
        ShadowLooper.idleMainLooper();
        user.findViewById(R.id.btn_register).performClick();
        waitFor(() -> pager.getCurrentItem() == 2);
        assertEquals(2, pager.getCurrentItem());
        assertNotNull(MmkvUtil.getInstance().getToken());
        assertUsable(user.getWindow().getDecorView());
        user.findViewById(R.id.tv_bind_weixin).performClick();
        weixinAnswers("wx-newcomer");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(toastShown("绑定成功"));
        assertEquals(SelectEnterpriseActivity.class.getName(), next().getComponent().getClassName());
    }

    /** The enterprise register's success screen goes to the sign-in screen. */
    @Test
    public void enterpriseRegisterSuccessGoesToSignIn() throws Exception {
        EPRegisterActivity register = Robolectric.buildActivity(EPRegisterActivity.class).setup().get();
        register.findViewById(R.id.bt_register).performClick();
        Intent success = next();
        assertEquals(EPRegisterSuccessActivity.class.getName(), success.getComponent().getClassName());
        EPRegisterSuccessActivity done = Robolectric.buildActivity(EPRegisterSuccessActivity.class, success).setup().get();
        ShadowLooper.idleMainLooper();
        done.findViewById(R.id.bt_go_login).performClick();
        ShadowLooper.idleMainLooper(); // Butter Knife takes the next tap once its post after this one has run
        Intent login = next();
        assertNotNull(login);
        assertEquals(UserActivity.class.getName(), login.getComponent().getClassName());
    }

    /** WeChat's answer to the sign-in signs in the account bound to that WeChat; an unbound one is refused on the sign-in screen. */
    @Test
    public void weixinSignsInTheBoundAccountOnly() throws Exception {
        String token = JsonParser.parseString(post("apppc/api/login", "{\"username\":\"weixin\",\"password\":\"weixin123\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("access_token").getAsString();
        post("apppc/wxbinding?code=wx-wei&access_token=" + token, "{}");

        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        ShadowToast.reset();
        tap(user.findViewById(R.id.tv_wx_login));
        assertTrue(toastShown("用户未安装微信"));
        weixinAnswers("wx-stranger");
        assertTrue(toastShown("该微信未绑定账号"));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the screen's own answer is in (a rerun's earlier screens get WeChat's answer too)
        assertFalse(user.isFinishing());
        assertNull(next());

        UserActivity again = Robolectric.buildActivity(UserActivity.class).setup().get();
        again.findViewById(R.id.tv_wx_login).performClick();
        weixinAnswers("wx-wei");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(SelectEnterpriseActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("weixin", com.telritro.wsdj.utils.account.AccountUtil.getInstance().getUserInfo().getUsername());
    }

    /** 忘记密码 checks the phone, sends a code to it and sets the new password with it; the new one signs in. */
    @Test
    public void forgotPasswordSetsANewOne() throws Exception {
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        tap(user.findViewById(R.id.tv_login_type));
        tap(user.findViewById(R.id.tv_forget_password));
        Intent intent = next();
        assertEquals(FindPasswordActivity.class.getName(), intent.getComponent().getClassName());

        FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class, intent).setup().get();
        assertUsable(find.getWindow().getDecorView());
        TextView send = find.findViewById(R.id.tv_send_code);
        ShadowToast.reset();
        ((EditText) find.findViewById(R.id.et_phone_number)).setText("12345");
        send.performClick();
        assertTrue(toastShown("请输入正确手机号"));
        assertTrue(send.isClickable());

        java.lang.reflect.Field timerField = FindPasswordActivity.class.getDeclaredField("countDownTimer");
        timerField.setAccessible(true);
        ShadowCountDownTimer timer = Shadow.extract(timerField.get(find));
        assertFalse(timer.hasStarted());

        ((EditText) find.findViewById(R.id.et_phone_number)).setText("13930000023");
        ShadowLooper.idleMainLooper();
        send.performClick();
        waitFor(timer::hasStarted);
        assertTrue(toastShown("信息已发送，请注意查收"));
        timer.invokeTick(59_500);
        assertEquals("59秒(后重发)", send.getText().toString());
        assertFalse(send.isClickable());

        ((EditText) find.findViewById(R.id.et_phone_code)).setText(server.sentCode("13930000023"));
        ((EditText) find.findViewById(R.id.et_new_pwd)).setText("found123");
        ((EditText) find.findViewById(R.id.et_affirm_new_pwd)).setText("found321");
        ShadowLooper.idleMainLooper();
        find.findViewById(R.id.bt_yes).performClick();
        assertTrue(toastShown(find.getString(R.string.pwd_same)));
        ((EditText) find.findViewById(R.id.et_affirm_new_pwd)).setText("found123");
        ShadowLooper.idleMainLooper();
        find.findViewById(R.id.bt_yes).performClick();
        waitFor(find::isFinishing);
        assertTrue(toastShown("修改成功"));

        ShadowToast.reset();
        AdminScreens.submitSignIn(user, "lostpwd", "lost1234");
        assertTrue(toastShown("密码或验证码错误"));
        AdminScreens.submitSignIn(user, "lostpwd", "found123");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(SelectEnterpriseActivity.class.getName(), next().getComponent().getClassName());
    }

    /** Fingerprint sign-in is turned on with a matching finger; the next start asks for it before the main screen. */
    @Test
    public void fingerprintTurnedOnThenGuardsTheStart() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        MmkvUtil.getInstance().putBoolean("finger", false);

        FingerActivity finger = Robolectric.buildActivity(FingerActivity.class).setup().get();
        assertEquals("指纹识别", ((TextView) finger.findViewById(R.id.tv_title)).getText().toString());
        assertUsable(finger.getWindow().getDecorView());
        finger.findViewById(R.id.switchButton).performClick();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        assertTrue(MmkvUtil.getInstance().getBoolean("finger", false));

        com.ralverex.base.utils.AccountUtil.getInstance().saveTokenInfo(new com.google.gson.Gson().fromJson(
                JsonParser.parseString(post("apppc/api/login", "{\"username\":\"weixin\",\"password\":\"weixin123\"}"))
                        .getAsJsonObject().get("data"), com.ralverex.base.contract.token.TokenInfo.class));
        MmkvUtil.getInstance().putBoolean(MmkvUtil.AGREE_POLICY, true);
        MmkvUtil.getInstance().putBoolean(MmkvUtil.isFirstUseApp, true);
        com.telritro.wsdj.utils.account.AccountUtil.getInstance().setUserSelectEnterpriseName("Any");
        Robolectric.buildActivity(WelcomeActivityNew.class).setup();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent gate = next();
        assertEquals(FingerLoginActivity.class.getName(), gate.getComponent().getClassName());

        assertUsable(Robolectric.buildActivity(FingerLoginActivity.class, gate).setup().get().getWindow().getDecorView());
        while (next() != null) {
            // what the welcome screen started besides the gate
        }
        ShadowToast.reset();
        ShadowBiometricPrompt.failCurrentSessionOnce();
        ShadowLooper.idleMainLooper();
        assertTrue(toastShown("指纹认证失败"));
        assertNull(next());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    /** Fingerprint sign-in on a phone without a fingerprint sensor: flipping the switch saves nothing, so it shows off again. */
    @Test
    public void fingerprintSwitchStaysOffWithoutASensor() throws Exception {
        MmkvUtil.getInstance().putBoolean("finger", false);
        FingerActivity finger = Robolectric.buildActivity(FingerActivity.class).setup().get();
        android.widget.CompoundButton sw = finger.findViewById(R.id.switchButton);
        sw.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(MmkvUtil.getInstance().getBoolean("finger", false));
        assertFalse(sw.isChecked());
    }

    /** Delivers WeChat's answer to an auth request as WeChat sends it (with its token key), to the app's wxapi.WXEntryActivity. */
    private static void weixinAnswers(String code) throws Exception {
        ShadowToast.reset();
        Context app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        Intent intent = next().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        assertEquals(WXEntryActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.targetActivity);
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
    }

    private static String post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Waits for a toast with this text (utilcode's ToastUtils shows it in a view of its own). */
    private static boolean toastShown(String text) throws Exception {
        java.util.function.BooleanSupplier shown = () -> ShadowToast.showedToast(text)
                || ShadowToast.showedCustomToast(text, android.R.id.message);
        waitFor(shown);
        return shown.getAsBoolean();
    }
}
