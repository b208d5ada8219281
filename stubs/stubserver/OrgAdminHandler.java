/*
 * Stand-in for the app's backend (see StubServer): the enterprise administration and the
 * organisation module's calls (ZxUserresourceApi, ZxQymgrApi, UserresoureceApi, QymgrApi) on the
 * "userresource" and "qymgr" services. It keeps, in Store.Org, an enterprise's departments (the
 * enterprise is the root), their members and leaders, department, post and user-group types, posts
 * and who holds them, administrators, join requests and invite codes, staff records, user groups
 * and the team-management help (which StubServer.addHelpIssue files).
 *
 * Rules: reading needs a good token; changing an enterprise's organisation needs its owner, a
 * super administrator or an administrator, and appointing administrators one of the first two
 * (else code 400 "无权限操作"; the app reads 403 as a token not its own); names may not be empty
 * or taken twice.
 *
 * register() gives each route below a context of its own (the longest matching context wins in
 * the JDK server), so the services' other handlers keep the rest of their prefix.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class OrgAdminHandler extends Service {

    private static final String USERRESOURCE = "/userresource/";
    private static final String QYMGR = "/qymgr/";
    private static final String DMXDHOME = "/dmxdhome/";

    private static final String[] USERRESOURCE_ROUTES = {
            "dept/api/info", "dept/api/list", "dept/api/save", "dept/api/update", "dept/api/delete",
            "ent/api/getResourceType", "ent/api/saveResourceType", "ent/api/delResourceType",
            "ent/api/isAdminByUserIdAndEntId", "ent/api/getEntUserTotal",
            "user/api/list", "entUser/api/entDeptAddRelationUser", "entUser/api/entDeptDelRelationUser",
            "leaderwork/api/leader/save", "leaderwork/api/leader/delete", "entLeader/api/getEntLeaderUserList",
            "entLeader/api/getEntLeaderDeptByUserId", "entLeader/api/getRelationDataList",
            "ent/api/invitationUserByPhone", "ent/api/createInviteCode", "ent/api/getNewestCode",
            "ent/api/applyJoinEnt", "ent/api/spJoinList", "ent/api/spJoinUser", "ent/api/assignedDept", "ent/api/getApplyRecord", "ent/api/getApplyDeptByUserId",
            "post/api/savePostResource", "post/api/postResourcePage", "post/api/getPostResourceByType",
            "entPost/api/getEntPostResourceList", "post/api/delPostResource/", "post/api/userlistByPostId",
            "post/api/postreluser", "post/api/postAddRelationDept", "entPost/api/getDeptByCode", "post/api/list",
            "post/api/postResourceRelationUser", "post/api/delPostRelationUser", "post/api/getPostUserByTypeAndCodeAndEntId",
            "post/api/saveUserPostMaster",
            "entUser/api/updateEntUser", "entUser/api/relationDept", "entUser/api/updateEntUserSsDept",
            "ent/api/getDeptListByEntUserId", "ent/api/getPostListByEntUserId", "entUser/api/relationPost",
            "entGroup/api/getGroupList", "entUser/api/getEntGroupListByEntUserId", "group/api/list",
            "group/api/save", "group/api/update", "group/api/delete", "group/api/info", "group/api/getInfoByCustomId",
            "group/api/getGroupUserByGroupId", "group/api/user/save", "entUser/api/relationGroup",
            "group/api/getGroupPostResourceList", "group/api/batchAddGroupPostResource",
            "group/api/delGroupPostResource", "group/api/getGroupPostResourceUserList",
            "group/api/batchAddGroupPostResourceUser", "group/api/delGroupPostResourceUser",
            "api/downloadDeptLogo",
    };

    private static final String[] QYMGR_ROUTES = {
            "manager/list", "manager/info", "manager/batchInsert", "manager/batchDelete", "manager/update",
            "type/list", "issue/list",
    };

    private final String service;

    private OrgAdminHandler(Store store, String prefix, String service) {
        super(store, prefix);
        this.service = service;
    }

    /**
     * Gives each of this handler's routes its own context on the server: under the service's
     * prefix, and under it followed by "filedisk/", where the organisation module's calls arrive
     * (RetrofitUrlManager puts the service's address before their Retrofit's whole path, which
     * starts with the file disk's segment).
     */
    static void register(HttpServer http, Store store) {
        http.createContext(DMXDHOME + "organizegroup/updateOrganizationLogo", new OrgAdminHandler(store, DMXDHOME, DMXDHOME));
        for (String service : new String[]{USERRESOURCE, QYMGR}) {
            for (String prefix : new String[]{service, service + "filedisk/"}) {
                OrgAdminHandler handler = new OrgAdminHandler(store, prefix, service);
                for (String route : USERRESOURCE.equals(service) ? USERRESOURCE_ROUTES : QYMGR_ROUTES) {
                    http.createContext(prefix + route, handler);
                }
            }
        }
    }

    @Override
    boolean serve(Call call) throws IOException {
        Store.Token token = call.token(store);
        if (token == null) {
            call.unauthorized();
            return true;
        }
        String path = call.path;
        if (path.startsWith("post/api/delPostResource/")) {
            path = "post/api/delPostResource/";
        }
        synchronized (store.org) {
            if ("GET api/downloadDeptLogo".equals(call.method + " " + path)) {
                byte[] logo = store.org.logos.get(call.param("fileId"));
                if (logo == null) {
                    call.answer(404, Json.envelope(404, "文件不存在", null));
                } else {
                    call.answerBytes(200, "image/png", logo);
                }
                return true;
            }
            Object answer = DMXDHOME.equals(service) ? logo(call, token)
                    : USERRESOURCE.equals(service) ? userresource(call, token, path) : qymgr(call, token, path);
            if (answer == null) {
                return false;
            }
            if (answer instanceof Refusal) {
                call.fail(((Refusal) answer).code, ((Refusal) answer).msg);
            } else {
                call.ok(answer == NONE ? null : answer);
            }
            return true;
        }
    }

    /** An answer with no data. */
    private static final Object NONE = new Object();

    private static final class Refusal {
        final int code;
        final String msg;

        Refusal(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    private static Refusal refuse(String msg) {
        return new Refusal(Json.BAD_REQUEST, msg);
    }

    private static final Refusal FORBIDDEN = new Refusal(Json.BAD_REQUEST, "无权限操作");

    private Object userresource(Call call, Store.Token token, String path) {
        JsonObject body = call.json();
        switch (call.method + " " + path) {
            case "GET dept/api/info": {
                Store.Dept dept = dept(call.param("id"));
                return dept == null ? refuse("部门不存在") : deptMap(dept);
            }
            case "GET dept/api/list": {
                List<Object> list = new ArrayList<>();
                for (Store.Dept child : children(call.param("deptid"))) {
                    list.add(deptMap(child));
                }
                return list;
            }
            case "POST dept/api/save":
                return saveDept(token, body);
            case "PUT dept/api/update":
                return updateDept(token, body);
            case "DELETE dept/api/delete":
                return deleteDept(token, call.param("id"));
            case "GET ent/api/getResourceType": {
                String entId = entOf(call.param("deptId"));
                List<Object> list = new ArrayList<>();
                for (Store.Kind kind : kinds(entId, call.param("type"))) {
                    list.add(kindMap(kind));
                }
                return list;
            }
            case "POST ent/api/saveResourceType":
                return saveKind(token, body);
            case "DELETE ent/api/delResourceType": {
                Store.Kind kind = store.org.kinds.get(call.param("id"));
                if (kind == null) {
                    return refuse("类型不存在");
                }
                if (!mayManage(token, kind.entId)) {
                    return FORBIDDEN;
                }
                store.org.kinds.remove(kind.id);
                return NONE;
            }
            case "GET ent/api/isAdminByUserIdAndEntId":
                return isLeader(call.param("userId"), call.param("entId"), call.param("leaderType"));
            case "GET ent/api/getEntUserTotal":
                return store.membersOf(call.param("entId")).size();
            case "GET user/api/list": {
                List<Object> list = new ArrayList<>();
                for (String userId : deptUsers(call.param("deptid"), "1".equals(call.param("hassub")))) {
                    list.add(person(store.user(userId), entOf(call.param("deptid"))));
                }
                return list;
            }
            case "POST entUser/api/entDeptAddRelationUser":
            case "POST entUser/api/entDeptDelRelationUser":
                return relateDeptUsers(token, body, path.endsWith("AddRelationUser"));
            case "POST leaderwork/api/leader/save":
                return saveLeaders(token, body);
            case "DELETE leaderwork/api/leader/delete": {
                Store.Dept dept = dept(call.param("deptid"));
                if (dept == null || !mayManage(token, dept.entId)) {
                    return FORBIDDEN;
                }
                Set<String> userIds = Set.of(String.valueOf(call.param("userid")).split(","));
                store.org.leaders.removeIf(l -> l[0].equals(dept.id) && userIds.contains(l[1])
                        && l[2].equals(call.param("leadertype")));
                return NONE;
            }
            case "GET entLeader/api/getEntLeaderUserList": {
                List<Object> list = new ArrayList<>();
                for (String[] l : store.org.leaders) {
                    if (l[0].equals(call.param("deptid")) && l[2].equals(call.param("leadertype"))) {
                        Store.User user = store.user(l[1]);
                        list.add(Json.obj("leaderid", l[0] + l[1], "leadertype", l[2], "userid", user.id,
                                "nickname", user.name, "imgurl", "", "positions", ""));
                    }
                }
                return list;
            }
            case "GET entLeader/api/getRelationDataList": {
                // DeptInChargeActivity: what a leader is in charge of, the enterprise's departments he leads.
                List<Object> work = new ArrayList<>();
                for (String[] l : store.org.leaders) {
                    Store.Dept dept = dept(l[0]);
                    if (dept != null && dept.entId.equals(entOf(call.param("deptid"))) && l[1].equals(call.param("userid"))) {
                        work.add(Json.obj("id", l[0] + l[1], "deptid", dept.id, "deptname", dept.name));
                    }
                }
                return Json.obj("worklist", work, "relationuserlist", new ArrayList<>());
            }
            case "GET entLeader/api/getEntLeaderDeptByUserId": {
                // DivisionListsActivity: the enterprise's departments and units the user leads, with
                // their idlevel (the ids from the enterprise down to them).
                List<Object> list = new ArrayList<>();
                for (String[] l : store.org.leaders) {
                    Store.Dept dept = dept(l[0]);
                    if (dept != null && dept.entId.equals(call.param("entId")) && l[1].equals(call.param("userId"))
                            && l[2].equals(call.param("leaderType"))) {
                        String idlevel = dept.id;
                        for (Store.Dept p = store.org.depts.get(dept.parentId); p != null && !idlevel.contains(p.id);
                             p = store.org.depts.get(p.parentId)) {
                            idlevel = p.id + "," + idlevel;
                        }
                        Map<String, Object> map = deptMap(dept);
                        map.put("idlevel", idlevel);
                        list.add(map);
                    }
                }
                return list;
            }
            case "POST ent/api/invitationUserByPhone":
                return invite(token, call.param("deptId"), call.param("phone"));
            case "GET ent/api/createInviteCode":
            case "GET ent/api/getNewestCode": {
                String entId = entOf(call.param("deptId"));
                if (entId == null || !mayManage(token, entId)) {
                    return FORBIDDEN;
                }
                Long expiry = store.org.inviteExpiry.get(entId);
                if (path.endsWith("createInviteCode") || expiry == null || expiry < System.currentTimeMillis()) {
                    store.org.inviteCodes.put(entId, Store.newId().substring(0, 8).toUpperCase());
                    store.org.inviteExpiry.put(entId, expiry(call.param("time")));
                }
                // AddByInviteCodeActivity and AddByQrCodeActivity read the code and its expiry.
                return Json.obj("code", store.org.inviteCodes.get(entId), "expiredate", store.org.inviteExpiry.get(entId));
            }
            case "POST ent/api/applyJoinEnt":
                return apply(token, body);
            case "GET ent/api/spJoinList":
                return joinList(token, call.param("deptId"), call.param("handlerResult"));
            case "POST ent/api/spJoinUser":
                return handleJoin(token, body);
            case "POST ent/api/assignedDept":
                return assignDept(token, body);
            case "GET ent/api/getApplyDeptByUserId": { // my own join requests, with each team's name and logo
                List<Object> list = new ArrayList<>();
                for (Store.JoinRequest r : store.org.requests) {
                    Store.Dept team = dept(r.entId);
                    if (r.userId.equals(token.userId) && team != null) {
                        list.add(Json.obj("id", r.id, "deptname", team.name, "logo", team.logo, "applymethod", r.method,
                                "handlerresult", r.result, "sqtime", String.valueOf(Store.millis(r.created))));
                    }
                }
                return Json.obj("list", list, "total", list.size(), "pageNum", 1, "pageSize", list.size(), "pages", 1);
            }
            case "GET ent/api/getApplyRecord": {
                List<Object> list = new ArrayList<>();
                for (Store.JoinRequest r : store.org.requests) {
                    if (r.entId.equals(call.param("entId")) && r.userId.equals(call.param("userId"))) {
                        list.add(Json.obj("id", r.id, "handlerresult", r.result, "itime", r.created,
                                "handletime", r.handled, "handleruserid", r.handlerId,
                                "handlerusername", name(r.handlerId)));
                    }
                }
                return list;
            }
            case "POST post/api/savePostResource":
                return savePost(token, body);
            case "GET post/api/postResourcePage":
            case "GET post/api/getPostResourceByType": {
                String entId = entOf(first(call.param("entId"), call.param("deptid")));
                String type = first(call.param("postType"), call.param("posttype"));
                List<Object> list = new ArrayList<>();
                for (Store.PostRes post : posts(entId, type)) {
                    list.add(postMap(post));
                }
                return Json.obj("list", list, "total", list.size(), "pageNum", 1, "pageSize", list.size(), "pages", 1);
            }
            case "GET entPost/api/getEntPostResourceList": {
                String entId = entOf(first(call.param("entid"), call.param("deptid")));
                List<Object> list = new ArrayList<>();
                for (Store.Kind kind : kinds(entId, "2")) {
                    List<Object> posts = new ArrayList<>();
                    for (Store.PostRes post : posts(entId, kind.code)) {
                        posts.add(postMap(post));
                    }
                    list.add(Json.obj("typecode", kind.code, "typename", kind.name, "sortno", kind.sortno,
                            "postresourcelist", posts));
                }
                return list;
            }
            case "DELETE post/api/delPostResource/": {
                Store.PostRes post = store.org.posts.get(call.path.substring(path.length()));
                if (post == null) {
                    return refuse("岗位不存在");
                }
                if (!mayManage(token, post.entId)) {
                    return FORBIDDEN;
                }
                store.org.posts.remove(post.id);
                return NONE;
            }
            case "GET post/api/userlistByPostId": {
                Store.PostRes post = store.org.posts.get(call.param("id"));
                List<Object> list = new ArrayList<>();
                if (post != null) {
                    for (String userId : post.userIds) {
                        list.add(person(store.user(userId), post.entId));
                    }
                }
                return list;
            }
            case "GET post/api/list": {
                // SelectPostFragment: the posts of the department (of the enterprise: those of no department)
                List<Object> list = new ArrayList<>();
                Store.Dept dept = dept(call.param("deptid"));
                for (Store.PostRes post : posts(dept == null ? null : dept.entId, null)) {
                    if (post.deptIds.contains(dept.id) || dept.id.equals(dept.entId) && post.deptIds.isEmpty()) {
                        Map<String, Object> map = postMap(post);
                        map.put("deptid", dept.id);
                        list.add(map);
                    }
                }
                return list;
            }
            case "POST post/api/postResourceRelationUser": {
                for (JsonElement e : array(call)) {
                    Object refused = holdPost(token, e.getAsJsonObject(), true);
                    if (refused != null) {
                        return refused;
                    }
                }
                return NONE;
            }
            case "POST post/api/delPostRelationUser": {
                Object refused = holdPost(token, body, false);
                return refused == null ? NONE : refused;
            }
            case "GET post/api/getPostUserByTypeAndCodeAndEntId": {
                List<Object> list = new ArrayList<>();
                for (Store.PostRes post : posts(call.param("entid"), call.param("posttype"))) {
                    if (post.code.equals(call.param("code"))) {
                        for (String userId : post.userIds) {
                            list.add(person(store.user(userId), post.entId));
                        }
                    }
                }
                return list;
            }
            case "POST post/api/postreluser":
                return postUsers(token, body);
            case "POST post/api/postAddRelationDept": {
                Store.PostRes post = store.org.posts.get(Json.text(body, "postid", "id"));
                if (post == null || !mayManage(token, post.entId)) {
                    return FORBIDDEN;
                }
                addAll(post.deptIds, strings(body, "deptidlist", "deptIdList"));
                return NONE;
            }
            case "GET entPost/api/getDeptByCode": {
                List<Object> list = new ArrayList<>();
                for (Store.PostRes post : posts(call.param("entid"), null)) {
                    if (post.code.equals(call.param("code"))) {
                        for (String deptId : post.deptIds) {
                            list.add(deptMap(dept(deptId)));
                        }
                    }
                }
                return list;
            }
            case "POST entUser/api/updateEntUser":
                return updateStaff(token, body);
            case "POST entUser/api/relationDept":
                return relateUserDepts(token, call);
            case "POST entUser/api/updateEntUserSsDept": {
                Store.Dept dept = dept(Json.text(body, "deptid"));
                if (dept == null || !mayManage(token, dept.entId)) {
                    return FORBIDDEN;
                }
                staff(dept.entId, Json.text(body, "userid")).put("deptid", dept.id);
                return NONE;
            }
            case "GET ent/api/getDeptListByEntUserId": {
                List<Object> list = new ArrayList<>();
                for (String[] du : store.org.deptUsers) {
                    Store.Dept dept = dept(du[0]);
                    if (du[1].equals(call.param("userId")) && dept != null && dept.entId.equals(call.param("entId"))) {
                        list.add(deptMap(dept));
                    }
                }
                return list;
            }
            case "GET ent/api/getPostListByEntUserId": {
                List<Object> list = new ArrayList<>();
                for (Store.PostRes post : posts(call.param("entId"), null)) {
                    if (post.userIds.contains(call.param("userId"))) {
                        Map<String, Object> row = postMap(post);
                        Store.Dept dept = post.deptIds.isEmpty() ? null : dept(post.deptIds.get(0));
                        row.put("ismaster", post.masterUserIds.contains(call.param("userId")) ? "1" : "0");
                        row.put("ssdeptname", dept == null ? "" : dept.name);
                        list.add(row);
                    }
                }
                return list;
            }
            case "POST post/api/saveUserPostMaster": {
                String entId = entOf(Json.text(body, "deptid"));
                String userId = Json.text(body, "userid");
                if (entId == null) {
                    return refuse("部门不存在");
                }
                if (!mayManage(token, entId)) {
                    return FORBIDDEN;
                }
                for (Store.PostRes post : posts(entId, null)) {
                    post.masterUserIds.remove(userId);
                    if (body.has("masterflag") && body.get("masterflag").getAsBoolean() && post.code.equals(Json.text(body, "postcode"))) {
                        post.masterUserIds.add(userId);
                        if (!post.userIds.contains(userId)) {
                            post.userIds.add(userId);
                        }
                    }
                }
                return NONE;
            }
            case "POST entUser/api/relationPost": {
                String entId = Json.text(body, "entId", "entid");
                String userId = Json.text(body, "userid", "userId");
                if (!mayManage(token, entId)) {
                    return FORBIDDEN;
                }
                List<String> postIds = strings(body, "postlist", "postidlist", "postIdList");
                for (Store.PostRes post : posts(entId, null)) {
                    post.userIds.remove(userId);
                    if (postIds.contains(post.id)) {
                        post.userIds.add(userId);
                    }
                }
                return NONE;
            }
            case "POST entGroup/api/getGroupList":
            case "POST entUser/api/getEntGroupListByEntUserId":
            case "GET group/api/list":
                return groupList(call, body, path);
            case "POST group/api/save":
            case "PUT group/api/update":
                return saveGroup(token, body, path.endsWith("save"));
            case "DELETE group/api/delete": {
                Store.Group group = store.org.groups.get(call.param("id"));
                if (group == null) {
                    return refuse("用户群不存在");
                }
                if (!mayEditGroup(token, group)) {
                    return FORBIDDEN;
                }
                store.org.groups.remove(group.id);
                return NONE;
            }
            case "GET group/api/info":
            case "GET group/api/getInfoByCustomId": {
                Store.Group group = store.org.groups.get(call.param("id"));
                for (Store.Group g : store.org.groups.values()) {
                    if (g.customid.equals(call.param("cstomid")) && !g.customid.isEmpty()) {
                        group = g;
                    }
                }
                return group == null ? refuse("用户群不存在") : groupMap(group, token);
            }
            case "GET group/api/getGroupUserByGroupId": {
                Store.Group group = store.org.groups.get(call.param("groupId"));
                return people(group == null ? List.of() : group.userIds, group == null ? null : group.entId);
            }
            case "POST group/api/user/save": {
                Store.Group group = store.org.groups.get(Json.text(body, "groupid", "groupId"));
                if (group == null) {
                    return refuse("用户群不存在");
                }
                if (!mayEditGroup(token, group)) {
                    return FORBIDDEN;
                }
                group.userIds.clear();
                addAll(group.userIds, strings(body, "useridList", "userIdList", "useridlist"));
                return NONE;
            }
            case "POST entUser/api/relationGroup": {
                String userId = Json.text(body, "userid", "userId");
                List<String> groupIds = strings(body, "grouplist", "groupidlist", "groupIdList");
                for (Store.Group group : store.org.groups.values()) {
                    if (mayEditGroup(token, group)) {
                        group.userIds.remove(userId);
                        if (groupIds.contains(group.id)) {
                            group.userIds.add(userId);
                        }
                    }
                }
                return NONE;
            }
            case "GET group/api/getGroupPostResourceList": {
                Store.Group group = store.org.groups.get(call.param("groupId"));
                List<Object> list = new ArrayList<>();
                if (group != null) {
                    for (String postId : group.postIds) {
                        Store.PostRes post = store.org.posts.get(postId);
                        if (post != null) {
                            list.add(postMap(post));
                        }
                    }
                }
                return Json.obj("list", list, "total", list.size(), "pageNum", 1, "pageSize", list.size());
            }
            case "POST group/api/batchAddGroupPostResource": {
                Store.Group group = store.org.groups.get(Json.text(body, "groupid", "groupId"));
                if (group == null || !mayEditGroup(token, group)) {
                    return FORBIDDEN;
                }
                addAll(group.postIds, strings(body, "postResourceIdList", "postresourceidlist", "postIdList"));
                return NONE;
            }
            case "DELETE group/api/delGroupPostResource": {
                Store.Group group = store.org.groups.get(call.param("groupId"));
                if (group == null || !mayEditGroup(token, group)) {
                    return FORBIDDEN;
                }
                for (String postId : String.valueOf(first(call.param("postResourceIds"), call.param("postResourceId"))).split(",")) {
                    group.postIds.remove(postId);
                    group.postUsers.remove(postId);
                }
                return NONE;
            }
            case "GET group/api/getGroupPostResourceUserList": {
                Store.Group group = store.org.groups.get(call.param("groupId"));
                List<String> userIds = group == null ? null : group.postUsers.get(call.param("postResourceId"));
                return people(userIds == null ? List.of() : userIds, group == null ? null : group.entId);
            }
            case "POST group/api/batchAddGroupPostResourceUser": {
                Store.Group group = store.org.groups.get(Json.text(body, "groupid", "groupId"));
                if (group == null || !mayEditGroup(token, group)) {
                    return FORBIDDEN;
                }
                String postId = Json.text(body, "postresourceid", "postResourceId");
                addAll(group.postUsers.computeIfAbsent(postId, k -> new ArrayList<>()),
                        strings(body, "useridlist", "userIdList", "useridList"));
                return NONE;
            }
            case "DELETE group/api/delGroupPostResourceUser": {
                Store.Group group = store.org.groups.get(call.param("groupId"));
                if (group == null || !mayEditGroup(token, group)) {
                    return FORBIDDEN;
                }
                List<String> userIds = group.postUsers.get(call.param("postResourceId"));
                if (userIds != null) {
                    userIds.removeAll(List.of(String.valueOf(first(call.param("userIds"), call.param("userId"))).split(",")));
                }
                return NONE;
            }
            default:
                return null;
        }
    }

    private Object qymgr(Call call, Store.Token token, String path) {
        switch (call.method + " " + path) {
            case "GET manager/list": {
                List<Object> list = new ArrayList<>();
                for (Store.Admin admin : admins(call.param("qyid"))) {
                    list.add(adminMap(admin));
                }
                return list;
            }
            case "GET manager/info": {
                for (Store.Admin admin : admins(call.param("qyid"))) {
                    if (admin.userId.equals(call.param("userid"))) {
                        return adminMap(admin);
                    }
                }
                return NONE;
            }
            case "POST manager/batchInsert": {
                JsonArray list = array(call);
                List<Object> added = new ArrayList<>();
                for (JsonElement e : list) {
                    JsonObject o = e.getAsJsonObject();
                    String entId = Json.text(o, "qyid");
                    String userId = Json.text(o, "userid");
                    if (!isLeader(token.userId, entId, "3")) {
                        return FORBIDDEN;
                    }
                    if (store.member(entId, String.valueOf(userId)) == null) {
                        return refuse("该用户不是该团队的成员");
                    }
                    if (isAdmin(entId, userId)) {
                        return refuse("该用户已是管理员");
                    }
                    Store.Admin admin = new Store.Admin(Store.newId(), entId, userId, Json.text(o, "managescope"));
                    admin.sortno = store.org.admins.size();
                    store.org.admins.add(admin);
                    added.add(adminMap(admin));
                }
                return added;
            }
            case "POST manager/update": {
                JsonObject o = call.json();
                for (Store.Admin admin : store.org.admins) {
                    if (admin.id.equals(Json.text(o, "id"))) {
                        if (!isLeader(token.userId, admin.entId, "3")) {
                            return FORBIDDEN;
                        }
                        admin.scope = Json.text(o, "managescope");
                        return NONE;
                    }
                }
                return refuse("管理员不存在");
            }
            case "POST manager/batchDelete": {
                List<String> ids = new ArrayList<>();
                for (JsonElement e : array(call)) {
                    ids.add(e.getAsString());
                }
                for (Store.Admin admin : store.org.admins) {
                    if (ids.contains(admin.id) && !isLeader(token.userId, admin.entId, "3")) {
                        return FORBIDDEN;
                    }
                }
                store.org.admins.removeIf(a -> ids.contains(a.id));
                return NONE;
            }
            case "GET type/list": {
                List<Object> list = new ArrayList<>();
                for (Map.Entry<String, String[]> type : store.org.issueTypes.entrySet()) {
                    long count = store.org.issues.stream().filter(i -> i[1].equals(type.getKey())).count();
                    list.add(Json.obj("id", type.getKey(), "typename", type.getValue()[0], "firmid", call.param("firmid"),
                            "sortno", type.getValue()[1], "issuecount", String.valueOf(count)));
                }
                return list;
            }
            case "GET issue/list": {
                String typeId = call.param("typeid");
                String query = call.param("query");
                boolean hot = "1".equals(call.param("ishot"));
                List<Object> list = new ArrayList<>();
                for (String[] issue : store.org.issues) {
                    if ((Store.isEmpty(typeId) || issue[1].equals(typeId)) && (!hot || "1".equals(issue[4]))
                            && (Store.isEmpty(query) || issue[2].contains(query) || issue[3].contains(query))) {
                        list.add(Json.obj("id", issue[0], "typeid", issue[1], "issue", issue[2], "answer", issue[3],
                                "ishot", issue[4], "sortno", String.valueOf(list.size() + 1)));
                    }
                }
                return Json.obj("list", list, "total", list.size(), "pageNum", 1, "pageSize", list.size(), "pages", 1);
            }
            default:
                return null;
        }
    }

    /** The enterprise id's new logo: the multipart's "file"; api/downloadDeptLogo?fileId= serves it. */
    private Object logo(Call call, Store.Token token) {
        Store.Dept dept = dept(call.param("id"));
        Call.Upload file = call.file("file");
        if (dept == null || !dept.id.equals(dept.entId) || !mayManage(token, dept.entId)) {
            return FORBIDDEN;
        }
        if (file == null || file.bytes.length == 0) {
            return refuse("图片不能为空");
        }
        dept.logo = Store.newId();
        store.org.logos.put(dept.logo, file.bytes);
        return Json.obj("id", dept.logo);
    }

    /* ---------------- departments ---------------- */

    private Store.Dept dept(String id) {
        return dept(store, id);
    }

    /** The department with this id; an enterprise's id gives its root, made on first use (hold store.org). */
    static Store.Dept dept(Store store, String id) {
        if (id == null) {
            return null;
        }
        Store.Dept dept = store.org.depts.get(id);
        if (dept == null) {
            Store.Enterprise enterprise = store.enterprise(id);
            if (enterprise != null) {
                dept = new Store.Dept(id, id, "", enterprise.name);
                dept.fzrUserId = enterprise.ownerId;
                store.org.depts.put(id, dept);
            }
        }
        return dept;
    }

    /** The enterprise of a department or enterprise id, or null. */
    private String entOf(String deptId) {
        Store.Dept dept = dept(deptId);
        return dept == null ? null : dept.entId;
    }

    private List<Store.Dept> children(String parentId) {
        List<Store.Dept> list = new ArrayList<>();
        for (Store.Dept dept : store.org.depts.values()) {
            if (dept.parentId.equals(parentId) && !dept.id.equals(parentId)) {
                list.add(dept);
            }
        }
        list.sort(Comparator.comparingInt(d -> d.sortno));
        return list;
    }

    private Map<String, Object> deptMap(Store.Dept dept) {
        Store.Dept parent = store.org.depts.get(dept.parentId);
        Store.Enterprise ent = store.enterprise(dept.entId);
        Store.User fzr = store.user(dept.fzrUserId);
        return Json.obj("id", dept.id, "deptname", dept.name, "abbrname", dept.abbrname,
                "parentid", dept.parentId, "parentdeptname", parent == null ? "" : parent.name,
                "customid", dept.customid, "type", dept.type, "dwtype", dept.id.equals(dept.entId) ? 1 : dept.dwtype,
                "remark", dept.remark, "logo", dept.logo, "fzrUserId", dept.fzrUserId,
                "fzrUserName", fzr == null ? "" : fzr.name, "leaf", children(dept.id).isEmpty() ? "0" : "1",
                "entid", dept.entId, "ssdwid", dept.entId, "ssdwname", ent == null ? "" : ent.name,
                "sortno", String.valueOf(dept.sortno), "itime", dept.created, "enabled", true, "status", true,
                "tyxydm", "", "ssdeptname", dept.name);
    }

    private Object saveDept(Store.Token token, JsonObject body) {
        Store.Dept parent = dept(Json.text(body, "parentid"));
        if (parent == null) {
            return refuse("上级部门不存在");
        }
        if (!mayManage(token, parent.entId)) {
            return FORBIDDEN;
        }
        String name = Json.text(body, "deptname");
        if (Store.isEmpty(name)) {
            return refuse("部门名称不能为空");
        }
        for (Store.Dept sibling : children(parent.id)) {
            if (sibling.name.equals(name)) {
                return refuse("部门名称已存在");
            }
        }
        Store.Dept dept = new Store.Dept(Store.newId(), parent.entId, parent.id, name);
        copyDept(body, dept);
        dept.dwtype = "1".equals(Json.text(body, "dwtype")) ? 1 : 0;
        dept.sortno = children(parent.id).size();
        store.org.depts.put(dept.id, dept);
        return deptMap(dept);
    }

    private static void copyDept(JsonObject body, Store.Dept dept) {
        dept.abbrname = first(Json.text(body, "abbrname"), dept.abbrname);
        dept.type = first(Json.text(body, "type"), dept.type);
        dept.customid = first(Json.text(body, "customid"), dept.customid);
        dept.remark = first(Json.text(body, "remark"), dept.remark);
        dept.fzrUserId = first(Json.text(body, "fzrUserId"), dept.fzrUserId);
        dept.logo = first(Json.text(body, "logo"), dept.logo);
    }

    private Object updateDept(Store.Token token, JsonObject body) {
        Store.Dept dept = dept(Json.text(body, "id"));
        if (dept == null) {
            return refuse("部门不存在");
        }
        if (!mayManage(token, dept.entId)) {
            return FORBIDDEN;
        }
        String name = Json.text(body, "deptname");
        String abbrname = Json.text(body, "abbrname");
        if ((name != null && name.isEmpty()) || (abbrname != null && abbrname.isEmpty())) {
            return refuse("名称不能为空");
        }
        String parentId = Json.text(body, "parentid");
        if (!Store.isEmpty(parentId) && !parentId.equals(dept.parentId) && !dept.id.equals(dept.entId)) {
            for (Store.Dept p = dept(parentId); p != null; p = store.org.depts.get(p.parentId)) {
                if (p.id.equals(dept.id)) {
                    return refuse("上级部门不能是本部门或其下级");
                }
                if (p.id.equals(p.entId)) {
                    break;
                }
            }
            dept.parentId = parentId;
        }
        dept.name = first(name, dept.name);
        copyDept(body, dept);
        return NONE;
    }

    private Object deleteDept(Store.Token token, String id) {
        Store.Dept dept = store.org.depts.get(id);
        if (dept == null || dept.id.equals(dept.entId)) {
            return refuse("部门不存在");
        }
        if (!mayManage(token, dept.entId)) {
            return FORBIDDEN;
        }
        if (!children(dept.id).isEmpty() || !deptUsers(dept.id, false).isEmpty()) {
            return refuse("部门下存在子部门或人员，不能删除");
        }
        store.org.depts.remove(dept.id);
        return NONE;
    }

    /** The users in a department (with those of the departments below it); the root holds every member. */
    private List<String> deptUsers(String deptId, boolean withSub) {
        Store.Dept dept = dept(deptId);
        Set<String> users = new LinkedHashSet<>();
        if (dept == null) {
            return new ArrayList<>();
        }
        if (dept.id.equals(dept.entId)) {
            for (Store.Member member : store.membersOf(dept.entId)) {
                users.add(member.userId);
            }
            return new ArrayList<>(users);
        }
        for (String[] du : store.org.deptUsers) {
            if (du[0].equals(dept.id)) {
                users.add(du[1]);
            }
        }
        if (withSub) {
            for (Store.Dept child : children(dept.id)) {
                users.addAll(deptUsers(child.id, true));
            }
        }
        return new ArrayList<>(users);
    }

    private Object relateDeptUsers(Store.Token token, JsonObject body, boolean add) {
        Store.Dept dept = dept(Json.text(body, "deptid"));
        if (dept == null || !mayManage(token, dept.entId)) {
            return FORBIDDEN;
        }
        for (String userId : strings(body, "useridlist", "userIdList")) {
            if (store.member(dept.entId, userId) == null) {
                return refuse("该用户不是该团队的成员");
            }
            store.org.deptUsers.removeIf(du -> du[0].equals(dept.id) && du[1].equals(userId));
            if (add) {
                store.org.deptUsers.add(new String[]{dept.id, userId});
                staff(dept.entId, userId).putIfAbsent("deptid", dept.id); // his first department is his own
            }
        }
        return NONE;
    }

    private Object saveLeaders(Store.Token token, JsonObject body) {
        Store.Dept dept = dept(Json.text(body, "deptid"));
        if (dept == null || !mayManage(token, dept.entId)) {
            return FORBIDDEN;
        }
        String type = first(Json.text(body, "leadertype"), "1");
        List<String> userIds = strings(body, "useridList", "useridlist", "userIdList");
        if (userIds.isEmpty() && Json.text(body, "userid") != null) {
            userIds = List.of(Json.text(body, "userid").split(","));
        }
        for (String userId : userIds) {
            if (store.member(dept.entId, userId) == null) {
                return refuse("该用户不是该团队的成员");
            }
            store.org.leaders.removeIf(l -> l[0].equals(dept.id) && l[1].equals(userId) && l[2].equals(type));
            store.org.leaders.add(new String[]{dept.id, userId, type});
        }
        return NONE;
    }

    /* ---------------- types and posts ---------------- */

    private List<Store.Kind> kinds(String entId, String kind) {
        List<Store.Kind> list = new ArrayList<>();
        for (Store.Kind k : store.org.kinds.values()) {
            if (k.entId.equals(entId) && (Store.isEmpty(kind) || k.kind.equals(kind))) {
                list.add(k);
            }
        }
        list.sort(Comparator.comparingInt(k -> k.sortno));
        return list;
    }

    private static Map<String, Object> kindMap(Store.Kind kind) {
        return Json.obj("id", kind.id, "typecode", kind.code, "typename", kind.name, "sortno", kind.sortno,
                "t1", kind.kind);
    }

    /**
     * AddDdeptTypeBean or OrgTypeBeans (deptid, type, typecode, typename, sortno); with an id it
     * renames. The answer's data is the message UserGroupTypeEditFragment shows.
     */
    private Object saveKind(Store.Token token, JsonObject body) {
        String entId = entOf(Json.text(body, "deptid"));
        if (entId == null) {
            return refuse("团队不存在");
        }
        if (!mayManage(token, entId)) {
            return FORBIDDEN;
        }
        String name = Json.text(body, "typename");
        if (Store.isEmpty(name)) {
            return refuse("类型名称不能为空");
        }
        String kind = first(Json.text(body, "type"), "1");
        String id = Store.isEmpty(Json.text(body, "id")) ? null : Json.text(body, "id");
        for (Store.Kind k : kinds(entId, kind)) {
            if (k.name.equals(name) && !k.id.equals(id)) {
                return refuse("类型名称已存在");
            }
        }
        String sort = first(Json.text(body, "sortno"), "0");
        if (!sort.matches("\\d{1,9}")) {
            return refuse("排序号须为数字");
        }
        Store.Kind existing = id == null ? null : store.org.kinds.get(id);
        if (existing != null) {
            existing.name = name;
            existing.sortno = Integer.parseInt(sort);
            return "保存成功";
        }
        String code = first(Json.text(body, "typecode"), String.valueOf(store.org.kinds.size() + 1));
        Store.Kind created = new Store.Kind(Store.newId(), entId, kind, code, name, Integer.parseInt(sort));
        store.org.kinds.put(created.id, created);
        return "保存成功";
    }

    private List<Store.PostRes> posts(String entId, String type) {
        List<Store.PostRes> list = new ArrayList<>();
        for (Store.PostRes post : store.org.posts.values()) {
            if (post.entId.equals(entId) && (Store.isEmpty(type) || post.postType.equals(type))) {
                list.add(post);
            }
        }
        list.sort(Comparator.comparingInt(p -> p.sortno));
        return list;
    }

    private Map<String, Object> postMap(Store.PostRes post) {
        String typeName = "";
        for (Store.Kind kind : kinds(post.entId, "2")) {
            if (kind.code.equals(post.postType)) {
                typeName = kind.name;
            }
        }
        return Json.obj("id", post.id, "code", post.code, "postname", post.name, "posttype", post.postType,
                "posttypename", typeName, "remark", post.remark, "sortno", post.sortno, "itime", post.created,
                "createtime", post.created, "deptid", post.entId, "usercount", post.userIds.size());
    }

    private Object savePost(Store.Token token, JsonObject body) {
        String entId = entOf(Json.text(body, "deptid"));
        if (entId == null) {
            return refuse("团队不存在");
        }
        if (!mayManage(token, entId)) {
            return FORBIDDEN;
        }
        String name = Json.text(body, "postname");
        String code = Json.text(body, "code");
        String type = Json.text(body, "posttype");
        if (Store.isEmpty(name) || Store.isEmpty(code) || Store.isEmpty(type)) {
            return refuse("岗位名称、编码和类型不能为空");
        }
        String id = Json.text(body, "id");
        for (Store.PostRes post : posts(entId, null)) {
            if (post.code.equals(code) && !post.id.equals(id)) {
                return refuse("岗位编码已存在");
            }
        }
        Store.PostRes post = id == null ? null : store.org.posts.get(id);
        if (post == null) {
            post = new Store.PostRes(Store.newId(), entId, code, name, type, first(Json.text(body, "remark"), ""),
                    posts(entId, type).size());
            store.org.posts.put(post.id, post);
        } else {
            post.name = name;
            post.code = code;
            post.postType = type;
            post.remark = first(Json.text(body, "remark"), post.remark);
        }
        return postMap(post);
    }

    /** ModifyPostUserBean: the post's holders become the users listed. */
    private Object postUsers(Store.Token token, JsonObject body) {
        Store.PostRes post = store.org.posts.get(Json.text(body, "postid", "id", "postId"));
        if (post == null) {
            return refuse("岗位不存在");
        }
        if (!mayManage(token, post.entId)) {
            return FORBIDDEN;
        }
        List<String> userIds = strings(body, "useridlist", "userIdList", "userlist");
        for (String userId : userIds) {
            if (store.member(post.entId, userId) == null) {
                return refuse("该用户不是该团队的成员");
            }
        }
        post.userIds.clear();
        addAll(post.userIds, userIds);
        return NONE;
    }

    /** PostResourceRelativeUserBean or DelPostResourceUserBean (deptid, userid, postcode): null when done. */
    private Object holdPost(Store.Token token, JsonObject o, boolean add) {
        String entId = entOf(Json.text(o, "deptid"));
        String userId = Json.text(o, "userid");
        if (entId == null || !mayManage(token, entId)) {
            return FORBIDDEN;
        }
        if (store.member(entId, String.valueOf(userId)) == null) {
            return refuse("该用户不是该团队的成员");
        }
        for (Store.PostRes post : posts(entId, null)) {
            if (post.code.equals(Json.text(o, "postcode"))) {
                post.userIds.remove(userId);
                if (add) {
                    post.userIds.add(userId);
                }
                return null;
            }
        }
        return refuse("岗位不存在");
    }

    /* ---------------- members, join requests, staff records ---------------- */

    private Object invite(Store.Token token, String deptId, String phone) {
        String entId = entOf(deptId);
        if (entId == null || !mayManage(token, entId)) {
            return FORBIDDEN;
        }
        Store.User user = store.findUser(phone);
        if (user == null) {
            return refuse("该手机号未注册");
        }
        if (store.member(entId, user.id) != null) {
            return refuse("该用户已是团队成员");
        }
        Store.JoinRequest request = new Store.JoinRequest(Store.newId(), entId, user.id, "2");
        request.handlerId = token.userId;
        store.org.requests.add(request);
        return NONE;
    }

    /** InvitedUploadBean: the caller asks to join deptid, with the team code when applymethod is "1". */
    private Object apply(Store.Token token, JsonObject body) {
        String method = first(Json.text(body, "applymethod"), "4");
        String entId = entOf(Json.text(body, "deptid"));
        if ("1".equals(method)) {
            String code = Json.text(body, "code");
            entId = null;
            for (Map.Entry<String, String> e : store.org.inviteCodes.entrySet()) {
                if (e.getValue().equalsIgnoreCase(code)) {
                    entId = e.getKey();
                }
            }
            if (entId == null) {
                return refuse("团队码无效");
            }
        }
        if (entId == null) {
            return refuse("团队不存在");
        }
        if (store.member(entId, token.userId) != null) {
            return refuse("您已是该团队成员");
        }
        for (Store.JoinRequest r : store.org.requests) {
            if (r.entId.equals(entId) && r.userId.equals(token.userId) && "0".equals(r.result)) {
                return refuse("已申请，请等待管理员审核");
            }
        }
        store.org.requests.add(new Store.JoinRequest(Store.newId(), entId, token.userId, method));
        return NONE;
    }

    /** handlerResult "0": the requests still open (pending, or agreed without a department); "1": the others. */
    private Object joinList(Store.Token token, String entId, String handled) {
        if (!mayManage(token, entId)) {
            return FORBIDDEN;
        }
        List<Object> list = new ArrayList<>();
        for (Store.JoinRequest r : store.org.requests) {
            boolean open = "0".equals(r.result) || "1".equals(r.result);
            if (r.entId.equals(entId) && open != "1".equals(handled)) {
                Store.User user = store.user(r.userId);
                list.add(Json.obj("id", r.id, "applyid", r.id, "applyentid", r.entId, "applydeptid", r.entId,
                        "applyunitid", "", "applymethod", r.method, "handlerresult", r.result,
                        "userid", r.userId, "nickname", user.name, "imgurl", "", "itime", r.created));
            }
        }
        return Json.obj("list", list, "total", list.size(), "pageNum", 1, "pageSize", list.size(), "pages", 1);
    }

    /**
     * ApprovalJoinUserUploadBean. A pending request ("0") is agreed ("1", or "4" into deptid) or
     * refused ("2") by an administrator; an invitation (method "2") instead by the invitee, and
     * the administrator may revoke it ("3"). An agreed user is a member. The answer's data is the
     * message the app shows.
     */
    private Object handleJoin(Store.Token token, JsonObject body) {
        Store.JoinRequest request = null;
        for (Store.JoinRequest r : store.org.requests) {
            if (r.id.equals(Json.text(body, "id"))) {
                request = r;
            }
        }
        if (request == null) {
            return refuse("申请不存在");
        }
        if (!"0".equals(request.result)) {
            return refuse("该申请已处理");
        }
        String result = String.valueOf(Json.text(body, "handlerresult"));
        boolean invitation = "2".equals(request.method);
        boolean allowed = invitation
                ? (token.userId.equals(request.userId) ? "1".equals(result) || "2".equals(result)
                        : "3".equals(result) && mayManage(token, request.entId))
                : mayManage(token, request.entId) && ("1".equals(result) || "2".equals(result) || "4".equals(result));
        if (!allowed) {
            return FORBIDDEN;
        }
        if ("1".equals(result) || "4".equals(result)) {
            store.addMember(request.entId, store.user(request.userId).account);
            Store.Dept dept = dept(Json.text(body, "deptid"));
            if ("4".equals(result) && dept != null && dept.entId.equals(request.entId)) {
                assign(request.entId, request.userId, dept, Json.text(body, "postid"));
            }
        }
        request.result = result;
        request.handlerId = token.userId;
        request.handled = Store.now();
        return "1".equals(result) || "4".equals(result) ? "已同意" : "2".equals(result) ? "已拒绝" : "已撤销";
    }

    /** Puts a member into a department (his main one) and, when given, a post. */
    private void assign(String entId, String userId, Store.Dept dept, String postId) {
        if (!dept.id.equals(entId)) {
            store.org.deptUsers.removeIf(du -> du[0].equals(dept.id) && du[1].equals(userId));
            store.org.deptUsers.add(new String[]{dept.id, userId});
        }
        staff(entId, userId).put("deptid", dept.id);
        Store.PostRes post = postId == null ? null : store.org.posts.get(postId);
        if (post != null && post.entId.equals(entId) && !post.userIds.contains(userId)) {
            post.userIds.add(userId);
        }
    }

    /** AssignDeptBean: an agreed member gets his department (and post). */
    private Object assignDept(Store.Token token, JsonObject body) {
        String entId = Json.text(body, "entId");
        String userId = Json.text(body, "userId");
        if (!mayManage(token, entId)) {
            return FORBIDDEN;
        }
        Store.Dept dept = dept(Json.text(body, "ssDept"));
        if (dept == null || !dept.entId.equals(entId) || store.member(entId, String.valueOf(userId)) == null) {
            return refuse("部门或人员不存在");
        }
        assign(entId, userId, dept, Json.text(body, "postId"));
        for (Store.JoinRequest r : store.org.requests) {
            if (r.entId.equals(entId) && r.userId.equals(userId) && "1".equals(r.result)) {
                r.result = "4";
            }
        }
        return "分配成功";
    }

    /** A member's staff record, as the staff screens edit it; made on first use. */
    private Map<String, String> staff(String entId, String userId) {
        Store.Member member = store.member(entId, String.valueOf(userId));
        if (member == null) {
            throw new IllegalArgumentException("not a member: " + userId);
        }
        return store.org.staff.computeIfAbsent(member.id, k -> new java.util.HashMap<>());
    }

    /**
     * The staff fields of userId in the enterprise, over the user's own (nickname, phone, ...),
     * for UserresourceHandler's entUser/api/getEntUserInfoByEntIdAndUserId.
     */
    static void staffFields(Store store, String entId, String userId, Map<String, Object> info) {
        synchronized (store.org) {
            Store.Member member = store.member(entId, userId);
            Map<String, String> fields = member == null ? null : store.org.staff.get(member.id);
            if (fields != null) {
                info.putAll(fields);
                Store.Dept dept = store.org.depts.get(fields.get("deptid"));
                if (dept != null) {
                    info.put("deptname", dept.name);
                }
            }
        }
    }

    private static final String[] STAFF_FIELDS = {"nickname", "sex", "birthday", "phone", "tel", "email",
            "duties", "positions", "remark", "caid", "deptid"};

    /** EntUserInfoBean: the record's fields that are sent replace the stored ones; deptid is his main department. */
    private Object updateStaff(Store.Token token, JsonObject body) {
        String userId = Json.text(body, "userid");
        String entId = entOf(Json.text(body, "entid", "ssdwid"));
        for (Store.Enterprise ent : store.enterprisesOf(String.valueOf(userId))) {
            if (entId == null && store.member(ent.id, userId).id.equals(Json.text(body, "id"))) {
                entId = ent.id;
            }
        }
        if (entId == null || store.member(entId, String.valueOf(userId)) == null) {
            return refuse("该用户不是该团队的成员");
        }
        if (!mayManage(token, entId) && !token.userId.equals(userId)) {
            return FORBIDDEN;
        }
        if (body.has("nickname") && Store.isEmpty(Json.text(body, "nickname"))) {
            return refuse("姓名不能为空");
        }
        Store.Dept dept = dept(Json.text(body, "deptid"));
        if (dept != null && !dept.entId.equals(entId)) {
            return refuse("部门不存在");
        }
        Map<String, String> fields = staff(entId, userId);
        for (String name : STAFF_FIELDS) {
            String value = Json.text(body, name);
            if (value != null) {
                fields.put(name, value);
            }
        }
        if (dept != null) {
            assign(entId, userId, dept, null);
        }
        if (!Store.isEmpty(Json.text(body, "avatar"))) {
            fields.put("imgurl", Json.text(body, "avatar")); // UpdateHeaderActivity's new avatar, a data URI
        }
        return NONE;
    }

    /** RelativeDeptBean: the user's departments become those listed. */
    private Object relateUserDepts(Store.Token token, Call call) {
        JsonObject body = call.json();
        String entId = Json.text(body, "entId", "entid");
        String userId = Json.text(body, "userid", "userId");
        if (!mayManage(token, entId)) {
            return FORBIDDEN;
        }
        if (store.member(entId, String.valueOf(userId)) == null) {
            return refuse("该用户不是该团队的成员");
        }
        List<String> deptIds = new ArrayList<>();
        JsonElement list = body.get("deptlist");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                deptIds.add(Json.text(e.getAsJsonObject(), "deptid"));
            }
        }
        store.org.deptUsers.removeIf(du -> du[1].equals(userId) && entId.equals(entOf(du[0])));
        for (String deptId : deptIds) {
            Store.Dept dept = dept(deptId);
            if (dept != null && dept.entId.equals(entId) && !dept.id.equals(entId)) {
                store.org.deptUsers.add(new String[]{dept.id, userId});
            }
        }
        Map<String, String> fields = staff(entId, userId);
        if (!deptIds.contains(fields.get("deptid"))) {
            fields.put("deptid", deptIds.isEmpty() ? entId : deptIds.get(0));
        }
        return NONE;
    }

    private Map<String, Object> person(Store.User user, String entId) {
        Map<String, Object> p = Json.obj("id", user.id, "userid", user.id, "username", user.account,
                "nickname", user.name, "phone", user.phone, "imgurl", "", "type", "user", "tag_id", user.id,
                "deptid", entId, "selected", false);
        if (entId != null) {
            staffFields(store, entId, user.id, p);
        }
        return p;
    }

    private Map<String, Object> people(List<String> userIds, String entId) {
        List<Object> list = new ArrayList<>();
        for (String userId : userIds) {
            Store.User user = store.user(userId);
            if (user != null) {
                list.add(person(user, entId));
            }
        }
        return Json.obj("list", list, "total", list.size(), "pageNum", 1, "pageSize", list.size());
    }

    /* ---------------- administrators ---------------- */

    private List<Store.Admin> admins(String entId) {
        List<Store.Admin> list = new ArrayList<>();
        for (Store.Admin admin : store.org.admins) {
            if (admin.entId.equals(entId)) {
                list.add(admin);
            }
        }
        return list;
    }

    private boolean isAdmin(String entId, String userId) {
        for (Store.Admin admin : admins(entId)) {
            if (admin.userId.equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** The enterprise's owner, a super administrator or an administrator may change its organisation. */
    private boolean mayManage(Store.Token token, String entId) {
        return isAdmin(entId, token.userId) || isLeader(token.userId, entId, "3");
    }

    /**
     * Is the user one of the enterprise's leaders of this type ("1" its leaders, "3" its super
     * administrators: those set on its root department, and its owner)?
     */
    private boolean isLeader(String userId, String entId, String leaderType) {
        Store.Enterprise ent = store.enterprise(entId);
        if (ent == null) {
            return false;
        }
        for (String[] l : store.org.leaders) {
            if (l[0].equals(entId) && l[1].equals(userId) && l[2].equals(leaderType)) {
                return true;
            }
        }
        return ("1".equals(leaderType) || "3".equals(leaderType)) && ent.ownerId.equals(userId);
    }

    private Map<String, Object> adminMap(Store.Admin admin) {
        Store.User user = store.user(admin.userId);
        return Json.obj("id", admin.id, "userid", admin.userId, "username", user == null ? "" : user.name,
                "imgurl", "", "managescope", admin.scope, "qyid", admin.entId);
    }

    /* ---------------- user groups ---------------- */

    private boolean mayEditGroup(Store.Token token, Store.Group group) {
        return mayManage(token, group.entId) || group.creatorId.equals(token.userId)
                || group.adminUserId.equals(token.userId);
    }

    /**
     * A user group's notices (UserGroupDetailActivity, AddOrEditNoticeActivity): the chat's session
     * notice calls (ImHandler) with the group's id where a session's would be. They are kept with
     * the chat's notices under the group's id; the enterprise's members read them, who may edit the
     * group writes them (a NoticeSave: no id a new one, flag "1" its deletion). False when the id is
     * no user group's.
     */
    static boolean serveGroupNotice(Store store, Call call, Store.Token token) throws IOException {
        boolean save = "POST".equals(call.method);
        JsonObject body = call.json();
        Store.Group group;
        boolean mayEdit;
        synchronized (store.org) {
            group = store.org.groups.get(save ? Json.text(body, "sessionId") : call.param("sessionId"));
            if (group == null) {
                return false;
            }
            mayEdit = new OrgAdminHandler(store, USERRESOURCE, USERRESOURCE).mayEditGroup(token, group);
        }
        Store.User me = store.user(token.userId);
        if (store.member(group.entId, me.id) == null || save && !mayEdit) {
            call.fail(FORBIDDEN.code, FORBIDDEN.msg);
            return true;
        }
        synchronized (store.chat) {
            if (!save) {
                List<Object> list = new ArrayList<>();
                for (Store.Notice n : store.chat.notices) {
                    if (n.sessionId.equals(group.id)) {
                        list.add(0, Json.obj("id", n.id, "sessionId", group.id, "sessionName", group.name,
                                "content", n.content, "userId", n.userId, "userName", n.userName,
                                "createTime", n.created, "flag", mayEdit ? "0" : "1"));
                    }
                }
                call.ok(Json.obj("list", list, "total", list.size()));
                return true;
            }
            String id = Json.text(body, "id");
            String content = Json.text(body, "content");
            Store.Notice notice = null;
            for (Store.Notice n : store.chat.notices) {
                if (n.id.equals(id) && n.sessionId.equals(group.id)) {
                    notice = n;
                }
            }
            if (!Store.isEmpty(id) && notice == null) {
                call.fail(Json.BAD_REQUEST, "公告不存在");
            } else if (notice != null && "1".equals(Json.text(body, "flag"))) {
                store.chat.notices.remove(notice);
                call.ok(true);
            } else if (content == null || content.trim().isEmpty()) {
                call.fail(Json.BAD_REQUEST, "公告内容不能为空");
            } else if (notice == null) {
                store.chat.notices.add(new Store.Notice(group.id, content, me.id, me.name));
                call.ok(true);
            } else {
                notice.content = content;
                notice.userId = me.id;
                notice.userName = me.name;
                call.ok(true);
            }
            return true;
        }
    }

    private Object groupList(Call call, JsonObject body, String path) {
        String entId = path.startsWith("group/") ? entOf(call.param("deptid")) : entOf(Json.text(body, "entid"));
        String query = path.startsWith("group/") ? call.param("querystr") : Json.text(body, "querystr");
        List<String> types = strings(body, "grouptypelist");
        List<String> depts = strings(body, "deptidlist");
        String userId = path.startsWith("entUser/") ? Json.text(body, "userid") : null;
        List<Object> list = new ArrayList<>();
        for (Store.Group group : store.org.groups.values()) {
            if (group.entId.equals(entId) && (types.isEmpty() || types.contains(group.type))
                    && (depts.isEmpty() || depts.contains(group.deptId))
                    && (Store.isEmpty(query) || group.name.contains(query))
                    && (userId == null || group.userIds.contains(userId))) {
                list.add(groupMap(group, null));
            }
        }
        return list;
    }

    private Map<String, Object> groupMap(Store.Group group, Store.Token token) {
        String typeName = "";
        for (Store.Kind kind : kinds(group.entId, "1")) {
            if (kind.code.equals(group.type) || kind.id.equals(group.type)) {
                typeName = kind.name;
            }
        }
        Store.Dept dept = dept(group.deptId);
        Store.User creator = store.user(group.creatorId);
        Store.User admin = store.user(group.adminUserId);
        Store.Enterprise ent = store.enterprise(group.entId);
        return Json.obj("id", group.id, "groupname", group.name, "grouptype", group.type, "groupTypeName", typeName,
                "deptid", group.deptId, "deptname", dept == null ? "" : dept.name, "ssdeptname", dept == null ? "" : dept.name,
                "remark", group.remark, "customid", group.customid, "entid", group.entId,
                "ssdwid", group.entId, "ssdwname", ent == null ? "" : ent.name,
                "iuserid", group.creatorId, "iusername", creator == null ? "" : creator.name, "itime", group.created,
                "adminiUserId", group.adminUserId, "adminiUser", admin == null ? "" : admin.name,
                "userTotal", String.valueOf(group.userIds.size()),
                "editauth", token == null || mayEditGroup(token, group) ? "1" : "0", "locked", "0");
    }

    /** GroupParamsEntity or UpdateUserGroupBean: a new group, or (update) new name, type, notice. */
    private Object saveGroup(Store.Token token, JsonObject body, boolean create) {
        String name = Json.text(body, "groupname");
        if (Store.isEmpty(name)) {
            return refuse("用户群名称不能为空");
        }
        Store.Group group;
        if (create) {
            Store.Dept dept = dept(Json.text(body, "deptid"));
            if (dept == null) {
                return refuse("部门不存在");
            }
            if (store.member(dept.entId, token.userId) == null) {
                return FORBIDDEN;
            }
            group = new Store.Group(Store.newId(), dept.entId, token.userId, dept.id, name,
                    first(Json.text(body, "grouptype"), ""));
        } else {
            group = store.org.groups.get(Json.text(body, "id"));
            if (group == null) {
                return refuse("用户群不存在");
            }
            if (!mayEditGroup(token, group)) {
                return FORBIDDEN;
            }
        }
        for (Store.Group other : store.org.groups.values()) {
            if (other != group && other.entId.equals(group.entId) && other.name.equals(name)) {
                return refuse("用户群名称已存在");
            }
        }
        group.name = name;
        group.type = first(Json.text(body, "grouptype"), group.type);
        group.remark = first(Json.text(body, "remark"), group.remark);
        group.customid = first(Json.text(body, "customid"), group.customid);
        group.adminUserId = first(Json.text(body, "adminuserid"), group.adminUserId);
        if (create) {
            addAll(group.userIds, strings(body, "userIdList"));
            addAll(group.postIds, strings(body, "postResourceIdList"));
            store.org.groups.put(group.id, group);
        }
        return NONE;
    }

    /* ---------------- helpers ---------------- */

    private static String first(String a, String b) {
        return a == null ? b : a;
    }

    /** An invite code's end as createInviteCode's time gives it ("yyyy-MM-dd HH:mm:ss", GMT+08); else a day from now. */
    private static long expiry(String time) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT+08"));
        try {
            return time == null ? System.currentTimeMillis() + 24L * 60 * 60 * 1000 : format.parse(time).getTime();
        } catch (java.text.ParseException e) {
            return System.currentTimeMillis() + 24L * 60 * 60 * 1000;
        }
    }

    private static void addAll(List<String> to, List<String> values) {
        for (String v : values) {
            if (!to.contains(v)) {
                to.add(v);
            }
        }
    }

    /** The first of the named members that is an array, as strings. */
    private static List<String> strings(JsonObject o, String... names) {
        List<String> list = new ArrayList<>();
        for (String name : names) {
            JsonElement e = o.get(name);
            if (e != null && e.isJsonArray()) {
                for (JsonElement v : e.getAsJsonArray()) {
                    list.add(v.getAsString());
                }
                return list;
            }
        }
        return list;
    }

    private static JsonArray array(Call call) {
        String body = call.body();
        if (Store.isEmpty(body)) {
            return new JsonArray();
        }
        JsonElement e = JsonParser.parseString(body);
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private String name(String userId) {
        Store.User user = store.user(userId);
        return user == null ? "" : user.name;
    }
}
