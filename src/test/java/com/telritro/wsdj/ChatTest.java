package com.telritro.wsdj;

import static com.telritro.wsdj.Screens.layout;
import static com.telritro.wsdj.Screens.next;
import static com.telritro.wsdj.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.chat.activity.ChatActivity;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.service.SocketService;
import com.telritro.wsdj.socket.MyWebSocketClient;
import com.telritro.wsdj.ui.main.MainActivity;
import com.telritro.wsdj.ui.main.SelectEnterpriseActivity;
import com.telritro.wsdj.ui.tabs.conversation.adapter.ConversationAdapter;
import com.telritro.wsdj.ui.userreg.UserActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.StubServer;

/**
 * Messaging: the signed-in member (Alice) works in the app; the other members (Bob,
 * Carol) are plain clients of the stand-in server, over REST and the chat socket.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static StubServer server;
    private static String alice;
    private static String bob;
    private static String carol;
    private static int enterprises;
    private static final OkHttpClient HTTP = new OkHttpClient();

    @BeforeClass
    public static void users() throws Exception {
        server = TestServer.get();
        if (!TestServer.firstTime(ChatTest.class)) {
            return;
        }
        // http URLs open through Android's own handler, as on a device: the JVM's one reads header
        // names case-sensitively, and Aria's downloads then miss the server's "Content-length"
        java.net.URL.setURLStreamHandlerFactory(p -> "http".equals(p) ? new com.android.okhttp.HttpHandler() : null);
        alice = server.addUser("chat_alice", "13910000001", "Alice", "alice1234");
        bob = server.addUser("chat_bob", "13910000002", "Bob", "bob12345");
        carol = server.addUser("chat_carol", "13910000003", "Carol", "carol1234");
    }

    /** A new enterprise of the three, so each test starts with an empty chat list. */
    private static String newEnterprise() {
        String id = server.addEnterprise("Chat Team " + (++enterprises), "chat_alice");
        server.addMember(id, "chat_bob");
        server.addMember(id, "chat_carol");
        return id;
    }

    @Test
    public void chatListShowsSessionsAndAMessagePushedByAnotherMember() throws Exception {
        String ent = newEnterprise();
        String bobToken = login("chat_bob", "bob12345");
        String single = session(bobToken, ent, "1", null, alice);
        String group = session(bobToken, ent, "2", "Launch", alice, carol);
        send(bobToken, group, "welcome all");
        send(bobToken, group, "agenda soon");

        MainActivity main = signInToMain();
        RecyclerView list = main.findViewById(R.id.rl_conversation);
        ConversationAdapter adapter = (ConversationAdapter) ((SwipeRecyclerView) list).getOriginAdapter();
        waitFor(25, () -> adapter.getData().size() == 2);
        assertEquals(2, adapter.getData().size());
        ImSession first = adapter.getData().get(0);
        assertEquals(group, first.getConId());
        assertTrue(first.getLastmessage().contains("agenda soon"));
        assertEquals(2, first.getNewMessageCount());
        assertEquals(0, adapter.getData().get(1).getNewMessageCount());
        TextView badge = main.findViewById(R.id.ll_conversation).findViewById(R.id.tv_message_count);
        waitFor(25, () -> "2".contentEquals(badge.getText()));

        send(bobToken, single, "are you there");
        waitFor(25, () -> single.equals(adapter.getData().get(0).getConId()));
        ImSession top = adapter.getData().get(0);
        assertEquals(single, top.getConId());
        assertTrue(top.getLastmessage().contains("are you there"));
        assertEquals(1, top.getNewMessageCount());
        assertEquals("Bob", rowText(list, 0, R.id.tv_user_name));
        waitFor(25, () -> "3".contentEquals(badge.getText()));
        assertEquals(View.VISIBLE, badge.getVisibility());
        Screens.assertUsable(main.findViewById(R.id.root_layout));
        openChat(main, 0);
        waitFor(25, () -> "2".contentEquals(badge.getText()));
    }

    @Test
    public void textSentInChatReachesTheOtherMemberEmptyOneIsTurnedAway() throws Exception {
        String ent = newEnterprise();
        String bobToken = login("chat_bob", "bob12345");
        String single = session(bobToken, ent, "1", null, alice);
        BlockingQueue<String> bobSocket = connect(bob, bobToken);

        ChatActivity chat = openChat(signInToMain(), 0);
        EditText input = chat.findViewById(R.id.edit_text);
        assertEquals("no send button for an empty message", View.GONE, chat.findViewById(R.id.emotion_send).getVisibility());

        input.setText("ping bob");
        assertEquals(View.VISIBLE, chat.findViewById(R.id.emotion_send).getVisibility());
        chat.findViewById(R.id.emotion_send).performClick();
        JsonObject pushed = nextPush(bobSocket, "1");
        assertEquals(single, pushed.getAsJsonObject("body").get("imsessionid").getAsString());
        assertTrue(pushed.getAsJsonObject("body").get("content").getAsString().contains("ping bob"));
        assertEquals(alice, pushed.getAsJsonObject("body").get("fromid").getAsString());
        JsonObject bobList = get(bobToken, "im/getSessionList?qyid=" + ent);
        assertTrue(bobList.getAsJsonArray("data").get(0).getAsJsonObject().get("lastmessage").getAsString().contains("ping bob"));
        waitFor(25, () -> chatRows(chat) == 1);
        assertEquals(1, chatRows(chat));
    }

    @Test
    public void fileAndLocationSentFromThePanelReachTheOtherMember() throws Exception {
        String ent = newEnterprise();
        String bobToken = login("chat_bob", "bob12345");
        String single = session(bobToken, ent, "1", null, alice);
        BlockingQueue<String> bobSocket = connect(bob, bobToken);
        ChatActivity chat = openChat(signInToMain(), 0);
        java.io.File picked = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "plan.txt");
        java.nio.file.Files.write(picked.toPath(), "harbour plan v2".getBytes());

        chat.findViewById(R.id.emotion_add).performClick();
        ShadowLooper.idleMainLooper();
        Screens.assertUsable(chat.getWindow().getDecorView());
        android.widget.GridView panel = chat.findViewById(R.id.gv_chat_function);
        panel.performItemClick(null, 1, 1);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        shadowOf(chat).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        waitFor(25, () -> chatRows(chat) == 1);
        chatRow(chat, 0);

        JsonObject pushed = nextPush(bobSocket, "1");
        assertEquals(single, pushed.getAsJsonObject("body").get("imsessionid").getAsString());
        assertEquals("6", pushed.getAsJsonObject("body").get("msgtype").getAsString());
        JsonObject content = JsonParser.parseString(pushed.getAsJsonObject("body").get("content").getAsString()).getAsJsonObject();
        assertEquals("plan.txt", content.get("fileName").getAsString());
        assertEquals("15", content.get("fileSize").getAsString());
        assertTrue("the local path is replaced by the uploaded file's id", !content.get("filePath").getAsString().contains("/"));
        JsonObject bobList = get(bobToken, "im/getSessionList?qyid=" + ent);
        assertTrue(bobList.getAsJsonArray("data").get(0).getAsJsonObject().get("lastmessage").getAsString().contains("plan.txt"));

        // what the map screen hands back: the place and a picture of the map around it
        java.io.File shot = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "map_shot.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }

        assertEquals("位置", panel.getAdapter().getItem(2));
        panel.performItemClick(null, 2, 2);
        pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(com.telritro.wsdj.map.activity.ShareLocationActivity.class.getName(), pick.intent.getComponent().getClassName());
        Screens.assertUsable(build(com.telritro.wsdj.map.activity.ShareLocationActivity.class, pick.intent).getWindow().getDecorView());
        com.telritro.wsdj.model.map.LocationBean place = new com.telritro.wsdj.model.map.LocationBean(
                "121.4737", "31.2304", "人民广场", "上海市黄浦区人民大道", shot.getPath());
        shadowOf(chat).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("locationBean", place));

        pushed = nextPush(bobSocket, "1");
        assertEquals(single, pushed.getAsJsonObject("body").get("imsessionid").getAsString());
        assertEquals("4", pushed.getAsJsonObject("body").get("msgtype").getAsString());
        content = JsonParser.parseString(pushed.getAsJsonObject("body").get("content").getAsString()).getAsJsonObject();
        JsonObject location = content.getAsJsonObject("locationBean");
        assertEquals("上海市黄浦区人民大道", location.get("addressName").getAsString());
        assertEquals("31.2304", location.get("latitude").getAsString());
        // the map's picture is uploaded; Bob downloads it by the id the message carries
        Request picture = new Request.Builder().url(server.baseUrl() + "filedisk/file/download/" + location.get("imgPath").getAsString())
                .header("Authorization", "Bearer " + bobToken).build();
        try (okhttp3.Response response = HTTP.newCall(picture).execute()) {
            org.junit.Assert.assertArrayEquals(java.nio.file.Files.readAllBytes(shot.toPath()), response.body().bytes());
        }
    }

    @Test
    public void twoImagesPickedOneAfterTheOtherEachReachTheOtherMemberUnderTheirOwnNames() throws Exception {
        String ent = newEnterprise();
        String bobToken = login("chat_bob", "bob12345");
        session(bobToken, ent, "1", null, alice);
        BlockingQueue<String> bobSocket = connect(bob, bobToken);
        ChatActivity chat = openChat(signInToMain(), 0);
        java.io.File[] images = {new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "dock.png"),
                new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "pier.png")};
        for (java.io.File image : images) {
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                        .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
        }

        // the second image is picked before the first one's upload is back
        chat.findViewById(R.id.emotion_add).performClick();
        ShadowLooper.idleMainLooper();
        android.widget.GridView panel = chat.findViewById(R.id.gv_chat_function);
        for (java.io.File picked : images) {
            panel.performItemClick(null, 0, 0);
            org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
            shadowOf(chat).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        }
        waitFor(25, () -> chatRows(chat) == 2);

        java.util.Set<String> names = new java.util.HashSet<>();
        for (int i = 0; i < 2; i++) {
            JsonObject pushed = nextPush(bobSocket, "1");
            assertEquals("2", pushed.getAsJsonObject("body").get("msgtype").getAsString());
            names.add(JsonParser.parseString(pushed.getAsJsonObject("body").get("content").getAsString())
                    .getAsJsonObject().get("fileName").getAsString());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("dock.png", "pier.png")), names);
    }

    @Test
    public void fileFromAnotherMemberDownloadedFromItsDetails() throws Exception {
        String ent = newEnterprise();
        String bobToken = login("chat_bob", "bob12345");
        String single = session(bobToken, ent, "1", null, alice);
        byte[] bytes = "budget sheet, final".getBytes();
        okhttp3.MultipartBody form = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", "budget.txt", RequestBody.create(null, bytes)).build();
        Request upload = new Request.Builder().url(server.baseUrl() + "filedisk/file/uploadFile")
                .header("Authorization", "Bearer " + bobToken).post(form).build();
        JsonObject save = new JsonObject();
        try (okhttp3.Response response = HTTP.newCall(upload).execute()) {
            save.add("filedata", JsonParser.parseString(response.body().string()).getAsJsonObject().get("data"));
        }
        save.addProperty("accessusers", "[{\"userid\":\"" + alice + "\",\"nickname\":\"Alice\"}]");
        Request saveFile = new Request.Builder().url(server.baseUrl() + "filedisk/file/saveFile")
                .header("Authorization", "Bearer " + bobToken).post(RequestBody.create(MediaType.parse("application/json"), save.toString())).build();
        JsonObject content = new JsonObject();
        content.addProperty("fileName", "budget.txt");
        content.addProperty("fileSize", String.valueOf(bytes.length));
        try (okhttp3.Response response = HTTP.newCall(saveFile).execute()) {
            content.addProperty("filePath", JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("id").getAsString());
        }
        content.addProperty("filetimestamp", "(zx1700000000000)");
        content.addProperty("msgType", 6);
        send(bobToken, single, "6", content);

        ChatActivity chat = openChat(signInToMain(), 0);
        waitFor(25, () -> chatRows(chat) == 1);
        android.app.Activity detail = open(chatRow(chat, 0), R.id.rl_file,
                com.telritro.wsdj.chat.activity.download.FileDetailActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String folder = com.ralverex.base.global.Constant.APP_STORAGE_PATH + "download";
        org.robolectric.shadows.ShadowStatFs.registerStats(folder, 1000, 1000, 1000); // free space on the device
        TextView download = detail.findViewById(R.id.bt_file_download);
        assertEquals("开始下载", download.getText().toString());
        Thread.sleep(1100); // the app lets one tap through a second
        download.performClick();
        waitFor(25, () -> "打开文件".equals(download.getText().toString()));
        assertEquals("打开文件", download.getText().toString());
        java.io.File saved = new java.io.File(folder, "budget_(zx1700000000000).txt");
        org.junit.Assert.assertArrayEquals(bytes, java.nio.file.Files.readAllBytes(saved.toPath()));
        // 打开文件 shows it in the app's own viewer. The app looks for it on the device's storage,
        // which stays where APP_STORAGE_PATH found it (Robolectric gives each test a storage of its own).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Paths.get(folder).getParent().getParent());
        Thread.sleep(1100);
        download.performClick();
        android.app.Activity viewer = build(com.telritro.wsdj.ui.netfile.FileDispalyActivity.class, started(com.telritro.wsdj.ui.netfile.FileDispalyActivity.class));
        assertNotNull(Screens.findText(viewer.getWindow().getDecorView(), "budget sheet, final"));
        Screens.assertUsable(viewer.getWindow().getDecorView());
    }

    @Test
    public void pushedMessagesLandOnlyInTheirOwnChat() throws Exception {
        String ent = newEnterprise();
        String bobToken = login("chat_bob", "bob12345");
        String group = session(bobToken, ent, "2", "Side", alice, carol);
        String single = session(bobToken, ent, "1", null, alice);

        ChatActivity chat = openChat(signInToMain(), 0);
        send(bobToken, group, "elsewhere");
        send(bobToken, single, "right here");
        waitFor(25, () -> chatRows(chat) == 1);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(1, chatRows(chat));
        com.telritro.wsdj.chat.adapter.ChatAdapter rows = (com.telritro.wsdj.chat.adapter.ChatAdapter)
                ((com.jude.easyrecyclerview.EasyRecyclerView) chat.findViewById(R.id.chat_list)).getRecyclerView().getAdapter();
        assertEquals(ChatActivity.imsessionid, rows.getItem(0).getImsessionid());
        assertTrue(rows.getItem(0).getContent().contains(group.equals(ChatActivity.imsessionid) ? "elsewhere" : "right here"));
    }

    /** Scrolled back up to a claimed red packet, its row (one that showed an expired packet before) says it was claimed. */
    @Test
    public void claimedRedPacketScrolledBackToIsLabelledClaimed() throws Exception {
        String ent = newEnterprise();
        String bobToken = login("chat_bob", "bob12345");
        String single = session(bobToken, ent, "1", null, alice);
        sendRedPacket(bobToken, single, "1");
        ChatActivity chat = openChat(signInToMain(), 0);
        for (int i = 1; i <= 40; i++) {
            sendRedPacket(bobToken, single, "2");
        }
        waitFor(25, () -> chatRows(chat) == 41);
        ShadowLooper.idleMainLooper();
        RecyclerView list = ((com.jude.easyrecyclerview.EasyRecyclerView) chat.findViewById(R.id.chat_list)).getRecyclerView();
        assertNull(list.findViewHolderForAdapterPosition(0));
        for (int i = 0; i < 200 && list.findViewHolderForAdapterPosition(0) == null; i++) {
            list.scrollBy(0, -100);
        }
        assertEquals("已领取", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_get_sitution)).getText().toString());
    }

    /** Sends a red packet message (msgtype "9", its content a RedPacketContentBeans) of this status. */
    private static void sendRedPacket(String token, String sessionId, String status) throws Exception {
        JsonObject packet = new JsonObject();
        packet.addProperty("id", java.util.UUID.randomUUID().toString());
        packet.addProperty("fileName", "Good luck");
        packet.addProperty("status", status);
        send(token, sessionId, "9", packet);
    }

    @Test
    public void textTypedOfflineIsNotSent() throws Exception {
        String ent = newEnterprise();
        String bobToken = login("chat_bob", "bob12345");
        session(bobToken, ent, "1", null, alice);
        BlockingQueue<String> bobSocket = connect(bob, bobToken);

        ChatActivity chat = openChat(signInToMain(), 0);
        android.net.ConnectivityManager network = (android.net.ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        ((EditText) chat.findViewById(R.id.edit_text)).setText("lost words");
        chat.findViewById(R.id.emotion_send).performClick();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertNull(bobSocket.poll(300, TimeUnit.MILLISECONDS));
        assertEquals(0, get(bobToken, "im/getSessionList?qyid=" + ent).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("msgcount").getAsInt());
    }

    @Test
    public void groupRenamedFromItsDetailsBlankNameStaysOnTheForm() throws Exception {
        String ent = newEnterprise();
        String bobToken = login("chat_bob", "bob12345");
        String group = session(bobToken, ent, "2", "Launch", alice, carol);

        ChatActivity chat = openChat(signInToMain(), 0);
        android.app.Activity details = open(chat, R.id.ib_check, com.telritro.wsdj.chat.activity.group.GroupDetailedActivity.class);
        android.app.Activity rename = open(details, R.id.rl_group_name,
                com.telritro.wsdj.chat.activity.group.modify.ModifyGroupNameActivity.class);
        EditText name = rename.findViewById(R.id.et_group_name);
        name.setText("   ");
        rename.findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!rename.isFinishing());

        name.setText("Launch Crew");
        rename.findViewById(R.id.btn_ok).performClick();
        waitFor(25, rename::isFinishing);
        assertTrue(rename.isFinishing());
        JsonObject members = get(bobToken, "im/getMemberBySessionId?sessionId=" + group);
        assertEquals("Launch Crew", members.getAsJsonObject("data").get("sessionname").getAsString());
    }

    @Test
    public void conversationsSearchedFromTheChatList() throws Exception {
        String ent = newEnterprise();
        String bobToken = login("chat_bob", "bob12345");
        session(bobToken, ent, "2", "Harbour Plan", alice, carol);
        String single = session(bobToken, ent, "1", null, alice);
        send(bobToken, single, "the harbour opens monday");
        call("POST", "contacts/frequentcontacts", login("chat_alice", "alice1234"), "{\"qyid\":\"" + ent + "\",\"userid\":\"" + bob + "\"}");

        MainActivity main = signInToMain();
        android.app.Activity search = open(main, R.id.iv_search,
                com.telritro.wsdj.search.conversation.SearchConversationActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("Harbour");
        RecyclerView groups = search.findViewById(R.id.rv_group);
        waitFor(25, () -> groups.getAdapter().getItemCount() > 0);
        assertEquals(1, groups.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_group).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_message).getVisibility());

        ((EditText) search.findViewById(R.id.et_search)).setText("harbour");
        RecyclerView messages = search.findViewById(R.id.rv_message);
        waitFor(25, () -> messages.getAdapter().getItemCount() > 0);
        assertEquals(1, messages.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_message).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_group).getVisibility());
        assertEquals("Bob：the harbour opens monday", rowText(messages, 0, R.id.tv_content));
        waitFor(25, () -> search.findViewById(R.id.ll_frequent_contacts).getVisibility() == View.VISIBLE);
        Screens.assertUsable(search.getWindow().getDecorView());

        // two hits in one chat: its row counts them and opens the list of both
        send(bobToken, single, "harbour boats leave at six");
        ((EditText) search.findViewById(R.id.et_search)).setText("harbour");
        waitFor(25, () -> Screens.findText(messages, "2条相关聊天记录") != null);
        android.app.Activity hits = start(row(messages, "2条相关聊天记录"), 0,
                com.telritro.wsdj.search.conversation.detail.SearchDetailActivity.class);
        RecyclerView found = hits.findViewById(R.id.rv_message);
        waitFor(25, () -> found.getAdapter().getItemCount() == 2);
        assertEquals("共2条相关的聊天记录", ((TextView) hits.findViewById(R.id.tv_tips)).getText().toString());
        Screens.assertUsable(hits.getWindow().getDecorView());
    }

    @Test
    public void ownerPostsAGroupNoticeEmptyOneIsRefused() throws Exception {
        String ent = newEnterprise();
        String group = session(login("chat_alice", "alice1234"), ent, "2", "Board", bob, carol);
        String bobToken = login("chat_bob", "bob12345");

        ChatActivity chat = openChat(signInToMain(), 0);
        android.app.Activity details = open(chat, R.id.ib_check, com.telritro.wsdj.chat.activity.group.GroupDetailedActivity.class);
        android.app.Activity notices = start(details.getWindow().getDecorView(), R.id.ll_notice,
                com.telritro.wsdj.chat.activity.group.GroupNoticeActivity.class);
        Screens.assertUsable(notices.getWindow().getDecorView());
        notices.findViewById(R.id.iv_add).performClick();
        ShadowLooper.idleMainLooper();
        EditText content = notices.findViewById(R.id.et_notice_content);
        Screens.assertUsable(notices.getWindow().getDecorView());
        content.setText("  ");
        notices.findViewById(R.id.tv_right_title).performClick();
        Thread.sleep(1100); // the publish button lets one tap through a second
        content.setText("Standup at nine");
        notices.findViewById(R.id.tv_right_title).performClick();
        String path = "im/getSessionNoticeListBySessionId?pageNum=1&pageSize=10&sessionId=" + group;
        waitFor(25, () -> noticeCount(bobToken, path) > 0);
        com.google.gson.JsonArray list = get(bobToken, path).getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(1, list.size());
        assertEquals("Standup at nine", list.get(0).getAsJsonObject().get("content").getAsString());
    }

    private static int noticeCount(String token, String path) {
        try {
            return get(token, path).getAsJsonObject("data").getAsJsonArray("list").size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void chatHistorySearchedByWordAndByDateFromTheGroupDetails() throws Exception {
        String ent = newEnterprise();
        String bobToken = login("chat_bob", "bob12345");
        String group = session(bobToken, ent, "2", "Budget", alice, carol);
        send(bobToken, group, "budget draft attached");
        send(bobToken, group, "lunch at noon");
        send(bobToken, group, "final budget agreed");

        ChatActivity chat = openChat(signInToMain(), 0);
        android.app.Activity details = open(chat, R.id.ib_check, com.telritro.wsdj.chat.activity.group.GroupDetailedActivity.class);
        android.app.Activity search = open(details, R.id.ll_query_record,
                com.telritro.wsdj.chat.activity.search.SearchChatHistoryActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("budget");
        TextView found = search.findViewById(R.id.tv_relevant_record);
        waitFor(25, () -> found.getText().toString().contains("2"));
        assertEquals("相关聊天记录2条", found.getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_message).getVisibility());
        // a found message opens its chat
        RecyclerView hits = search.findViewById(R.id.rv_message);
        layout(hits);
        hits.findViewHolderForAdapterPosition(0).itemView.performClick();
        started(ChatActivity.class);

        ((EditText) search.findViewById(R.id.et_search)).setText("holiday");
        waitFor(25, () -> found.getText().toString().contains("0"));
        assertEquals("相关聊天记录0条", found.getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_no_search).getVisibility());

        // by date: today's messages, then none on the day before
        android.app.Activity byDate = open(search, R.id.tv_date,
                com.telritro.wsdj.chat.activity.search.SearchChatDateActivity.class);
        RecyclerView days = byDate.findViewById(R.id.rv_date);
        byDate.findViewById(R.id.iv_search).performClick();
        waitFor(25, () -> days.getAdapter() != null && days.getAdapter().getItemCount() == 3);
        assertEquals(3, days.getAdapter().getItemCount());
        String yesterday = com.blankj.utilcode.util.TimeUtils.millis2String(System.currentTimeMillis() - 86400000L).substring(0, 10);
        ((TextView) byDate.findViewById(R.id.tv_start_day)).setText(yesterday + " 00:00:00");
        ((TextView) byDate.findViewById(R.id.tv_end_day)).setText(yesterday + " 23:59:59");
        byDate.findViewById(R.id.iv_search).performClick();
        waitFor(25, () -> byDate.findViewById(R.id.ll_no_search).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, byDate.findViewById(R.id.ll_no_search).getVisibility());
        assertEquals(View.GONE, days.getVisibility());
    }

    @Test
    public void whoReadAMessageShownInItsDetails() throws Exception {
        String ent = newEnterprise();
        String bobToken = login("chat_bob", "bob12345");
        String group = session(bobToken, ent, "2", "Review", alice, carol);

        ChatActivity chat = openChat(signInToMain(), 0);
        ((EditText) chat.findViewById(R.id.edit_text)).setText("minutes posted");
        chat.findViewById(R.id.emotion_send).performClick();
        waitFor(25, () -> chatRows(chat) == 1);
        get(bobToken, "im/signread?sessionid=" + group);

        android.app.Activity detail = start(chatRow(chat, 0), R.id.tv_readcount,
                com.telritro.wsdj.chat.activity.MessageDetailActivity.class);
        Screens.assertUsable(detail.getWindow().getDecorView());
        TextView read = detail.findViewById(R.id.tv_read);
        waitFor(25, () -> read.getText().toString().startsWith("已读("));
        assertEquals("已读(1)", read.getText().toString());
        assertEquals("未读(1)", ((TextView) detail.findViewById(R.id.tv_unread)).getText().toString());

        // the unread tab lists Carol; its footer starts a conversation with every unread member
        detail.findViewById(R.id.tv_unread).performClick();
        Screens.assertUsable(detail.getWindow().getDecorView());
        View footer = Screens.findText(detail.getWindow().getDecorView(), "给未读成员发消息");
        assertNotNull(Screens.findText(detail.getWindow().getDecorView(), "Carol"));
        Thread.sleep(1100); // one tap a second, app-wide
        ((View) footer.getParent()).performClick();
        waitFor(25, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        started(ChatActivity.class);
        ImSession opened = com.telritro.coremodule.utils.FlashBucket.instance().get(2, null);
        assertEquals(java.util.Arrays.asList(alice, carol), java.util.Arrays.asList(opened.getMembers().get(0).getUserid(), opened.getMembers().get(1).getUserid()));
    }

    @Test
    public void unreadTabListsEveryOtherMemberWhileNoOneHasRead() throws Exception {
        String ent = newEnterprise();
        session(login("chat_bob", "bob12345"), ent, "2", "Quiet", alice, carol);

        ChatActivity chat = openChat(signInToMain(), 0);
        ((EditText) chat.findViewById(R.id.edit_text)).setText("anyone here");
        chat.findViewById(R.id.emotion_send).performClick();
        waitFor(25, () -> chatRows(chat) == 1);

        android.app.Activity detail = start(chatRow(chat, 0), R.id.tv_readcount,
                com.telritro.wsdj.chat.activity.MessageDetailActivity.class);
        TextView unread = detail.findViewById(R.id.tv_unread);
        waitFor(25, () -> unread.getText().toString().startsWith("未读("));
        assertEquals("未读(2)", unread.getText().toString());
        unread.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(Screens.findText(detail.getWindow().getDecorView(), "Bob"));
        assertNotNull(Screens.findText(detail.getWindow().getDecorView(), "Carol"));
    }

    @Test
    public void messageForwardedToAnotherChatReachesItsMembers() throws Exception {
        String ent = newEnterprise();
        String bobToken = login("chat_bob", "bob12345");
        String group = session(bobToken, ent, "2", "Ops", alice, carol);
        String single = session(bobToken, ent, "1", null, alice);
        send(bobToken, single, "see attached plan");
        BlockingQueue<String> carolSocket = connect(carol, login("chat_carol", "carol1234"));

        ChatActivity chat = openChat(signInToMain(), 0);
        waitFor(25, () -> chatRows(chat) == 1);
        Thread.sleep(1100); // the send confirmation lets one tap through a second, app-wide
        chatRow(chat, 0).findViewById(R.id.chat_item_content_text).performLongClick();
        android.app.Activity forward = open(menuItem("转发"), 0,
                com.telritro.wsdj.chat.activity.forward.ForwardActivity.class);
        android.app.Activity search = open(forward, R.id.iv_search,
                com.telritro.wsdj.chat.activity.forward.SearchForwardActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("Ops");
        RecyclerView found = search.findViewById(R.id.rv_group);
        waitFor(25, () -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        Screens.assertUsable(search.getWindow().getDecorView());
        search.finish();
        RecyclerView targets = forward.findViewById(R.id.rv_forward);
        waitFor(25, () -> targets.getAdapter() != null && targets.getAdapter().getItemCount() == 2);
        layout(targets);
        targets.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Screens.assertUsable(confirm.getWindow().getDecorView());
        assertEquals("Ops", ((TextView) confirm.findViewById(R.id.tv_name_forward)).getText().toString());
        Screens.tap(Screens.findText(confirm.getWindow().getDecorView(), "取消"));
        assertTrue("cancelled", !confirm.isShowing());

        // 创建新聊天: Carol picked from the enterprise's contacts, in the department she sits in
        server.addToDept(server.addDept(ent, "", "Field"), "chat_carol", "", false);
        android.app.Activity create = open(forward, R.id.rl_create_chat,
                com.telritro.wsdj.chat.activity.forward.CreateForwardActivity.class);
        RecyclerView contacts = create.findViewById(R.id.rv_forward);
        waitFor(25, () -> Screens.findText(contacts, "Field") != null);
        row(contacts, "Field").performClick();
        waitFor(25, () -> Screens.findText(contacts, "Carol") != null);
        Screens.assertUsable(create.getWindow().getDecorView());
        row(contacts, "Carol").performClick();
        Screens.tap(create.findViewById(R.id.btn_send));
        View note = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.assertUsable(note);
        ((EditText) note.findViewById(R.id.et_msg_forward)).setText("for the field team");
        org.robolectric.shadows.ShadowToast.reset();
        Screens.tap(Screens.findText(note, "发送"));
        JsonObject toCarol = nextPush(carolSocket, "1");
        assertTrue(toCarol.getAsJsonObject("body").get("content").getAsString().contains("see attached plan"));
        assertTrue(!group.equals(toCarol.getAsJsonObject("body").get("imsessionid").getAsString()));
        JsonObject noteToCarol = nextPush(carolSocket, "1");
        assertTrue(noteToCarol.getAsJsonObject("body").get("content").getAsString().contains("for the field team"));
        assertEquals(toCarol.getAsJsonObject("body").get("imsessionid"), noteToCarol.getAsJsonObject("body").get("imsessionid"));
        waitFor(25, () -> "已发送".equals(Screens.toastText()));
        assertTrue(create.isFinishing());
        // 多选 offers 从通讯录选择, the same contacts
        forward.findViewById(R.id.tv_right_title).performClick();
        android.app.Activity picker = open(forward, R.id.rl_create_chat,
                com.telritro.wsdj.chat.activity.forward.ContactForwardActivity.class);
        waitFor(25, () -> Screens.findText(picker.findViewById(R.id.rv_forward), "Field") != null);
        Screens.assertUsable(picker.getWindow().getDecorView());
        forward.findViewById(R.id.tv_right_title).performClick();
        layout(targets);

        Thread.sleep(1100);
        targets.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Screens.tap(Screens.findText(confirm.getWindow().getDecorView(), "发送"));

        JsonObject pushed = nextPush(carolSocket, "1");
        assertEquals(group, pushed.getAsJsonObject("body").get("imsessionid").getAsString());
        assertTrue(pushed.getAsJsonObject("body").get("content").getAsString().contains("see attached plan"));
        assertEquals(alice, pushed.getAsJsonObject("body").get("fromid").getAsString());
    }

    @Test
    public void fileKeptOnlyOnTheDeviceIsUploadedWhenForwarded() throws Exception {
        String ent = newEnterprise();
        String bobToken = login("chat_bob", "bob12345");
        String single = session(bobToken, ent, "1", null, alice);
        BlockingQueue<String> bobSocket = connect(bob, bobToken);
        MainActivity main = signInToMain();
        RecyclerView chats = main.findViewById(R.id.rl_conversation);
        waitFor(25, () -> chats.getAdapter().getItemCount() == 1);
        java.io.File local = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "route.txt");
        java.nio.file.Files.write(local.toPath(), "north pier route".getBytes());
        // a file message that has no server copy yet, as the app builds one for a file shared from the device
        com.telritro.wsdj.model.conversation.session.ImMessageModelData message = com.telritro.wsdj.utils.message.MessageUtils.setMessage("6", 2, 3,
                new com.google.gson.Gson().toJson(new com.telritro.wsdj.event.chat.UploadEvent(com.ralverex.base.global.ApiName.General_Api.uploadUrl,
                        local.getPath(), "route.txt", "file", 6))).getBody();

        android.app.Activity forward = build(com.telritro.wsdj.chat.activity.forward.ForwardActivity.class,
                new Intent().putExtra("messageData", message));
        RecyclerView targets = forward.findViewById(R.id.rv_forward);
        waitFor(25, () -> targets.getAdapter() != null && targets.getAdapter().getItemCount() == 1);
        layout(targets);
        Thread.sleep(1100);
        targets.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Screens.tap(Screens.findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送"));
        JsonObject pushed = nextPush(bobSocket, "1");
        assertEquals(single, pushed.getAsJsonObject("body").get("imsessionid").getAsString());
        assertEquals("6", pushed.getAsJsonObject("body").get("msgtype").getAsString());
        JsonObject content = JsonParser.parseString(pushed.getAsJsonObject("body").get("content").getAsString()).getAsJsonObject();
        assertTrue("the local path is replaced by the uploaded file's id", !content.get("filePath").getAsString().contains("/"));
    }

    /** Of two files shared to a contact, one fails to upload; sent again, it is uploaded, and both reach him. */
    @Test
    public void sharedFileThatFailedToUploadIsUploadedWhenSentAgain() throws Exception {
        sharedFilesSentTwiceReachBobAsUploadedFiles(com.telritro.wsdj.chat.activity.forward.ContactForwardActivity.class);
    }

    /** The same, shared to a new chat with him. */
    @Test
    public void sharedFileThatFailedToUploadIsUploadedForANewChatWhenSentAgain() throws Exception {
        sharedFilesSentTwiceReachBobAsUploadedFiles(com.telritro.wsdj.chat.activity.forward.CreateForwardActivity.class);
    }

    /** Shared to a chat, a file that failed to upload is sent when sent again, and the one sent already is not sent twice. */
    @Test
    public void sharedFileThatFailedToUploadIsForwardedToAChatWhenSentAgain() throws Exception {
        String ent = newEnterprise();
        String bobToken = login("chat_bob", "bob12345");
        session(bobToken, ent, "1", null, alice);
        BlockingQueue<String> bobSocket = connect(bob, bobToken);
        signInToMain();
        android.app.Activity forward = build(com.telritro.wsdj.chat.activity.forward.ForwardActivity.class,
                new Intent().putExtra("messageDatas", earlyAndLateFiles()));
        RecyclerView targets = forward.findViewById(R.id.rv_forward);
        waitFor(25, () -> targets.getAdapter() != null && targets.getAdapter().getItemCount() == 1);
        layout(targets);
        org.robolectric.shadows.ShadowToast.reset();
        String[] sent = new String[2];
        for (int round = 0; round < 2; round++) {
            Thread.sleep(1100);
            targets.findViewHolderForAdapterPosition(0).itemView.performClick();
            ShadowLooper.idleMainLooper();
            Screens.tap(Screens.findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送"));
            sent[round] = JsonParser.parseString(nextPush(bobSocket, "1").getAsJsonObject("body").get("content").getAsString())
                    .getAsJsonObject().get("fileName").getAsString();
            waitFor(25, () -> Screens.toastText() != null);
            writeLateFile();
        }
        assertEquals("[early.txt, late.txt]", java.util.Arrays.toString(sent));
        waitFor(25, () -> "已发送".equals(Screens.toastText()));
    }

    /** early.txt, and late.txt that is not there yet, as shared from the device. */
    private static java.util.ArrayList<com.telritro.wsdj.model.conversation.session.ImMessageModelData> earlyAndLateFiles() throws Exception {
        java.io.File dir = RuntimeEnvironment.getApplication().getFilesDir();
        java.nio.file.Files.write(new java.io.File(dir, "early.txt").toPath(), "early".getBytes());
        java.util.ArrayList<com.telritro.wsdj.model.conversation.session.ImMessageModelData> shared = new java.util.ArrayList<>();
        shared.add(com.telritro.wsdj.ui.share.article.ShareListActivity.buildImageMessage(dir + "/early.txt", 6));
        shared.add(com.telritro.wsdj.ui.share.article.ShareListActivity.buildImageMessage(dir + "/late.txt", 6));
        return shared;
    }

    private static void writeLateFile() throws Exception {
        java.io.File dir = RuntimeEnvironment.getApplication().getFilesDir();
        java.nio.file.Files.write(new java.io.File(dir, "late.txt").toPath(), "late".getBytes());
    }

    /** Picks Bob in a contact picker holding the shared files, sends, and sends again once late.txt is there. */
    private void sharedFilesSentTwiceReachBobAsUploadedFiles(Class<? extends android.app.Activity> pickerClass) throws Exception {
        String ent = newEnterprise();
        server.addToDept(server.addDept(ent, "", "Desk"), "chat_bob", "", false);
        BlockingQueue<String> bobSocket = connect(bob, login("chat_bob", "bob12345"));
        signInToMain();
        android.app.Activity picker = build(pickerClass, new Intent().putExtra("messageDatas", earlyAndLateFiles()));
        java.lang.reflect.Field held = pickerClass.getDeclaredField("messageDatas");
        held.setAccessible(true);
        java.util.List<?> messages = (java.util.List<?>) held.get(picker);
        RecyclerView contacts = picker.findViewById(R.id.rv_forward);
        waitFor(25, () -> Screens.findText(contacts, "Desk") != null);
        row(contacts, "Desk").performClick();
        waitFor(25, () -> Screens.findText(contacts, "Bob") != null);
        row(contacts, "Bob").performClick();
        org.robolectric.shadows.ShadowToast.reset();
        for (int round = 0; round < 2; round++) {
            Thread.sleep(1100);
            Screens.tap(picker.findViewById(R.id.btn_send));
            Screens.tap(Screens.findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送"));
            waitFor(25, () -> ((com.telritro.wsdj.model.conversation.session.ImMessageModelData) messages.get(0)).getContent().contains("\"id\"")
                    && Screens.toastText() != null);
            writeLateFile();
        }
        java.util.Set<String> names = new java.util.TreeSet<>();
        for (int i = 0; i < 2; i++) {
            JsonObject content = JsonParser.parseString(nextPush(bobSocket, "1").getAsJsonObject("body").get("content").getAsString()).getAsJsonObject();
            names.add(content.get("fileName").getAsString());
            assertTrue(content.get("fileName") + " is sent as the uploaded file", !content.get("filePath").getAsString().contains("/"));
        }
        assertEquals("[early.txt, late.txt]", names.toString());
    }

    @Test
    public void chatHistorySearchedByTypeFromAOneToOneChatsDetails() throws Exception {
        String ent = newEnterprise();
        String bobToken = login("chat_bob", "bob12345");
        String single = session(bobToken, ent, "1", null, alice);
        send(bobToken, single, "see you at the square");
        JsonObject place = new JsonObject();
        place.addProperty("longitude", "121.4737");
        place.addProperty("latitude", "31.2304");
        place.addProperty("title", "人民广场");
        place.addProperty("addressName", "上海市黄浦区人民大道");
        place.addProperty("imgPath", "none");
        JsonObject content = new JsonObject();
        content.add("locationBean", place);
        content.addProperty("nickName", "Bob");
        content.addProperty("filePath", "none");
        content.addProperty("msgType", 4);
        send(bobToken, single, "4", content);

        ChatActivity chat = openChat(signInToMain(), 0);
        waitFor(25, () -> chatRows(chat) == 2);
        android.app.Activity map = open(chatRow(chat, 1), R.id.rl_chat_item_location, com.telritro.wsdj.map.activity.LocationActivity.class);
        assertEquals("人民广场", ((TextView) map.findViewById(R.id.tv_add_ress_name)).getText().toString());
        android.app.Activity details = open(chat, R.id.ib_check, com.telritro.wsdj.chat.activity.group.PrivateDetailedActivity.class);
        assertEquals("Bob", ((TextView) details.findViewById(R.id.tv_nick_name)).getText().toString());
        android.app.Activity history = open(details, R.id.ll_query_record,
                com.telritro.wsdj.chat.activity.search.SearchChatHistoryActivity.class);
        android.app.Activity byType = open(history, R.id.tv_location,
                com.telritro.wsdj.chat.activity.search.SearchChatLinkActivity.class);
        assertEquals("位置", ((TextView) byType.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView found = byType.findViewById(R.id.rv_link);
        waitFor(25, () -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        assertEquals(1, found.getAdapter().getItemCount());
        assertNotNull(Screens.findText(found, "上海市黄浦区人民大道"));
        Screens.assertUsable(byType.getWindow().getDecorView());
    }

    /** The by-type search opened for text (its default type) lists the chat's text messages. */
    @Test
    public void chatHistorySearchedForTextListsTheTextMessages() throws Exception {
        String ent = newEnterprise();
        String single = session(login("chat_bob", "bob12345"), ent, "1", null, alice);
        send(login("chat_bob", "bob12345"), single, "meet at the pier");
        open(openChat(signInToMain(), 0), R.id.ib_check, com.telritro.wsdj.chat.activity.group.PrivateDetailedActivity.class);
        android.app.Activity byType = build(com.telritro.wsdj.chat.activity.search.SearchChatLinkActivity.class, new Intent());
        assertEquals("文字", ((TextView) byType.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView found = byType.findViewById(R.id.rv_link);
        waitFor(25, () -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        assertEquals(1, found.getAdapter().getItemCount());
        assertNotNull(Screens.findText(found, "Bob：meet at the pier"));
        Screens.assertUsable(byType.getWindow().getDecorView());
    }

    @Test
    public void ownerAddsAndRemovesMembersThenDismissesTheGroup() throws Exception {
        String ent = newEnterprise();
        String group = session(login("chat_alice", "alice1234"), ent, "2", "Crew", bob);
        String bobToken = login("chat_bob", "bob12345");
        BlockingQueue<String> carolSocket = connect(carol, login("chat_carol", "carol1234"));

        ChatActivity chat = openChat(signInToMain(), 0);
        android.app.Activity details = open(chat, R.id.ib_check, com.telritro.wsdj.chat.activity.group.GroupDetailedActivity.class);
        // Carol added from the contact picker
        // the contact picker is the contacts part's screen
        android.app.Activity picker = start(details.getWindow().getDecorView(), R.id.ll_add_member,
                com.telritro.wsdj.select.select_contact.SelectContactActivity.class);
        RecyclerView people = picker.findViewById(R.id.rv_contact);
        waitFor(25, () -> Screens.findText(people, "Carol") != null);
        View carolRow = row(people, "Carol");
        carolRow.performClick();
        ShadowLooper.idleMainLooper();
        picker.findViewById(R.id.btn_ok).performClick();
        JsonObject added = nextPush(carolSocket, "1");
        assertEquals(group, added.getAsJsonObject("body").get("imsessionid").getAsString());
        assertEquals("10", added.getAsJsonObject("body").get("msgtype").getAsString());
        assertEquals(java.util.Arrays.asList("Alice", "Bob", "Carol"), memberNames(bobToken, group));
        waitFor(25, () -> "聊天信息(3)".equals(((TextView) details.findViewById(R.id.tv_title_left)).getText().toString()));

        // Bob removed from the member list, by a long press
        android.app.Activity members = open(details, R.id.rl_flock_member,
                com.telritro.wsdj.chat.activity.group.numbers.GroupNumberActivity.class);
        RecyclerView rows = members.findViewById(R.id.rv_flock_member);
        assertEquals("群成员(3)", ((TextView) members.findViewById(R.id.tv_title)).getText().toString());
        View bobRow = row(rows, "Bob");
        bobRow.performLongClick();
        ShadowLooper.idleMainLooper();
        View confirm = Screens.findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screens.assertUsable(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        confirm.performClick();
        waitFor(25, () -> "群成员(2)".equals(((TextView) members.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals(java.util.Arrays.asList("Alice", "Carol"), memberNames(login("chat_carol", "carol1234"), group));

        // the group dismissed from its details: its members are told, and it is gone
        members.finish();
        Thread.sleep(1100);
        details.findViewById(R.id.bt_exit_group_chat).performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog dismiss = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // (the confirm dialog's layout, xpopup_center_confirm, is the file disk's too)
        Screens.findText(dismiss.getWindow().getDecorView(), "是").performClick();
        waitFor(25, details::isFinishing);
        JsonObject told = nextPush(carolSocket, "1");
        assertTrue(told.getAsJsonObject("body").get("content").getAsString().contains("移出"));
        told = nextPush(carolSocket, "1");
        assertTrue(told.getAsJsonObject("body").get("content").getAsString().contains("解散"));
        com.google.gson.JsonArray left = get(login("chat_carol", "carol1234"), "im/getSessionList?qyid=" + ent).getAsJsonArray("data");
        assertEquals(left.toString(), 0, left.size());
    }

    @Test
    public void memberWhoIsNotTheOwnerIsOfferedNeitherRemovalNorDismissal() throws Exception {
        String ent = newEnterprise();
        String bobToken = login("chat_bob", "bob12345");
        String group = session(bobToken, ent, "2", "Club", alice, carol);

        ChatActivity chat = openChat(signInToMain(), 0);
        android.app.Activity details = open(chat, R.id.ib_check, com.telritro.wsdj.chat.activity.group.GroupDetailedActivity.class);
        assertEquals(View.GONE, details.findViewById(R.id.bt_exit_group_chat).getVisibility());
        android.app.Activity members = open(details, R.id.rl_flock_member,
                com.telritro.wsdj.chat.activity.group.numbers.GroupNumberActivity.class);
        View carolRow = row(members.findViewById(R.id.rv_flock_member), "Carol");
        carolRow.performLongClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("no removal is offered", asked == null || Screens.findText(asked.getWindow().getDecorView(), "确定") == null);
        assertEquals(java.util.Arrays.asList("Bob", "Alice", "Carol"), memberNames(bobToken, group));
    }

    @Test
    public void memberMentionedFromTheGroupIsNamedInTheMessage() throws Exception {
        String ent = newEnterprise();
        session(login("chat_bob", "bob12345"), ent, "2", "Plans", alice, carol);
        BlockingQueue<String> carolSocket = connect(carol, login("chat_carol", "carol1234"));

        ChatActivity chat = openChat(signInToMain(), 0);
        EditText input = chat.findViewById(R.id.edit_text);
        input.append("@");
        ShadowLooper.idleMainLooper();
        android.app.Activity remind = build(com.telritro.wsdj.chat.activity.selectRemind.SelectRemindActivity.class,
                started(com.telritro.wsdj.chat.activity.selectRemind.SelectRemindActivity.class));
        Screens.assertUsable(remind.getWindow().getDecorView());
        View carolRow = row(remind.findViewById(R.id.rv_remind), "Carol");
        carolRow.performClick();
        waitFor(25, () -> input.getText().toString().contains("@Carol"));
        input.append("the plan is ready");
        chat.findViewById(R.id.emotion_send).performClick();

        JsonObject pushed = nextPush(carolSocket, "1");
        JsonObject content = JsonParser.parseString(pushed.getAsJsonObject("body").get("content").getAsString()).getAsJsonObject();
        assertTrue(content.get("fileName").getAsString().startsWith("@Carol"));
        assertEquals(carol + "-", content.get("userid").getAsString());
    }

    /** The nicknames of the session's members as the server keeps them. */
    private static java.util.List<String> memberNames(String token, String session) throws Exception {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement m : get(token, "im/getMemberBySessionId?sessionId=" + session)
                .getAsJsonObject("data").getAsJsonArray("members")) {
            names.add(m.getAsJsonObject().get("nickname").getAsString());
        }
        return names;
    }

    /* ---------------- the app ---------------- */

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPENED = new java.util.ArrayList<>();

    /** Builds and shows the activity, to be destroyed after the test (it leaves the event bus then). */
    private static <T extends android.app.Activity> T build(Class<T> activity, Intent... intent) {
        org.robolectric.android.controller.ActivityController<T> controller =
                Robolectric.buildActivity(activity, intent.length == 0 ? null : intent[0]).setup();
        OPENED.add(controller);
        return controller.get();
    }

    @org.junit.After
    public void closeScreens() {
        ShadowLooper.idleMainLooper();
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that finished itself is already gone
            }
        }
        OPENED.clear();
        ShadowLooper.idleMainLooper();
    }

    /** The view of the chat screen's message row, laid out. */
    private static View chatRow(ChatActivity chat, int row) {
        RecyclerView list = ((com.jude.easyrecyclerview.EasyRecyclerView) chat.findViewById(R.id.chat_list)).getRecyclerView();
        layout(list);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    /** The row of the list that shows this text. */
    private static View row(View list, String text) {
        View row = Screens.findText(list, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The entry of the shown pop-up menu with this text. */
    private static View menuItem(String text) {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            windows.getRootView(name).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        throw new AssertionError("no menu entry " + text);
    }


    private static <T extends android.app.Activity> T open(android.app.Activity from, int view, Class<T> activity) throws Exception {
        return open(from.getWindow().getDecorView(), view, activity);
    }

    /** Taps the view (0: from itself), builds the activity that the tap starts and checks that it can be used. */
    private static <T extends android.app.Activity> T open(View from, int view, Class<T> activity) throws Exception {
        T opened = start(from, view, activity);
        Screens.assertUsable(opened.getWindow().getDecorView());
        return opened;
    }

    /** Taps the view (0: from itself) and builds the activity that the tap starts. */
    private static <T extends android.app.Activity> T start(View from, int view, Class<T> activity) throws Exception {
        while (next() != null) {
            // earlier starts are done with
        }
        ShadowLooper.idleMainLooper();
        Thread.sleep(1100); // several screens let one tap through a second, app-wide (OnSingleClickListener)
        (view == 0 ? from : from.findViewById(view)).performClick();
        waitFor(25, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        T opened = build(activity, started(activity));
        ShadowLooper.idleMainLooper();
        return opened;
    }


    /** Signs Alice in, picks the newest enterprise, opens the main screen and runs the socket service it starts. */
    private static MainActivity signInToMain() throws Exception {
        UserActivity user = build(UserActivity.class);
        if (ConstantUtil.loginState != 0) {
            user.findViewById(R.id.tv_login_type).performClick();
            ShadowLooper.idleMainLooper();
        }
        ((EditText) user.findViewById(R.id.et_acc_name)).setText("chat_alice");
        ((EditText) user.findViewById(R.id.et_acc_pwd)).setText("alice1234");
        user.findViewById(R.id.btn_login).performClick();
        waitFor(25, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent select = next();
        assertEquals(SelectEnterpriseActivity.class.getName(), select.getComponent().getClassName());
        SelectEnterpriseActivity enterprise = build(SelectEnterpriseActivity.class, select);
        RecyclerView list = enterprise.findViewById(R.id.rv_contact);
        waitFor(25, () -> list.getAdapter().getItemCount() == enterprises);
        layout(list);
        while (next() != null) {
            // the sign-in screen may have opened this one twice
        }
        list.findViewHolderForAdapterPosition(enterprises - 1).itemView.performClick();
        waitFor(25, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MainActivity main = build(MainActivity.class, started(MainActivity.class));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SocketService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(SocketService.class, service).create().startCommand(0, 1);
        waitFor(25, () -> MyWebSocketClient.getClient() != null && MyWebSocketClient.getClient().isOpen());
        assertTrue(MyWebSocketClient.getClient().isOpen());
        return main;
    }

    /** Taps the row of the chat list and opens the chat screen it starts. */
    private static ChatActivity openChat(MainActivity main, int row) throws Exception {
        RecyclerView list = main.findViewById(R.id.rl_conversation);
        waitFor(25, () -> list.getAdapter().getItemCount() > row);
        layout(list);
        // the swipe-menu list wraps each row; the tap lands on the row's own view inside
        View content = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.swipe_content);
        ((android.view.ViewGroup) content).getChildAt(0).performClick();
        Intent intent = started(ChatActivity.class);
        ChatActivity chat = build(ChatActivity.class, intent);
        ShadowLooper.idleMainLooper();
        Screens.assertUsable(chat.getWindow().getDecorView());
        return chat;
    }

    private static int chatRows(ChatActivity chat) {
        return ((com.jude.easyrecyclerview.EasyRecyclerView) chat.findViewById(R.id.chat_list)).getRecyclerView().getAdapter().getItemCount();
    }

    private static String rowText(RecyclerView list, int row, int id) {
        layout(list);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /** The latest start of that activity, passing over the others started before it. */
    static Intent started(Class<?> activity) {
        Intent intent;
        while ((intent = next()) != null && !activity.getName().equals(intent.getComponent().getClassName())) {
        }
        assertNotNull(activity.getSimpleName() + " started", intent);
        return intent;
    }

    /* ---------------- the other members' clients ---------------- */

    static String login(String account, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("username", account);
        body.addProperty("password", password);
        return call("POST", "api/login", null, body.toString()).getAsJsonObject("data").get("access_token").getAsString();
    }

    /** A session made by the token's user with these other members; returns its id. */
    static String session(String token, String ent, String type, String name, String... members) throws Exception {
        StringBuilder list = new StringBuilder();
        for (String m : members) {
            list.append(list.length() == 0 ? "" : ",").append("{\"userid\":\"").append(m).append("\"}");
        }
        String body = "{\"qyid\":\"" + ent + "\",\"sessiontype\":\"" + type + "\","
                + "\"grouptype\":\"" + ("2".equals(type) ? "4" : "5") + "\","
                + (name == null ? "" : "\"sessionname\":\"" + name + "\",") + "\"members\":[" + list + "]}";
        return call("POST", "im/imSession", token, body).getAsJsonObject("data").get("id").getAsString();
    }

    /** Sends a text message as the app does (ImMessageModel, content an UploadEvent). */
    static JsonObject send(String token, String sessionId, String text) throws Exception {
        JsonObject content = new JsonObject();
        content.addProperty("fileName", text);
        content.addProperty("nickName", "Bob");
        content.addProperty("msgType", 1);
        return send(token, sessionId, "1", content);
    }

    static JsonObject send(String token, String sessionId, String msgtype, JsonObject content) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("imsessionid", sessionId);
        body.addProperty("msgtype", msgtype);
        body.addProperty("content", content.toString());
        JsonObject model = new JsonObject();
        model.addProperty("actionType", "1");
        model.add("body", body);
        return call("POST", "im/sendmessage", token, model.toString());
    }

    static JsonObject get(String token, String path) throws Exception {
        return call("GET", path, token, null);
    }

    static JsonObject call(String method, String path, String token, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(TestServer.get().baseUrl() + "apppc/" + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Opens the user's chat socket; what the server pushes lands in the queue. */
    static BlockingQueue<String> connect(String userId, String token) throws Exception {
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        WebSocketClient client = new WebSocketClient(URI.create(TestServer.get().socketUrl() + userId + "&access_token=" + token)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String message) {
                received.add(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        assertTrue(client.connectBlocking(5, TimeUnit.SECONDS));
        return received;
    }

    /** The next push of this actionType, while the main looper keeps running. */
    static JsonObject nextPush(BlockingQueue<String> queue, String actionType) throws Exception {
        for (int i = 0; i < 200; i++) {
            String message = queue.poll(25, TimeUnit.MILLISECONDS);
            ShadowLooper.idleMainLooper();
            if (message != null) {
                JsonObject json = JsonParser.parseString(message).getAsJsonObject();
                if (actionType.equals(json.get("actionType").getAsString())) {
                    return json;
                }
            }
        }
        throw new AssertionError("no push of actionType " + actionType);
    }
}
