package com.telritro.wsdj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telritro.coremodule.utils.MmkvUtil;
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
import stubserver.StubServer;

/**
 * J10 to J15, messaging: the signed-in member (Alice) works in the app; the other members (Bob,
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
        waitFor(() -> adapter.getData().size() == 2);
        assertEquals(2, adapter.getData().size());
        ImSession first = adapter.getData().get(0);
        assertEquals(group, first.getConId());
        assertTrue(first.getLastmessage().contains("agenda soon"));
        assertEquals(2, first.getNewMessageCount());
        assertEquals(0, adapter.getData().get(1).getNewMessageCount());

        send(bobToken, single, "are you there");
        waitFor(() -> single.equals(adapter.getData().get(0).getConId()));
        ImSession top = adapter.getData().get(0);
        assertEquals(single, top.getConId());
        assertTrue(top.getLastmessage().contains("are you there"));
        assertEquals(1, top.getNewMessageCount());
        assertEquals("Bob", rowText(list, 0, R.id.tv_user_name));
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
        waitFor(() -> chatRows(chat) == 1);
        assertEquals(1, chatRows(chat));
    }

    /* ---------------- the app ---------------- */

    /** Signs Alice in, picks the newest enterprise, opens the main screen and runs the socket service it starts. */
    private static MainActivity signInToMain() throws Exception {
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        if (ConstantUtil.loginState != 0) {
            user.findViewById(R.id.tv_login_type).performClick();
            ShadowLooper.idleMainLooper();
        }
        ((EditText) user.findViewById(R.id.et_acc_name)).setText("chat_alice");
        ((EditText) user.findViewById(R.id.et_acc_pwd)).setText("alice1234");
        user.findViewById(R.id.btn_login).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent select = nextStarted();
        assertEquals(SelectEnterpriseActivity.class.getName(), select.getComponent().getClassName());
        SelectEnterpriseActivity enterprise = Robolectric.buildActivity(SelectEnterpriseActivity.class, select).setup().get();
        RecyclerView list = enterprise.findViewById(R.id.rv_contact);
        waitFor(() -> list.getAdapter().getItemCount() == enterprises);
        layout(list);
        while (nextStarted() != null) {
            // the sign-in screen may have opened this one twice
        }
        list.findViewHolderForAdapterPosition(enterprises - 1).itemView.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup().get();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SocketService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(SocketService.class, service).create().startCommand(0, 1);
        waitFor(() -> MyWebSocketClient.getClient() != null && MyWebSocketClient.getClient().isOpen());
        assertTrue(MyWebSocketClient.getClient().isOpen());
        return main;
    }

    /** Taps the row of the chat list and opens the chat screen it starts. */
    private static ChatActivity openChat(MainActivity main, int row) throws Exception {
        RecyclerView list = main.findViewById(R.id.rl_conversation);
        waitFor(() -> list.getAdapter().getItemCount() > row);
        layout(list);
        // the swipe-menu list wraps each row; the tap lands on the row's own view inside
        View content = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.swipe_content);
        ((android.view.ViewGroup) content).getChildAt(0).performClick();
        Intent intent = started(ChatActivity.class);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return chat;
    }

    private static int chatRows(ChatActivity chat) {
        return ((com.jude.easyrecyclerview.EasyRecyclerView) chat.findViewById(R.id.chat_list)).getRecyclerView().getAdapter().getItemCount();
    }

    private static String rowText(RecyclerView list, int row, int id) {
        layout(list);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The latest start of that activity, passing over the others started before it. */
    static Intent started(Class<?> activity) {
        Intent intent;
        while ((intent = nextStarted()) != null && !activity.getName().equals(intent.getComponent().getClassName())) {
        }
        assertNotNull(activity.getSimpleName() + " started", intent);
        return intent;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    /* ---------------- the other members' clients ---------------- */

    private static String login(String account, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("username", account);
        body.addProperty("password", password);
        return call("POST", "api/login", null, body.toString()).getAsJsonObject("data").get("access_token").getAsString();
    }

    /** A session made by the token's user with these other members; returns its id. */
    private static String session(String token, String ent, String type, String name, String... members) throws Exception {
        StringBuilder list = new StringBuilder();
        for (String m : members) {
            list.append(list.length() == 0 ? "" : ",").append("{\"userid\":\"").append(m).append("\"}");
        }
        String body = "{\"qyid\":\"" + ent + "\",\"sessiontype\":\"" + type + "\","
                + (name == null ? "" : "\"sessionname\":\"" + name + "\",") + "\"members\":[" + list + "]}";
        return call("POST", "im/imSession", token, body).getAsJsonObject("data").get("id").getAsString();
    }

    /** Sends a text message as the app does (ImMessageModel, content an UploadEvent). */
    static JsonObject send(String token, String sessionId, String text) throws Exception {
        JsonObject content = new JsonObject();
        content.addProperty("fileName", text);
        content.addProperty("nickName", "Bob");
        content.addProperty("msgType", 1);
        JsonObject body = new JsonObject();
        body.addProperty("imsessionid", sessionId);
        body.addProperty("msgtype", "1");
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
        Request.Builder request = new Request.Builder().url(server.baseUrl() + "apppc/" + path)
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
        WebSocketClient client = new WebSocketClient(URI.create(server.socketUrl() + userId + "&access_token=" + token)) {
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
