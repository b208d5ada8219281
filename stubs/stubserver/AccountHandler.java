/*
 * Stand-in for the app's backend (see StubServer): the calls of the "my" tab's account screens,
 * spread over the apppc, userresource, qymgr and appinfomgr services. It serves exactly the paths
 * in ROUTES (register makes one context each, so the services' own handlers keep the rest):
 * password change (with the old password or a code sent to the bound phone, the latter also
 * without a token, to find a lost password), phone binding, the phone and the mail of the user's
 * staff record (with a code sent to the number or address), the bound phone as a
 * third-party account, closing the account, the teams the user made, created, leaves and hands
 * over (with the record of those operations), the "hide my phone" switch, and the app's
 * published versions and their APKs with the token the version calls carry.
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
            "apppc/change/getPhoneCode",
            "apppc/change/validatePhoneCode",
            "apppc/change/getEmailCode",
            "apppc/change/validateEmailCode",
            "userresource/user/api/send/verificationCode",
            "userresource/user/api/verificationCode/updatepwd",
            "userresource/user/api/getThirdAccount",
            "userresource/user/api/delete",
            "userresource/dept/api/getMyCreateDeptList",
            "userresource/ent/api/quitEnt",
            "userresource/ent/api/saveEntOperation",
            "userresource/ent/api/getEntOperationList",
            "userresource/ent/api/againApplyEnt",
            "userresource/ent/api/uploadDeptLogo",
            "userresource/dept/api/applyDepart",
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
        switch (call.method + " " + call.path) { // 找回密码: a user who lost his password has no token
            case "POST userresource/user/api/send/verificationCode":
                sendPasswordCode(call);
                return true;
            case "POST userresource/user/api/verificationCode/updatepwd":
                changePasswordByCode(call);
                return true;
            default:
                break;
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
            case "GET apppc/change/getPhoneCode":
                sendPhoneCode(call, me, call.param("phoneNum"));
                return true;
            case "POST apppc/change/savePhone":
                bindPhone(call, me, Json.text(call.json(), "phoneNum"), Json.text(call.json(), "code"));
                return true;
            case "GET apppc/change/updatePhone":
                bindPhone(call, me, call.param("phoneNum"), call.param("code"));
                return true;
            case "GET apppc/change/validatePhoneCode":
                setStaffPhone(call, me);
                return true;
            case "GET apppc/change/getEmailCode":
                sendEmailCode(call, call.param("emailAddr"));
                return true;
            case "GET apppc/change/validateEmailCode":
                setStaffEmail(call, me);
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
            case "POST userresource/ent/api/saveEntOperation":
                saveTeamOperation(call, me);
                return true;
            case "GET userresource/ent/api/getEntOperationList":
                teamOperations(call, me);
                return true;
            case "POST userresource/ent/api/againApplyEnt":
                applyAgain(call, me);
                return true;
            case "POST userresource/ent/api/uploadDeptLogo":
                uploadLogo(call);
                return true;
            case "POST userresource/dept/api/applyDepart":
                createTeam(call, me);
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
                Map<String, Object> team = dept(enterprise, me);
                team.put("operationflag", pendingTransfer(enterprise.id) == null ? "0" : "1");
                team.put("itime", String.valueOf(Store.millis(enterprise.created))); // MyCreateEnterpriseAdapter reads milliseconds
                all.add(team);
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
        addTeamOperation(enterprise.id, me.id, "", "4");
        call.ok(true);
    }

    /**
     * ZxApi.sendEmailCodeWithEnt (UpdateEmailActivity): a code to the new address, kept as an SMS
     * code is (StubServer.sentCode reads it by the address). Success is msg "success".
     */
    private void sendEmailCode(Call call, String email) throws IOException {
        if (Store.isEmpty(email) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            call.fail(Json.BAD_REQUEST, "邮箱格式不正确");
            return;
        }
        store.sendCode(email);
        call.answer(200, Json.envelope(Json.SUCCESS, "success", true));
    }

    /** ZxApi.UpdateEmailWithEnt: the code sent to the address sets it as the mail of my staff record in entId. */
    private void setStaffEmail(Call call, Store.User me) throws IOException {
        String email = call.param("emailAddr");
        Store.Member member = store.member(call.param("entId"), me.id);
        if (member == null) {
            call.fail(Json.BAD_REQUEST, "您不是该团队的成员");
            return;
        }
        if (Store.isEmpty(email) || !store.takeCode(email, call.param("code"))) {
            call.fail(Json.BAD_REQUEST, "验证码错误或已过期");
            return;
        }
        synchronized (store.org) {
            store.org.staff.computeIfAbsent(member.id, k -> new java.util.HashMap<>()).put("email", email);
        }
        call.answer(200, Json.envelope(Json.SUCCESS, "success", true));
    }

    /** ZxApi.UpdatePhoneWithEnt (UpdatePhoneActivity): the code sent to the number makes it my phone and my staff record's in entId. */
    private void setStaffPhone(Call call, Store.User me) throws IOException {
        String phone = call.param("phoneNum");
        Store.Member member = store.member(call.param("entId"), me.id);
        if (member == null) {
            call.fail(Json.BAD_REQUEST, "您不是该团队的成员");
            return;
        }
        if (Store.isEmpty(phone) || !store.takeCode(phone, call.param("code"))) {
            call.fail(Json.BAD_REQUEST, "验证码错误或已过期");
            return;
        }
        if (!store.setPhone(me, phone)) {
            call.fail(Json.BAD_REQUEST, "该手机号已被绑定");
            return;
        }
        synchronized (store.org) {
            store.org.staff.computeIfAbsent(member.id, k -> new java.util.HashMap<>()).put("phone", phone);
        }
        call.answer(200, Json.envelope(Json.SUCCESS, "success", true));
    }

    /** ZxUserresourceApi.requestModifyPwdPhoneCode (UpdatePwdActivity, FindPasswordActivity): a code to a user's bound phone. */
    private void sendPasswordCode(Call call) throws IOException {
        String phone = Json.text(call.json(), "phone");
        Store.User user = store.findUser(phone);
        if (Store.isEmpty(phone) || user == null || !phone.equals(user.phone)) {
            call.fail(Json.BAD_REQUEST, "该手机号不是账号绑定的手机号");
            return;
        }
        store.sendCode(phone);
        call.ok(true);
    }

    /** ZxUserresourceApi.requestModifyPwdByPhone: the code sent to the user's bound phone sets the new password. */
    private void changePasswordByCode(Call call) throws IOException {
        JsonObject body = call.json();
        String phone = Json.text(body, "phone");
        String newPassword = Json.text(body, "newpwd");
        Store.User user = store.findUser(Json.text(body, "username"));
        if (user == null || Store.isEmpty(phone) || !phone.equals(user.phone)) {
            call.fail(Json.BAD_REQUEST, "账号与手机号不符");
            return;
        }
        if (Store.isEmpty(newPassword)) {
            call.fail(Json.BAD_REQUEST, "新密码不能为空");
            return;
        }
        if (!store.takeCode(phone, Json.text(body, "phonecode"))) {
            call.fail(Json.ERROR_PASSWORD, "验证码错误或已过期");
            return;
        }
        store.setPassword(user, newPassword);
        call.ok(true);
    }

    /**
     * ZxUserresourceApi.requestSaveEntTransferOperation (MyTeamActivity, OperationRecordListsActivity):
     * without an id, the team's maker hands it to one of its members (state "0"); with one, the
     * receiver agrees ("1", the team becomes his) or refuses ("2"), or the maker cancels ("3") or
     * chooses the receiver again ("0").
     */
    private void saveTeamOperation(Call call, Store.User me) throws IOException {
        JsonObject body = call.json();
        String state = Json.text(body, "state");
        String receiver = Json.text(body, "transferuserid");
        synchronized (store.teamOperations) {
            if (Store.isEmpty(Json.text(body, "id"))) {
                Store.Enterprise team = store.enterprise(Json.text(body, "entid"));
                if (team == null || !team.ownerId.equals(me.id) || !"0".equals(state)) {
                    call.fail(Json.FORBIDDEN, "只有团队创建者可以转让团队");
                } else if (Store.isEmpty(receiver) || receiver.equals(me.id) || store.member(team.id, receiver) == null) {
                    call.fail(Json.BAD_REQUEST, "转让对象须是该团队的其他成员");
                } else if (pendingTransfer(team.id) != null) {
                    call.fail(Json.BAD_REQUEST, "该团队已在转让状态");
                } else {
                    addTeamOperation(team.id, me.id, receiver, "0");
                    call.ok(true);
                }
                return;
            }
            Map<String, String> operation = null;
            for (Map<String, String> o : store.teamOperations) {
                if (o.get("id").equals(Json.text(body, "id"))) {
                    operation = o;
                }
            }
            boolean byMaker = operation != null && me.id.equals(operation.get("iuserid"));
            boolean byReceiver = operation != null && me.id.equals(operation.get("transferuserid"));
            if (operation == null || !"0".equals(operation.get("state"))) {
                call.fail(Json.BAD_REQUEST, "该转让已处理");
            } else if ("1".equals(state) && byReceiver) {
                store.setOwner(operation.get("entid"), me.id);
                operation.put("state", state);
                call.ok(true);
            } else if ("2".equals(state) && byReceiver || "3".equals(state) && byMaker) {
                operation.put("state", state);
                call.ok(true);
            } else if ("0".equals(state) && byMaker && !Store.isEmpty(receiver)
                    && !receiver.equals(me.id) && store.member(operation.get("entid"), receiver) != null) {
                operation.put("transferuserid", receiver);
                operation.put("itime", Store.now());
                call.ok(true);
            } else {
                call.fail(Json.FORBIDDEN, "没有权限处理该转让");
            }
        }
    }

    /** ZxUserresourceApi.requestEntOperationLists: my transfers, the ones handed to me and my leavings, newest first, as OperationRecordBean. */
    private void teamOperations(Call call, Store.User me) throws IOException {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store.teamOperations) {
            for (Map<String, String> o : store.teamOperations) {
                if (me.id.equals(o.get("iuserid")) || me.id.equals(o.get("transferuserid"))) {
                    Store.Enterprise team = store.enterprise(o.get("entid"));
                    Store.User receiver = store.user(o.get("transferuserid"));
                    Map<String, Object> row = new java.util.LinkedHashMap<>(o);
                    row.put("entname", team == null ? "" : team.name);
                    row.put("entlogo", "");
                    row.put("transfernickname", receiver == null ? "" : receiver.name);
                    list.add(0, row);
                }
            }
        }
        call.ok(list);
    }

    /** ZxUserresourceApi.requestApplyEntAgain: after leaving a team (state "4"), apply to join it again ("5"). */
    private void applyAgain(Call call, Store.User me) throws IOException {
        String teamId = Json.text(call.json(), "entid");
        synchronized (store.teamOperations) {
            Map<String, String> left = null;
            for (Map<String, String> o : store.teamOperations) {
                if ("4".equals(o.get("state")) && me.id.equals(o.get("iuserid")) && o.get("entid").equals(teamId)) {
                    left = o;
                }
            }
            if (left == null || store.enterprise(teamId) == null) {
                call.fail(Json.BAD_REQUEST, "没有退出该团队的记录");
                return;
            }
            if (store.member(teamId, me.id) != null) {
                call.fail(Json.BAD_REQUEST, "您已是该团队成员");
                return;
            }
            synchronized (store.org) {
                store.org.requests.add(new Store.JoinRequest(Store.newId(), teamId, me.id, "4"));
            }
            left.put("state", "5");
        }
        call.ok(true);
    }

    /**
     * ZxUserresourceApi.requestUploadEnterpriseLogo (ApplyCreateActivity): the multipart's "file"
     * kept as a logo (api/downloadDeptLogo?fileId= serves it); the answer's data holds the file's
     * id as the app reads it, {"data": {"id": ...}}.
     */
    private void uploadLogo(Call call) throws IOException {
        Call.Upload file = call.file("file");
        if (file == null || file.bytes.length == 0) {
            call.fail(Json.BAD_REQUEST, "图片不能为空");
            return;
        }
        String id = Store.newId();
        synchronized (store.org) {
            store.org.logos.put(id, file.bytes);
        }
        call.ok(Json.obj("data", Json.obj("id", id)));
    }

    /** ZxUserresourceApi.requestCreateEnterprise: a NewDeptBean; the team is made with me as its maker and first member. */
    private void createTeam(Call call, Store.User me) throws IOException {
        JsonObject body = call.json();
        String name = Json.text(body, "deptname");
        if (Store.isEmpty(name) || Store.isEmpty(Json.text(body, "abbrname"))) {
            call.fail(Json.BAD_REQUEST, "机构名称和简称不能为空");
            return;
        }
        Store.Enterprise team = store.addEnterprise(name, me.account);
        synchronized (store.org) {
            Store.Dept root = OrgAdminHandler.dept(store, team.id);
            root.abbrname = Json.text(body, "abbrname");
            root.customid = Store.isEmpty(Json.text(body, "customid")) ? "" : Json.text(body, "customid");
            root.logo = Store.isEmpty(Json.text(body, "logo")) ? "" : Json.text(body, "logo");
        }
        call.ok(dept(team, me));
    }

    /** The team's transfer still waiting for its receiver, or null. */
    private Map<String, String> pendingTransfer(String teamId) {
        synchronized (store.teamOperations) {
            for (Map<String, String> o : store.teamOperations) {
                if ("0".equals(o.get("state")) && o.get("entid").equals(teamId)) {
                    return o;
                }
            }
            return null;
        }
    }

    private void addTeamOperation(String teamId, String userId, String receiverId, String state) {
        Map<String, String> operation = new java.util.HashMap<>();
        operation.put("id", Store.newId());
        operation.put("entid", teamId);
        operation.put("iuserid", userId);
        operation.put("transferuserid", receiverId);
        operation.put("state", state);
        operation.put("itime", Store.now());
        synchronized (store.teamOperations) {
            store.teamOperations.add(operation);
        }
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
