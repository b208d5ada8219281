/*
 * Stand-in for the app's backend (see StubServer): the chat ("im/") endpoints of the apppc
 * service, base URL ApiName.Project_Api.Project_Apppc (ZxMsgApi and the EasyHttp "im/..." calls).
 * It keeps conversations, their members, messages with who has read them, and group notices
 * (Store.Chat). A message sent through im/sendmessage is stored and pushed over the chat socket
 * to the other members' clients as {"actionType":"1","body":message}; the sender's own client
 * takes the REST answer (MsgSuccessBean) as its receipt. A group's members are added, removed and
 * the group dismissed (removal and dismissal by its owner; a member may leave), each change told to
 * the members as a notice message (msgtype "10"). The EasyHttp callers take an answer as
 * good only when its msg is "success", so every answer here carries that msg.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ImHandler extends Service {

    private final ChatSocket socket;

    ImHandler(Store store, ChatSocket socket) {
        super(store, "/apppc/");
        this.socket = socket;
    }

    @Override
    boolean serve(Call call) throws IOException {
        String route = call.method + " " + call.path;
        Store.Token token = call.token(store);
        if (token == null) {
            call.unauthorized();
            return true;
        }
        Store.User me = store.user(token.userId);
        if (route.endsWith("SessionNoticeListBySessionId") || route.endsWith("addOrSaveSessionNotice")) {
            if (OrgAdminHandler.serveGroupNotice(store, call, token)) {
                return true;
            }
        }
        synchronized (store.chat) {
            switch (route) {
                case "POST im/imSession":
                    createSession(call, me);
                    return true;
                case "GET im/getSessionList":
                    sessionList(call, me);
                    return true;
                case "DELETE im/imSession":
                    hideSession(call, me);
                    return true;
                case "GET im/getMemberBySessionId":
                    members(call, me);
                    return true;
                case "PUT im/imSession/name":
                    rename(call, me);
                    return true;
                case "POST im/sendmessage":
                    send(call, me);
                    return true;
                case "GET im/getMessagesPage":
                    messagePage(call, me);
                    return true;
                case "GET im/signread":
                    String sessionId = call.param("sessionid");
                    markRead(store, me.id, sessionId);
                    ok(call, null);
                    return true;
                case "GET im/readerlist":
                    readers(call, me);
                    return true;
                case "GET im/searchmessagepage":
                    searchPage(call, me);
                    return true;
                case "GET im/searchmessage":
                    searchMessages(call, me);
                    return true;
                case "GET im/searchSession1":
                    searchSessions(call, me);
                    return true;
                case "GET im/getSessionNoticeListBySessionId":
                    notices(call, me);
                    return true;
                case "POST im/addOrSaveSessionNotice":
                    saveNotice(call, me);
                    return true;
                case "POST im/group/addmemberlist":
                    addMembers(call, me);
                    return true;
                case "DELETE im/group/delmember":
                    removeMember(call, me);
                    return true;
                case "DELETE im/group/dismiss":
                    dismiss(call, me);
                    return true;
                default:
                    return false;
            }
        }
    }

    private static void ok(Call call, Object data) throws IOException {
        call.answer(200, Json.envelope(Json.SUCCESS, "success", data));
    }

    /** The session if the user is one of its members; else answers the refusal and gives null. */
    private Store.Session memberSession(Call call, Store.User me, String sessionId) throws IOException {
        Store.Session session = sessionId == null ? null : store.chat.sessions.get(sessionId);
        if (session == null) {
            call.fail(Json.BAD_REQUEST, "会话不存在");
            return null;
        }
        if (!session.memberIds.contains(me.id)) {
            call.fail(Json.FORBIDDEN, "您不是该会话的成员");
            return null;
        }
        return session;
    }

    /**
     * ZxMsgApi.createImSession and MessageDetailsViewModel.createSession: an ImSession as JSON with
     * its members (userid). The caller is always a member. A one-to-one session ("1") between the
     * same two users in the same enterprise is answered again instead of made twice.
     */
    private void createSession(Call call, Store.User me) throws IOException {
        JsonObject body = call.json();
        String type = Store.isEmpty(Json.text(body, "sessiontype")) ? "1" : Json.text(body, "sessiontype");
        String qyid = Json.text(body, "qyid");
        List<String> ids = new ArrayList<>();
        ids.add(me.id);
        JsonElement members = body.get("members");
        if (members != null && members.isJsonArray()) {
            for (JsonElement m : members.getAsJsonArray()) {
                String id = m.isJsonObject() ? Json.text(m.getAsJsonObject(), "userid") : null;
                if (store.user(id) == null) {
                    call.fail(Json.BAD_REQUEST, "成员不存在: " + id);
                    return;
                }
                if (!ids.contains(id)) {
                    ids.add(id);
                }
            }
        }
        if (ids.size() < 2 || ("1".equals(type) && ids.size() != 2)) {
            call.fail(Json.BAD_REQUEST, "会话成员不正确");
            return;
        }
        if ("1".equals(type)) {
            for (Store.Session s : store.chat.sessions.values()) {
                if ("1".equals(s.type) && java.util.Objects.equals(s.qyid, qyid) && s.memberIds.containsAll(ids)) {
                    s.hiddenFor.remove(me.id);
                    ok(call, sessionJson(s, me));
                    return;
                }
            }
        }
        Store.Session session = new Store.Session(qyid, type, Json.text(body, "grouptype"), me.id,
                Json.text(body, "sessionname"), Json.text(body, "sessionimg"));
        session.memberIds.addAll(ids);
        store.chat.sessions.put(session.id, session);
        ok(call, sessionJson(session, me));
    }

    /** ZxMsgApi.getConversationList: the caller's sessions in enterprise qyid, latest message first. */
    private void sessionList(Call call, Store.User me) throws IOException {
        String qyid = call.param("qyid");
        List<Store.Session> mine = new ArrayList<>();
        for (Store.Session s : store.chat.sessions.values()) {
            if (s.memberIds.contains(me.id) && !s.hiddenFor.contains(me.id)
                    && (Store.isEmpty(qyid) ? Store.isEmpty(s.qyid) : qyid.equals(s.qyid))) {
                mine.add(s);
            }
        }
        mine.sort(Comparator.comparingLong(this::lastTime).reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Session s : mine) {
            list.add(sessionJson(s, me));
        }
        ok(call, list);
    }

    /** ZxMsgApi.deleteSessionResult: takes the session off the caller's list until a new message comes. */
    private void hideSession(Call call, Store.User me) throws IOException {
        Store.Session session = memberSession(call, me, call.param("sessionid"));
        if (session != null) {
            session.hiddenFor.add(me.id);
            ok(call, null);
        }
    }

    /** ZxMsgApi.getConversationMembersList: the session with its members. */
    private void members(Call call, Store.User me) throws IOException {
        Store.Session session = memberSession(call, me, call.param("sessionId"));
        if (session != null) {
            ok(call, sessionJson(session, me));
        }
    }

    /** ZxMsgApi.modifyGroupName: a group's new name, given by one of its members. */
    private void rename(Call call, Store.User me) throws IOException {
        Store.Session session = memberSession(call, me, call.param("id"));
        if (session == null) {
            return;
        }
        String name = call.param("name");
        if (!"2".equals(session.type)) {
            call.fail(Json.BAD_REQUEST, "只有群聊可以修改名称");
        } else if (name == null || name.trim().isEmpty()) {
            call.fail(Json.BAD_REQUEST, "群名称不能为空");
        } else {
            session.name = name.trim();
            ok(call, null);
        }
    }

    /**
     * ZxMsgApi.sendMessageModel: an ImMessageModel whose body is the message. It is stamped with
     * the server's time, kept, read by its sender, and pushed to the other members.
     */
    private void send(Call call, Store.User me) throws IOException {
        JsonElement element = call.json().get("body");
        JsonObject body = element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        Store.Session session = memberSession(call, me, Json.text(body, "imsessionid"));
        if (session == null) {
            return;
        }
        String content = Json.text(body, "content");
        if (content == null || content.trim().isEmpty() || Store.isEmpty(Json.text(body, "msgtype"))) {
            call.fail(Json.BAD_REQUEST, "消息内容不能为空");
            return;
        }
        String id = Store.isEmpty(Json.text(body, "messageid")) ? Store.newId() : Json.text(body, "messageid");
        for (Store.Message m : store.chat.messages) {
            if (m.id.equals(id)) {
                ok(call, Json.obj("id", id, "longtime", String.valueOf(m.longtime)));
                return;
            }
        }
        Store.Message message = keep(session, me, id, body);
        ok(call, Json.obj("id", id, "longtime", String.valueOf(message.longtime)));
        pushToOthers(message, session, me);
    }

    /** The message stamped with the server's time and its sender, kept in the session, which shows again on every list. */
    private Store.Message keep(Store.Session session, Store.User me, String id, JsonObject body) {
        long now = Math.max(System.currentTimeMillis(), lastTime(session) + 1);
        body.addProperty("messageid", id);
        body.addProperty("tag_id", id);
        body.addProperty("fromid", me.id);
        body.addProperty("fromname", me.name);
        body.addProperty("imsessionid", session.id);
        body.addProperty("imsessiontype", session.type);
        body.addProperty("qyid", session.qyid);
        body.addProperty("itime", Store.now());
        body.addProperty("longtime", String.valueOf(now));
        body.addProperty("sendState", 5);
        Store.Message message = new Store.Message(id, session.id, me.id, now, body);
        store.chat.messages.add(message);
        session.hiddenFor.clear();
        return message;
    }

    private void pushToOthers(Store.Message message, Store.Session session, Store.User me) {
        for (String member : session.memberIds) {
            if (!member.equals(me.id)) {
                socket.push(member, Json.write(Json.obj("actionType", "1", "body", messageJson(message, session, member))));
            }
        }
    }

    /** ZxMsgApi.getMessagePages: a session's messages, newest first, a page at a time. */
    private void messagePage(Call call, Store.User me) throws IOException {
        Store.Session session = memberSession(call, me, call.param("sessionid"));
        if (session == null) {
            return;
        }
        List<Store.Message> found = new ArrayList<>();
        for (Store.Message m : store.chat.messages) {
            if (m.sessionId.equals(session.id) && inRange(m, call.param("begintime"), call.param("endtime"))) {
                found.add(0, m);
            }
        }
        page(call, found, m -> messageJson(m, session, me.id));
    }

    /** Marks every message of the session that others sent as read by the user (im/signread, socket "1.1"). */
    static void markRead(Store store, String userId, String sessionId) {
        synchronized (store.chat) {
            Store.Session session = sessionId == null ? null : store.chat.sessions.get(sessionId);
            if (session == null || !session.memberIds.contains(userId)) {
                return;
            }
            for (Store.Message m : store.chat.messages) {
                if (m.sessionId.equals(sessionId) && !m.fromId.equals(userId) && !m.readers.containsKey(userId)) {
                    m.readers.put(userId, Store.now());
                }
            }
        }
    }

    /** MessageDetailsViewModel.getReaderList: who of the other members has read the message, and who not. */
    private void readers(Call call, Store.User me) throws IOException {
        Store.Message message = message(call.param("messageid"));
        Store.Session session = memberSession(call, me, message == null ? null : message.sessionId);
        if (session == null) {
            return;
        }
        List<Map<String, Object>> read = new ArrayList<>();
        List<Map<String, Object>> unread = new ArrayList<>();
        for (String member : session.memberIds) {
            if (!member.equals(message.fromId)) {
                String time = message.readers.get(member);
                (time == null ? unread : read).add(Json.obj("fromid", message.fromId, "toid", member, "itime", time == null ? "" : time));
            }
        }
        ok(call, Json.obj("readlist", read, "unreadlist", unread));
    }

    /**
     * ZxMsgApi.searchMessagePage: the messages of one session (or of all the caller's) whose text
     * holds query, of msgtype, from fromid, between begintime and endtime (milliseconds), newest first.
     */
    private void searchPage(Call call, Store.User me) throws IOException {
        String sessionId = call.param("sessionid");
        if (!Store.isEmpty(sessionId) && memberSession(call, me, sessionId) == null) {
            return;
        }
        String query = call.param("query");
        String msgtype = call.param("msgtype");
        String fromId = call.param("fromid");
        List<Store.Message> found = new ArrayList<>();
        for (Store.Message m : store.chat.messages) {
            Store.Session s = store.chat.sessions.get(m.sessionId);
            if (s.memberIds.contains(me.id) && (Store.isEmpty(sessionId) || sessionId.equals(m.sessionId))
                    && (Store.isEmpty(query) || text(m).contains(query))
                    && (Store.isEmpty(msgtype) || msgtype.equals(Json.text(m.body, "msgtype")))
                    && (Store.isEmpty(fromId) || fromId.equals(m.fromId))
                    && inRange(m, call.param("begintime"), call.param("endtime"))) {
                found.add(0, m);
            }
        }
        page(call, found, m -> hit(m, me));
    }

    /** A found message as SearchMessageBean. */
    private Map<String, Object> hit(Store.Message m, Store.User me) {
        Store.Session s = store.chat.sessions.get(m.sessionId);
        return Json.obj("id", m.id, "fromid", m.fromId, "fromname", Json.text(m.body, "fromname"),
                "toid", Json.text(m.body, "toid"), "content", Json.text(m.body, "content"),
                "msgtype", Json.text(m.body, "msgtype"), "itime", Json.text(m.body, "itime"),
                "longtime", String.valueOf(m.longtime), "imsessionid", m.sessionId,
                "titleName", sessionName(s, me), "imSession", sessionJson(s, me));
    }

    /**
     * ZxMsgApi.searchMessage (SearchDetailActivity, a chat's hits from the chat list's search): the
     * messages of session sessionid whose text holds query, of msgtype, between begintime and
     * endtime, newest first, as a plain list of at most size (0: all). fromid is the member who
     * searches (the caller), not a sender.
     */
    private void searchMessages(Call call, Store.User me) throws IOException {
        Store.Session session = memberSession(call, me, call.param("sessionid"));
        if (session == null) {
            return;
        }
        String query = call.param("query");
        String msgtype = call.param("msgtype");
        int size = number(call.param("size"), Integer.MAX_VALUE);
        List<Object> found = new ArrayList<>();
        for (int i = store.chat.messages.size() - 1; i >= 0 && found.size() < size; i--) {
            Store.Message m = store.chat.messages.get(i);
            if (m.sessionId.equals(session.id) && (Store.isEmpty(query) || text(m).contains(query))
                    && (Store.isEmpty(msgtype) || msgtype.equals(Json.text(m.body, "msgtype")))
                    && inRange(m, call.param("begintime"), call.param("endtime"))) {
                found.add(hit(m, me));
            }
        }
        ok(call, found);
    }

    /**
     * ZxMsgApi.searchConversation1 (SearchConversationActivity): the caller's groups in qyid whose
     * name holds query, and the sessions with messages that hold it (msgcount: how many; remark: the
     * one message's content, or how many there are). With no
     * query, querytype "2" asks for all the caller's groups (ChatGroupListsActivity's list).
     */
    private void searchSessions(Call call, Store.User me) throws IOException {
        String query = call.param("query");
        String qyid = call.param("qyid");
        List<Map<String, Object>> groups = new ArrayList<>();
        List<Map<String, Object>> withMessages = new ArrayList<>();
        boolean allGroups = Store.isEmpty(query) && "2".equals(call.param("querytype"));
        for (Store.Session s : store.chat.sessions.values()) {
            if (!s.memberIds.contains(me.id) || (Store.isEmpty(qyid) ? !Store.isEmpty(s.qyid) : !qyid.equals(s.qyid))) {
                continue;
            }
            if ("2".equals(s.type) && s.name != null && (allGroups || !Store.isEmpty(query) && s.name.contains(query))) {
                groups.add(sessionJson(s, me));
            }
            if (Store.isEmpty(query)) {
                continue;
            }
            int found = 0;
            String remark = null;
            for (Store.Message m : store.chat.messages) {
                if (m.sessionId.equals(s.id) && text(m).contains(query)) {
                    found++;
                    remark = Json.text(m.body, "content");
                }
            }
            if (found > 0) {
                Map<String, Object> json = sessionJson(s, me);
                json.put("msgcount", found);
                json.put("remark", found == 1 ? remark : found + "条相关聊天记录");
                withMessages.add(json);
            }
        }
        ok(call, Json.obj("groupsessionlist", groups, "messagelist", withMessages, "query", query));
    }

    /** GroupDetailViewModel.getNoticeList: a session's notices, newest first; flag "0" where the caller may edit. */
    private void notices(Call call, Store.User me) throws IOException {
        Store.Session session = memberSession(call, me, call.param("sessionId"));
        if (session == null) {
            return;
        }
        List<Store.Notice> found = new ArrayList<>();
        for (Store.Notice n : store.chat.notices) {
            if (n.sessionId.equals(session.id)) {
                found.add(0, n);
            }
        }
        page(call, found, n -> Json.obj("id", n.id, "sessionId", session.id, "sessionName", session.name,
                "sessionType", session.type, "content", n.content, "userId", n.userId, "userName", n.userName,
                "userDeptId", session.qyid, "imgurl", "", "createTime", n.created,
                "flag", n.userId.equals(me.id) || session.creatorId.equals(me.id) ? "0" : "1"));
    }

    /**
     * GroupDetailViewModel.createNotice and deleteNotice: a NoticeSave. No id: a new notice of the
     * session; an id with flag "1": that notice deleted; else its content replaced.
     */
    private void saveNotice(Call call, Store.User me) throws IOException {
        JsonObject body = call.json();
        String id = Json.text(body, "id");
        String content = Json.text(body, "content");
        if (Store.isEmpty(id)) {
            Store.Session session = memberSession(call, me, Json.text(body, "sessionId"));
            if (session == null) {
                return;
            }
            if (content == null || content.trim().isEmpty()) {
                call.fail(Json.BAD_REQUEST, "公告内容不能为空");
                return;
            }
            store.chat.notices.add(new Store.Notice(session.id, content, me.id, me.name));
            ok(call, true);
            return;
        }
        Store.Notice notice = null;
        for (Store.Notice n : store.chat.notices) {
            if (n.id.equals(id)) {
                notice = n;
            }
        }
        if (notice == null || memberSession(call, me, notice.sessionId) == null) {
            if (notice == null) {
                call.fail(Json.BAD_REQUEST, "公告不存在");
            }
            return;
        }
        if ("1".equals(Json.text(body, "flag"))) {
            store.chat.notices.remove(notice);
        } else if (content == null || content.trim().isEmpty()) {
            call.fail(Json.BAD_REQUEST, "公告内容不能为空");
            return;
        } else {
            notice.content = content;
            notice.userId = me.id;
            notice.userName = me.name;
        }
        ok(call, true);
    }

    /**
     * ZxMsgApi.addMemberList: a list of ImSessionMemberEntity (imsessionid, userid) added to a group
     * by one of its members; each new member is told in a notice message (msgtype "10").
     */
    private void addMembers(Call call, Store.User me) throws IOException {
        JsonElement list = com.google.gson.JsonParser.parseString(call.body() == null ? "[]" : call.body());
        if (!list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            call.fail(Json.BAD_REQUEST, "请选择要添加的成员");
            return;
        }
        List<String> added = new ArrayList<>();
        Store.Session session = null;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject entity = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            session = memberSession(call, me, Json.text(entity, "imsessionid"));
            if (session == null) {
                return;
            }
            String id = Json.text(entity, "userid");
            if (store.user(id) == null) {
                call.fail(Json.BAD_REQUEST, "成员不存在: " + id);
                return;
            }
            if (!session.memberIds.contains(id) && !added.contains(id)) {
                added.add(id);
            }
        }
        if (!"2".equals(session.type)) {
            call.fail(Json.BAD_REQUEST, "只有群聊可以添加成员");
            return;
        }
        StringBuilder names = new StringBuilder();
        for (String id : added) {
            session.memberIds.add(id);
            names.append(names.length() == 0 ? "" : "、").append(store.user(id).name);
        }
        ok(call, null);
        if (!added.isEmpty()) {
            notice(session, me, me.name + "邀请" + names + "加入了群聊");
        }
    }

    /** ZxMsgApi.exitGroupChat: the owner removes a member of the group, or a member leaves it; the notice reaches the one leaving too. */
    private void removeMember(Call call, Store.User me) throws IOException {
        Store.Session session = memberSession(call, me, call.param("imsessionid"));
        String id = call.param("userid");
        if (session == null) {
            return;
        }
        if (!session.memberIds.contains(id)) {
            call.fail(Json.BAD_REQUEST, "该用户不是群成员");
        } else if (!me.id.equals(id) && !me.id.equals(session.creatorId)) {
            call.fail(Json.FORBIDDEN, "只有群主可以删除成员");
        } else if (id.equals(session.creatorId)) {
            call.fail(Json.BAD_REQUEST, "群主不能退出群聊，请解散群聊");
        } else {
            notice(session, me, me.id.equals(id) ? me.name + "退出了群聊" : me.name + "将" + store.user(id).name + "移出了群聊");
            session.memberIds.remove(id);
            ok(call, null);
        }
    }

    /** ZxMsgApi.dismissGroupChat: the owner ends the group; its members are told, then it and its messages are gone. */
    private void dismiss(Call call, Store.User me) throws IOException {
        Store.Session session = memberSession(call, me, call.param("imsessionid"));
        if (session == null) {
            return;
        }
        if (!me.id.equals(session.creatorId)) {
            call.fail(Json.FORBIDDEN, "只有群主可以解散群聊");
            return;
        }
        notice(session, me, "群主" + me.name + "解散了群聊");
        store.chat.sessions.remove(session.id);
        store.chat.messages.removeIf(m -> m.sessionId.equals(session.id));
        store.chat.notices.removeIf(n -> n.sessionId.equals(session.id));
        ok(call, null);
    }

    /** A notice message (msgtype "10", its text as an UploadEvent's fileName) kept in the session and pushed to its other members. */
    private void notice(Store.Session session, Store.User me, String text) {
        JsonObject body = new JsonObject();
        body.addProperty("msgtype", "10");
        body.addProperty("content", Json.write(Json.obj("fileName", text, "msgType", 10)));
        pushToOthers(keep(session, me, Store.newId(), body), session, me);
    }

    /** pageNum (from 1) and pageSize (default 20) of the items: {list, total, pageNum, pageSize, pages}. */
    private <T> void page(Call call, List<T> items, java.util.function.Function<T, Object> json) throws IOException {
        int size = number(call.param("pageSize"), 20);
        int num = number(call.param("pageNum"), 1);
        List<Object> list = new ArrayList<>();
        for (int i = (num - 1) * size; i >= 0 && i < items.size() && i < num * size; i++) {
            list.add(json.apply(items.get(i)));
        }
        ok(call, Json.obj("list", list, "total", items.size(), "pageNum", num, "pageSize", size,
                "pages", (items.size() + size - 1) / size));
    }

    private static int number(String value, int fallback) {
        try {
            int n = Integer.parseInt(value);
            return n > 0 ? n : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Whether the message's time lies between the bounds given in milliseconds (others are no bound). */
    private static boolean inRange(Store.Message m, String begin, String end) {
        return (!isMillis(begin) || m.longtime >= Long.parseLong(begin)) && (!isMillis(end) || m.longtime <= Long.parseLong(end));
    }

    private static boolean isMillis(String value) {
        return value != null && value.matches("\\d{1,18}");
    }

    private Store.Message message(String id) {
        for (Store.Message m : store.chat.messages) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        return null;
    }

    /** The words of a message: a text message's content is an UploadEvent whose fileName is the text. */
    private static String text(Store.Message m) {
        String content = Json.text(m.body, "content");
        try {
            String name = Json.text(Json.read(content), "fileName");
            return name != null ? name : content;
        } catch (RuntimeException e) {
            return content;
        }
    }

    private long lastTime(Store.Session s) {
        long last = 0;
        for (Store.Message m : store.chat.messages) {
            if (m.sessionId.equals(s.id)) {
                last = m.longtime;
            }
        }
        return last;
    }

    private Store.Message last(Store.Session s) {
        Store.Message last = null;
        for (Store.Message m : store.chat.messages) {
            if (m.sessionId.equals(s.id)) {
                last = m;
            }
        }
        return last;
    }

    /** A group's name; a one-to-one session's is the other member's. */
    private String sessionName(Store.Session s, Store.User me) {
        if ("1".equals(s.type)) {
            for (String id : s.memberIds) {
                if (!id.equals(me.id)) {
                    return store.user(id).name;
                }
            }
        }
        return s.name == null ? "" : s.name;
    }

    /** The session as the user's ImSession: members, last message and the user's unread count. */
    private Map<String, Object> sessionJson(Store.Session s, Store.User me) {
        List<Map<String, Object>> members = new ArrayList<>();
        String another = "";
        for (String id : s.memberIds) {
            Store.User u = store.user(id);
            members.add(Json.obj("userid", id, "nickname", u.name, "imgurl", "", "imsessionid", s.id,
                    "isAdmin", id.equals(s.creatorId), "isIuser", id.equals(s.creatorId)));
            if (!id.equals(me.id)) {
                another = id;
            }
        }
        int unread = 0;
        int count = 0;
        for (Store.Message m : store.chat.messages) {
            if (m.sessionId.equals(s.id)) {
                count++;
                if (!m.fromId.equals(me.id) && !m.readers.containsKey(me.id)) {
                    unread++;
                }
            }
        }
        Store.Message last = last(s);
        return Json.obj("id", s.id, "qyid", s.qyid, "userId", me.id, "iuserid", s.creatorId, "itime", s.created,
                "sessiontype", s.type, "grouptype", s.grouptype, "sessionname", sessionName(s, me),
                "sessionimg", s.img == null ? "" : s.img, "another_id", another, "members", members,
                "imSessionMemberString", Json.write(members),
                "lastmessage", last == null ? null : Json.text(last.body, "content"),
                "lastmsgtype", last == null ? null : Json.text(last.body, "msgtype"),
                "lasttime", last == null ? null : Json.text(last.body, "itime"),
                "newMessageCount", unread, "msgcount", count);
    }

    /** The message as the member's ImMessageModelData: status "0" while they haven't read another's message. */
    private JsonObject messageJson(Store.Message m, Store.Session s, String viewerId) {
        JsonObject json = m.body.deepCopy();
        boolean unread = !m.fromId.equals(viewerId) && !m.readers.containsKey(viewerId);
        json.addProperty("status", unread ? "0" : "1");
        json.addProperty("ydsl", String.valueOf(m.readers.size()));
        json.addProperty("wdsl", String.valueOf(Math.max(s.memberIds.size() - 1 - m.readers.size(), 0)));
        json.addProperty("sessionname", s.name);
        return json;
    }
}
