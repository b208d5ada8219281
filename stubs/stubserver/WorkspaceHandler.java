/*
 * Stand-in for the app's backend (see StubServer): the workspace. Under qymgr/ the enterprise's app
 * categories, the apps added to them, who sees each app (its permission list), and each user's
 * common apps (ZxQymgrApi); under appinfomgr/ the app centre whose apps an enterprise adds
 * (ZxAppinfomarApi); under apppc/business/ the approvals and business messages (ZxMsgApi).
 *
 * Who sees an app: its permission list holds admins (type "1") and a visible range (type "2" a
 * department, where the enterprise itself is the root, "3" a person, "4" a user group, "5" a
 * post). Without a visible range every member sees it; with one, its admins, the persons named in
 * it, and everyone when the range names the enterprise. A switched-off app (enable "0") shows in the
 * workspace of none. Write calls answer msg "ok" as the app's presenters compare.
 *
 * Approvals list by the caller's part: "1" those the caller started, "2" those waiting for the
 * caller, "3" those the caller has handled, "4" those copied to the caller.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class WorkspaceHandler extends Service {

    private static final String COMMON = "常用应用";

    private WorkspaceHandler(Store store, String prefix) {
        super(store, prefix);
    }

    /** Serves the workspace's paths on the server, beside the other handlers of their services. */
    static void register(HttpServer http, Store store) {
        for (String p : new String[]{"appclassify/", "application/", "commonapp/", "permissions/"}) {
            http.createContext("/qymgr/" + p, new WorkspaceHandler(store, "/qymgr/"));
        }
        http.createContext("/appinfomgr/orgApp/", new WorkspaceHandler(store, "/appinfomgr/"));
        http.createContext("/appinfomgr/appinfo/", new WorkspaceHandler(store, "/appinfomgr/"));
        http.createContext("/apppc/business/", new WorkspaceHandler(store, "/apppc/"));
    }

    @Override
    boolean serve(Call call) throws IOException {
        Store.Token token = call.token(store);
        if (token == null) {
            call.unauthorized();
            return true;
        }
        Store.Workspace w = store.workspace;
        synchronized (w) {
            switch (call.method + " " + call.path) {
                case "GET appclassify/getClassifyAndAppList":
                    call.ok(groups(w, token, call.param("qyid"), true));
                    return true;
                case "GET appclassify/manageList":
                case "GET appclassify/primaryAppList":
                    call.ok(groups(w, token, call.param("qyid"), false));
                    return true;
                case "GET appclassify/subList":
                    call.ok(select(w.apps, a -> a.get("appclassifyid").equals(call.param("appclassifyid"))));
                    return true;
                case "POST appclassify/add":
                case "POST appclassify/save":
                    saveClassify(call, w);
                    return true;
                case "POST appclassify/deleteById":
                    w.apps.removeIf(a -> a.get("appclassifyid").equals(call.param("id")));
                    remove(call, w.classifies);
                    return true;
                case "POST appclassify/sort":
                    JsonArray ids = JsonParser.parseString(call.body()).getAsJsonArray();
                    for (int i = 0; i < ids.size(); i++) {
                        Map<String, Object> c = find(w.classifies, ids.get(i).getAsString());
                        if (c != null) {
                            c.put("sort", i + 1);
                        }
                    }
                    ok(call, null, "ok");
                    return true;
                case "POST application/add":
                    addApp(call, w);
                    return true;
                case "POST application/save":
                    saveApp(call, w);
                    return true;
                case "POST application/deleteById":
                    remove(call, w.apps);
                    return true;
                case "POST application/sort":
                    JsonArray order = call.json().getAsJsonArray("ids");
                    for (int i = 0; order != null && i < order.size(); i++) {
                        Map<String, Object> a = find(w.apps, order.get(i).getAsString());
                        if (a != null) {
                            a.put("sort", String.valueOf(i + 1));
                        }
                    }
                    ok(call, null, "ok");
                    return true;
                case "GET application/market/detail":
                    answer(call, find(w.apps, call.param("appid")), "应用不存在");
                    return true;
                case "POST commonapp/insert":
                    List<String> common = new ArrayList<>();
                    JsonArray list = call.json().getAsJsonArray("appidList");
                    for (int i = 0; list != null && i < list.size(); i++) {
                        common.add(list.get(i).getAsString());
                    }
                    w.common.put(Json.text(call.json(), "qyid") + "/" + token.userId, common);
                    ok(call, null, "ok");
                    return true;
                case "GET permissions/getAppUserPermissionsList":
                    // The app's screens ask by the added app's id or by its app-centre id.
                    Map<String, Object> app = find(w.apps, call.param("appid"));
                    for (Map<String, Object> a : w.apps) {
                        if (app == null && a.get("qyid").equals(call.param("qyid")) && a.get("appid").equals(call.param("appid"))) {
                            app = a;
                        }
                    }
                    call.ok(app == null ? new ArrayList<>() : app.get("permissions"));
                    return true;
                case "POST permissions/saveAppUserPermissions":
                    savePermissions(call, w);
                    return true;
                case "GET orgApp/api/orgAddApp":
                case "GET orgApp/api/orgApplyApp":
                    call.ok(page(select(w.market, m -> Store.isEmpty(call.param("query"))
                            || String.valueOf(m.get("name")).contains(call.param("query"))),
                            call.param("pageNum"), call.param("pageSize")));
                    return true;
                case "GET appinfo/api/appDetail":
                    answer(call, find(w.market, call.param("id")), "应用不存在");
                    return true;
                case "GET appinfo/api/qyMgrDevList":
                    call.ok(page(new ArrayList<>(), call.param("pageNum"), call.param("pageSize")));
                    return true;
                case "POST business/processList":
                    JsonObject p = call.json();
                    call.ok(page(approvals(w, token, Json.text(p, "listType"), Json.text(p, "qyId"), Json.text(p, "content")),
                            Json.text(p, "pageNum"), Json.text(p, "pageSize")));
                    return true;
                case "GET business/msgcount":
                    int count = 0;
                    for (Map<String, Object> a : approvals(w, token, call.param("listType"), call.param("qyId"), null)) {
                        if (Store.isEmpty(call.param("readstatus")) || call.param("readstatus").equals(a.get("readstatus"))) {
                            count++;
                        }
                    }
                    call.ok(count);
                    return true;
                case "PUT business/signread":
                    signRead(call, w, token);
                    return true;
                case "GET business/typelist":
                    call.ok(types(w, token, call.param("qyid")));
                    return true;
                case "GET business/msglistbypage":
                    call.ok(page(messages(w, token, call.param("qyid"), call.param("tid")), call.param("pageNum"), call.param("pageSize")));
                    return true;
                case "DELETE business/del":
                    Map<String, Object> m = find(w.messages, call.param("id"));
                    if (m == null || !token.userId.equals(m.get("userid"))) {
                        call.fail(Json.BAD_REQUEST, "消息不存在");
                    } else {
                        w.messages.remove(m);
                        call.ok(null);
                    }
                    return true;
                default:
                    return false;
            }
        }
    }

    /* ---------------- categories and apps ---------------- */

    /**
     * The enterprise's categories by sort, each with its apps; the caller's common apps come
     * first. With forUser only the apps the caller sees, switched on.
     */
    private List<Map<String, Object>> groups(Store.Workspace w, Store.Token token, String qyid, boolean forUser) {
        Predicate<Map<String, Object>> shown = a -> qyid != null && qyid.equals(a.get("qyid"))
                && (!forUser || (!"0".equals(a.get("enable")) && sees(a, token.userId, qyid)));
        List<Map<String, Object>> groups = new ArrayList<>();
        List<Map<String, Object>> common = new ArrayList<>();
        for (String id : w.common.getOrDefault(qyid + "/" + token.userId, Collections.emptyList())) {
            Map<String, Object> app = find(w.apps, id);
            if (app != null && shown.test(app)) {
                common.add(app);
            }
        }
        groups.add(Json.obj("id", "", "name", COMMON, "sort", 0, "qyid", qyid, "applicationList", common));
        List<Map<String, Object>> classifies = select(w.classifies, c -> c.get("qyid").equals(qyid));
        classifies.sort(Comparator.comparingInt(c -> (Integer) c.get("sort")));
        for (Map<String, Object> c : classifies) {
            Map<String, Object> group = new LinkedHashMap<>(c);
            List<Map<String, Object>> apps = select(w.apps, a -> c.get("id").equals(a.get("appclassifyid")) && shown.test(a));
            apps.sort(Comparator.comparingInt(a -> Integer.parseInt(String.valueOf(a.get("sort")))));
            group.put("applicationList", apps);
            groups.add(group);
        }
        return groups;
    }

    @SuppressWarnings("unchecked")
    private static boolean sees(Map<String, Object> app, String userId, String qyid) {
        List<Map<String, Object>> permissions = (List<Map<String, Object>>) app.get("permissions");
        boolean ranged = false;
        for (Map<String, Object> p : permissions) {
            ranged |= !"1".equals(p.get("type"));
            if (userId.equals(p.get("userid")) || ("2".equals(p.get("type")) && qyid.equals(p.get("userid")))) {
                return true;
            }
        }
        return !ranged;
    }

    private void saveClassify(Call call, Store.Workspace w) throws IOException {
        String qyid = call.param("qyid");
        String name = call.param("name");
        if (Store.isEmpty(name) || store.enterprise(qyid) == null) {
            call.fail(Json.BAD_REQUEST, "分类名称和企业不能为空");
            return;
        }
        for (Map<String, Object> c : w.classifies) {
            if (c.get("qyid").equals(qyid) && c.get("name").equals(name) && !c.get("id").equals(call.param("id"))) {
                call.fail(Json.BAD_REQUEST, "分类名称已存在");
                return;
            }
        }
        Map<String, Object> c = call.param("id") == null ? null : find(w.classifies, call.param("id"));
        if (c == null) {
            c = Json.obj("id", Store.newId(), "qyid", qyid, "createtime", Store.now(), "imgurl", "", "servicecode", "appmgr");
            w.classifies.add(c);
        }
        c.put("name", name);
        c.put("sort", parseInt(call.param("sort")));
        c.put("context", call.param("context"));
        if (call.file("file") != null) {
            c.put("imgurl", call.file("file").fileName);
        }
        ok(call, null, "ok");
    }

    private void addApp(Call call, Store.Workspace w) throws IOException {
        String classifyId = call.param("appclassifyid");
        Map<String, Object> classify = find(w.classifies, classifyId);
        if (classify == null || !classify.get("qyid").equals(call.param("qyid"))) {
            call.fail(Json.BAD_REQUEST, "分类不存在");
            return;
        }
        for (Map<String, Object> a : w.apps) {
            if (classifyId.equals(a.get("appclassifyid")) && call.param("appid").equals(a.get("appid"))) {
                call.fail(Json.BAD_REQUEST, "该应用已添加");
                return;
            }
        }
        Map<String, Object> app = newApp(w, call.param("qyid"), classifyId, call.param("appid"), call.param("appname"), call.param("xpurl"));
        app.put("zpurl", call.param("zpurl"));
        app.put("type", call.param("type"));
        app.put("enable", Store.isEmpty(call.param("enable")) ? "1" : call.param("enable"));
        ok(call, app, "ok");
    }

    static Map<String, Object> newApp(Store.Workspace w, String qyid, String classifyId, String appid, String name, String xpurl) {
        Map<String, Object> app = Json.obj("id", Store.newId(), "appid", appid, "appname", name, "qyid", qyid,
                "appclassifyid", classifyId, "xpurl", xpurl, "zpurl", "", "dpurl", "", "imgurl", "", "type", "1",
                "enable", "1", "showtype", "1", "visiblerange", "", "createtime", Store.now(),
                "sort", String.valueOf(w.apps.size() + 1), "permissions", new ArrayList<Map<String, Object>>());
        w.apps.add(app);
        return app;
    }

    /** AuthorityVisiblePresenter.requestSaveApp: the app's settings, whose answer's data is a text. */
    private void saveApp(Call call, Store.Workspace w) throws IOException {
        Map<String, Object> app = find(w.apps, call.param("id"));
        if (app == null) {
            call.fail(Json.BAD_REQUEST, "应用不存在");
            return;
        }
        for (String k : new String[]{"appname", "appclassifyid", "sort", "visiblerange", "xpurl", "zpurl", "dpurl", "enable", "showtype"}) {
            if (!Store.isEmpty(call.param(k))) {
                app.put(k, call.param(k));
            }
        }
        ok(call, "保存成功", "ok");
    }

    private void savePermissions(Call call, Store.Workspace w) throws IOException {
        JsonObject body = call.json();
        Map<String, Object> app = find(w.apps, Json.text(body, "appstoreid"));
        if (app == null) {
            call.fail(Json.BAD_REQUEST, "应用不存在");
            return;
        }
        List<Map<String, Object>> permissions = new ArrayList<>();
        JsonArray users = body.getAsJsonArray("userlist");
        for (int i = 0; users != null && i < users.size(); i++) {
            JsonObject u = users.get(i).getAsJsonObject();
            permissions.add(Json.obj("userid", Json.text(u, "userid"), "type", Json.text(u, "type"),
                    "username", Json.text(u, "username"), "imgurl", Json.text(u, "imgurl")));
        }
        app.put("permissions", permissions);
        ok(call, null, "保存成功");
    }

    /* ---------------- approvals and business messages ---------------- */

    /** The caller's approvals of the enterprise in one list, newest first, as the app's rows read them. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> approvals(Store.Workspace w, Store.Token token, String listType, String qyid, String content) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : w.approvals) {
            boolean pending = "1".equals(a.get("handletype"));
            boolean in;
            switch (String.valueOf(listType)) {
                case "1": in = token.userId.equals(a.get("startpersonid")); break;
                case "2": in = pending && token.userId.equals(a.get("handleuserid")); break;
                case "3": in = !pending && token.userId.equals(a.get("handleuserid")); break;
                case "4": in = ((List<String>) a.get("cc")).contains(token.userId); break;
                default: in = false;
            }
            if (in && a.get("qyid").equals(qyid) && (Store.isEmpty(content) || String.valueOf(a.get("businessname")).contains(content))) {
                Map<String, Object> row = new LinkedHashMap<>(a);
                row.remove("cc");
                row.put("readstatus", ((Set<String>) a.get("readby")).contains(token.userId) ? "1" : "0");
                row.remove("readby");
                rows.add(0, row);
            }
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private void signRead(Call call, Store.Workspace w, Store.Token token) throws IOException {
        Map<String, Object> a = find(w.approvals, call.param("id"));
        Map<String, Object> m = find(w.messages, call.param("id"));
        if (a != null) {
            ((Set<String>) a.get("readby")).add(token.userId);
        } else if (m != null && token.userId.equals(m.get("userid"))) {
            m.put("readstatus", "1");
        } else {
            call.fail(Json.BAD_REQUEST, "消息不存在");
            return;
        }
        call.ok("已读");
    }

    private List<Map<String, Object>> messages(Store.Workspace w, Store.Token token, String qyid, String tid) {
        List<Map<String, Object>> rows = select(w.messages, m -> token.userId.equals(m.get("userid"))
                && m.get("qyid").equals(qyid) && (tid == null || tid.equals(m.get("tid"))));
        Collections.reverse(rows);
        return rows;
    }

    /** One entry a message type: its latest message and how many are unread. */
    private List<Map<String, Object>> types(Store.Workspace w, Store.Token token, String qyid) {
        Map<String, Map<String, Object>> types = new LinkedHashMap<>();
        for (Map<String, Object> m : messages(w, token, qyid, null)) {
            Map<String, Object> t = types.computeIfAbsent((String) m.get("tid"), k -> Json.obj("tid", k,
                    "ttitle", m.get("businesstype"), "tlogo", "", "itime", m.get("itime"),
                    "businesscontent", m.get("businesscontent"), "unread", 0, "qyId", qyid,
                    "userId", token.userId, "msgtemplatetype", "1"));
            if ("0".equals(m.get("readstatus"))) {
                t.put("unread", (Integer) t.get("unread") + 1);
            }
        }
        return new ArrayList<>(types.values());
    }

    static String addWorkspaceApp(Store store, String qyid, String category, String name, String url) {
        Store.Workspace w = store.workspace;
        synchronized (w) {
            Map<String, Object> classify = null;
            for (Map<String, Object> c : w.classifies) {
                if (c.get("qyid").equals(qyid) && c.get("name").equals(category)) {
                    classify = c;
                }
            }
            if (classify == null) {
                classify = Json.obj("id", Store.newId(), "qyid", qyid, "name", category, "sort", w.classifies.size() + 1,
                        "context", "", "imgurl", "", "servicecode", "appmgr", "createtime", Store.now());
                w.classifies.add(classify);
            }
            return (String) newApp(w, qyid, (String) classify.get("id"), Store.newId(), name, url).get("id");
        }
    }

    static String addMarketApp(Store store, String name, String url) {
        Map<String, Object> m = Json.obj("id", Store.newId(), "name", name, "sname", name, "remark", "", "logo", "",
                "xpurl", url, "zpurl", "", "dpurl", "", "type", "1", "apptype", "1", "isagree", "",
                "iusername", "", "orgname", "", "itime", Store.now(), "utime", Store.now(), "imglist", new ArrayList<>());
        synchronized (store.workspace) {
            store.workspace.market.add(m);
        }
        return (String) m.get("id");
    }

    static String addApproval(Store store, String qyid, String applicantAccount, String handlerAccount, String title, String url) {
        Store.User applicant = store.findUser(applicantAccount);
        Store.User handler = store.findUser(handlerAccount);
        String content = Json.write(Json.obj("businame", title, "directoryname", "审批", "name", title,
                "startperson", applicant.name, "starttime", Store.now(), "lastperson", handler.name, "lasttime", Store.now()));
        Map<String, Object> a = Json.obj("id", Store.newId(), "businessid", Store.newId(), "businessname", title,
                "businesscontent", content, "businessContentVo", Json.read(content), "businesstype", "审批",
                "handletype", "1", "handleuserid", handler.id, "handleusername", handler.name,
                "startpersonid", applicant.id, "starttime", Store.now(), "xpurl", url, "handleurl", url,
                "itime", Store.now(), "qyid", qyid, "tid", "approval", "cc", new ArrayList<String>(),
                "readby", new HashSet<String>());
        synchronized (store.workspace) {
            store.workspace.approvals.add(a);
        }
        return (String) a.get("id");
    }

    static String addMessage(Store store, String qyid, String account, String type, String title, String content, String url) {
        Store.User user = store.findUser(account);
        Map<String, Object> m = Json.obj("id", Store.newId(), "businessid", Store.newId(), "businessname", title,
                "businesscontent", content, "businesstype", type, "tid", type, "handletype", "0",
                "handleurl", url, "xpurl", url, "itime", Store.now(), "readstatus", "0", "userid", user.id, "qyid", qyid);
        synchronized (store.workspace) {
            store.workspace.messages.add(m);
        }
        return (String) m.get("id");
    }

    /* ---------------- helpers ---------------- */

    /** Success with the msg the caller compares ("ok" for the qymgr writes). */
    private static void ok(Call call, Object data, String msg) throws IOException {
        call.answer(200, Json.envelope(Json.SUCCESS, msg, data));
    }

    private void answer(Call call, Map<String, Object> found, String missing) throws IOException {
        if (found == null) {
            call.fail(Json.BAD_REQUEST, missing);
        } else {
            Map<String, Object> copy = new LinkedHashMap<>(found);
            copy.putIfAbsent("imglist", new ArrayList<>());
            call.ok(copy);
        }
    }

    private static void remove(Call call, List<Map<String, Object>> list) throws IOException {
        Map<String, Object> found = find(list, call.param("id"));
        if (found == null) {
            call.fail(Json.BAD_REQUEST, "不存在");
        } else {
            list.remove(found);
            ok(call, null, "ok");
        }
    }

    static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> m : list) {
            if (m.get("id").equals(id)) {
                return m;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> select(List<Map<String, Object>> list, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list) {
            if (test.test(m)) {
                out.add(m);
            }
        }
        return out;
    }

    /** One page (from 1) of the list, as the app's page beans read it. */
    private static Map<String, Object> page(List<Map<String, Object>> all, String pageNum, String pageSize) {
        int size = Math.max(1, parseInt(pageSize) == 0 ? 20 : parseInt(pageSize));
        int num = Math.max(1, parseInt(pageNum));
        int from = Math.min(all.size(), (num - 1) * size);
        return Json.obj("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))),
                "total", all.size(), "pageNum", num, "pageSize", size, "pages", (all.size() + size - 1) / size);
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
