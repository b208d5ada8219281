package com.telritro.wsdj;

import static com.telritro.wsdj.MyTabTest.click;
import static com.telritro.wsdj.MyTabTest.fill;
import static com.telritro.wsdj.MyTabTest.open;
import static com.telritro.wsdj.MyTabTest.signIn;
import static com.telritro.wsdj.Screens.assertUsable;
import static com.telritro.wsdj.Screens.layout;
import static com.telritro.wsdj.Screens.toastText;
import static com.telritro.wsdj.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.base.global.Constants;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.email.email.edit.EmailEditActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;


/**
 * Mail from the main screen's "my" drawer (its mail row), against the stand-in server's mailboxes: adding
 * a mail account, writing and sending a mail to a colleague picked from the contacts, reading it in the receiver's
 * inbox, and switching the default account.
 */
@RunWith(RobolectricTestRunner.class)
public class MailTest {

    @BeforeClass
    public static void startServer() throws Exception {
        MyTabTest.startServer();
    }

    /** A bad address and a wrong mailbox password are refused; a good account becomes the default. */
    @Test
    public void addMailAccount() throws Exception {
        signIn("mailadd", "", "mailadd1");
        MmkvUtil.getInstance().putString("emailDefaultInfo", ""); // no mail account used on this device yet
        Activity add = openAddAccount();
        assertUsable(add.getWindow().getDecorView());
        assertUsable(open(add, R.id.tv_help).getWindow().getDecorView()); // the password help
        fill(add, R.id.et_email, "not-an-address", R.id.et_email_pwd, "secret1");
        click(add, R.id.tv_save);
        assertEquals(add.getString(R.string.email_error), toastText());

        fill(add, R.id.et_email, "ada@mail.test", R.id.et_email_pwd, "secret1");
        click(add, R.id.tv_save);
        waitFor(add::isFinishing);
        assertEquals("ada@mail.test", com.telritro.wsdj.email.util.EmailUtil.getInstance().getDefaultAccount().getLoginname());

        MmkvUtil.getInstance().putString("emailDefaultInfo", ""); // as on another device
        Activity again = openAddAccount();
        fill(again, R.id.et_email, "ada@mail.test", R.id.et_email_pwd, "wrong1");
        click(again, R.id.tv_save);
        waitFor(() -> toastText() != null && toastText().startsWith("异常信息"));
        assertFalse(again.isFinishing());
    }

    /**
     * A mail written to a colleague, picked from the contacts with the address of his staff
     * record, arrives in his mailbox's inbox and opens there; the sender's sent mail lists it.
     */
    @Test
    public void sendMailAndReadItInTheOtherInbox() throws Exception {
        signIn("mailfrom", "", "mailfrom1");
        MmkvUtil.getInstance().putString("emailDefaultInfo", ""); // no mail account used on this device yet
        addAccount("carol@mail.test", "carolpw1");
        colleagueWithMail("mailbob", "Bob", "mailbob1", "bob@mail.test");

        Activity edit = open(MyTabTest.fromMyTab(R.id.rl_email), R.id.rl_email_write);
        assertTrue(edit instanceof EmailEditActivity);
        assertUsable(edit.getWindow().getDecorView());
        // A picture picked from the album is uploaded and shown in the text, with its cross to take it out.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File chart = new File(edit.getCacheDir(), "chart.png");
        try (FileOutputStream out = new FileOutputStream(chart)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(edit, R.id.tv_pic);
        Intent album = shadowOf(edit).getNextStartedActivityForResult().intent;
        Activity matisse = Robolectric.buildActivity(MatisseActivity.class, album).setup().get();
        shadowOf(matisse).receiveResult(shadowOf(matisse).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(chart)));
        shadowOf(edit).receiveResult(album, shadowOf(matisse).getResultCode(), shadowOf(matisse).getResultIntent());
        waitFor(() -> edit.findViewById(R.id.image_close) != null);
        assertUsable(edit.getWindow().getDecorView());
        Activity picker = open(edit, R.id.ib_add);
        RecyclerView people = picker.findViewById(R.id.rv_contact);
        waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 2);
        ContactsTest.clickRow(people, "Bob");
        assertUsable(picker.getWindow().getDecorView());
        click(picker, R.id.btn_ok);
        waitFor(() -> findText(edit.findViewById(R.id.flow_layout), "Bob") != null);
        fill(edit, R.id.et_subject, "Quarterly report");
        firstEditText(edit.findViewById(R.id.rich_editor)).setText("Figures attached");
        click(edit, R.id.bt_send);
        waitFor(edit::isFinishing);
        assertEquals("邮件发送成功！", toastText());
        Activity sent = open(MyTabTest.fromMyTab(R.id.rl_email), R.id.rl_email_send);
        RecyclerView sentList = sent.findViewById(R.id.recyclerView);
        waitFor(() -> sentList.getAdapter() != null && sentList.getAdapter().getItemCount() == 1);
        assertUsable(sent.getWindow().getDecorView());

