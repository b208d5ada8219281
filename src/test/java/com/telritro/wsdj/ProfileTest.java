package com.telritro.wsdj;

import static com.telritro.wsdj.MyTabTest.click;
import static com.telritro.wsdj.MyTabTest.fill;
import static com.telritro.wsdj.MyTabTest.signIn;
import static com.telritro.wsdj.Screens.toastText;
import static com.telritro.wsdj.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.telritro.wsdj.ui.tabs.contact.personinfo.PersonalDetailsActivity;
import com.telritro.wsdj.ui.tabs.my.update.email.UpdateEmailActivity;
import com.telritro.wsdj.ui.tabs.my.update.remark.UpadateRemarkActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** J33: my profile, from the main screen's "my" drawer, edited in its editors and saved on the stand-in server. */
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
}
