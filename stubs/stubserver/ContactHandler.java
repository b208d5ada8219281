/*
 * Stand-in for the app's backend (see StubServer): the organisation as the contacts tab and the
 * pickers read it, from the enterprise administration's Store.Org (OrgAdminHandler serves the
 * departments, user groups and the rest of it). An enterprise is the root of its tree; its
 * departments hang below it, and each member sits in the departments it was placed in, or at the
 * root when in none. Also frequent contacts, friends and friend requests (personal version), and
 * the members of a user group. Chat sessions are ImHandler's.
 *
 * Its routes live under the services' prefixes (apppc/, userresource/, qymgr/); register() makes
 * one HttpServer context for each exact path, so the services' own handlers keep the rest. It
 * works on its records while holding store.org's lock.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ContactHandler extends Service {

    private static final String[] ROUTES = {
            "GET apppc/contacts/list3",
            "GET apppc/contacts/list2",
            "GET apppc/contacts/frequentcontacts",
            "POST apppc/contacts/frequentcontacts",
            "DELETE apppc/contacts/frequentcontacts",
            "POST apppc/contacts/batchaddfrequentcontacts",
            "GET apppc/contacts/isaddfrequentcontacts",
            "GET apppc/contacts/judgeFriend",
            "GET apppc/contacts/friendList",
            "POST apppc/friend/insert",
            "GET apppc/friend/list",
            "POST apppc/friend/audit",
            "GET userresource/dept/api/getDeptLeaderAndCharge",
            "GET userresource/group/api/getGroupUserList",
            "GET qymgr/privacy/privacyList",
            "GET apppc/generateQRCode2",
    };

    private ContactHandler(Store store) {
        super(store, "/");
    }

    /** Adds a context for each route's path (one handler for all). */
    static void register(HttpServer http, Store store) {
        ContactHandler handler = new ContactHandler(store);
        java.util.Set<String> paths = new java.util.HashSet<>();
        for (String route : ROUTES) {
            String path = "/" + route.substring(route.indexOf(' ') + 1);
            if (paths.add(path)) {
                http.createContext(path, handler);
            }
        }
    }

    @Override
    boolean serve(Call call) throws IOException {
        String route = call.method + " " + call.path;
        boolean known = false;
        for (String r : ROUTES) {
            known |= r.equals(route);
        }
        if (!known) {
            return false;
        }
        Store.Token token = call.token(store);
        if (token == null) {
            call.unauthorized();
            return true;
        }
        Store.User me = store.user(token.userId);
        synchronized (store.org) {
            switch (route) {
                case "GET apppc/contacts/list3":
                    call.ok(contacts(call.param("entId"), call.param("deptid"), call.param("query"), "1".equals(call.param("hassub"))));
                    break;
                case "GET apppc/contacts/list2":
                    // "001" asks for the root: that of the caller's current enterprise
                    String deptid = "001".equals(call.param("deptid")) ? token.enterpriseId : call.param("deptid");
                    Store.Dept d = OrgAdminHandler.dept(store, deptid);
                    call.ok(contacts(d == null ? deptid : d.entId, deptid, "", false));
                    break;
                case "GET apppc/contacts/frequentcontacts":
                    call.ok(frequents(me, call.param("qyid")));
                    break;
                case "POST apppc/contacts/frequentcontacts":
                    addFrequent(call, me, call.json());
                    break;
                case "DELETE apppc/contacts/frequentcontacts":
                    deleteFrequent(call, me);
                    break;
                case "POST apppc/contacts/batchaddfrequentcontacts":
                    for (JsonElement e : array(call.body())) {
                        Store.User user = store.user(Json.text(e.getAsJsonObject(), "userid", "tag_id"));
                        String qyid = Json.text(e.getAsJsonObject(), "qyid");
                        if (user != null && findFrequent(me.id, qyid, user.id) == null) {
                            store.frequents.add(new Store.Frequent(Store.newId(), me.id, qyid, user.id));
                        }
                    }
                    call.ok(null);
                    break;
                case "GET apppc/contacts/isaddfrequentcontacts":
                    call.ok(findFrequent(me.id, call.param("qyid"), call.param("userid")) != null);
                    break;
                case "GET apppc/contacts/judgeFriend":
                    judgeFriend(call, me);
                    break;
                case "GET apppc/contacts/friendList":
                    call.ok(friendList(me, call.param("keyword")));
                    break;
                case "POST apppc/friend/insert":
                    applyFriend(call, me);
                    break;
                case "GET apppc/friend/list":
                    applyList(call, me);
                    break;
                case "POST apppc/friend/audit":
                    audit(call, me);
                    break;
                case "GET userresource/dept/api/getDeptLeaderAndCharge":
                    call.ok(leaders(call.param("deptid")));
                    break;
                case "GET userresource/group/api/getGroupUserList":
                    groupUsers(call);
                    break;
                case "GET qymgr/privacy/privacyList":
                    call.ok(Json.obj("qyset", null, "userset", null));
                    break;
                case "GET apppc/generateQRCode2":
                    qrCode(call, Store.isEmpty(call.param("userId")) ? me : store.user(call.param("userId")));
                    break;
                default:
                    return false;
            }
        }
        return true;
    }

    /* ---------------- the tree ---------------- */

    /**
     * contacts/list3: the rows under deptid (empty: the enterprise's root) of enterprise entId;
     * with a query, the users and departments whose name, account or phone holds it, in deptid's
     * subtree when hassub, else among its direct rows. Departments come first.
     */
    private List<Map<String, Object>> contacts(String entId, String deptId, String query, boolean hassub) {
        List<Map<String, Object>> rows = new ArrayList<>();
        Store.Enterprise enterprise = store.enterprise(entId);
        if (enterprise == null) {
            return rows;
        }
        String root = Store.isEmpty(deptId) ? entId : deptId;
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<String> scope = new ArrayList<>();
        scope.add(root);
        for (int i = 0; i < scope.size() && (hassub && !q.isEmpty()); i++) {
            for (Store.Dept dept : store.org.depts.values()) {
                if (dept.parentId.equals(scope.get(i))) {
                    scope.add(dept.id);
                }
            }
        }
        List<String> usersSeen = new ArrayList<>();
        for (Store.Dept dept : store.org.depts.values()) {
            if (scope.contains(dept.parentId) && dept.entId.equals(entId) && matches(q, dept.name)) {
                rows.add(Json.obj("tag_id", dept.id, "type", "dept", "nickname", dept.name, "username", dept.name, "deptid", dept.id,
                        "deptname", dept.name, "parentid", dept.parentId, "sortno", dept.sortno));
            }
        }
        for (String place : scope) {
            for (Store.Member member : store.membersOf(entId)) {
                Store.User user = store.user(member.userId);
                boolean here = place.equals(entId) ? !inADept(entId, user.id) || !q.isEmpty() : placing(place, user.id) >= 0;
                if (here && !usersSeen.contains(user.id) && matches(q, user.name, user.account, user.phone)) {
                    usersSeen.add(user.id);
                    rows.add(userRow(user, entId, place));
                }
            }
        }
        return rows;
    }

    private static boolean matches(String q, String... texts) {
        if (q.isEmpty()) {
            return true;
        }
        for (String text : texts) {
            if (text != null && text.toLowerCase(Locale.ROOT).contains(q)) {
                return true;
            }
        }
        return false;
    }

    /** The index of the user's place in the department among all placements, or -1. */
    private int placing(String deptId, String userId) {
        for (int i = 0; i < store.org.deptUsers.size(); i++) {
            String[] du = store.org.deptUsers.get(i);
            if (du[0].equals(deptId) && du[1].equals(userId)) {
                return i;
            }
        }
        return -1;
    }

    /** Whether the user sits in one of the enterprise's departments. */
    private boolean inADept(String entId, String userId) {
        for (String[] du : store.org.deptUsers) {
            Store.Dept dept = store.org.depts.get(du[0]);
            if (du[1].equals(userId) && dept != null && dept.entId.equals(entId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A user as ContactsList (and CommonContact) reads it, placed in deptId (a department, or the
     * enterprise entId): duties from the staff record, leadertype "1" when leading the department.
     */
    private Map<String, Object> userRow(Store.User user, String entId, String deptId) {
        Store.Dept dept = store.org.depts.get(deptId);
        Store.Enterprise enterprise = store.enterprise(entId);
        Store.Member member = store.member(entId, user.id);
        Map<String, String> staff = member == null ? null : store.org.staff.get(member.id);
        String leadertype = "0";
        for (String[] l : store.org.leaders) {
            if (l[0].equals(deptId) && l[1].equals(user.id) && "1".equals(l[2])) {
                leadertype = "1";
            }
        }
        return Json.obj("tag_id", user.id, "type", "user", "nickname", user.name, "username", user.account,
                "phone", user.phone, "email", staff == null ? "" : staff.getOrDefault("email", ""), "sex", "", "imgurl", "",
                "deptid", deptId, "deptname", dept != null ? dept.name : enterprise != null ? enterprise.name : "",
                "duties", staff == null ? "" : staff.getOrDefault("duties", ""), "leadertype", leadertype,
                "parentid", deptId, "sortno", Math.max(0, placing(deptId, user.id)));
    }

    /** dept/api/getDeptLeaderAndCharge: the department's leaders ("1") and those in charge ("2"). */
    private List<Map<String, Object>> leaders(String deptId) {
        List<Map<String, Object>> list = new ArrayList<>();
        Store.Dept dept = OrgAdminHandler.dept(store, deptId);
        for (String[] l : store.org.leaders) {
            if (dept != null && l[0].equals(dept.id) && ("1".equals(l[2]) || "2".equals(l[2]))) {
                list.add(Json.obj("id", dept.id, "userid", l[1], "leadertype", l[2],
                        "deptname", dept.name, "abbrname", dept.abbrname, "parentid", dept.parentId, "ssdwid", dept.entId));
            }
        }
        return list;
    }

    /* ---------------- frequent contacts ---------------- */

    private Store.Frequent findFrequent(String ownerId, String qyid, String userId) {
        for (Store.Frequent f : store.frequents) {
            if (f.ownerId.equals(ownerId) && f.qyid.equals(qyid == null ? "" : qyid) && f.userId.equals(userId)) {
                return f;
            }
        }
        return null;
    }

    /** The caller's frequent contacts in qyid as CommonContact; tag_id is the contact's user id. */
    private List<Map<String, Object>> frequents(Store.User me, String qyid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Frequent f : store.frequents) {
            if (f.ownerId.equals(me.id) && f.qyid.equals(qyid == null ? "" : qyid)) {
                Map<String, Object> row = userRow(store.user(f.userId), qyid, qyid);
                row.put("id", f.id);
                row.put("userid", f.userId);
                row.put("ownerid", me.id);
                row.put("qyid", qyid);
                row.put("itime", f.created);
                list.add(row);
            }
        }
        return list;
    }

    /** POST contacts/frequentcontacts: a CommonContact; the answer's data is the record's id. */
    private void addFrequent(Call call, Store.User me, JsonObject body) throws IOException {
        String qyid = Json.text(body, "qyid");
        Store.User user = store.user(Json.text(body, "userid", "tag_id"));
        if (user == null || user.id.equals(me.id)) {
            call.fail(Json.BAD_REQUEST, "不能添加该联系人");
            return;
        }
        Store.Frequent f = findFrequent(me.id, qyid, user.id);
        if (f != null) {
            call.fail(Json.BAD_REQUEST, "已是常用联系人");
            return;
        }
        f = new Store.Frequent(Store.newId(), me.id, qyid == null ? "" : qyid, user.id);
        store.frequents.add(f);
        call.ok(f.id);
    }

    /** DELETE contacts/frequentcontacts: by id (the record's or the contact's) or by userid, in qyid. */
    private void deleteFrequent(Call call, Store.User me) throws IOException {
        String id = call.param("id") != null ? call.param("id") : call.param("userid");
        String qyid = call.param("qyid") == null ? "" : call.param("qyid");
        boolean removed = store.frequents.removeIf(f -> f.ownerId.equals(me.id) && f.qyid.equals(qyid)
                && (f.id.equals(id) || f.userId.equals(id)));
        if (removed) {
            call.answer(200, Json.envelope(Json.SUCCESS, "success", null)); // CommonContactActivity and CommonContactListActivity read msg "success"
        } else {
            call.fail(Json.BAD_REQUEST, "不是常用联系人");
        }
    }

    /* ---------------- friends (personal version) ---------------- */

    /** contacts/judgeFriend: the user with this phone, as PersionalInfoBean, and whether a friend. */
    private void judgeFriend(Call call, Store.User me) throws IOException {
        Store.User user = store.findUser(call.param("phone"));
        if (user == null || !user.phone.equals(call.param("phone"))) {
            call.fail(Json.BAD_REQUEST, "该用户不存在");
            return;
        }
        Map<String, Object> row = friendRow(user, me);
        row.put("friend", store.friends(me.id, user.id));
        call.ok(row);
    }

    private Map<String, Object> friendRow(Store.User user, Store.User me) {
        Map<String, Object> row = userRow(user, "", "");
        row.put("id", user.id);
        row.put("userid", user.id);
        row.put("ownerid", me.id);
        row.put("itime", user.created);
        return row;
    }

    /** contacts/friendList: the caller's friends whose name or phone holds keyword. */
    private List<Map<String, Object>> friendList(Store.User me, String keyword) {
        List<Map<String, Object>> list = new ArrayList<>();
        String q = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        for (Store.FriendApply apply : store.friendApplies) {
            String other = apply.fromId.equals(me.id) ? apply.toId : apply.toId.equals(me.id) ? apply.fromId : null;
            Store.User user = other == null ? null : store.user(other);
            if ("1".equals(apply.status) && user != null && matches(q, user.name, user.phone)) {
                list.add(friendRow(user, me));
            }
        }
        return list;
    }

    /** friend/insert: an ApplyBeFriendBean; ownerid is the user asked. Answers the ApprovalFriendBean. */
    private void applyFriend(Call call, Store.User me) throws IOException {
        Store.User to = store.user(Json.text(call.json(), "ownerid"));
        if (to == null || to.id.equals(me.id)) {
            call.fail(Json.BAD_REQUEST, "不能添加该用户为好友");
            return;
        }
        if (store.friends(me.id, to.id)) {
            call.fail(Json.BAD_REQUEST, "对方已是您的好友");
            return;
        }
        Store.FriendApply apply = new Store.FriendApply(Store.newId(), me.id, to.id, Json.text(call.json(), "message"));
        store.friendApplies.add(apply);
        call.ok(applyBean(apply));
    }

    private Map<String, Object> applyBean(Store.FriendApply apply) {
        Store.User from = store.user(apply.fromId);
        Store.User to = store.user(apply.toId);
        return Json.obj("id", apply.id, "userid", from.id, "nickname", from.name, "imgurl", "", "zxid", from.account,
                "ownerid", to.id, "ownernickname", to.name, "ownerimgurl", "", "message", apply.message,
                "applystatus", apply.status, "status", "1".equals(apply.status),
                "createtime", apply.created, "updatetime", apply.updated);
    }

    /** friend/list: the requests sent to the caller, newest first, one page (ApprovalFriendListsBean). */
    private void applyList(Call call, Store.User me) throws IOException {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Store.FriendApply apply : store.friendApplies) {
            if (apply.toId.equals(me.id)) {
                all.add(0, applyBean(apply));
            }
        }
        int num = Math.max(1, parse(call.param("pageNum"), 1));
        int size = Math.max(1, parse(call.param("pageSize"), 10));
        int from = Math.min(all.size(), (num - 1) * size);
        int to = Math.min(all.size(), from + size);
        call.ok(Json.obj("list", all.subList(from, to), "pageNum", num, "pageSize", size, "total", all.size(),
                "pages", (all.size() + size - 1) / size, "startRow", from + 1, "endRow", to));
    }

    /** friend/audit: the asked user agrees ("1") or refuses ("2") a waiting request. */
    private void audit(Call call, Store.User me) throws IOException {
        String id = Json.text(call.json(), "id");
        String status = Json.text(call.json(), "applystatus");
        for (Store.FriendApply apply : store.friendApplies) {
            if (apply.id.equals(id) && apply.toId.equals(me.id) && "0".equals(apply.status)
                    && ("1".equals(status) || "2".equals(status))) {
                apply.status = status;
                apply.updated = Store.now();
                call.ok(null);
                return;
            }
        }
        call.fail(Json.BAD_REQUEST, "该申请不存在或已处理");
    }

    /**
     * generateQRCode2: a PNG of the user's QR code (ZXing), holding the route of his card with the
     * extras AddFriendByQrCodeActivity reads (userId, nickName, imgUrl, sex).
     */
    private void qrCode(Call call, Store.User user) throws IOException {
        if (user == null) {
            call.fail(Json.BAD_REQUEST, "该用户不存在");
            return;
        }
        String text = "/app/addToFriend?userId=" + user.id + "&nickName="
                + java.net.URLEncoder.encode(user.name, "UTF-8") + "&imgUrl=&sex=";
        com.google.zxing.common.BitMatrix matrix;
        try {
            matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 400, 400);
        } catch (com.google.zxing.WriterException e) {
            call.fail(Json.SERVER_ERROR, e.getMessage());
            return;
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(matrix.getWidth(), matrix.getHeight(),
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        call.answerBytes(200, "image/png", png.toByteArray());
    }

    /* ---------------- user groups ---------------- */

    /** group/api/getGroupUserList: a user group's members (UserGroupMenberWithPostBean). */
    private void groupUsers(Call call) throws IOException {
        Store.Group g = store.org.groups.get(String.valueOf(call.param("groupid")));
        if (g != null) {
            List<Map<String, Object>> users = new ArrayList<>();
            for (String id : g.userIds) {
                Store.User user = store.user(id);
                users.add(Json.obj("userid", id, "nickname", user.name, "imgurl", "",
                        "playrole", id.equals(g.creatorId) ? "1" : "0", "usergrouppostList", new ArrayList<>()));
            }
            call.ok(Json.obj("list", users));
            return;
        }
        call.fail(Json.BAD_REQUEST, "用户组不存在");
    }

    private static JsonArray array(String body) {
        JsonElement e = body == null || body.trim().isEmpty() ? null : JsonParser.parseString(body);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static int parse(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
