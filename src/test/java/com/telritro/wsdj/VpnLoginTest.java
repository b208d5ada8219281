package com.telritro.wsdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telritro.wsdj.ui.userreg.UserActivity;
import com.zx.vpn.R;
import com.zx.vpn.view.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

/** The sign-in screen's VPN button opens the VPN sign-in, which takes a right password and refuses a wrong one. */
@RunWith(RobolectricTestRunner.class)
public class VpnLoginTest {

    private ServerSocket vpnGateway;

    @Before
    public void setUp() throws Exception {
        vpnGateway = new ServerSocket(0);
        System.setProperty("sangfor.vpn.accounts", "alice=secret");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_WIFI_STATE);
    }

    @After
    public void tearDown() throws Exception {
        vpnGateway.close();
        System.clearProperty("sangfor.vpn.accounts");
    }

    @Test
    public void vpnButtonOpensVpnSignInWhichTakesRightPasswordOnly() throws Exception {
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        Screens.tap(user.findViewById(com.telritro.wsdj.R.id.tv_vpn_login));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        Screens.assertUsable(activity.getWindow().getDecorView());
        signIn(activity, "alice", "wrong");
        assertFalse(activity.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().toString()
                .startsWith(activity.getString(R.string.str_login_failed)));

        signIn(activity, "alice", "secret");
        assertTrue(activity.isFinishing());
    }

    /** On the VPN sign-in screen opened again while the VPN is on, 退出 signs out and its status line says so. */
    @Test
    public void signOutOnTheVpnScreenShowsTheVpnOff() throws Exception {
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        Screens.tap(user.findViewById(com.telritro.wsdj.R.id.tv_vpn_login));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        signIn(Robolectric.buildActivity(LoginActivity.class, started).setup().get(), "alice", "secret");

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.svpn_login_out).getVisibility());
        Screens.tap(again.findViewById(R.id.svpn_login_out));
        ShadowLooper.idleMainLooper();
        assertEquals(again.getString(R.string.str_vpn_offline),
                ((TextView) again.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.svpn_login_button).getVisibility());
        Screens.assertUsable(again.getWindow().getDecorView());
    }

    private void signIn(LoginActivity activity, String user, String password) throws Exception {
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.svpn_ip_editView))
                .setText("https://127.0.0.1:" + vpnGateway.getLocalPort() + "/");
        ((EditText) activity.findViewById(R.id.svpn_username_editView)).setText(user);
        ((EditText) activity.findViewById(R.id.svpn_userPassword_editView)).setText(password);
        activity.findViewById(R.id.svpn_login_button).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
