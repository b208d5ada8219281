package com.telritro.wsdj;

import static com.telritro.wsdj.Screens.next;
import static com.telritro.wsdj.Screens.toastText;
import static com.telritro.wsdj.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.ui.main.MainActivity;
import com.telritro.wsdj.ui.main.SelectEnterpriseActivity;
import com.telritro.wsdj.ui.splash.WelcomeActivityNew;
import com.telritro.wsdj.ui.userreg.UserActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * J1, J2, J4 and J9: the launcher's privacy policy, signing in against the stand-in server,
 * choosing the enterprise, and a later launch that resumes the stored session.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer server = TestServer.get();
        server.addUser("demo", "13800000000", "Demo", "demo1234");
        server.addEnterprise("Demo Enterprise", "demo");
    }

    @Test
    public void launchShowsPolicyUntilAcceptedThenSignIn() {
        MmkvUtil.getInstance().putBoolean(MmkvUtil.AGREE_POLICY, false);
        Activity welcome = Robolectric.buildActivity(WelcomeActivityNew.class).setup().get();
        Dialog policy = ShadowDialog.getLatestDialog();
        policy.findViewById(R.id.btn_cancel).performClick();
        ShadowLooper.idleMainLooper();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip != policy && tip.isShowing());
        assertNull(next());

        tip.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(MmkvUtil.getInstance().getBoolean(MmkvUtil.AGREE_POLICY, false));
        assertEquals(UserActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Demo Enterprise", com.ralverex.base.global.Constants.userSelectEnterpriseName);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.isVisible()
                && f.getClass().getName().endsWith("ConversationFragment")));
    }

    @Test
    public void storedSessionResumesToTheMainScreen() throws Exception {
        org.robolectric.android.controller.ActivityController<UserActivity> user = Robolectric.buildActivity(UserActivity.class).setup();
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
