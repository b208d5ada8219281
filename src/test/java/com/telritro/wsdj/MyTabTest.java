package com.telritro.wsdj;

import static com.telritro.wsdj.Screens.layout;
import static com.telritro.wsdj.Screens.next;
import static com.telritro.wsdj.Screens.toastText;
import static com.telritro.wsdj.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.select.select_contact.kt.ContactSingle;
import com.telritro.wsdj.ui.main.MainActivity;
import com.telritro.wsdj.ui.main.SelectEnterpriseActivity;
import com.telritro.wsdj.ui.tabs.my.pwd.UpdatePwdActivity;
import com.telritro.wsdj.ui.tabs.my.setting.my_team.OperationRecordListsActivity;
import com.telritro.wsdj.ui.tabs.my.update_app.UpdateDialogMainFragment;
import com.telritro.wsdj.ui.userreg.UserActivity;
import com.telritro.wsdj.utils.account.AccountUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import stubserver.StubServer;

/**
 * The "my" tab's account screens, from the program's start: a
 * user signed in as the app signs in, the main screen's "my" drawer (MyFragment), its settings or
 * about row; against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.get();
    }

    /**
     * A wrong old password is refused with the server's message, the right one changes it;
     * then the code sent to my bound phone changes it.
     */
    @Test
    public void changePassword() throws Exception {
        signIn("pwduser", "13900000034", "old12345");
        // AccountSecurityActivity shows its password row only in the com.zx.dmxdt build, so the screen opens directly.
        Activity screen = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        Screens.assertUsable(screen.getWindow().getDecorView());
        fill(screen, R.id.et_original_pwd, "bad12345", R.id.et_new_pwd, "new12345", R.id.et_affirm_new_pwd, "new12345");
        click(screen, R.id.bt_yes);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("原密码错误", toastText());
        assertFalse(screen.isFinishing());

        fill(screen, R.id.et_original_pwd, "old12345", R.id.et_new_pwd, "old12345", R.id.et_affirm_new_pwd, "old12345");
        click(screen, R.id.bt_yes);
        assertEquals(screen.getString(R.string.modify_new_old_pwd), toastText());

        fill(screen, R.id.et_original_pwd, "old12345", R.id.et_new_pwd, "new12345", R.id.et_affirm_new_pwd, "new12345");
        click(screen, R.id.bt_yes);
        waitFor(screen::isFinishing);
        assertEquals("修改密码成功", toastText());
        assertTrue(signsIn("pwduser", "new12345"));
        assertFalse(signsIn("pwduser", "old12345"));

        Activity bySms = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        Thread.sleep(1000); // the switch lets one click a second through (OnSingleClickListener.isFastClick)
        click(bySms, R.id.tv_by_phone);
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_confirm) != null);
        Screens.assertUsable(dialog().getWindow().getDecorView());
        dialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> server.sentCode("13900000034") != null && "信息已发送，请注意查收".equals(toastText()));
        fill(bySms, R.id.et_original_pwd, server.sentCode("13900000034"), R.id.et_new_pwd, "sms12345", R.id.et_affirm_new_pwd, "sms12345");
        click(bySms, R.id.bt_yes);
        waitFor(bySms::isFinishing);
        assertEquals("修改成功", toastText());
        assertTrue(signsIn("13900000034", "sms12345"));
    }

    /** A user without a phone binds one with the code sent to it, then signs in with it. */
    @Test
    public void bindPhone() throws Exception {
        signIn("phoneuser", "", "phone123");
        Activity security = open(fromMyTab(R.id.rl_setting), R.id.rl_account_security);
        Activity binding = open(security, R.id.rl_account_phone);
        waitFor(() -> binding.findViewById(R.id.rl_have_binding_phone).getVisibility() == View.GONE);
        Screens.assertUsable(security.getWindow().getDecorView());
        Screens.assertUsable(binding.getWindow().getDecorView());

        fill(binding, R.id.et_new_phone, "12345");
        click(binding, R.id.bt_send_code);
        assertEquals(binding.getString(R.string.in_zq_phone), toastText());

        fill(binding, R.id.et_new_phone, "13900000035");
        click(binding, R.id.bt_send_code);
        waitFor(() -> server.sentCode("13900000035") != null);
        fill(binding, R.id.et_code, server.sentCode("13900000035"));
        click(binding, R.id.btn_save);
        waitFor(() -> "139****0035".contentEquals(((TextView) binding.findViewById(R.id.tv_phone)).getText()));
        assertTrue(signsIn("13900000035", "phone123"));
    }

    /** Closing the account needs the agreement ticked; then the account is gone and sign-in shows. */
    @Test
    public void closeAccount() throws Exception {
        signIn("closeuser", "", "close123");
        Activity security = open(fromMyTab(R.id.rl_setting), R.id.rl_account_security);
        Activity unsubscribe = open(security, R.id.rl_unsubscribe);
        Screens.assertUsable(unsubscribe.getWindow().getDecorView());
        click(unsubscribe, R.id.btn_next);
        assertEquals("请同意注销协议后再注销", toastText());

        ((CheckBox) unsubscribe.findViewById(R.id.cb_check)).setChecked(true);
        click(unsubscribe, R.id.btn_next);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> started() != null && UserActivity.class.getName().equals(started().getComponent().getClassName()));
        assertFalse(signsIn("closeuser", "close123"));
    }

    /** Log out from the settings clears the token and returns to sign-in. */
    @Test
    public void logOut() throws Exception {
        signIn("logoutuser", "", "logout12");
        Activity settings = fromMyTab(R.id.rl_setting);
        Screens.assertUsable(settings.getWindow().getDecorView());
        ((CompoundButton) settings.findViewById(R.id.sb_notification)).toggle(); // asks before the system's notification settings
        Screens.assertUsable(dialog().getWindow().getDecorView());
        dialog().findViewById(R.id.btn_cancel).performClick();
        click(settings, R.id.rl_log_out);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> started() != null && UserActivity.class.getName().equals(started().getComponent().getClassName()));
        assertTrue(MmkvUtil.getInstance().getToken() == null || MmkvUtil.getInstance().getToken().isEmpty());
    }

    /** Refusing the restart that the screenshot switch asks for leaves screenshots allowed on the next screens. */
    @Test
    public void refusedScreenshotChangeKeepsScreenshots() throws Exception {
        signIn("shotuser", "", "shot1234");
        Activity settings = fromMyTab(R.id.rl_setting);
        CompoundButton screenshots = settings.findViewById(R.id.sb_enable_screen_shot);
        screenshots.toggle(); // asks before restarting the app
        dialog().findViewById(R.id.btn_cancel).performClick();
        assertFalse(screenshots.isChecked());
        Activity security = open(settings, R.id.rl_account_security);
        assertEquals(0, security.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * My team lists the team I made and the one I joined; I hand mine over to a member
     * chosen in the contact picker (recorded, shown as 转让中) and leave the joined one.
     */
    @Test
    public void myTeamTransfersAndLeaves() throws Exception {
        String ownerId = server.addUser("teamowner", "", "Team Owner", "owner123");
        String other = server.addEnterprise("Other Team", "teamowner");
        signIn("teamuser", "", "team1234");
        server.addMember(other, "teamuser");
        server.addMember(com.ralverex.base.global.Constants.userSelectEnterpriseId, "teamowner");
        Activity team = open(fromMyTab(R.id.rl_setting), R.id.rl_my_team);
        TextView created = team.findViewById(R.id.tv_my_create_team_num);
        TextView joined = team.findViewById(R.id.tv_my_join_team_num);
        waitFor(() -> "1".contentEquals(created.getText()) && "1".contentEquals(joined.getText()));
        Screens.assertUsable(team.getWindow().getDecorView());

        RecyclerView mine = team.findViewById(R.id.rv_my_create_team);
        layout(mine);
        mine.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.assertUsable(dialog().getWindow().getDecorView());
        dialog().findViewById(R.id.tv_delete).performClick();
        Intent picker = shadowOf(team).getNextStartedActivityForResult().intent;
        ContactsList receiver = new ContactsList();
        receiver.setTag_id(ownerId);
        receiver.setNickname("Team Owner");
        ContactSingle.INSTANCE.getSelects().clear();
        ContactSingle.INSTANCE.getSelects().add(receiver);
        shadowOf(team).receiveResult(picker, 123, new Intent());
        waitFor(() -> "已申请团队 teamuser Team 转让与 Team Owner".equals(toastText()));
        waitFor(() -> {
            layout(mine);
            return "转让中".contentEquals(((TextView) mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_transfer_team)).getText());
        });

        Activity records = open(team, R.id.iv_more);
        RecyclerView operations = records.findViewById(R.id.rv_ent_operation_record);
        waitFor(() -> operations.getAdapter().getItemCount() == 1);
        layout(operations);
        View row = operations.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("正转让团队与 Team Owner", ((TextView) row.findViewById(R.id.tv_transfer_process_info)).getText() + " "
                + ((TextView) row.findViewById(R.id.tv_transfer_accpeter)).getText());
        Screens.assertUsable(records.getWindow().getDecorView());

        RecyclerView list = team.findViewById(R.id.rv_my_join_team);
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        waitFor(() -> "0".contentEquals(joined.getText()));
        assertEquals("企业 Other Team 退出成功", toastText());
    }

    /** A waiting transfer's receiver chosen again in the contact picker becomes the one the team is handed to. */
    @Test
    public void transferGoesToTheReceiverChosenAgain() throws Exception {
        String first = server.addUser("firstpick", "", "First Pick", "first123");
        String second = server.addUser("secondpick", "", "Second Pick", "second12");
        signIn("reselectuser", "", "reselect1");
        String team = com.ralverex.base.global.Constants.userSelectEnterpriseId;
        server.addMember(team, "firstpick");
        server.addMember(team, "secondpick");
        AdminScreens.call("POST", MmkvUtil.getInstance().getToken(), "userresource/ent/api/saveEntOperation", "{\"entid\":\"" + team
                + "\",\"iuserid\":\"" + AccountUtil.getInstance().getUserInfo().getUserInfoId() + "\",\"transferuserid\":\"" + first + "\",\"state\":\"0\"}");
        Activity records = Robolectric.buildActivity(OperationRecordListsActivity.class).setup().get();
        RecyclerView operations = records.findViewById(R.id.rv_ent_operation_record);
        waitFor(() -> operations.getAdapter().getItemCount() == 1);
        layout(operations);
        operations.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_re_transfer).performClick();
        ContactsList receiver = new ContactsList();
        receiver.setTag_id(second);
        ContactSingle.INSTANCE.getSelects().clear();
        ContactSingle.INSTANCE.getSelects().add(receiver);
        shadowOf(records).receiveResult(shadowOf(records).getNextStartedActivityForResult().intent, 123, new Intent());
        waitFor(() -> {
            layout(operations);
            return "Second Pick".contentEquals(((TextView) operations.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_transfer_accpeter)).getText());
        });
    }

    /** Hiding my phone is saved on the server and shown when the screen opens again. */
    @Test
    public void privacySwitch() throws Exception {
        signIn("privacyuser", "", "privacy1");
        Activity privacy = open(fromMyTab(R.id.rl_setting), R.id.rl_privacy_setting);
        CompoundButton hide = privacy.findViewById(R.id.sb_block_phone);
        ShadowLooper.idleMainLooper();
        Screens.assertUsable(privacy.getWindow().getDecorView());
        assertFalse(hide.isChecked());
        hide.setChecked(true);
        waitFor(hide::isChecked);

        Activity again = open(fromMyTab(R.id.rl_setting), R.id.rl_privacy_setting);
        waitFor(() -> ((CompoundButton) again.findViewById(R.id.sb_block_phone)).isChecked());
    }

    /**
     * The update screen finds a newer published version through the stand-in server and
     * offers it; its update button downloads the published APK.
     */
    @Test
    public void updateDownloadsNewerVersion() throws Exception {
        signIn("updateuser", "", "update12");
        byte[] apk = "APK of 9.9.9".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        server.publishAppVersion(com.ralverex.base.global.Constants.CLIENT_ID, 999, "9.9.9", "fixes", apk);
        Activity about = fromMyTab(R.id.rl_about_app);
        Screens.assertUsable(about.getWindow().getDecorView());
        Screens.assertUsable(open(about, R.id.rl_policy).getWindow().getDecorView()); // the privacy policy's page
        Activity update = open(about, R.id.rl_version_updating);
        waitFor(() -> ((androidx.fragment.app.FragmentActivity) update).getSupportFragmentManager().findFragmentByTag("dialog")
                instanceof UpdateDialogMainFragment);
        RecyclerView versions = update.findViewById(R.id.rv_forward);
        waitFor(() -> versions.getAdapter().getItemCount() > 0);
        Screens.assertUsable(update.getWindow().getDecorView());

        UpdateDialogMainFragment offer = (UpdateDialogMainFragment) ((androidx.fragment.app.FragmentActivity) update)
                .getSupportFragmentManager().findFragmentByTag("dialog");
        Screens.assertUsable(offer.getDialog().getWindow().getDecorView());
        ShadowLooper.idleMainLooper();
        offer.getView().findViewById(R.id.btn_ok).performClick();
        java.io.File saved = new java.io.File(android.os.Environment.getExternalStorageDirectory(), update.getPackageName()
                + "/app更新包/" + com.ralverex.base.global.Constants.CLIENT_ID + "_9.9.9_999.apk");
        waitFor(() -> saved.length() == apk.length && !offer.isAdded());
        org.junit.Assert.assertArrayEquals(apk, java.nio.file.Files.readAllBytes(saved.toPath()));
        layout(versions);
        versions.findViewHolderForAdapterPosition(0).itemView.performClick(); // the version's log
        waitFor(() -> dialog().isShowing() && dialog().findViewById(R.id.tv_name_version) != null);
        Screens.assertUsable(dialog().getWindow().getDecorView());
        assertEquals("V9.9.9", ((TextView) dialog().findViewById(R.id.tv_name_version)).getText().toString());
    }

    /** With more versions than a page holds, the list's 点击加载更多 brings the rest, and then the list ends. */
    @Test
    public void versionListEndsAfterLastPage() throws Exception {
        signIn("pageuser", "", "pageuser1");
        byte[] apk = "APK".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        for (int code = 1; code <= 21; code++) {
            server.publishAppVersion(com.ralverex.base.global.Constants.CLIENT_ID, code, "0.0." + code, "fixes", apk);
        }
        Activity update = open(fromMyTab(R.id.rl_about_app), R.id.rl_version_updating);
        RecyclerView versions = update.findViewById(R.id.rv_forward);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter =
                (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) versions.getAdapter();
        waitFor(() -> adapter.getData().size() == 20);
        versions.scrollToPosition(adapter.getItemCount() - 1);
        layout(versions);
        versions.findViewHolderForAdapterPosition(adapter.getItemCount() - 1).itemView.performClick(); // the footer, 点击加载更多
        waitFor(() -> adapter.getData().size() > 20);
        waitFor(() -> !adapter.getLoadMoreModule().isEnableLoadMore()); // no 点击加载更多 past the last page
        Screens.assertUsable(update.getWindow().getDecorView());
    }

    // ---------------------------------------------------------------- helpers

    /**
     * Registers the user (own team "&lt;account&gt; Team"), signs in and chooses the team in
     * SelectEnterpriseActivity, which opens MainActivity.
     */
    static void signIn(String account, String phone, String password) throws Exception {
        try {
            server.addUser(account, phone, account, password);
            server.addEnterprise(account + " Team", account);
        } catch (IllegalArgumentException alreadyThere) {
            // surefire's rerun of a failed test (app/pom.xml) signs the same user in again
        }
        MmkvUtil.getInstance().putBoolean(MmkvUtil.SHOW_GUIDE, false);
        while (started() != null) {
            next();
        }
        // Signed in as UserActivity keeps a sign-in (apppc/api/login, token and user info stored), then
        // the team chosen in SelectEnterpriseActivity, which UserActivity opens next.
        com.telritro.wsdj.model.login.TokenInfo tokenInfo = new com.google.gson.Gson().fromJson(
                com.google.gson.JsonParser.parseString(login(account, password)).getAsJsonObject().get("data"),
                com.telritro.wsdj.model.login.TokenInfo.class);
        AccountUtil.getInstance().saveTokenInfo(tokenInfo);
        AccountUtil.getInstance().setUserInfo("USER_INFO", tokenInfo.getUserinfo());
        Intent select = new Intent(RuntimeEnvironment.getApplication(), SelectEnterpriseActivity.class);
        SelectEnterpriseActivity enterprise = Robolectric.buildActivity(SelectEnterpriseActivity.class, select).setup().get();
        RecyclerView list = enterprise.findViewById(R.id.rv_contact);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> started() != null);
        main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        ShadowToast.reset();
    }

    /** The main screen that the last sign-in opened. */
    private static Intent main;

    /**
     * Opens the main screen of the last sign-in and its "my" drawer (MyMainFragment with MyFragment),
     * taps the row and opens the screen that the tap starts.
     */
    static Activity fromMyTab(int row) throws Exception {
        MainActivity home = tapMyTabRow(row);
        Screens.assertUsable(myFragment(home).getView());
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null || started() != null);
        Intent intent = shadowOf(home).peekNextStartedActivity() != null ? shadowOf(home).getNextStartedActivity() : next();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the main screen of the last sign-in and its "my" drawer, and taps the row. */
    static MainActivity tapMyTabRow(int row) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Screens.tap(home.findViewById(R.id.tv_main));
        waitFor(() -> myFragment(home) != null && myFragment(home).getView() != null);
        myFragment(home).getView().findViewById(row).performClick();
        return home;
    }

    private static androidx.fragment.app.Fragment myFragment(MainActivity home) {
        androidx.fragment.app.Fragment drawer = home.getSupportFragmentManager().findFragmentById(R.id.navigation_view);
        return drawer == null ? null : drawer.getChildFragmentManager().findFragmentById(R.id.my_main_layout);
    }

    /** Whether the stand-in server takes this account and password. */
    static boolean signsIn(String account, String password) throws Exception {
        return login(account, password).contains("\"access_token\"");
    }

    /** My staff record in the chosen team, as the server keeps it (the profile reads it so). */
    static String staffRecord() throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.baseUrl()
                + "userresource/entUser/api/getEntUserInfoByEntIdAndUserId?entId=" + com.ralverex.base.global.Constants.userSelectEnterpriseId
                + "&userId=" + AccountUtil.getInstance().getUserInfo().getUserInfoId() + "&access_token=" + MmkvUtil.getInstance().getToken()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    static String login(String account, String password) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.baseUrl() + "apppc/api/login")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"),
                        "{\"username\":\"" + account + "\",\"password\":\"" + password + "\"}")).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Opens the screen, taps the view and opens the screen that the tap starts. */
    static Activity open(Class<? extends Activity> screen, int id) throws Exception {
        return open(Robolectric.buildActivity(screen).setup().get(), id);
    }

    static Activity open(Activity from, int id) throws Exception {
        click(from, id);
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the view, once the click before it has been let through (Butter Knife lets one click through a frame). */
    static void click(Activity activity, int id) {
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
    }

    static void fill(Activity activity, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) activity.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
