package com.telritro.wsdj;

import static com.telritro.wsdj.Screens.assertUsable;
import static com.telritro.wsdj.Screens.findText;
import static com.telritro.wsdj.Screens.next;
import static com.telritro.wsdj.Screens.tap;
import static com.telritro.wsdj.Screens.toastText;
import static com.telritro.wsdj.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.filedisk.ui.FileDiskMainActivity;
import com.ralverex.filedisk.ui.fragment.FileDiskMainFragment;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.ui.main.MainActivity;
import com.telritro.wsdj.ui.main.SelectEnterpriseActivity;
import com.telritro.wsdj.ui.splash.WelcomeActivityNew;
import com.telritro.wsdj.ui.tabs.my.switch_team.SwitchTeamActivity;
import com.telritro.wsdj.ui.userreg.UserActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * The launcher's privacy policy, signing in against the stand-in server,
 * choosing the enterprise (and switching team from the "my" drawer), the main screen's tabs, and a
 * later launch that resumes the stored session.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private static String demoEnterprise;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer server = TestServer.get();
        if (!TestServer.firstTime(SignInTest.class)) {
            return;
        }
        server.addUser("demo", "13800000000", "Demo", "demo1234");
        demoEnterprise = server.addEnterprise("Demo Enterprise", "demo");
        server.addUser("switcher", "13800000009", "Switcher", "switch123");
        server.addEnterprise("Team A", "switcher");
        server.addEnterprise("Team B", "switcher");
    }

    @Test
    public void launchShowsPolicyUntilAcceptedThenSignIn() {
        MmkvUtil.getInstance().putBoolean(MmkvUtil.AGREE_POLICY, false);
        Activity welcome = Robolectric.buildActivity(WelcomeActivityNew.class).setup().get();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertUsable(policy.getWindow().getDecorView());
        tap(policy.findViewById(R.id.btn_cancel));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip != policy && tip.isShowing());
        assertUsable(tip.getWindow().getDecorView());
        assertNull(next());

        tap(tip.findViewById(R.id.btn_confirm));
        assertTrue(MmkvUtil.getInstance().getBoolean(MmkvUtil.AGREE_POLICY, false));
        Intent signIn = next();
        assertEquals(UserActivity.class.getName(), signIn.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        ActivityController<UserActivity> user = Robolectric.buildActivity(UserActivity.class, signIn).setup();
        assertUsable(user.get().getWindow().getDecorView());
        tap(user.get().findViewById(R.id.tv_login_type));
        assertTrue(user.get().findViewById(R.id.et_acc_pwd).isShown());
        assertUsable(user.get().getWindow().getDecorView());
        user.pause().stop().destroy();
    }

    @Test
    public void declinedPolicyTwiceClosesTheApp() {
        MmkvUtil.getInstance().putBoolean(MmkvUtil.AGREE_POLICY, false);
        Activity welcome = Robolectric.buildActivity(WelcomeActivityNew.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(welcome.isFinishing());
        assertNull(next());
    }

    @Test
    public void wrongPasswordStaysRightOneLeadsToEnterpriseThenMain() throws Exception {
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        signIn(user, "wrong");
        assertEquals("密码或验证码错误", toastText());
        assertTrue(!user.isFinishing() && next() == null);

        signIn(user, "demo1234");
        Intent select = next();
        assertEquals(SelectEnterpriseActivity.class.getName(), select.getComponent().getClassName());
        assertNotNull(MmkvUtil.getInstance().getToken());

        SelectEnterpriseActivity enterprise = Robolectric.buildActivity(SelectEnterpriseActivity.class, select).setup().get();
        RecyclerView list = enterprise.findViewById(R.id.rv_contact);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertUsable(enterprise.getWindow().getDecorView());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Demo Enterprise", com.ralverex.base.global.Constants.userSelectEnterpriseName);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertTrue(shows(home, "ConversationFragment"));
        assertUsable(home.getWindow().getDecorView());
        showTab(home, home.findViewById(R.id.tv_contact), "ContactFragment");
        showTab(home, home.findViewById(R.id.tv_wk), "WorkNewFragment");
        // The owner is told (by the drawer) to see 应用管理 on the 工作台 tab, and opens it
        View appManager = home.findViewById(R.id.iv_app_manager);
        waitFor(appManager::isShown);
        while (next() != null) {
            // what the main screen started on opening
        }
        tap(appManager);
        assertEquals(com.telritro.wsdj.ui.tabs.workspace.AppManagerActivity.class.getName(), next().getComponent().getClassName());
        showTab(home, findText(home.findViewById(R.id.ll_commission), "待办"), "CommissionListFragment");
        showTab(home, home.findViewById(R.id.tv_day_list), "ScheduleFragment");
        showTab(home, home.findViewById(R.id.tv_conversation), "ConversationFragment");
    }

    /** The main screen's 网盘 tab opens the file disk's main screen. */
    @Test
    public void netFileTabOpensTheFileDisk() throws Exception {
        AdminScreens.signIn("demo", "demo1234", demoEnterprise, "Demo Enterprise");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (next() != null) {
            // what the main screen started on opening
        }
        tap(home.findViewById(R.id.tv_net_file));
        Intent disk = next();
        assertEquals(FileDiskMainActivity.class.getName(), disk.getComponent().getClassName());
        FileDiskMainActivity diskMain = Robolectric.buildActivity(FileDiskMainActivity.class, disk).setup().get();
        Fragment host = diskMain.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertTrue(host.getChildFragmentManager().getFragments().get(0) instanceof FileDiskMainFragment);
    }

    /** From the "my" drawer: switching team there shows the new team in the drawer. */
    @Test
    public void switchingTeamUpdatesTheDrawer() throws Exception {
        try {
            Fragment my = AdminScreens.myDrawer("switcher", "switch123", "Team A", true);
            TextView team = my.getView().findViewById(R.id.tv_dept_name);
            assertNotEquals("Team B", team.getText().toString());
            my.getView().findViewById(R.id.rl_switch_team).performClick();
            SwitchTeamActivity teams = AdminScreens.open(SwitchTeamActivity.class, AdminScreens.started(SwitchTeamActivity.class));
            waitFor(() -> AdminScreens.shows(teams, "Team B"));
            assertUsable(teams.getWindow().getDecorView());
            AdminScreens.clickText(teams, "Team B");
            waitFor(() -> "Team B".contentEquals(team.getText()));
        } finally {
            AdminScreens.closeAll();
        }
    }

    /** Taps the tab's label; its page is then the one shown, and the screen can be used. */
    private static void showTab(MainActivity home, View label, String page) {
        tap(label);
        assertTrue(page, shows(home, page));
        assertUsable(home.getWindow().getDecorView());
    }

    private static boolean shows(MainActivity home, String page) {
        return home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.isVisible() && f.getClass().getSimpleName().equals(page));
    }

    @Test
    public void storedSessionResumesToTheMainScreen() throws Exception {
        ActivityController<UserActivity> user = Robolectric.buildActivity(UserActivity.class).setup();
        signIn(user.get(), "demo1234");
        assertEquals(SelectEnterpriseActivity.class.getName(), next().getComponent().getClassName());
        // The sign-in screen's later answers (it may open the enterprise choice again) end with it.
        user.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        while (next() != null) {
            // what it started meanwhile
        }
        MmkvUtil.getInstance().putBoolean(MmkvUtil.AGREE_POLICY, true);
        MmkvUtil.getInstance().putBoolean(MmkvUtil.isFirstUseApp, true);
        com.telritro.wsdj.utils.account.AccountUtil.getInstance().setUserSelectEnterpriseName("Demo Enterprise");

        Robolectric.buildActivity(WelcomeActivityNew.class).setup();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    /** Signs in as "demo" on the sign-in screen; waits for the answer. */
    private static void signIn(UserActivity user, String password) throws Exception {
        org.robolectric.shadows.ShadowToast.reset();
        AdminScreens.submitSignIn(user, "demo", password);
        waitFor(() -> user.isFinishing()
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || org.robolectric.shadows.ShadowToast.getLatestToast() != null);
    }
}
