package com.telritro.wsdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralverex.base.contract.token.TokenInfo;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.AccountUtil;
import com.telritro.wsdj.ui.live.LiveWatchNewActivity;
import com.telritro.wsdj.ui.live.activity.WatchLiveActivity;
import com.telritro.wsdj.ui.live.activity.WatchLiveListActivity;
import com.telritro.wsdj.ui.live.fragment.LayerFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import stubserver.StubServer;

/**
 * J48 and J49: the live list of the team (WatchLiveListActivity), a viewer watching a colleague's
 * live and chatting in it, and a streamer starting a live, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    private static StubServer server;
    private static String team;
    private static Activity shown;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.get();
        server.addUser("anchor", "13920000001", "Anchor", "anchor123");
        server.addUser("viewer", "13920000002", "Viewer", "viewer123");
        team = server.addEnterprise("Live Team", "anchor");
        server.addMember(team, "viewer");
    }

    /** J48: a colleague's live is in the list; tapping it opens the room, and a message sent there reaches the streamer. */
    @Test
    public void viewerWatchesAndChatsInColleaguesLive() throws Exception {
        String anchor = signIn("anchor", "anchor123");
        JsonObject live = call(anchor, "POST", "apppc/live/save?qyid=" + team,
                "{\"title\":\"Town hall\",\"islive\":\"1\",\"liveuserid\":\"" + userId() + "\",\"liveusername\":\"Anchor\"}");
        String liveId = live.getAsJsonObject("data").get("id").getAsString();
        call(anchor, "POST", "apppc/live/start", "{\"id\":\"" + liveId + "\",\"islive\":\"1\"}");
        String code = live.getAsJsonObject("data").get("livecode").getAsString();
        BlockingQueue<String> toStreamer = new LinkedBlockingQueue<>();
        WebSocketClient studio = new WebSocketClient(URI.create(server.socketUrl().replace("im/websocket", "live/websocket")
                + userId() + "_app&access_token=" + anchor + "&wscode=" + code)) {
            public void onOpen(ServerHandshake handshake) { }
            public void onMessage(String message) { toStreamer.add(message); }
            public void onClose(int code, String reason, boolean remote) { }
            public void onError(Exception ex) { }
        };
        assertTrue(studio.connectBlocking(5, TimeUnit.SECONDS));

        String viewer = signIn("viewer", "viewer123");
        WatchLiveListActivity list = Robolectric.buildActivity(WatchLiveListActivity.class).setup().get();
        shown = list;
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> findText(rows, "Town hall") != null);
        View row = findText(rows, "Town hall");
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        assertTrue(findText(row, "直播中") != null);

        row.findViewById(R.id.list_layout).performClick();
        Intent watch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveWatchNewActivity.class.getName(), watch.getComponent().getClassName());
        FragmentActivity room = Robolectric.buildActivity(LiveWatchNewActivity.class, watch).setup().get();
        shown = room;
        waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("LayerFragment") != null);
        View layer = ((LayerFragment) room.getSupportFragmentManager().findFragmentByTag("LayerFragment")).getView();
        assertEquals("Town hall", ((TextView) layer.findViewById(R.id.tv_title)).getText().toString());
        waitFor(() -> call(viewer, "GET", "apppc/live/onlineusers?liveid=" + liveId, null)
                .getAsJsonObject("data").get("total").getAsInt() == 1);

        ((EditText) layer.findViewById(R.id.et_message)).setText("Hello from the floor");
        layer.findViewById(R.id.iv_send).performClick();
        RecyclerView chat = layer.findViewById(R.id.lvmessage);
        waitFor(() -> chat.getAdapter().getItemCount() == 1);
        String pushed;
        do {
            pushed = toStreamer.poll(5, TimeUnit.SECONDS);
        } while (pushed != null && !pushed.contains("\"actionType\":\"1\""));
        assertTrue(pushed, pushed != null && pushed.contains("Hello from the floor"));
        studio.closeBlocking();
    }

    /**
     * J49: "立即开播" opens the publisher screen; the settings saved there make the live, which goes
     * on, and the stand-in publisher reports that it can't push the stream.
     */
    @Test
    public void streamerStartsLiveAndPublisherReportsItsError() throws Exception {
        String anchor = signIn("anchor", "anchor123");
        WatchLiveListActivity list = Robolectric.buildActivity(WatchLiveListActivity.class).setup().get();
        shown = list;
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        list.findViewById(R.id.iv_add).performClick();
        ShadowLooper.idleMainLooper();
        View start = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即开播");
        start.performClick();
        ShadowLooper.idleMainLooper();
        Intent publish = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WatchLiveActivity.class.getName(), publish.getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity studio = Robolectric.buildActivity(WatchLiveActivity.class, publish).setup().get();
        shown = studio;
        ShadowToast.reset();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_setup) != null);
        Dialog settings = ShadowDialog.getLatestDialog();
        ((EditText) settings.findViewById(R.id.live_title)).setText("Product launch");
        settings.findViewById(R.id.tv_setup).performClick();

        waitFor(() -> studio.findViewById(R.id.publish).getVisibility() == View.GONE && ShadowToast.shownToastCount() > 0);
        JsonObject onAir = call(anchor, "GET", "apppc/live/isonlive?qyid=" + team, null).getAsJsonObject("data");
        assertEquals("Product launch", onAir.get("title").getAsString());
        assertEquals("1", onAir.get("islive").getAsString());
        assertTrue(ShadowToast.showedToast("RTMP publishing is not available: rtmp://live.example:1935/live/"
                + onAir.get("livecode").getAsString()));
    }

    /** Signs in at apppc/api/login, keeps the session as the app's sign-in does, in the team; returns the token. */
    private static String signIn(String account, String password) throws Exception {
        JsonObject answer = call(null, "POST", "apppc/api/login",
                "{\"username\":\"" + account + "\",\"password\":\"" + password + "\"}");
        TokenInfo tokenInfo = new Gson().fromJson(answer.get("data"), TokenInfo.class);
        AccountUtil.getInstance().saveTokenInfo(tokenInfo);
        AccountUtil.getInstance().setUserInfo(AccountUtil.USER_INFO, tokenInfo.getUserinfo());
        Constants.userSelectEnterpriseId = team;
        return tokenInfo.getAccess_token();
    }

    private static String userId() {
        return com.telritro.wsdj.utils.account.AccountUtil.getInstance().getUserInfo().getUserInfoId();
    }

    private static JsonObject call(String token, String method, String path, String json) {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static View findText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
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

    private static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        if (!condition.getAsBoolean()) {
            StringBuilder texts = new StringBuilder("not reached; on the screen:");
            collectTexts(shown == null ? null : shown.getWindow().getDecorView(), texts);
            throw new AssertionError(texts.toString());
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
