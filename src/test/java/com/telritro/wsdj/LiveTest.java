package com.telritro.wsdj;

import static com.telritro.wsdj.AdminScreens.myDrawer;
import static com.telritro.wsdj.Screens.findText;
import static com.telritro.wsdj.Screens.shown;
import static com.telritro.wsdj.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.ui.main.MainActivity;
import com.telritro.wsdj.ui.live.LiveCollectionActivity;
import com.telritro.wsdj.ui.live.LiveHistoryActivity;
import com.telritro.wsdj.ui.live.LiveListActivity;
import com.telritro.wsdj.ui.live.LiveRecordActivity;
import com.telritro.wsdj.ui.live.LiveWatchListActivity;
import com.telritro.wsdj.ui.live.activity.LiveFileActivity;
import com.telritro.wsdj.ui.live.LiveWatchNewActivity;
import com.telritro.wsdj.ui.live.activity.WatchLiveActivity;
import com.telritro.wsdj.ui.live.activity.WatchLiveListActivity;
import com.telritro.wsdj.ui.live.bean.BasePage;
import com.telritro.wsdj.ui.live.bean.RoomInfo;
import com.telritro.wsdj.ui.live.fragment.LayerFragment;
import com.telritro.wsdj.ui.live.viewmodel.LiveListViewModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import stubserver.StubServer;

