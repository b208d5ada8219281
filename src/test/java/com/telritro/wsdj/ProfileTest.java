package com.telritro.wsdj;

import static com.telritro.wsdj.MyTabTest.click;
import static com.telritro.wsdj.MyTabTest.signIn;
import static com.telritro.wsdj.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.telritro.wsdj.ui.tabs.contact.personinfo.PersonalDetailsActivity;
import com.telritro.wsdj.ui.tabs.my.update.remark.UpadateRemarkActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J33: my profile, from the main screen's "my" drawer, edited in one of its editors and saved on the stand-in server. */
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
        ((EditText) editor.findViewById(R.id.ed_remark)).setText("Keeps the books");
        click(editor, R.id.tv_save);
        waitFor(editor::isFinishing);
        waitFor(() -> "Keeps the books".contentEquals(remark.getText().toString()));
    }
}
