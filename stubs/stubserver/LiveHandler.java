/*
 * Stand-in for the app's backend (see StubServer): the live-streaming service under apppc/live/
 * (LiveApi, and the EasyHttp "live/*" calls of the live view models), and the live room socket
 * that MsgClient opens at ApiName.getLiveWebSocketUrl() + userId + "_app&access_token=...&wscode=
 * <livecode>" on the chat socket's port. The streams themselves (RTMP) are not served.
 *
 * A live (LiveListInfo) is made and changed by live/save, started by live/start and ended by
 * live/stop; islive is "1" live, "2" booked, "3" cancelled, "4" ended. Viewers are recorded by
 * live/record and leave by live/exitRoom; a message sent with live/sendMsg is kept and pushed to
 * the room's other sockets: actionType "1" to the streamer, "2" to the viewers; every join or leave of a
 * socket pushes actionType "3" with the room's users. The live view models take msg "success" as
 * success, so every answer here carries that msg.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Predicate;

final class LiveHandler extends Service {

    LiveHandler(Store store) {
        super(store, "/apppc/live/");
    }

    /** One live and what happened in it. */
    static final class Live {
        final String id = Store.newId();
        final String itime = Store.now();
        String islive = "2";
        String livecode;
        String livetime;
        String livetype;
        String liveuserid;
        String liveusername;
        String title;
        String fileurl;
        String posterurl;
        String headurl;
        String iuserid;
        String iusername;
        String utime;
        String deptid;
        String reason;
        String remark;
        JsonElement rules;
        /** Viewer id to [name, head url, "1" while watching]. */
        final Map<String, String[]> viewers = new LinkedHashMap<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        final Map<String, String> likes = new LinkedHashMap<>();
    }

    /** The lives, the collected ones per user, and the open room sockets (Store.lives). */
    static final class Lives {
        private final List<Live> all = new ArrayList<>();
        private final Map<String, List<String>> collected = new LinkedHashMap<>();
        /** Socket to [livecode, user id]. */
        private final Map<WebSocket, String[]> sockets = new LinkedHashMap<>();

        synchronized Live find(String id) {
            for (Live live : all) {
                if (live.id.equals(id)) {
                    return live;
                }
            }
            return null;
        }

        /** A socket at /live/: admitted with a good token of the user it names (its id + "_app"). */
        void open(Store store, WebSocket conn, Map<String, String> params) {
            Store.Token token = store.access(params.get("access_token"));
            String userid = params.get("userid");
            if (token == null || !(token.userId.equals(userid) || (token.userId + "_app").equals(userid))) {
                conn.close(CloseFrame.POLICY_VALIDATION, "token无效或已过期");
                return;
            }
            String code = params.get("wscode") == null ? "" : params.get("wscode");
            synchronized (this) {
                sockets.put(conn, new String[]{code, token.userId});
            }
            pushUsers(code);
        }

        void close(WebSocket conn) {
            String[] room;
            synchronized (this) {
                room = sockets.remove(conn);
            }
            if (room != null) {
                pushUsers(room[0]);
            }
        }

        private void pushUsers(String code) {
            List<String> users = new ArrayList<>();
            for (String[] room : rooms(code).values()) {
                users.add(room[1] + "_app");
            }
            Map<String, Object> msg = Json.obj("applist", users, "pclist", new ArrayList<>());
            String text = Json.write(Json.obj("actionType", "3", "body", Json.obj("msg", msg)));
            for (WebSocket conn : rooms(code).keySet()) {
                conn.send(text);
            }
        }

        /** A message of the live: actionType "1" to the streamer's sockets, "2" to the others but the sender's. */
        void pushMessage(Live live, Map<String, Object> message, String senderId) {
            for (Map.Entry<WebSocket, String[]> e : rooms(live.livecode).entrySet()) {
                if (e.getValue()[1].equals(senderId)) {
                    continue;
                }
                String action = e.getValue()[1].equals(live.liveuserid) ? "1" : "2";
                e.getKey().send(Json.write(Json.obj("actionType", action, "body", message)));
            }
        }

        /** Closes every open room socket, as a restart of the server's socket endpoint does. */
        void closeAll() {
            List<WebSocket> open;
            synchronized (this) {
                open = new ArrayList<>(sockets.keySet());
                sockets.clear();
            }
            for (WebSocket conn : open) {
                conn.close(CloseFrame.GOING_AWAY, "server restarting");
            }
        }

        private synchronized Map<WebSocket, String[]> rooms(String code) {
            Map<WebSocket, String[]> in = new LinkedHashMap<>();
            for (Map.Entry<WebSocket, String[]> e : sockets.entrySet()) {
                if (e.getValue()[0].equals(code) && e.getKey().isOpen()) {
                    in.put(e.getKey(), e.getValue());
                }
            }
            return in;
        }
    }

    @Override
    boolean serve(Call call) throws IOException {
        Store.Token token = call.token(store);
        if (token == null) {
            call.unauthorized();
            return true;
        }
        Store.User me = store.user(token.userId);
        Lives lives = store.lives;
        synchronized (lives) {
            switch (call.method + " " + call.path) {
                case "GET isonlive":
                    onLive(call, me);
                    return true;
                case "GET livepage":
                    page(call, lives.all, l -> Store.isEmpty(call.param("qyid")) || call.param("qyid").equals(l.deptid),
                            LiveHandler::info, call.param("pagesize"));
                    return true;
                case "POST save":
                    save(call, me);
                    return true;
                case "POST start":
                    start(call, me);
                    return true;
                case "POST stop":
                    stop(call);
                    return true;
                case "GET info":
                    info(call);
                    return true;
                case "GET watchusers":
                    watchUsers(call);
                    return true;
                case "GET msgbyliveid":
                    messages(call);
                    return true;
                case "POST sendMsg":
                    sendMsg(call, me);
                    return true;
                case "POST record":
                    record(call, me, true);
                    return true;
                case "POST exitRoom":
                    record(call, me, false);
                    return true;
                case "GET onlineusers":
                    onlineUsers(call);
                    return true;
                case "POST islike":
                    like(call, me);
                    return true;
                case "GET mylivelog":
                    page(call, lives.all, l -> me.id.equals(l.liveuserid), l -> record(l, me), call.param("pageSize"));
                    return true;
                case "GET watchlog":
                    page(call, lives.all, l -> l.viewers.containsKey(me.id), l -> record(l, me), call.param("pageSize"));
                    return true;
                case "POST collect":
                case "POST collect/cancel":
                    collect(call, me, "POST collect".equals(call.method + " " + call.path));
                    return true;
                case "GET collectpage":
                    List<String> mine = lives.collected.getOrDefault(me.id, Collections.emptyList());
                    page(call, lives.all, l -> mine.contains(l.id), l -> record(l, me), call.param("pageSize"));
                    return true;
                default:
                    return false;
            }
        }
    }

    private static void success(Call call, Object data) throws IOException {
        call.answer(200, Json.envelope(Json.SUCCESS, "success", data));
    }

    private Live live(Call call, String name) throws IOException {
        Live live = store.lives.find(call.param(name));
        if (live == null) {
            call.fail(Json.BAD_REQUEST, "直播不存在");
        }
        return live;
    }

    /** The caller's own live that is on, in the team qyid (any team when none is given). */
    private void onLive(Call call, Store.User me) throws IOException {
        String qyid = call.param("qyid");
        for (Live live : store.lives.all) {
            if (me.id.equals(live.liveuserid) && "1".equals(live.islive)
                    && (Store.isEmpty(qyid) || qyid.equals(live.deptid))) {
                success(call, info(live));
                return;
            }
        }
        success(call, null);
    }

    /** A page of the lives that pass, newest first, as BasePage / RoomList read it. */
    private static void page(Call call, List<Live> all, Predicate<Live> filter, Function<Live, Map<String, Object>> row,
                             String size) throws IOException {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (filter.test(all.get(i))) {
                rows.add(row.apply(all.get(i)));
            }
        }
        success(call, paged(rows, size, call.param("pageNum")));
    }

    private static Map<String, Object> paged(List<Map<String, Object>> rows, String size, String num) {
        int pageSize = Math.max(1, number(size, 10));
        int pageNum = Math.max(1, number(num, 1));
        int from = Math.min(rows.size(), (pageNum - 1) * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        return Json.obj("list", new ArrayList<>(rows.subList(from, to)), "pageNum", pageNum, "pageSize", pageSize,
                "pages", (rows.size() + pageSize - 1) / pageSize, "total", rows.size(),
                "startRow", from + 1, "endRow", to);
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /**
     * LiveSaveInfo as JSON (and, to cancel, {id, islive "3", reason}): without an id a new live of
     * the team qyid, made by the caller; with one, the fields sent replace the live's.
     */
    private void save(Call call, Store.User me) throws IOException {
        JsonObject body = call.json();
        String id = Json.text(body, "id");
        Live live;
        if (Store.isEmpty(id)) {
            live = new Live();
            live.iuserid = me.id;
            live.iusername = me.name;
            live.deptid = call.param("qyid");
            live.livecode = code();
            store.lives.all.add(live);
        } else {
            live = store.lives.find(id);
            if (live == null) {
                call.fail(Json.BAD_REQUEST, "直播不存在");
                return;
            }
        }
        live.islive = or(Json.text(body, "islive"), live.islive);
        live.livecode = Store.isEmpty(Json.text(body, "livecode")) ? live.livecode : Json.text(body, "livecode");
        live.livetime = or(Json.text(body, "livetime"), live.livetime);
        live.livetype = or(Json.text(body, "livetype"), live.livetype);
        live.liveuserid = or(Json.text(body, "liveuserid"), live.liveuserid);
        live.liveusername = or(Json.text(body, "liveusername"), live.liveusername);
        live.title = or(Json.text(body, "title"), live.title);
        live.fileurl = or(Json.text(body, "fileurl"), live.fileurl);
        live.posterurl = or(Json.text(body, "posterurl"), live.posterurl);
        live.headurl = or(Json.text(body, "headurl"), live.headurl);
        live.reason = or(Json.text(body, "reason"), live.reason);
        live.remark = or(Json.text(body, "remark"), live.remark);
        live.rules = body.has("rules") && !body.get("rules").isJsonNull() ? body.get("rules") : live.rules;
        live.utime = Store.now();
        success(call, info(live));
    }

    /** {liveuserid, islive "1", id}: the live goes on. */
    private void start(Call call, Store.User me) throws IOException {
        Live live = store.lives.find(Json.text(call.json(), "id"));
        if (live == null) {
            call.fail(Json.BAD_REQUEST, "直播不存在");
            return;
        }
        live.islive = or(Json.text(call.json(), "islive"), "1");
        if (Store.isEmpty(live.livetime)) {
            live.livetime = Store.now();
        }
        live.utime = Store.now();
        success(call, info(live));
    }

    /** liveid as a parameter (the view models) or LiveStart as JSON (LiveApi.live): the live ends. */
    private void stop(Call call) throws IOException {
        String id = call.param("liveid") != null ? call.param("liveid") : Json.text(call.json(), "id");
        Live live = store.lives.find(id);
        if (live == null) {
            call.fail(Json.BAD_REQUEST, "直播不存在");
            return;
        }
        live.islive = "4";
        live.utime = Store.now();
        success(call, info(live));
    }

    private void info(Call call) throws IOException {
        Live live = live(call, "liveid");
        if (live != null) {
            success(call, info(live));
        }
    }

    /** WatchList: who watched, and the team's members who did not. */
    private void watchUsers(Call call) throws IOException {
        Live live = live(call, "liveid");
        if (live == null) {
            return;
        }
        List<Map<String, Object>> watched = new ArrayList<>();
        for (Map.Entry<String, String[]> v : live.viewers.entrySet()) {
            watched.add(Json.obj("userid", v.getKey(), "username", v.getValue()[0], "headurl", v.getValue()[1]));
        }
        List<Map<String, Object>> unwatched = new ArrayList<>();
        if (!Store.isEmpty(live.deptid)) {
            for (Store.Member m : store.membersOf(live.deptid)) {
                Store.User user = store.user(m.userId);
                if (!live.viewers.containsKey(m.userId) && !m.userId.equals(live.liveuserid)) {
                    unwatched.add(Json.obj("userid", user.id, "username", user.name, "headurl", ""));
                }
            }
        }
        success(call, Json.obj("watchusers", watched, "unwatchusers", unwatched));
    }

    /** MsgList, newest first. */
    private void messages(Call call) throws IOException {
        Live live = live(call, "liveid");
        if (live == null) {
            return;
        }
        List<Map<String, Object>> rows = new ArrayList<>(live.messages);
        Collections.reverse(rows);
        success(call, paged(rows, call.param("pageSize"), call.param("pageNum")));
    }

    /** MsgSend as JSON: kept as the live's message (MsgBean) and pushed to its room (SendResult). */
    private void sendMsg(Call call, Store.User me) throws IOException {
        JsonObject body = call.json();
        Live live = store.lives.find(Json.text(body, "liveid"));
        String content = Json.text(body, "content");
        if (live == null || Store.isEmpty(content)) {
            call.fail(Json.BAD_REQUEST, live == null ? "直播不存在" : "消息不能为空");
            return;
        }
        Store.Enterprise team = Store.isEmpty(live.deptid) ? null : store.enterprise(live.deptid);
        String now = Store.now();
        String id = Store.newId();
        Map<String, Object> message = Json.obj("id", id, "liveid", live.id, "fromid", me.id, "fromname", me.name,
                "fromimgurl", or(Json.text(body, "fromimgurl"), ""), "status", "1", "content", content,
                "itime", now, "utime", now, "deptid", team == null ? "" : team.id, "deptname", team == null ? "" : team.name);
        live.messages.add(message);
        Map<String, Object> result = new LinkedHashMap<>(message);
        result.put("imsessionid", live.id);
        result.put("imsessiontype", "live");
        result.put("messageid", id);
        result.put("msgtype", "1");
        result.put("longtime", String.valueOf(System.currentTimeMillis()));
        result.put("isdelete", 0);
        result.put("islast", "1");
        result.put("toid", live.id);
        result.put("toname", or(live.title, ""));
        store.lives.pushMessage(live, result, me.id);
        success(call, result);
    }

    /** A viewer comes in (live/record, with the head url) or leaves (live/exitRoom). */
    private void record(Call call, Store.User me, boolean in) throws IOException {
        Live live = live(call, "liveid");
        if (live == null) {
            return;
        }
        String[] viewer = live.viewers.get(me.id);
        if (viewer == null && in) {
            live.viewers.put(me.id, new String[]{me.name, or(call.param("headurl"), ""), "1"});
        } else if (viewer != null) {
            viewer[2] = in ? "1" : "0";
        }
        success(call, null);
    }

    /** UserList of the viewers watching now (WatchUser). */
    private void onlineUsers(Call call) throws IOException {
        Live live = live(call, "liveid");
        if (live == null) {
            return;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, String[]> v : live.viewers.entrySet()) {
            if ("1".equals(v.getValue()[2])) {
                rows.add(Json.obj("id", v.getKey(), "liveid", live.id, "iuserid", v.getKey(), "iusername", v.getValue()[0],
                        "headurl", v.getValue()[1], "iswatching", "1", "islike", or(live.likes.get(v.getKey()), "0"),
                        "deptid", or(live.deptid, ""), "deptname", "", "itime", live.itime, "utime", live.utime));
            }
        }
        success(call, paged(rows, call.param("pageSize"), call.param("pageNum")));
    }

    private void like(Call call, Store.User me) throws IOException {
        Live live = live(call, "liveid");
        if (live != null) {
            live.likes.put(me.id, "1".equals(call.param("islike")) ? "1" : "0");
            success(call, null);
        }
    }

    private void collect(Call call, Store.User me, boolean add) throws IOException {
        Live live = live(call, "roomid");
        if (live == null) {
            return;
        }
        List<String> mine = store.lives.collected.computeIfAbsent(me.id, k -> new ArrayList<>());
        mine.remove(live.id);
        if (add) {
            mine.add(live.id);
        }
        success(call, null);
    }

    /** LiveListInfo. */
    private static Map<String, Object> info(Live l) {
        Map<String, Object> m = Json.obj("id", l.id, "islive", l.islive, "livetime", l.livetime, "livecode", l.livecode,
                "livetype", l.livetype, "liveuserid", l.liveuserid, "liveusername", l.liveusername, "title", l.title,
                "fileurl", l.fileurl, "headurl", l.headurl, "posterurl", l.posterurl, "iuserid", l.iuserid,
                "iusername", l.iusername, "itime", l.itime, "utime", l.utime, "deptid", l.deptid, "reason", l.reason,
                "remark", l.remark, "watchnum", l.viewers.size(), "onnum", watching(l), "fileNum", files(l),
                "messageNum", l.messages.size());
        m.put("rules", l.rules);
        return m;
    }

    /** LiveRecord, with the caller's like. */
    private static Map<String, Object> record(Live l, Store.User me) {
        return Json.obj("liveid", l.id, "title", l.title, "islive", l.islive, "itime", l.itime, "livetime", l.livetime,
                "liveuserid", l.liveuserid, "liveusername", l.liveusername, "headurl", l.headurl,
                "posterurl", l.posterurl, "islike", or(l.likes.get(me.id), "0"), "watchnum", l.viewers.size());
    }

    private static int watching(Live l) {
        int n = 0;
        for (String[] v : l.viewers.values()) {
            n += "1".equals(v[2]) ? 1 : 0;
        }
        return n;
    }

    /** The attachments, kept as the JSON array text the app sends. */
    private static int files(Live l) {
        try {
            return Store.isEmpty(l.fileurl) ? 0 : com.google.gson.JsonParser.parseString(l.fileurl).getAsJsonArray().size();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String or(String value, String otherwise) {
        return value == null ? otherwise : value;
    }

    private static final Random RANDOM = new Random();

    /** A room number: eight letters and digits. */
    private static String code() {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
