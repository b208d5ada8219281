package com.telritro.wsdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.ralverex.base.contract.token.TokenInfo;
import com.ralverex.base.utils.AccountUtil;

import com.telritro.wsdj.live_detectoion.DetectorActivity;
import com.telritro.wsdj.live_detectoion.SilentLivenessActivity;
import com.telritro.wsdj.ui.ai.IntelligentRecognizeActivity;
import com.telritro.wsdj.ui.ai.ShowHowToCallOcrApiActivity;
import com.telritro.wsdj.ui.ai.asr.AsrActivity;
import com.telritro.wsdj.ui.ai.asr.VoiceRecActivity;
import com.telritro.wsdj.ui.ai.ocr.OcrActivity;
import com.telritro.wsdj.ui.pay.PayActivity;
import com.telritro.wsdj.ui.share.article.ShareListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * J50 to J54 from their entry screens (the "my" tab opens them): OCR, dictation, the face
 * liveness check and pay, through their stand-ins; shared articles against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtendedServicesTest {

    /**
     * J50: a link shared into the app becomes an article of the list, stored on the server; the
     * same link shared again is refused as already shared.
     */
    @Test
    public void sharedLinkBecomesAnArticleOnce() throws Exception {
        StubServer server = TestServer.get();
        server.addUser("sharer", "13900000031", "Sharer", "share123");
        String json = "{\"username\":\"sharer\",\"password\":\"share123\"}";
        try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "apppc/api/login")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute()) {
            TokenInfo tokenInfo = new Gson().fromJson(JsonParser.parseString(answer.body().string()).getAsJsonObject().get("data"), TokenInfo.class);
            AccountUtil.getInstance().saveTokenInfo(tokenInfo);
            AccountUtil.getInstance().setUserInfo(AccountUtil.USER_INFO, tokenInfo.getUserinfo());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int round = 0; round < 2; round++) {
            Intent send = new Intent(RuntimeEnvironment.getApplication(), ShareListActivity.class)
                    .setAction(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "Host notes http://127.0.0.1/notes.html");
            ShareListActivity list = Robolectric.buildActivity(ShareListActivity.class, send).setup().get();
            ShadowToast.reset();
            ShadowLooper.idleMainLooper();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            RecyclerView articles = list.findViewById(R.id.recyclerView);
            if (round == 0) {
                waitFor(() -> articles.getAdapter().getItemCount() == 1);
            } else {
                waitFor(() -> toastShows("这篇文章已有人分享了！"));
                assertEquals(1, articles.getAdapter().getItemCount());
            }
        }
    }

    /**
     * J51: the services screen opens the OCR menu and a recognition's demo screen; with no OCR
     * access token (the app holds no OCR key) the camera is refused with the code's notice.
     */
    @Test
    public void ocrDemoRefusesTheCameraWithoutAToken() throws Exception {
        IntelligentRecognizeActivity services = Robolectric.buildActivity(IntelligentRecognizeActivity.class).setup().get();
        services.findViewById(R.id.ln_ocr).performClick();
        Intent menu = nextStarted();
        assertEquals(OcrActivity.class.getName(), menu.getComponent().getClassName());
        OcrActivity ocr = Robolectric.buildActivity(OcrActivity.class, menu).setup().get();
        ocr.findViewById(R.id.ln_card_text).performClick();
        Intent demo = nextStarted();
        assertEquals("scanTextCard", demo.getStringExtra("scanType"));
        ShowHowToCallOcrApiActivity screen = Robolectric.buildActivity(ShowHowToCallOcrApiActivity.class, demo).setup().get();
        assertEquals("startScanText()", ((TextView) screen.findViewById(R.id.tv_ocr_api_name)).getText().toString());
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        drain();

        screen.findViewById(R.id.bt_demonstration).performClick();
        assertEquals("请稍等，token还未成功获取", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    /** J52: dictation opens from the services screen's demo, as from the speech menu. */
    @Test
    public void dictationOpensFromTheServicesAndTheSpeechMenu() {
        IntelligentRecognizeActivity services = Robolectric.buildActivity(IntelligentRecognizeActivity.class).setup().get();
        services.findViewById(R.id.ln_asr).performClick();
        ShowHowToCallOcrApiActivity demo = Robolectric.buildActivity(ShowHowToCallOcrApiActivity.class, nextStarted()).setup().get();
        demo.findViewById(R.id.bt_demonstration).performClick();
        assertEquals(VoiceRecActivity.class.getName(), nextStarted().getComponent().getClassName());

        AsrActivity speech = Robolectric.buildActivity(AsrActivity.class).setup().get();
        speech.findViewById(R.id.bt_recognition).performClick();
        assertEquals("VoiceRecognize", nextStarted().getStringExtra("scanType"));
    }

    /** J53: with the camera allowed the check starts; with it refused the code's notice shows and nothing starts. */
    @Test
    public void livenessCheckStartsOnlyWithTheCamera() {
        DetectorActivity refused = Robolectric.buildActivity(DetectorActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        refused.findViewById(R.id.btn_start).performClick();
        drain();
        Fragment bottom = refused.getSupportFragmentManager().findFragmentById(R.id.layout_bottom);
        bottom.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(refused.getString(R.string.txt_error_permission), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DetectorActivity detector = Robolectric.buildActivity(DetectorActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        detector.findViewById(R.id.btn_start).performClick();
        Intent check = shadowOf(detector).getNextStartedActivityForResult().intent;
        assertEquals(SilentLivenessActivity.class.getName(), check.getComponent().getClassName());
    }

    /** J54: neither WeChat pay nor Alipay can be had here, so both answer unpaid. */
    @Test
    public void payAnswersUnpaid() {
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        for (int button : new int[]{R.id.btn_wxpay, R.id.btn_alipay}) {
            ShadowToast.reset();
            pay.findViewById(button).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(toastShows("支付失败"));
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void drain() {
        while (nextStarted() != null) {
            // what the earlier screens started
        }
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Whether the latest toast shows this text, also when it is shown in a view of its own (utilcode's ToastUtils). */
    private static boolean toastShows(String text) {
        return ShadowToast.getLatestToast() != null && (text.equals(ShadowToast.getTextOfLatestToast())
                || findText(ShadowToast.getLatestToast().getView(), text));
    }

    private static boolean findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
