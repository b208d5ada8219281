package com.telritro.wsdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telritro.wsdj.chat.activity.forward.ForwardActivity;
import com.telritro.wsdj.live_detectoion.DetectorActivity;
import com.telritro.wsdj.live_detectoion.SilentLivenessActivity;
import com.telritro.wsdj.ui.main.MainActivity;
import com.telritro.wsdj.ui.ai.asr.showFileContentActivity;
import com.telritro.wsdj.ui.ai.ocr.OcrActivity;
import com.telritro.wsdj.ui.pay.PayActivity;
import com.telritro.wsdj.model.share.ShareListBean;
import com.telritro.wsdj.ui.share.adapter.ShareListAdapter;
import com.telritro.wsdj.ui.share.article.ShareListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/**
 * From the program's start: a user signed in as the app signs in, the main screen's
 * "my" drawer (MyFragment) and its row; shared articles against the stand-in server, OCR,
 * dictation, the face liveness check and pay through their stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtendedServicesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        MyTabTest.startServer();
    }

    /**
     * A link shared into the app (the system's share sheet finds ShareListActivity) becomes an
     * article, the same link again is refused as already shared; the drawer's row lists the article
     * and a tap opens its link.
     */
    @Test
    public void sharedLinkIsListedOnceAndOpens() throws Exception {
        MyTabTest.signIn("ext_sharer", "", "share123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int round = 0; round < 2; round++) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "Host notes http://127.0.0.1/notes.html");
            ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(send, 0);
            send.setClassName(target.activityInfo.packageName, target.activityInfo.name);
            ShareListActivity list = Robolectric.buildActivity(ShareListActivity.class, send).setup().get();
            ShadowToast.reset();
            ShadowLooper.idleMainLooper();
            Screens.assertUsable(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            RecyclerView shared = list.findViewById(R.id.recyclerView);
            if (round == 0) {
                Screens.waitFor(() -> shared.getAdapter().getItemCount() == 1);
            } else {
                Screens.waitFor(() -> "这篇文章已有人分享了！".equals(Screens.toastText()));
            }
        }
        Activity mine = MyTabTest.fromMyTab(R.id.rl_source);
        RecyclerView articles = mine.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> articles.getAdapter().getItemCount() > 0);
        assertEquals(1, articles.getAdapter().getItemCount());
        Screens.assertUsable(mine.getWindow().getDecorView());
        Screens.layout(articles);
        articles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent view = Screens.next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/notes.html", view.getDataString());

        // The list's search finds the articles by a word of their titles; a word of none shows the no-result view.
        String token = com.google.gson.JsonParser.parseString(MyTabTest.login("ext_sharer", "share123")).getAsJsonObject()
                .getAsJsonObject("data").get("access_token").getAsString();
        for (String title : new String[]{"Ferry timetable", "Ferry fares"}) {
            ChatTest.call("POST", "appshare/create", token, "{\"title\":\"" + title + "\",\"linkurl\":\"http://127.0.0.1/"
                    + title.replace(' ', '_') + ".html\"}");
        }
        Activity search = MyTabTest.open(mine, R.id.iv_search);
        ((android.widget.EditText) search.findViewById(R.id.et_search)).setText("Ferry");
        RecyclerView found = search.findViewById(R.id.recyclerView);
        Screens.waitFor(100, () -> found.getAdapter().getItemCount() == 2);
        Screens.assertUsable(search.getWindow().getDecorView());
        Screens.layout(found);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(Screens.next().getDataString().startsWith("http://127.0.0.1/Ferry_"));
        ((android.widget.EditText) search.findViewById(R.id.et_search)).setText("Zebra");
        Screens.waitFor(100, () -> search.findViewById(R.id.ll_no_search).isShown());
        Screens.assertUsable(search.getWindow().getDecorView());
    }

    /**
     * A link shared into the app and forwarded from the share dialog to a chat reaches the
     * chat's other member as a link message.
     */
    @Test
    public void sharedLinkForwardedToAChatReachesItsOtherMember() throws Exception {
        MyTabTest.signIn("ext_forwarder", "", "forward1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String team = com.ralverex.base.global.Constants.userSelectEnterpriseId;
        String peer = TestServer.get().addUser("ext_peer", "", "Peer", "peer1234");
        TestServer.get().addMember(team, "ext_peer");
        String peerToken = ChatTest.login("ext_peer", "peer1234");
        String chat = ChatTest.session(peerToken, team, "1", null,
                com.telritro.wsdj.utils.account.AccountUtil.getInstance().getUserInfo().getUserInfoId());
        java.util.concurrent.BlockingQueue<String> peerSocket = ChatTest.connect(peer, peerToken);

        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Host guide http://127.0.0.1/guide.html");
        Robolectric.buildActivity(ShareListActivity.class, send).setup();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_forward).performClick();
        Activity forward = Robolectric.buildActivity(ForwardActivity.class, ChatTest.started(ForwardActivity.class)).setup().get();
        RecyclerView chats = forward.findViewById(R.id.rv_forward);
        Screens.waitFor(() -> chats.getAdapter() != null && chats.getAdapter().getItemCount() == 1);
        Screens.layout(chats);
        Thread.sleep(1100); // one tap a second, app-wide
        chats.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_send_forward).performClick();

        com.google.gson.JsonObject pushed = ChatTest.nextPush(peerSocket, "1").getAsJsonObject("body");
        assertEquals(chat, pushed.get("imsessionid").getAsString());
        assertEquals("7", pushed.get("msgtype").getAsString());
        assertTrue(pushed.get("content").getAsString().contains("http://127.0.0.1/guide.html"));
    }

    /** Each shared link's page gives that link's own icon, the first time as well. */
    @Test
    public void sharedLinkGivesItsOwnIcon() throws Exception {
        com.sun.net.httpserver.HttpServer pages = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        pages.createContext("/", exchange -> {
            byte[] html = ("<html><head><link rel=\"icon\" href=\"" + exchange.getRequestURI().getPath() + ".ico\"></head></html>").getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            exchange.sendResponseHeaders(200, html.length);
            exchange.getResponseBody().write(html);
            exchange.close();
        });
        pages.start();
        try {
            ShareListAdapter adapter = new ShareListAdapter(R.layout.item_share_list, new ArrayList<>());
            for (String page : new String[]{"/first", "/second"}) {
                ShareListBean link = new ShareListBean();
                link.setLinkurl("http://127.0.0.1:" + pages.getAddress().getPort() + page);
                assertEquals(page + ".ico", adapter.setHeaderIcon(link));
            }
        } finally {
            pages.stop(0);
        }
    }

    /**
     * The services screen opens the OCR menu and a recognition's demo screen; with no OCR
     * access token (the app holds no OCR key) the camera is refused with the code's notice.
     */
    @Test
    public void ocrDemoRefusesTheCameraWithoutAToken() throws Exception {
        MyTabTest.signIn("ext_ocr", "", "ocr12345");
        Activity services = MyTabTest.fromMyTab(R.id.rl_intelligent_rec);
        Screens.assertUsable(services.getWindow().getDecorView());
        Activity ocr = MyTabTest.open(services, R.id.ln_ocr);
        assertTrue(ocr instanceof OcrActivity);
        Activity demo = MyTabTest.open(ocr, R.id.ln_card_text);
        assertEquals("startScanText()", ((TextView) demo.findViewById(R.id.tv_ocr_api_name)).getText().toString());
        for (Activity screen : new Activity[]{ocr, demo}) {
            Screens.assertUsable(screen.getWindow().getDecorView());
        }
        Thread.sleep(300);
        drain();

        MyTabTest.click(demo, R.id.bt_demonstration);
        assertEquals("请稍等，token还未成功获取", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next());
    }

    /**
     * Dictation from the services screen's demo: what the device's recogniser heard is saved
     * as a text file under /msc/, listed, and opened to read.
     */
    @Test
    public void dictationIsSavedListedAndRead() throws Exception {
        MyTabTest.signIn("ext_voice", "", "voice123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName recogniser = new ComponentName("com.example.speech", "com.example.speech.Recogniser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(recogniser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForService(recogniser, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        Activity demo = MyTabTest.open(MyTabTest.fromMyTab(R.id.rl_intelligent_rec), R.id.ln_asr);
        Activity voice = MyTabTest.open(demo, R.id.bt_demonstration);

        MyTabTest.click(voice, R.id.xf_recognize_start);
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList("明天上午开会")));
        ((ShadowSpeechRecognizer) Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer())).triggerOnResults(heard);
        ShadowLooper.idleMainLooper();
        assertEquals("明天上午开会", ((TextView) voice.findViewById(R.id.xf_recognize_text)).getText().toString());
        MyTabTest.click(voice, R.id.xf_recognize_stop);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Dialog save = ShadowDialog.getLatestDialog();
        assertTrue(save.isShowing());
        Screens.assertUsable(voice.getWindow().getDecorView());
        Screens.assertUsable(save.getWindow().getDecorView());
        save.findViewById(R.id.tv_confirm).performClick();
        assertEquals("文件已保存", ShadowToast.getTextOfLatestToast());

        Activity files = MyTabTest.open(voice, R.id.xf_recognize_fileLists);
        RecyclerView list = files.findViewById(R.id.rv_fileLists);
        Screens.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick(); // its delete confirmation
        Dialog delete = ShadowDialog.getLatestDialog();
        Screens.assertUsable(delete.getWindow().getDecorView());
        delete.findViewById(R.id.tv_delete_cancel).performClick();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent read = Screens.next();
        assertEquals(showFileContentActivity.class.getName(), read.getComponent().getClassName());
        Activity content = Robolectric.buildActivity(showFileContentActivity.class, read).setup().get();
        assertEquals("明天上午开会", ((TextView) content.findViewById(R.id.tv_file_content)).getText().toString());
        for (Activity screen : new Activity[]{demo, files, content}) {
            Screens.assertUsable(screen.getWindow().getDecorView());
        }
    }

    /**
     * With the camera refused the code's notice shows and nothing starts; with it allowed the
     * check starts, and a photo with no face in it brings back the start page with its failure.
     */
    @Test
    public void livenessCheckStartsOnlyWithTheCamera() throws Exception {
        MyTabTest.signIn("ext_face", "", "face1234");
        MyTabTest.tapMyTabRow(R.id.rl_face);
        ActivityController<DetectorActivity> covered = Robolectric.buildActivity(DetectorActivity.class,
                AdminScreens.started(DetectorActivity.class)).setup();
        Activity detector = covered.get();
        MyTabTest.click(detector, R.id.btn_start);
        drain();
        Fragment bottom = ((androidx.fragment.app.FragmentActivity) detector).getSupportFragmentManager().findFragmentById(R.id.layout_bottom);
        bottom.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(detector.getString(R.string.txt_error_permission), ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyTabTest.click(detector, R.id.btn_start);
        Intent check = shadowOf(detector).getNextStartedActivityForResult().intent;
        assertEquals(SilentLivenessActivity.class.getName(), check.getComponent().getClassName());

        covered.pause().stop();
        Activity liveness = Robolectric.buildActivity(SilentLivenessActivity.class, check).setup().get();
        Intent capture = shadowOf(liveness).getNextStartedActivityForResult().intent;
        shadowOf(liveness).receiveResult(capture, Activity.RESULT_OK, new Intent()
                .putExtra("data", android.graphics.Bitmap.createBitmap(120, 160, android.graphics.Bitmap.Config.ARGB_8888)));
        assertTrue(liveness.isFinishing());
        covered.restart();
        shadowOf(detector).receiveResult(check, shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());
        covered.resume();
        ShadowLooper.idleMainLooper();
        TextView failure = detector.findViewById(R.id.txt_error);
        assertEquals(android.view.View.VISIBLE, failure.getVisibility());
        assertEquals(detector.getString(R.string.txt_detect_fail), failure.getText().toString());
        Screens.assertUsable(detector.getWindow().getDecorView());
        // Tried again, a check that finds a face (Robolectric has no face finder) answers OK: the result page shows.
        MyTabTest.click(detector, R.id.btn_start);
        Intent again = shadowOf(detector).getNextStartedActivityForResult().intent;
        shadowOf(detector).receiveResult(again, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();
        assertTrue(detector.findViewById(R.id.img_result).isShown());
        Screens.assertUsable(detector.getWindow().getDecorView());
    }

    /**
     * The drawer's pay row opens pay only in the com.zx.dmxdt build, so here it starts
     * nothing; the pay screen itself, with neither WeChat pay nor Alipay here, answers unpaid.
     */
    @Test
    public void payRowStartsNothingHereAndPayAnswersUnpaid() throws Exception {
        MyTabTest.signIn("ext_pay", "", "pay12345");
        MainActivity home = MyTabTest.tapMyTabRow(R.id.rl_pay);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(home).getNextStartedActivity());

        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        Screens.assertUsable(pay.getWindow().getDecorView());
        for (int button : new int[]{R.id.btn_wxpay, R.id.btn_alipay}) {
            ShadowToast.reset();
            MyTabTest.click(pay, button);
            ShadowLooper.idleMainLooper();
            // The drawer's own answers (such as its version check) may toast in between.
            assertTrue(ShadowToast.showedToast("支付失败") || ShadowToast.showedCustomToast("支付失败", android.R.id.message));
        }
    }

    /** Takes what the earlier screens started. */
    private static void drain() {
        ShadowLooper.idleMainLooper();
        while (Screens.next() != null) {
            // nothing
        }
    }
}
