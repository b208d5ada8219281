/*
 * Stand-in for the app's backend (see StubServer): the chat WebSocket that MyWebSocketClient
 * opens at ApiName.getWebSocketUrl() + userId + "&access_token=...&clientid=...". It admits a
 * connection only with a good access token of that user (the app appends "_app" to the user id)
 * and closes any other. ImHandler pushes messages to a user's open connections with push; the
 * app's read receipt (actionType "1.1", body {sessionid}) marks that session read.
 */
package stubserver;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class ChatSocket extends WebSocketServer {

    private final Store store;
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;

    ChatSocket(InetSocketAddress address, Store store) {
        super(address);
        this.store = store;
        setReuseAddr(true);
    }

    /** Starts listening; false when the address can't be bound. */
    boolean startAndWait() throws InterruptedException {
        start();
        return started.await(10, TimeUnit.SECONDS) && failure == null;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Map<String, String> params = query(handshake.getResourceDescriptor());
        if (handshake.getResourceDescriptor().startsWith("/live/")) {
            store.lives.open(store, conn, params);
            return;
        }
        Store.Token token = store.access(params.get("access_token"));
        String userId = params.get("userid");
        if (userId != null && userId.endsWith("_app")) {
            userId = userId.substring(0, userId.length() - 4);
        }
        if (token == null || !token.userId.equals(userId)) {
            conn.close(CloseFrame.POLICY_VALIDATION, "token无效或已过期");
            return;
        }
        conn.setAttachment(token.userId);
    }

    /**
     * The app sends ImMessageModel JSON; actionType "0" is its heartbeat, which needs no answer,
     * and "1.1" its read receipt for a session. Chat messages themselves come through im/sendmessage.
     */
    @Override
    public void onMessage(WebSocket conn, String message) {
        com.google.gson.JsonObject json = Json.read(message);
        com.google.gson.JsonElement body = json.get("body");
        if ("1.1".equals(Json.text(json, "actionType")) && body != null && body.isJsonObject() && conn.getAttachment() != null) {
            ImHandler.markRead(store, conn.getAttachment(), Json.text(body.getAsJsonObject(), "sessionid"));
        }
    }

    /** Sends the text to every open connection of the user. */
    void push(String userId, String text) {
        for (WebSocket conn : getConnections()) {
            if (userId.equals(conn.getAttachment()) && conn.isOpen()) {
                conn.send(text);
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        store.lives.close(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            failure = ex;
            started.countDown();
        }
    }

    private static Map<String, String> query(String resource) {
        Map<String, String> params = new HashMap<>();
        int mark = resource.indexOf('?');
        if (mark >= 0) {
            for (String pair : resource.substring(mark + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }
}
