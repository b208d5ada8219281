/*
 * Stand-in for the app's backend (see StubServer): the schedules of the "apppc" service
 * (ScheduleViewModel's EasyHttp calls "schedule/…" and "vacation/vacationList", and ZxApi's
 * reminder times "schedule/timeInfo" and "schedule/saveTime"). Keeps each schedule as the app
 * saved it (ScheduleSave, or WorkTaskBean for a work task) plus its creator and members, and
 * answers it as ScheduleBean. A user sees the schedules of the chosen enterprise that they made
 * or are a member of. These calls compare msg with "success", so that is the msg they answer.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ScheduleHandler extends Service {

    /** The fields of a ScheduleBean, each answered as "" when the schedule has no value. */
    private static final String[] FIELDS = {"content", "datetype", "emergencydegree", "feedbackcycle",
            "fileid", "filename", "fordate", "foretime", "forstime", "id", "isopen", "isreceive", "itime",
            "iuserid", "iusername", "lasttime", "lengthtime", "missionendtime", "missionid",
            "missionstarttime", "missionstatus", "nexttime", "plantype", "qyid", "remindtime", "remindtype",
            "responsible", "responsiblename", "starttime", "endtime", "taskappurl", "taskpcurl", "title",
            "type", "utime", "uuserid", "uusername", "difficultylevel", "tasksource"};

    private ScheduleHandler(Store store) {
        super(store, "/apppc/");
    }

    /** Serves schedule/ and vacation/ beside the other apppc calls. */
    static void register(HttpServer http, Store store) {
        ScheduleHandler handler = new ScheduleHandler(store);
        http.createContext("/apppc/schedule/", handler);
        http.createContext("/apppc/vacation/", handler);
    }

    @Override
    boolean serve(Call call) throws IOException {
        Store.Token token = call.token(store);
        if (token == null) {
            call.unauthorized();
            return true;
        }
        String route = call.method + " " + call.path;
        if (route.startsWith("POST schedule/del/")) {
            delete(call, token, call.path.substring("schedule/del/".length()));
            return true;
        }
        switch (route) {
            case "GET schedule/list":
                list(call, token);
                return true;
            case "GET schedule/info":
            case "GET schedule/detail":
                info(call, token);
                return true;
            case "POST schedule/save":
            case "POST schedule/saveWorkMission":
                save(call, token, call.path.endsWith("WorkMission"));
                return true;
            case "POST schedule/collide":
                collide(call, token);
                return true;
            case "GET vacation/vacationList":
                // the stand-in keeps no holiday calendar: no day is a holiday or a make-up workday
                success(call, new ArrayList<>());
                return true;
            case "GET schedule/timeInfo":
                remindTimes(call, token);
                return true;
            case "POST schedule/saveTime":
                synchronized (store.remindTimes) {
                    store.remindTimes.put(token.userId, call.json());
                }
                success(call, null);
                return true;
            default:
                return false;
        }
    }

    /**
     * The caller's schedules in year/month, or on year/month/day: a dated one (datetype 1-5) on
     * its start day, a yearly one (6) on fordate "MM-dd", a monthly one (7) on day fordate, a
     * weekly one (8) on weekday fordate (1 is Sunday, as Calendar.DAY_OF_WEEK), a work task on the
     * days from its start to its deadline.
     */
    private void list(Call call, Store.Token token) throws IOException {
        int year = Integer.parseInt(call.param("year"));
        int month = Integer.parseInt(call.param("month"));
        String dayParam = call.param("day");
        LocalDate first = LocalDate.of(year, month, 1);
        LocalDate last = Store.isEmpty(dayParam) ? first.plusMonths(1).minusDays(1) : first.withDayOfMonth(Integer.parseInt(dayParam));
        if (!Store.isEmpty(dayParam)) {
            first = last;
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonObject s : visible(token, call.param("qyid"))) {
            for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
                if (fallsOn(s, d)) {
                    found.add(bean(s));
                    break;
                }
            }
        }
        success(call, found);
    }

    private static boolean fallsOn(JsonObject s, LocalDate d) {
        String start = text(s, "starttime");
        String fordate = text(s, "fordate");
        if ("3".equals(text(s, "plantype"))) {
            String end = text(s, "missionendtime");
            return start.length() >= 10 && end.length() >= 10
                    && start.substring(0, 10).compareTo(d.toString()) <= 0 && end.substring(0, 10).compareTo(d.toString()) >= 0;
        }
        switch (text(s, "datetype")) {
            case "6":
                return fordate.equals(d.toString().substring(5));
            case "7":
                return fordate.equals(String.valueOf(d.getDayOfMonth()));
            case "8":
                return fordate.equals(String.valueOf(d.getDayOfWeek().getValue() % 7 + 1));
            default:
                return start.startsWith(d.toString());
        }
    }

    private void info(Call call, Store.Token token) throws IOException {
        String id = first(call.param("id"), call.param("missionid"));
        JsonObject s = find(token, id);
        if (s == null) {
            call.fail(Json.BAD_REQUEST, "日程不存在");
            return;
        }
        success(call, bean(s));
    }

    /**
     * A new schedule (no id) or a change to one the caller made. A work task keeps its members
     * (TaskMenberBean) and files; a schedule its members (Mem). The answer's data is the id.
     */
    private void save(Call call, Store.Token token, boolean task) throws IOException {
        JsonObject body = call.json();
        String text = task ? text(body, "title") : text(body, "content");
        if (text.isEmpty()) {
            call.fail(Json.BAD_REQUEST, task ? "任务标题不能为空" : "日程内容不能为空");
            return;
        }
        String id = task ? text(body, "missionid") : text(body, "id");
        Store.User user = store.user(token.userId);
        JsonObject s;
        synchronized (store.schedules) {
            JsonObject old = id.isEmpty() ? null : store.schedules.get(id);
            if (!id.isEmpty() && (old == null || !token.userId.equals(text(old, "iuserid")))) {
                call.fail(Json.BAD_REQUEST, "日程不存在或无权修改");
                return;
            }
            s = body.deepCopy();
            if (old == null) {
                id = Store.newId();
                s.addProperty("itime", Store.now());
                s.addProperty("iuserid", user.id);
                s.addProperty("iusername", user.name);
            } else {
                for (String keep : new String[]{"itime", "iuserid", "iusername"}) {
                    s.add(keep, old.get(keep));
                }
            }
            s.addProperty("id", id);
            if (task) {
                s.addProperty("missionid", id);
                s.addProperty("plantype", "3");
                s.addProperty("missionstarttime", text(s, "starttime")); // the task's details read its start here
                s.add("filelist", s.has("files") ? s.get("files") : new JsonArray());
            }
            if (Store.isEmpty(text(s, "qyid"))) {
                s.addProperty("qyid", token.enterpriseId == null ? "" : token.enterpriseId);
            }
            s.addProperty("utime", Store.now());
            store.schedules.put(id, s);
        }
        success(call, id);
    }

    private void delete(Call call, Store.Token token, String id) throws IOException {
        synchronized (store.schedules) {
            JsonObject s = store.schedules.get(id);
            if (s == null || !token.userId.equals(text(s, "iuserid"))) {
                call.fail(Json.BAD_REQUEST, "日程不存在或无权删除");
                return;
            }
            store.schedules.remove(id);
        }
        success(call, null);
    }

    /**
     * Collide: of the members given, those who already have another dated schedule at that start
     * (the same minute, or within its start and end when it has an end), one ScheduleCollide each.
     */
    private void collide(Call call, Store.Token token) throws IOException {
        JsonObject body = call.json();
        String start = minute(text(body, "starttime"));
        String self = text(body, "id");
        List<Map<String, Object>> found = new ArrayList<>();
        JsonArray asked = body.has("members") && body.get("members").isJsonArray() ? body.getAsJsonArray("members") : new JsonArray();
        List<JsonObject> all;
        synchronized (store.schedules) {
            all = new ArrayList<>(store.schedules.values());
        }
        for (JsonElement e : asked) {
            String userId = text(e.getAsJsonObject(), "userid");
            for (JsonObject s : all) {
                String from = minute(text(s, "starttime"));
                String to = minute(text(s, "endtime"));
                boolean at = to.isEmpty() ? from.equals(start) : from.compareTo(start) <= 0 && to.compareTo(start) >= 0;
                if (!at || start.isEmpty() || self.equals(text(s, "id")) || "3".equals(text(s, "plantype"))
                        || !involves(s, userId)) {
                    continue;
                }
                Store.User user = store.user(userId);
                found.add(Json.obj("content", text(s, "content"), "endtime", text(s, "endtime"), "headurl", "",
                        "id", Store.newId(), "itime", text(s, "itime"), "iuserid", text(s, "iuserid"),
                        "iusername", text(s, "iusername"), "planid", text(s, "id"), "starttime", text(s, "starttime"),
                        "userid", userId, "username", user == null ? "" : user.name, "utime", text(s, "utime")));
            }
        }
        success(call, found);
    }

    private void remindTimes(Call call, Store.Token token) throws IOException {
        JsonObject times;
        synchronized (store.remindTimes) {
            times = store.remindTimes.get(token.userId);
        }
        if (times == null) {
            times = new JsonObject();
            for (String name : new String[]{"taskswitch", "startswitch", "feedbackswitch", "receiptswitch"}) {
                times.addProperty(name, "0");
            }
        }
        success(call, times);
    }

    /** The schedules of this enterprise (qyid, else the token's) that the user made or is in. */
    private List<JsonObject> visible(Store.Token token, String qyid) {
        String enterprise = Store.isEmpty(qyid) ? (token.enterpriseId == null ? "" : token.enterpriseId) : qyid;
        List<JsonObject> found = new ArrayList<>();
        synchronized (store.schedules) {
            for (JsonObject s : store.schedules.values()) {
                if (enterprise.equals(text(s, "qyid")) && involves(s, token.userId)) {
                    found.add(s);
                }
            }
        }
        return found;
    }

    private JsonObject find(Store.Token token, String id) {
        synchronized (store.schedules) {
            JsonObject s = id == null ? null : store.schedules.get(id);
            return s != null && involves(s, token.userId) ? s : null;
        }
    }

    private static boolean involves(JsonObject s, String userId) {
        if (userId.equals(text(s, "iuserid")) || userId.equals(text(s, "responsible"))) {
            return true;
        }
        if (s.has("members") && s.get("members").isJsonArray()) {
            for (JsonElement m : s.getAsJsonArray("members")) {
                if (userId.equals(text(m.getAsJsonObject(), "userid"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A stored schedule as ScheduleBean: every field a string, members as Member, files as TaskFile. */
    private Map<String, Object> bean(JsonObject s) {
        Map<String, Object> bean = Json.obj();
        for (String field : FIELDS) {
            bean.put(field, text(s, field));
        }
        List<Map<String, Object>> members = new ArrayList<>();
        if (s.has("members") && s.get("members").isJsonArray()) {
            for (JsonElement e : s.getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject();
                members.add(Json.obj("headurl", text(m, "headurl", "imgurl"), "id", text(s, "id") + text(m, "userid"),
                        "itime", text(s, "itime"), "iuserid", text(s, "iuserid"), "iusername", text(s, "iusername"),
                        "planid", text(s, "id"), "userid", text(m, "userid"), "username", text(m, "username", "nickname"),
                        "utime", text(s, "utime"), "type", text(m, "type"), "membertype", text(m, "membertype"),
                        "qyid", text(m, "qyid")));
            }
        }
        bean.put("members", members);
        bean.put("filelist", s.has("filelist") ? s.get("filelist") : new JsonArray());
        return bean;
    }

    private static void success(Call call, Object data) throws IOException {
        call.answer(200, Json.envelope(Json.SUCCESS, "success", data));
    }

    /** "yyyy-MM-dd HH:mm" of a time, or "" when it has none. */
    private static String minute(String time) {
        return time.length() >= 16 ? time.substring(0, 16) : "";
    }

    private static String text(JsonObject o, String... names) {
        String value = Json.text(o, names);
        return value == null ? "" : value;
    }

    private static String first(String a, String b) {
        return Store.isEmpty(a) ? b : a;
    }
}