/**
 * From the program's start: signed in, MainActivity's "my" drawer (MyFragment) leads
 * to the team's live list (rl_live_wacth), where a viewer watches and chats and a streamer starts
 * a live; against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    private static StubServer server;
    private static String team;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.get();
        if (!TestServer.firstTime(LiveTest.class)) {
            return;
        }
        server.addUser("live_anchor", "13920000001", "Anchor", "anchor123");
        server.addUser("live_viewer", "13920000002", "Viewer", "viewer123");
        team = server.addEnterprise("Live Team", "live_anchor");
        server.addMember(team, "live_viewer");
        server.addUser("live_host", "13920000003", "Host", "host1234");
        server.addMember(team, "live_host");
    }

    /**
     * Each test starts the app afresh, and so with a new EventBus, as a new process would have. A
     * socket's post still waiting for the main looper when a test ends is dropped with the looper,
     * and it would leave the old bus's main-thread poster waiting for it in every later test.
     */
    @Before
    public void freshEventBus() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The "my" page shows the signed-in user and the chosen team. */
    @Test
    public void myPageShowsSignedInUser() throws Exception {
        View my = myDrawer("live_anchor", "anchor123", "Live Team", true).getView();
        assertEquals("Anchor", ((TextView) my.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("Live Team", ((TextView) my.findViewById(R.id.tv_dept_name)).getText().toString());
    }

    /**
     * A colleague's live is in the list; tapping it opens the room, and a message sent there
     * reaches the streamer; the room's attachments, messages and watchers open. Left, and a second
     * live's room entered, the viewer gets that streamer's message there. The viewer's own booked
     * live is called off with a reason; the watch record leads to the ended live and its attachment.
     */
    @Test
    public void viewerWatchesAndChatsInColleaguesLive() throws Exception {
        JsonObject second = startLiveAs("live_anchor", "anchor123", "Q&A", "");
        // An attachment, kept as the publisher screen keeps a live's files: a JSON array in one string.
        JsonObject live = startLiveAs("live_anchor", "anchor123", "Town hall", "\"fileurl\":" + new com.google.gson.JsonPrimitive(
                "[{\"filename\":\"agenda.pdf\",\"fileurl\":\"" + server.baseUrl() + "agenda.pdf\"}]"));
        saveLiveAs("live_viewer", "viewer123", "Book club", "\"rules\":[{\"relatetype\":\"2\",\"rulename\":\"Viewer\"}]");
        String liveId = live.get("id").getAsString();
        BlockingQueue<String> toStreamer = new LinkedBlockingQueue<>();
        WebSocketClient studio = streamerSocket(live, toStreamer);

        View my = myDrawer("live_viewer", "viewer123", "Live Team", false).getView();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        my.findViewById(R.id.rl_live_wacth).performClick();
        waitFor(50, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent listIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WatchLiveListActivity.class.getName(), listIntent.getComponent().getClassName());
        WatchLiveListActivity list = Robolectric.buildActivity(WatchLiveListActivity.class, listIntent).setup().get();
        shown = list;
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(50, () -> findText(rows, "Town hall") != null);
        Screens.assertUsable(list.getWindow().getDecorView());
        assertTrue(findText(row(rows, "Town hall"), "直播中") != null);

        // The viewer's own booked live opens in the studio, its settings showing whom it is for.
        row(rows, "Book club").findViewById(R.id.list_layout).performClick();
        Activity booked = Robolectric.buildActivity(WatchLiveActivity.class, started(WatchLiveActivity.class)).setup().get();
        shown = booked;
        waitFor(50, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().findViewById(R.id.rv_live_user), "Viewer") != null);
        Screens.assertUsable(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ShadowDialog.getLatestDialog().dismiss();
        Thread.sleep(1100); // one tap a second, app-wide

        // The viewer calls off the booked live: the reason dialog, then the row shows it cancelled.
        row(rows, "Book club").findViewById(R.id.cancel_live).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        Screens.assertUsable(reason.getWindow().getDecorView());
        ((EditText) reason.findViewById(R.id.reason)).setText("Room taken");
        reason.findViewById(R.id.ok_dialog_tv).performClick();
        waitFor(50, () -> findText(row(rows, "Book club"), "已取消") != null);

        ActivityController<LiveWatchNewActivity> town = enterRoom(rows, "Town hall");
        View layer = layer(town.get());
        assertEquals("Town hall", ((TextView) layer.findViewById(R.id.tv_title)).getText().toString());
        waitFor(50, () -> call(live.get("token").getAsString(), "GET", "apppc/live/onlineusers?liveid=" + liveId, null).getAsJsonObject("data").get("total").getAsInt() == 1);

        ((EditText) layer.findViewById(R.id.et_message)).setText("Hello from the floor");
        layer.findViewById(R.id.iv_send).performClick();
        RecyclerView chat = layer.findViewById(R.id.lvmessage);
        waitFor(50, () -> chat.getAdapter().getItemCount() == 1);
        assertTrue(received(toStreamer, "\"actionType\":\"1\"", "Hello from the floor"));
        Screens.assertUsable(chat);
        popupOf(layer, R.id.iv_file, R.id.rv_live_file); // the live's attachments
        studio.closeBlocking();

        town.pause().stop().destroy();
        Thread.sleep(1100); // one tap a second, app-wide
        BlockingQueue<String> inSecond = new LinkedBlockingQueue<>();
        WebSocketClient secondStudio = streamerSocket(second, inSecond);
        View secondLayer = layer(enterRoom(rows, "Q&A").get());
        String viewer = com.telritro.wsdj.utils.account.AccountUtil.getInstance().getUserInfo().getUserInfoId();
        assertTrue(received(inSecond, "\"actionType\":\"3\"", viewer + "_app"));
        call(second.get("token").getAsString(), "POST", "apppc/live/sendMsg",
                "{\"liveid\":\"" + second.get("id").getAsString() + "\",\"content\":\"Welcome to the Q&A\"}");
        waitFor(50, () -> findText(secondLayer.findViewById(R.id.lvmessage), "Welcome to the Q&A") != null);
        popupOf(secondLayer, R.id.iv_comment, R.id.refreshLayout); // its messages
        popupOf(secondLayer, R.id.iv_share, R.id.rv_onlie); // who is watching
        secondStudio.closeBlocking();

        // The lives watched are in the viewer's watch record; the ended one's page lists its attachment.
        call(live.get("token").getAsString(), "POST", "apppc/live/stop", "{\"id\":\"" + liveId + "\"}");
        list.findViewById(R.id.iv_add).performClick();
        ShadowLooper.idleMainLooper();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "观看记录").performClick();
        ShadowLooper.idleMainLooper();
        Activity record = Robolectric.buildActivity(LiveRecordActivity.class, started(LiveRecordActivity.class)).setup().get();
        shown = record;
        waitFor(50, () -> findText(record.findViewById(R.id.rv_live_list), "Town hall") != null);
        Screens.assertUsable(record.getWindow().getDecorView());
        row(record.findViewById(R.id.rv_live_list), "Town hall").performClick();
        Activity ended = Robolectric.buildActivity(LiveWatchListActivity.class, started(LiveWatchListActivity.class)).setup().get();
        shown = ended;
        Screens.assertUsable(ended.getWindow().getDecorView());
        ended.findViewById(R.id.ln_file).performClick();
        Activity files = Robolectric.buildActivity(LiveFileActivity.class, started(LiveFileActivity.class)).setup().get();
        shown = files;
        assertTrue(findText(files.findViewById(R.id.rv_message), "agenda.pdf") != null);
        Screens.assertUsable(files.getWindow().getDecorView());
    }

    /**
     * The server closes the room's socket (as when it restarts its sockets); the room connects
     * again by itself, and the streamer's next message still reaches the viewer.
     */
    @Test
    public void viewerStillGetsMessagesAfterTheServerClosesTheRoomSocket() throws Exception {
        JsonObject live = startLiveAs("live_anchor", "anchor123", "Weekly sync", "");
        View my = myDrawer("live_viewer", "viewer123", "Live Team", false).getView();
        my.findViewById(R.id.rl_live_wacth).performClick();
        waitFor(50, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity list = Robolectric.buildActivity(WatchLiveListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        shown = list;
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(50, () -> findText(rows, "Weekly sync") != null);
        Thread.sleep(1100); // one tap a second, app-wide
        ActivityController<LiveWatchNewActivity> room = enterRoom(rows, "Weekly sync");
        View layer = layer(room.get());
        String viewer = com.telritro.wsdj.utils.account.AccountUtil.getInstance().getUserInfo().getUserInfoId() + "_app";
        BlockingQueue<String> inRoom = new LinkedBlockingQueue<>();
        streamerSocket(live, inRoom);
        assertTrue(received(inRoom, "\"actionType\":\"3\"", viewer));

        server.closeLiveSockets();
        BlockingQueue<String> inRoomAgain = new LinkedBlockingQueue<>();
        WebSocketClient studio = streamerSocket(live, inRoomAgain);
        assertTrue(received(inRoomAgain, "\"actionType\":\"3\"", viewer));
        call(live.get("token").getAsString(), "POST", "apppc/live/sendMsg",
                "{\"liveid\":\"" + live.get("id").getAsString() + "\",\"content\":\"Still with us?\"}");
        waitFor(50, () -> findText(layer.findViewById(R.id.lvmessage), "Still with us?") != null);
        room.pause().stop().destroy();
        studio.closeBlocking();
    }

    /** The room shows the chat so far, a plain message that names a file's "fileName" as well. */
    @Test
    public void viewerSeesEarlierMessageThatNamesAFile() throws Exception {
        JsonObject live = startLiveAs("live_anchor", "anchor123", "Budget review", "");
        call(live.get("token").getAsString(), "POST", "apppc/live/sendMsg", "{\"liveid\":\"" + live.get("id").getAsString()
                + "\",\"content\":\"Which fileName should the budget have?\"}");
        ActivityController<LiveWatchNewActivity> room = enterAsViewer("Budget review");
        View layer = layer(room.get());
        waitFor(50, () -> findText(layer.findViewById(R.id.lvmessage), "Which fileName should the budget have?") != null);
        room.pause().stop().destroy();
        Thread.sleep(200);
        ShadowLooper.idleMainLooper(); // the room socket's last pushes, before the next test resets the looper
    }

    /** A voice message in the room plays its file with the user's token when the file is on this server, without it from another host. */
    @Test
    public void voiceMessageGetsTokenOnlyOnThisServer() throws Exception {
        JsonObject live = startLiveAs("live_anchor", "anchor123", "Voice notes", "");
        String own = server.baseUrl() + "faas/FastDFS/voice-1";
        String other = "http://files.example/voice-2.amr";
        for (String file : new String[] {own, other}) {
            call(live.get("token").getAsString(), "POST", "apppc/live/sendMsg", "{\"liveid\":\"" + live.get("id").getAsString() + "\",\"content\":"
                    + new com.google.gson.JsonPrimitive("{\"msgType\":5,\"time\":3,\"fileName\":\"voice.amr\",\"filePath\":\"" + file + "\"}") + "}");
        }
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
        ActivityController<LiveWatchNewActivity> room = enterAsViewer("Voice notes");
        RecyclerView chat = layer(room.get()).findViewById(R.id.lvmessage);
        waitFor(50, () -> chat.getAdapter().getItemCount() == 2);
        Screens.layout(chat);
        for (int i = 0; i < 2; i++) {
            chat.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_voice).performClick();
        }
        String token = MmkvUtil.getInstance().getToken();
        assertTrue(played.contains(DataSource.toDataSource(own + "?access_token=" + token)));
        assertTrue(played.contains(DataSource.toDataSource(other)));
        room.pause().stop().destroy();
        Thread.sleep(200);
        ShadowLooper.idleMainLooper(); // the room socket's last pushes, before the next test resets the looper
    }

    /** The live list shows the rooms that its query answers with. */
    @Test
    public void liveListShowsTheRoomsFound() throws Exception {
        myDrawer("live_viewer", "viewer123", "Live Team", false);
        LiveListActivity square = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        shown = square;
        RoomInfo room = new RoomInfo("1", "Open day", "1", "2", "3", null, null, null, "Anchor", null, null);
        new ViewModelProvider(square).get(LiveListViewModel.class).getRoomList()
                .setValue(new BasePage<>(java.util.Collections.singletonList(room), 1, 20, 1, 1));
        waitFor(() -> findText(square.findViewById(R.id.rv_live_list), "Open day") != null);
    }

    /** Pulling up the list of the lives the viewer collected asks for its next page. */
    @Test
    public void collectionListAsksForItsNextPage() throws Exception {
        server.addUser("live_fan", "13920000004", "Fan", "fan12345");
        server.addMember(team, "live_fan");
        String club = server.addEnterprise("Fan Club", "live_fan");
        String token = call(null, "POST", "apppc/api/login", "{\"username\":\"live_fan\",\"password\":\"fan12345\"}")
                .getAsJsonObject("data").get("access_token").getAsString();
        for (int i = 1; i <= 21; i++) { // a page holds 20
            String id = call(token, "POST", "apppc/live/save?qyid=" + club, "{\"title\":\"Talk " + i + "\"}")
                    .getAsJsonObject("data").get("id").getAsString();
            call(token, "POST", "apppc/live/collect?roomid=" + id, "{}");
        }
        myDrawer("live_fan", "fan12345", "Live Team", false);
        LiveCollectionActivity collection = Robolectric.buildActivity(LiveCollectionActivity.class).setup().get();
        shown = collection;
        LiveListViewModel model = new ViewModelProvider(collection).get(LiveListViewModel.class);
        waitFor(() -> model.getCollectionList().getValue() != null);
        WorkspaceTest.find(collection.getWindow().getDecorView(), SmartRefreshLayout.class).autoLoadMore(); // the pull-up at the list's end
        waitFor(50, () -> model.getCollectionList().getValue().getPageNum() == 2);
    }

    /** The user's own live record shows a page of his lives, and pulling up adds the next one. */
    @Test
    public void historyListLoadsItsNextPage() throws Exception {
        server.addUser("live_star", "13920000005", "Star", "star1234");
        server.addMember(team, "live_star");
        String club = server.addEnterprise("Star Club", "live_star");
        JsonObject session = call(null, "POST", "apppc/api/login", "{\"username\":\"live_star\",\"password\":\"star1234\"}")
                .getAsJsonObject("data");
        String me = session.getAsJsonObject("userinfo").get("userInfoId").getAsString();
        for (int i = 1; i <= 21; i++) { // a page holds 20
            call(session.get("access_token").getAsString(), "POST", "apppc/live/save?qyid=" + club,
                    "{\"title\":\"Show " + i + "\",\"liveuserid\":\"" + me + "\"}");
        }
        myDrawer("live_star", "star1234", "Live Team", false);
        LiveHistoryActivity history = Robolectric.buildActivity(LiveHistoryActivity.class).setup().get();
        shown = history;
        RecyclerView rows = history.findViewById(R.id.rv_live_list);
        waitFor(() -> findText(rows, "Show 21") != null && rows.getAdapter().getItemCount() == 20);
        WorkspaceTest.find(history.getWindow().getDecorView(), SmartRefreshLayout.class).autoLoadMore(); // the pull-up at the list's end
        waitFor(50, () -> rows.getAdapter().getItemCount() == 21);
    }

    /** The next started screen of this class, passing over others started meanwhile (the sign-in's team choice). */
    private static Intent started(Class<?> screen) throws InterruptedException {
        Intent[] next = {null};
        waitFor(50, () -> {
            while (next[0] == null || !screen.getName().equals(next[0].getComponent().getClassName())) {
                if ((next[0] = Screens.next()) == null) {
                    return false;
                }
            }
            return true;
        });
        return next[0];
    }

    /** Taps the room's button and checks the popup it shows (the one holding the view shown), then closes it. */
    private static void popupOf(View layer, int button, int shown) throws Exception {
        layer.findViewById(button).performClick();
        waitFor(50, () -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(shown) != null);
        Screens.assertUsable(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
    }

    /** The list's row that shows this title. */
    private static View row(RecyclerView rows, String title) {
        View row = findText(rows, title);
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The viewer opens the live list from the "my" drawer and enters the room of the live with this title. */
    private static ActivityController<LiveWatchNewActivity> enterAsViewer(String title) throws Exception {
        View my = myDrawer("live_viewer", "viewer123", "Live Team", false).getView();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        my.findViewById(R.id.rl_live_wacth).performClick();
        WatchLiveListActivity list = Robolectric.buildActivity(WatchLiveListActivity.class, started(WatchLiveListActivity.class)).setup().get();
        shown = list;
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(50, () -> findText(rows, title) != null);
        Thread.sleep(1100); // one tap a second, app-wide
        return enterRoom(rows, title);
    }

    /** Taps the live's row and opens the room it starts, once its layer is up. */
    private static ActivityController<LiveWatchNewActivity> enterRoom(RecyclerView rows, String title) throws Exception {
        row(rows, title).findViewById(R.id.list_layout).performClick();
        Intent watch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveWatchNewActivity.class.getName(), watch.getComponent().getClassName());
        ActivityController<LiveWatchNewActivity> room = Robolectric.buildActivity(LiveWatchNewActivity.class, watch).setup();
        shown = room.get();
        waitFor(50, () -> room.get().getSupportFragmentManager().findFragmentByTag("LayerFragment") != null);
        Screens.assertUsable(((LayerFragment) room.get().getSupportFragmentManager().findFragmentByTag("LayerFragment"))
                .getDialog().getWindow().getDecorView());
        return room;
    }

    private static View layer(FragmentActivity room) {
        return ((LayerFragment) room.getSupportFragmentManager().findFragmentByTag("LayerFragment")).getView();
    }

    /**
     * "立即开播" opens the publisher screen; the settings saved there make the live, which goes
     * on, and the stand-in publisher reports that it can't push the stream.
     */
    @Test
    public void streamerStartsLiveAndPublisherReportsItsError() throws Exception {
        View my = myDrawer("live_host", "host1234", "Live Team", false).getView();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        my.findViewById(R.id.rl_live_wacth).performClick();
        waitFor(50, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        WatchLiveListActivity list = Robolectric.buildActivity(WatchLiveListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        shown = list;
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(50, () -> rows.getAdapter().getItemCount() > 0);
        list.findViewById(R.id.iv_add).performClick();
        ShadowLooper.idleMainLooper();
        Screens.assertUsable(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即开播").performClick();
        ShadowLooper.idleMainLooper();
        Intent publish = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WatchLiveActivity.class.getName(), publish.getComponent().getClassName());

        Activity studio = Robolectric.buildActivity(WatchLiveActivity.class, publish).setup().get();
        shown = studio;
        ShadowToast.reset();
        waitFor(50, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_setup) != null);
        Dialog settings = ShadowDialog.getLatestDialog();
        Screens.assertUsable(settings.getWindow().getDecorView());
        ((EditText) settings.findViewById(R.id.live_title)).setText("Product launch");
        settings.findViewById(R.id.tv_setup).performClick();

        waitFor(50, () -> studio.findViewById(R.id.publish).getVisibility() == View.GONE && ShadowToast.shownToastCount() > 0);
        Screens.assertUsable(studio.getWindow().getDecorView());
        JsonObject onAir = call(MmkvUtil.getInstance().getToken(), "GET", "apppc/live/isonlive?qyid=" + team, null)
                .getAsJsonObject("data");
        assertEquals("Product launch", onAir.get("title").getAsString());
        assertEquals("1", onAir.get("islive").getAsString());
        assertTrue(ShadowToast.showedToast("RTMP publishing is not available: rtmp://live.example:1935/live/"
                + onAir.get("livecode").getAsString()));
    }

    /** The anchor's live of the team, made and started through the service as the publisher screen does; with the anchor's token. */
    private static JsonObject startLiveAs(String account, String password, String title, String more) {
        JsonObject live = saveLiveAs(account, password, title, more);
        call(live.get("token").getAsString(), "POST", "apppc/live/start", "{\"id\":\"" + live.get("id").getAsString() + "\",\"islive\":\"1\"}");
        return live;
    }

    /** The user's live of the team as live/save makes it (booked, unless more says otherwise), with the user's token. */
    private static JsonObject saveLiveAs(String account, String password, String title, String more) {
        JsonObject session = call(null, "POST", "apppc/api/login",
                "{\"username\":\"" + account + "\",\"password\":\"" + password + "\"}").getAsJsonObject("data");
        String token = session.get("access_token").getAsString();
        String userId = session.getAsJsonObject("userinfo").get("userInfoId").getAsString();
        JsonObject live = call(token, "POST", "apppc/live/save?qyid=" + team, "{" + (more.isEmpty() ? "" : more + ",")
                + "\"title\":\"" + title + "\",\"liveuserid\":\"" + userId + "\",\"liveusername\":\"Anchor\"}").getAsJsonObject("data");
        live.addProperty("token", token);
        return live;
    }

    /** The streamer's socket in the live's room, as MsgClient opens it. */
    private static WebSocketClient streamerSocket(JsonObject live, BlockingQueue<String> received) throws Exception {
        WebSocketClient socket = new WebSocketClient(URI.create(server.socketUrl().replace("im/websocket", "live/websocket")
                + live.get("liveuserid").getAsString() + "_app&access_token=" + live.get("token").getAsString()
                + "&wscode=" + live.get("livecode").getAsString())) {
            public void onOpen(ServerHandshake handshake) { }
            public void onMessage(String message) { received.add(message); }
            public void onClose(int code, String reason, boolean remote) { }
            public void onError(Exception ex) { }
        };
        assertTrue(socket.connectBlocking(5, TimeUnit.SECONDS));
        return socket;
    }

    /** Whether a pushed message holding both texts arrives within five seconds. */
    private static boolean received(BlockingQueue<String> queue, String a, String b) throws InterruptedException {
        for (String m = queue.poll(5, TimeUnit.SECONDS); m != null; m = queue.poll(5, TimeUnit.SECONDS)) {
            if (m.contains(a) && m.contains(b)) {
                return true;
            }
        }
        return false;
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
}