        signIn("mailto", "", "mailto12");
        MmkvUtil.getInstance().putString("emailDefaultInfo", ""); // as on another device
        addAccount("bob@mail.test", "bobpass1");
        Activity inbox = open(MyTabTest.fromMyTab(R.id.rl_email), R.id.rl_single_receive);
        RecyclerView list = inbox.findViewById(R.id.recyclerView);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the pull-to-refresh that autoRefresh starts
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> shadowOf(inbox).peekNextStartedActivity() != null);
        Activity mail = Robolectric.buildActivity(com.telritro.wsdj.email.email.receive.detail.ReadReceiveEmailActivity.class,
                shadowOf(inbox).getNextStartedActivity()).setup().get();
        waitFor(() -> "Quarterly report".contentEquals(((TextView) mail.findViewById(R.id.tv_email_title)).getText()));
        assertEquals("carol@mail.test", ((TextView) mail.findViewById(R.id.tv_sendfrom)).getText().toString());
        assertUsable(inbox.getWindow().getDecorView());
        assertUsable(mail.getWindow().getDecorView());
    }

    /** A send that fails (the sign-in ran out while the mail was written) is told, and the mail stays open to send again. */
    @Test
    public void failedSendIsTold() throws Exception {
        signIn("mailfail", "", "mailfail1");
        MmkvUtil.getInstance().putString("emailDefaultInfo", ""); // no mail account used on this device yet
        addAccount("hank@mail.test", "hankpw12");
        colleagueWithMail("mailivy", "Ivy", "mailivy1", "ivy@mail.test");

        Activity edit = open(MyTabTest.fromMyTab(R.id.rl_email), R.id.rl_email_write);
        pickReceiver(edit, "Ivy");
        fill(edit, R.id.et_subject, "Minutes");
        firstEditText(edit.findViewById(R.id.rich_editor)).setText("Notes of today");
        TestServer.get().expireAccessTokens();
        ShadowToast.reset();
        click(edit, R.id.bt_send);
        waitFor(() -> toastText() != null);
        assertEquals("登录已失效，请重新登录", toastText());
        assertFalse(edit.isFinishing());
    }

    /**
     * Of two accounts, the second is made the default through its detail screen, after the
     * default-account row's dialog and its update frequency are used.
     */
    @Test
    public void switchDefaultAccount() throws Exception {
        signIn("mailacct", "", "mailacct1");
        MmkvUtil.getInstance().putString("emailDefaultInfo", ""); // no mail account used on this device yet
        addAccount("erin@mail.test", "erinpw12");
        addAccount("erin2@mail.test", "erin2pw1");
        Activity accounts = open(MyTabTest.fromMyTab(R.id.rl_email), R.id.rl_email_setting);
        RecyclerView list = accounts.findViewById(R.id.recyclerView);
        waitFor(100, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2); // autoRefresh's pull
        assertUsable(accounts.getWindow().getDecorView());

        click(accounts, R.id.ll_account); // the default-account dialog (its list is the one the "my" page keeps only in the dmxdt build)
        ShadowLooper.idleMainLooper();
        android.app.Dialog defaults = ShadowDialog.getLatestDialog();
        assertTrue(defaults.isShowing());
        assertUsable(defaults.getWindow().getDecorView());
        defaults.dismiss();

        layout(list);
        ContactsTest.clickRow(list, "erin2@mail.test");
        waitFor(() -> MyTabTest.started() != null);
        Activity detail = Robolectric.buildActivity(com.telritro.wsdj.email.email.account.detail.AccountDetailActivity.class, Screens.next()).setup().get();
        assertEquals("erin2@mail.test", ((TextView) detail.findViewById(R.id.tv_email)).getText().toString());
        assertUsable(detail.getWindow().getDecorView());

        click(detail, R.id.rl_update_time);
        waitFor(() -> MyTabTest.started() != null);
        Activity frequency = Robolectric.buildActivity(com.telritro.wsdj.email.email.account.update.EmailUpdateFrequencyActivity.class, Screens.next()).setup().get();
        click(frequency, R.id.rl_dingshi);
        RecyclerView times = frequency.findViewById(R.id.rv_time);
        assertEquals(View.VISIBLE, times.getVisibility());
        ContactsTest.clickRow(times, "每1小时");
        assertEquals("已设置定时：60 分钟", toastText());
        assertUsable(frequency.getWindow().getDecorView());
        frequency.finish();

        click(detail, R.id.tv_default_account);
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("设置主账户成功", toastText());
        assertEquals("erin2@mail.test", com.telritro.wsdj.email.util.EmailUtil.getInstance().getDefaultAccount().getLoginname());
        assertFalse(detail.findViewById(R.id.tv_default_account).isClickable());
    }

    /** With two accounts, the mail home lists both, one row each, under its inboxes. */
    @Test
    public void mailHomeListsTwoAccounts() throws Exception {
        signIn("mailhome", "", "mailhome1");
        MmkvUtil.getInstance().putString("emailDefaultInfo", ""); // no mail account used on this device yet
        Activity home = MyTabTest.fromMyTab(R.id.rl_email);
        addAccount("gail@mail.test", "gailpw12");
        addAccount("gail2@mail.test", "gail2pw1");
        RecyclerView more = home.findViewById(R.id.rv_more_account);
        waitFor(() -> more.getVisibility() == View.VISIBLE && more.getAdapter().getItemCount() == 2);
        layout(home.getWindow().getDecorView());
        assertEquals(2, more.getChildCount());
        assertUsable(home.getWindow().getDecorView());
    }

    /** The close button, shown while no receiver was tapped, leaves the mail screen open and usable. */
    @Test
    public void closeReceiverInputWithoutTappedReceiver() throws Exception {
        signIn("mailclose", "", "mailclose1");
        MmkvUtil.getInstance().putString("emailDefaultInfo", ""); // no mail account used on this device yet
        addAccount("dave@mail.test", "davepw12");
        colleagueWithMail("mailfinn", "Finn", "mailfinn1", "finn@mail.test");

        Activity edit = open(MyTabTest.fromMyTab(R.id.rl_email), R.id.rl_email_write);
        pickReceiver(edit, "Finn");
        // The delete key in the empty receiver input marks the last receiver, which brings up the close button.
        ((com.zx.flowlayout.TagFlowLayout) edit.findViewById(R.id.flow_layout)).getEditText()
                .dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ib_close).getVisibility());
        click(edit, R.id.ib_close);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ib_add).getVisibility());
        assertFalse(edit.isFinishing());
        assertUsable(edit.getWindow().getDecorView());
    }

    /** My tab → mail home → accounts → "添加账户" in the add menu → the add-account screen, its mail services loaded. */
    private static Activity openAddAccount() throws Exception {
        Activity accounts = open(MyTabTest.fromMyTab(R.id.rl_email), R.id.rl_email_setting);
        click(accounts, R.id.iv_add);
        View item = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "添加账户");
        while (!item.isClickable() && item.getParent() instanceof View) {
            item = (View) item.getParent();
        }
        item.performClick();
        waitFor(() -> shadowOf(accounts).peekNextStartedActivity() != null);
        Activity add = Robolectric.buildActivity(com.telritro.wsdj.email.email.account.add.EmailAddActivity.class,
                shadowOf(accounts).getNextStartedActivity()).setup().get();
        waitFor(() -> ((TextView) add.findViewById(R.id.nice_spinner)).getText().length() > 0);
        return add;
    }

    /** A colleague in the signed-in user's enterprise whose staff record has the mail address, as the owner's staff screens give it. */
    private static void colleagueWithMail(String login, String name, String password, String mail) throws Exception {
        String id = TestServer.get().addUser(login, "", name, password);
        TestServer.get().addMember(Constants.userSelectEnterpriseId, login);
        okhttp3.Request staff = new okhttp3.Request.Builder()
                .url(TestServer.get().baseUrl() + "userresource/entUser/api/updateEntUser?access_token=" + MmkvUtil.getInstance().getToken())
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"userid\":\"" + id
                        + "\",\"entid\":\"" + Constants.userSelectEnterpriseId + "\",\"email\":\"" + mail + "\"}")).build();
        new okhttp3.OkHttpClient().newCall(staff).execute().close();
    }

    /** Picks the colleague as the mail's receiver from the contacts. */
    private static void pickReceiver(Activity edit, String name) throws Exception {
        Activity picker = open(edit, R.id.ib_add);
        RecyclerView people = picker.findViewById(R.id.rv_contact);
        waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 2);
        ContactsTest.clickRow(people, name);
        click(picker, R.id.btn_ok);
        waitFor(() -> findText(edit.findViewById(R.id.flow_layout), name) != null);
    }

    private static void addAccount(String address, String password) throws Exception {
        Activity add = openAddAccount();
        fill(add, R.id.et_email, address, R.id.et_email_pwd, password);
        click(add, R.id.tv_save);
        waitFor(add::isFinishing);
        ShadowLooper.idleMainLooper();
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
