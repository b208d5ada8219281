/*
 * Stand-in for the app's backend (see StubServer): the calls of the "my" tab's account screens,
 * spread over the apppc, userresource, qymgr and appinfomgr services. It serves exactly the paths
 * in ROUTES (register makes one context each, so the services' own handlers keep the rest):
 * password change, phone binding, the bound phone as a third-party account, closing the account,
 * the teams the user made and leaving a team, the "hide
 * my phone" switch, and the app's published versions with the token the version calls carry.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AccountHandler extends Service {

    private static final String[] ROUTES = {
            "apppc/userinfo/pwd",
            "apppc/wxisbinding",
            "apppc/change/getSavePhoneCode",
            "apppc/change/savePhone",
            "apppc/change/getLoginPhoneCode",
            "apppc/change/updatePhone",
            "userresource/user/api/getThirdAccount",
            "userresource/user/api/delete",
            "userresource/dept/api/getMyCreateDeptList",
            "userresource/ent/api/quitEnt",
            "qymgr/privacy/detail",
            "qymgr/privacy/save",
            "appinfomgr/api/getVersionInfoToken",
            "appinfomgr/api/appversion/downloadinfo",
            "appinfomgr/appversion/api/pagelist",
    };

    private AccountHandler(Store store) {
        super(store, "/");
    }

    static void register(HttpServer http, Store store) {
        AccountHandler handler = new AccountHandler(store);
        for (String route : ROUTES) {
            http.createContext("/" + route, handler);
        }
    }

    @Override
    boolean serve(Call call) throws IOException {
        Store.Token token = call.token(store);
        if (call.path.startsWith("appinfomgr/")) {
            return appVersions(call, token);
        }
        if (token == null || store.user(token.userId) == null) {
            call.unauthorized();
            return true;
        }
        Store.User me = store.user(token.userId);
        switch (call.method + " " + call.path) {
            case "POST apppc/userinfo/pwd":
                changePassword(call, me);
                return true;
            case "POST apppc/wxisbinding":
                call.ok(store.hasWeixin(me.id));
                return true;
            case "GET apppc/change/getSavePhoneCode":
            case "GET apppc/change/getLoginPhoneCode":
                sendPhoneCode(call, me, call.param("phoneNum"));
                return true;
            case "POST apppc/change/savePhone":
                bindPhone(call, me, Json.text(call.json(), "phoneNum"), Json.text(call.json(), "code"));
                return true;
            case "GET apppc/change/updatePhone":
                bindPhone(call, me, call.param("phoneNum"), call.param("code"));
                return true;
            case "GET userresource/user/api/getThirdAccount":
                thirdAccounts(call);
                return true;
            case "DELETE userresource/user/api/delete":
                closeAccount(call, me);
                return true;
            case "GET userresource/dept/api/getMyCreateDeptList":
                myCreatedTeams(call, me);
                return true;
            case "POST userresource/ent/api/quitEnt":
                quitTeam(call, me);
                return true;
            case "GET qymgr/privacy/detail":
                call.ok(Json.obj("hidephone", store.hidePhone(privacyKey(call.param("type"), call.param("qyid"), call.param("userid")))));
                return true;
            case "POST qymgr/privacy/save":
                savePrivacy(call, me);
                return true;
            default:
                return false;
        }
    }

    /**
     * The version calls: getVersionInfoToken is asked without the user's token (EasyHttp, as the
     * app sets it up, adds none) and gives a token of the app, not of a user; the two version
     * calls take that token (or a user's).
     */
    private boolean appVersions(Call call, Store.Token token) throws IOException {
        String route = call.method + " " + call.path;
        if (route.equals("POST appinfomgr/api/getVersionInfoToken")) {
            versionToken(call);
            return true;
        }
        if (!route.equals("GET appinfomgr/api/appversion/downloadinfo") && !route.equals("GET appinfomgr/appversion/api/pagelist")) {
            return false;
        }
        if (token == null) {
            token = store.access(call.param("access_token"));
        }
        if (token == null) {
            call.unauthorized();
        } else if (route.endsWith("downloadinfo")) {
            newestVersion(call);
        } else {
            versionPage(call);
        }
        return true;
    }

    /** ZxApi.updatePwd (UpdatePwdActivity): an UpdatepwVo; the old password must be the caller's. */
    private void changePassword(Call call, Store.User me) throws IOException {
        JsonObject body = call.json();
        String oldPassword = Json.text(body, "oldpwd");
        String newPassword = Json.text(body, "newpwd1");
        if (Store.isEmpty(newPassword)) {
            call.fail(Json.BAD_REQUEST, "新密码不能为空");
            return;
        }
        if (!store.checkPassword(me, oldPassword)) {
            call.fail(Json.ERROR_PASSWORD, "原密码错误");
            return;
        }
        store.setPassword(me, newPassword);
        call.ok(true);
    }

    /**
     * ZxApi.getCodeToBindingPhone and getCodeToUpdatePhone (BindingPhoneActivity): a code to a
     * phone no other user has. BindingPhoneActivity reads success from msg "success".
     */
    private void sendPhoneCode(Call call, Store.User me, String phone) throws IOException {
        Store.User holder = store.findUser(phone);
        if (Store.isEmpty(phone) || (holder != null && !holder.id.equals(me.id))) {
            call.fail(Json.BAD_REQUEST, "该手机号已被绑定");
            return;
        }
        store.sendCode(phone);
        call.answer(200, Json.envelope(Json.SUCCESS, "success", true));
    }

    /** ZxApi.requestToBindingPhone and requestToUpdatePhone: the code sent to that phone binds it. */
    private void bindPhone(Call call, Store.User me, String phone, String code) throws IOException {
        if (Store.isEmpty(phone) || !store.takeCode(phone, code)) {
            call.fail(Json.BAD_REQUEST, "验证码错误或已过期");
            return;
        }
        if (!store.setPhone(me, phone)) {
            call.fail(Json.BAD_REQUEST, "该手机号已被绑定");
            return;
        }
        call.answer(200, Json.envelope(Json.SUCCESS, "success", true));
    }

    /** ZxUserresourceApi.requestThirdAccount: type "3" is the bound phone, as ThirdAccountBean. */
    private void thirdAccounts(Call call) throws IOException {
        Store.User user = store.user(call.param("userid"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (user != null && "3".equals(call.param("type")) && !Store.isEmpty(user.phone)) {
            list.add(Json.obj("thirdid", user.phone, "type", "3", "userid", user.id));
        }
        call.ok(list);
    }

    /** ZxUserresourceApi.userDelete (UnsubscribeAccountActivity): a user closes only the own account. */
    private void closeAccount(Call call, Store.User me) throws IOException {
        if (!me.id.equals(call.param("id"))) {
            call.fail(Json.FORBIDDEN, "只能注销自己的账号");
            return;
        }
        store.removeUser(me.id);
        call.ok(true);
    }

    /** ZxUserresourceApi.requestMyCreateDeptLists (MyTeamActivity, JoinOrCreateActivity): a MyCreateEntBean page. */
    private void myCreatedTeams(Call call, Store.User me) throws IOException {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Store.Enterprise enterprise : store.enterprisesOf(me.id)) {
            if (enterprise.ownerId.equals(me.id)) {
                all.add(dept(enterprise, me));
            }
        }
        int pageNum = Math.max(1, number(call.param("pageNum"), 1));
        int pageSize = Math.max(1, number(call.param("pageSize"), 10));
        int start = Math.min(all.size(), (pageNum - 1) * pageSize);
        int end = Math.min(all.size(), start + pageSize);
        call.ok(Json.obj("list", all.subList(start, end), "total", all.size(), "endRow", end,
                "pageNum", pageNum, "pageSize", pageSize, "pages", (all.size() + pageSize - 1) / pageSize));
    }

    /** ZxUserresourceApi.requestExitEntOperation (MyTeamActivity): leave a team; its maker can't. */
    private void quitTeam(Call call, Store.User me) throws IOException {
        Store.Enterprise enterprise = store.enterprise(Json.text(call.json(), "entid"));
        if (enterprise == null || store.member(enterprise.id, me.id) == null) {
            call.fail(Json.BAD_REQUEST, "您不是该团队的成员");
            return;
        }
        if (enterprise.ownerId.equals(me.id)) {
            call.fail(Json.BAD_REQUEST, "团队创建者不能退出团队");
            return;
        }
        store.removeMember(enterprise.id, me.id);
        call.ok(true);
    }

    /** ZxQymgrApi.requestSavePrivacyInfo: type "0" the caller's own switch, "1" the enterprise's (its maker only). */
    private void savePrivacy(Call call, Store.User me) throws IOException {
        JsonObject body = call.json();
        String type = Json.text(body, "type");
        String enterpriseId = Json.text(body, "qyid");
        String userId = Json.text(body, "userid");
        Store.Enterprise enterprise = store.enterprise(enterpriseId);
        boolean allowed = "1".equals(type) ? enterprise != null && enterprise.ownerId.equals(me.id) : me.id.equals(userId);
        if (!allowed) {
            call.fail(Json.FORBIDDEN, "没有权限修改该隐私设置");
            return;
        }
        store.setHidePhone(privacyKey(type, enterpriseId, userId), "1".equals(Json.text(body, "hidephone")) ? "1" : "0");
        call.ok(true);
    }

    private static String privacyKey(String type, String enterpriseId, String userId) {
        return type + "|" + (Store.isEmpty(enterpriseId) ? "" : enterpriseId) + "|" + ("1".equals(type) || userId == null ? "" : userId);
    }

    /** ConstantUtil.getVersionInfoToken: a token for the version calls, read as access_token at the top. */
    private void versionToken(Call call) throws IOException {
        Map<String, Object> data = tokenInfo(store.issue(null, null));
        Map<String, Object> answer = Json.envelope(Json.SUCCESS, "成功", data);
        answer.putAll(data);
        call.answer(200, answer);
    }

    /** ZxApi.checkDmxdAppUpdate (VersionViewModel): the app's newest version, as DmxdUpdateVersion. */
    private void newestVersion(Call call) throws IOException {
        List<Map<String, Object>> versions = store.appVersions(call.param("appid"));
        if (versions.isEmpty()) {
            call.fail(Json.BAD_REQUEST, "暂无版本信息");
            return;
        }
        call.ok(versions.get(0));
    }

    /** ZxApi.getDmxdVersionList (UpdateAppActivity): a BasePage of the app's versions, newest first. */
    private void versionPage(Call call) throws IOException {
        List<Map<String, Object>> all = store.appVersions(call.param("appid"));
        int pageNum = Math.max(1, number(call.param("pageNum"), 1));
        int pageSize = Math.max(1, number(call.param("pageSize"), 20));
        int start = Math.min(all.size(), (pageNum - 1) * pageSize);
        int end = Math.min(all.size(), start + pageSize);
        call.ok(Json.obj("list", all.subList(start, end), "pageNum", pageNum, "pageSize", pageSize,
                "pages", (all.size() + pageSize - 1) / pageSize, "total", all.size()));
    }

    private static int number(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
