package com.telritro.wsdj;

import static com.telritro.wsdj.MyTabTest.click;
import static com.telritro.wsdj.MyTabTest.fill;
import static com.telritro.wsdj.MyTabTest.signIn;
import static com.telritro.wsdj.Screens.toastText;
import static com.telritro.wsdj.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telritro.coremodule.utils.MmkvUtil;

import com.telritro.wsdj.ui.tabs.contact.personinfo.PersonalDetailsAccessActivity;
import com.telritro.wsdj.ui.tabs.contact.personinfo.PersonalDetailsActivity;
import com.telritro.wsdj.ui.tabs.my.update.email.UpdateEmailActivity;
import com.telritro.wsdj.ui.tabs.my.update.header.ResultActivity;
import com.telritro.wsdj.ui.tabs.my.update.header.UpdateHeaderActivity;
import com.telritro.wsdj.ui.tabs.my.update.phone.UpdatePhoneActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import com.telritro.wsdj.ui.tabs.my.update.remark.UpadateRemarkActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** My profile, from the main screen's "my" drawer, edited in its editors and saved on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void startServer() throws Exception {
        MyTabTest.startServer();
    }

    /** The remark written in its editor is kept by the server and shown when my profile reloads. */
    @Test
    public void editRemark() throws Exception {
        signIn("profileuser", "", "profile1");
        Activity details = MyTabTest.fromMyTab(R.id.rl_access);
        org.junit.Assert.assertTrue(details instanceof PersonalDetailsActivity);
        TextView remark = details.findViewById(R.id.tv_remark);
        waitFor(() -> "无".contentEquals(remark.getText()));
        Screens.assertUsable(details.getWindow().getDecorView());

        click(details, R.id.rl_remark);
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent intent = shadowOf(details).getNextStartedActivity();
        Activity editor = Robolectric.buildActivity(UpadateRemarkActivity.class, intent).setup().get();
        java.lang.reflect.Field loaded = UpadateRemarkActivity.class.getDeclaredField("entUserInfoBean");
        loaded.setAccessible(true);
        waitFor(() -> {
            try {
                return loaded.get(editor) != null; // the editor has my record from the server
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        Screens.assertUsable(editor.getWindow().getDecorView());
        ((EditText) editor.findViewById(R.id.ed_remark)).setText("Keeps the books");
        click(editor, R.id.tv_save);
        waitFor(editor::isFinishing);
        waitFor(() -> "Keeps the books".contentEquals(remark.getText().toString()));
    }

    /** The screen of my details in the team asks the server once for my record and shows it. */
    @Test
    public void accessDetailsAskOnceForMyRecord() throws Exception {
        signIn("accessuser", "", "access12");
        Activity details = Robolectric.buildActivity(PersonalDetailsAccessActivity.class).setup().get();
        java.lang.reflect.Field loaded = PersonalDetailsAccessActivity.class.getDeclaredField("entUserInfoBean");
        loaded.setAccessible(true);
        waitFor(() -> {
            try {
                return loaded.get(details) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        Object shown = loaded.get(details);
        assertEquals("accessuser", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
        for (int i = 0; i < 20; i++) { // time for another answer to come back, were one asked
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertSame(shown, loaded.get(details));
    }

    /** Before my record has loaded (here the server can't be reached), picking a sex changes nothing. */
    @Test
    public void accessDetailsTakeNoSexBeforeMyRecordLoads() throws Exception {
        Activity details = unanswered("nosexuser");
        TextView sex = details.findViewById(R.id.tv_sex);
        String shown = sex.getText().toString();
        pickSex(details, "男");
        assertEquals(shown, sex.getText().toString());
    }

    /** A pull on my details that the server can't answer ends. */
    @Test
    public void accessDetailsPullEndsWhenTheServerCannotAnswer() throws Exception {
        SwipeRefreshLayout swipe = unanswered("pulluser").findViewById(R.id.swipeRefresh);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitFor(() -> !swipe.isRefreshing());
    }

    /** A sex picked on my loaded details while the server can't be reached says the change failed. */
    @Test
    public void accessDetailsSayASexChangeFailed() throws Exception {
        signIn("sexfailuser", "", "sexfail1");
        Activity details = Robolectric.buildActivity(PersonalDetailsAccessActivity.class).setup().get();
        waitFor(() -> "sexfailuser".contentEquals(((TextView) details.findViewById(R.id.tv_name)).getText()));
        TestServer.get().expireAccessTokens();
        MmkvUtil.getInstance().setRefreshToken("");
        pickSex(details, "女");
        waitFor(() -> toastText() != null && toastText().startsWith("修改用户信息失败"));
    }

    /** My details in the team, opened after the server stopped taking my sign-in (tokens expired, none to renew them). */
    private static Activity unanswered(String account) throws Exception {
        signIn(account, "", account + "1");
        TestServer.get().expireAccessTokens();
        MmkvUtil.getInstance().setRefreshToken("");
        return Robolectric.buildActivity(PersonalDetailsAccessActivity.class).setup().get();
    }

    /** Taps 性别 and the option in the list it shows. */
    private static void pickSex(Activity details, String option) throws Exception {
        click(details, R.id.rl_sex);
        waitFor(() -> MyTabTest.dialog() != null && Screens.findText(MyTabTest.dialog().getWindow().getDecorView(), option) != null);
        ContactsTest.tapRow(Screens.findText(MyTabTest.dialog().getWindow().getDecorView(), option));
    }

    /** The mail editor sends a code to the new address; with that code my record's mail is the new one, shown when my profile reloads. */
    @Test
    public void changeMail() throws Exception {
        signIn("mailuser", "", "mailuser1");
        Activity details = MyTabTest.fromMyTab(R.id.rl_access);
        TextView mailbox = details.findViewById(R.id.tv_mailbox);
        waitFor(() -> "无".contentEquals(mailbox.getText()));

        click(details, R.id.rl_mailbox);
        Intent intent = shadowOf(details).getNextStartedActivity();
        Activity editor = Robolectric.buildActivity(UpdateEmailActivity.class, intent).setup().get();
        waitFor(() -> "无".contentEquals(((TextView) editor.findViewById(R.id.tv_email)).getText()));
        Screens.assertUsable(editor.getWindow().getDecorView());
        fill(editor, R.id.et_new_email, "mail@team.example");
        Thread.sleep(1000); // the send button lets one click a second through (OnSingleClickListener.isFastClick)
        click(editor, R.id.bt_send_code);
        StubServer server = TestServer.get();
        waitFor(() -> server.sentCode("mail@team.example") != null);
        fill(editor, R.id.et_code, "000000".equals(server.sentCode("mail@team.example")) ? "111111" : "000000");
        click(editor, R.id.btn_save);
        waitFor(() -> "验证码错误或已过期".equals(toastText()));
        fill(editor, R.id.et_code, server.sentCode("mail@team.example"));
        click(editor, R.id.btn_save);
        waitFor(editor::isFinishing);
        assertEquals("修改用户信息成功", toastText());
        waitFor(() -> "mail@team.example".contentEquals(mailbox.getText()));
    }

    /** A code sent to the new number sets my phone (a wrong code refused), shown when my profile reloads and kept for sign-in. */
    @Test
    public void changePhone() throws Exception {
        signIn("phoneeditor", "", "phoneed1");
        Activity details = MyTabTest.fromMyTab(R.id.rl_access);
        TextView phone = details.findViewById(R.id.tv_phone);
        waitFor(() -> "无".contentEquals(phone.getText()));

        click(details, R.id.rl_phone);
        waitFor(() -> MyTabTest.started() != null);
        Activity editor = Robolectric.buildActivity(UpdatePhoneActivity.class, Screens.next()).setup().get();
        waitFor(() -> "无".contentEquals(((TextView) editor.findViewById(R.id.tv_phone)).getText()));
        Screens.assertUsable(editor.getWindow().getDecorView());
        fill(editor, R.id.et_new_phone, "13900000033");
        Thread.sleep(1000); // the send button lets one click a second through (OnSingleClickListener.isFastClick)
        click(editor, R.id.bt_send_code);
        StubServer server = TestServer.get();
        waitFor(() -> server.sentCode("13900000033") != null);
        fill(editor, R.id.et_code, "000000".equals(server.sentCode("13900000033")) ? "111111" : "000000");
        click(editor, R.id.btn_save);
        waitFor(() -> "验证码错误或已过期".equals(toastText()));
        fill(editor, R.id.et_code, server.sentCode("13900000033"));
        click(editor, R.id.btn_save);
        waitFor(editor::isFinishing);
        assertEquals("修改用户信息成功", toastText());
        waitFor(() -> "13900000033".contentEquals(phone.getText()));
        org.junit.Assert.assertTrue(MyTabTest.signsIn("13900000033", "phoneed1"));
    }

    /** 修改头像, 相册, a picture, its crop and the preview's 确定 upload the avatar; the server keeps it. */
    @Test
    public void changeAvatar() throws Exception {
        signIn("avataruser", "", "avatar12");
        Activity details = MyTabTest.fromMyTab(R.id.rl_access);
        click(details, R.id.iv_header);
        Activity header = Robolectric.buildActivity(UpdateHeaderActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        Screens.assertUsable(header.getWindow().getDecorView());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(header, R.id.tv_add);
        java.lang.reflect.Field menu = UpdateHeaderActivity.class.getDeclaredField("mPopupMenu");
        menu.setAccessible(true);
        ((PopupMenu) menu.get(header)).getMenu().performIdentifierAction(R.id.tv_head_album, 0); // 相册

        ShadowActivity.IntentForResult album = shadowOf(header).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        File picked = picture(new File(header.getCacheDir(), "picked.png"));
        shadowOf(header).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(header).getNextStartedActivityForResult();
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        picture(new File(cropped.getPath()));
        shadowOf(header).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));

        Activity preview = Robolectric.buildActivity(ResultActivity.class, shadowOf(header).getNextStartedActivity()).setup().get();
        Screens.assertUsable(preview.getWindow().getDecorView());
        Screens.tap(Screens.findText(preview.findViewById(R.id.toolbar), "确定"));
        waitFor(() -> "修改用户信息成功".equals(toastText()));
        waitFor(() -> {
            try {
                return MyTabTest.staffRecord().contains("\"imgurl\":\"data:image/jpeg;base64,");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Writes a small picture to the file, as the album and the crop screen hand one back. */
    private static File picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
