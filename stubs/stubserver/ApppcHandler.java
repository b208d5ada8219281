/*
 * Stand-in for the app's backend (see StubServer): the "apppc" service, base URL
 * ApiName.Project_Api.Project_Apppc (ZxMsgApi, ZxApi, the EasyHttp "api/login"). Signs users in
 * with account or phone and password, or phone and SMS code; refreshes tokens; issues a token
 * scoped to a chosen enterprise ("tokenuserinfo"); answers the user's base info; keeps the version
 * the app reports.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class ApppcHandler extends Service {

    ApppcHandler(Store store) {
        super(store, "/apppc/");
    }

    @Override
    boolean serve(Call call) throws IOException {
        switch (call.method + " " + call.path) {
            case "POST api/login":
                login(call);
                return true;
            case "POST api/sendsms":
                sendSms(call);
                return true;
            case "POST api/refresh":
                refresh(call);
                return true;
            case "GET tokenuserinfo":
                tokenUserInfo(call);
                return true;
            case "GET userinfo/base":
                userInfoBase(call);
                return true;
            case "POST saveOrUpdateUserEditionLog":
                versionLog(call);
                return true;
            case "GET agreement.html":
                page(call, "用户协议", "使用本应用即表示您同意遵守本协议。您应妥善保管账号和密码，并对账号下的操作负责。");
                return true;
            case "GET privacyPolicy.html":
                page(call, "隐私政策", "我们收集您的设备信息、操作日志等个人信息，仅用于提供即时通讯、内容分享等服务。您可以在设置中查看、变更、删除个人信息并管理您的授权。");
                return true;
            default:
                return false;
        }
    }

    /**
     * ZxMsgApi.login and UserViewModel.userLogin: a UserLoginBean as JSON. username is an account
     * or a phone; password is the password, or for a phone the SMS code sent by api/sendsms.
     * Success answers a TokenInfo (UserActivity.login): tokens, expires_in and userinfo.
     */
    private void login(Call call) throws IOException {
        JsonObject body = call.json();
        String username = first(Json.text(body, "username"), call.param("username"));
        String password = first(Json.text(body, "password"), call.param("password"));
        if (Store.isEmpty(username) || Store.isEmpty(password)) {
            call.fail(Json.BAD_REQUEST, "用户名或密码不能为空");
            return;
        }
        Store.User user = store.findUser(username);
        if (user == null) {
            call.fail(Json.NOT_FOUND_USERNAME, "用户不存在");
            return;
        }
        boolean byCode = username.equals(user.phone) && store.takeCode(user.phone, password);
        if (!byCode && !store.checkPassword(user, password)) {
            call.fail(Json.ERROR_PASSWORD, "密码或验证码错误");
            return;
        }
        Store.Token token = store.issue(user.id, null);
        Map<String, Object> info = tokenInfo(token);
        info.put("userinfo", userInfo(user, null));
        call.ok(info);
    }

    /**
     * ZxMsgApi.sendCode and UserViewModel.sendCode: phone and type. Type "2" is a sign-in code,
     * which only a registered phone gets. The answer's data is true (UserLoginFragment.getCode);
     * the code itself is what StubServer.sentCode reads, as a phone would.
     */
    private void sendSms(Call call) throws IOException {
        String phone = call.param("phone");
        if (Store.isEmpty(phone)) {
            call.fail(Json.BAD_REQUEST, "手机号不能为空");
            return;
        }
        if ("2".equals(call.param("type")) && store.findUser(phone) == null) {
            call.fail(Json.BAD_REQUEST, "该手机号未注册");
            return;
        }
        store.sendCode(phone);
        call.ok(true);
    }

    /**
     * ZxMsgApi.refreshToken (the ProxyHandlers, TokenUtils): trades refresh_token for a new pair,
     * read as RefreshToken. An unknown or expired one gets HTTP 400, on which the app clears its
     * token and goes back to sign-in.
     */
    private void refresh(Call call) throws IOException {
        Store.Token token = store.refresh(call.param("refresh_token"));
        if (token == null) {
            call.answer(400, Json.envelope(Json.BAD_REQUEST, "refresh_token无效或已过期", null));
            return;
        }
        call.ok(tokenInfo(token));
    }

    /**
     * ZxApi.requestRefreshAccessToken and the base module's AccountUtil.RefreshTokenUserInfo:
     * a new token pair for the signed-in user scoped to enterid (empty: no enterprise), with the
     * user's details in that enterprise. ZxApi reads the answer bare as TokenUserinfo, AccountUtil
     * reads it as BaseBean&lt;TokenUserinfo&gt;, so tokeninfo and userinfo stand both in data and
     * beside the envelope.
     */
    private void tokenUserInfo(Call call) throws IOException {
        Store.Token current = call.token(store);
        if (current == null) {
            call.unauthorized();
            return;
        }
        Store.User user = store.user(current.userId);
        String enterpriseId = call.param("enterid");
        Store.Enterprise enterprise = null;
        if (!Store.isEmpty(enterpriseId)) {
            enterprise = store.enterprise(enterpriseId);
            if (enterprise == null || store.member(enterpriseId, user.id) == null) {
                call.answer(403, Json.envelope(Json.FORBIDDEN, "您不是该团队的成员", null));
                return;
            }
        }
        Store.Token token = store.issue(user.id, enterprise == null ? null : enterprise.id);
        Map<String, Object> data = Json.obj("tokeninfo", tokenInfo(token), "userinfo", userInfo(user, enterprise));
        Map<String, Object> answer = Json.envelope(Json.SUCCESS, "成功", data);
        answer.putAll(data);
        call.answer(200, answer);
    }

    /** ZxMsgApi.getUserInfoBase: the details of user id (default: the caller). */
    private void userInfoBase(Call call) throws IOException {
        Store.Token token = call.token(store);
        if (token == null) {
            call.unauthorized();
            return;
        }
        String id = call.param("id");
        Store.User user = store.user(Store.isEmpty(id) ? token.userId : id);
        if (user == null) {
            call.fail(Json.BAD_REQUEST, "用户不存在");
            return;
        }
        call.ok(userInfo(user, store.enterprise(token.enterpriseId)));
    }

    /** ZxMsgApi.sendVersionInfoToBG: a PlatfromAndVersion, kept as the caller's latest. */
    private void versionLog(Call call) throws IOException {
        Store.Token token = call.token(store);
        if (token == null) {
            call.unauthorized();
            return;
        }
        JsonObject body = call.json();
        store.logVersion(token.userId, Json.obj(
                "plat", Json.text(body, "plat"),
                "platTab", Json.text(body, "platTab"),
                "version", Json.text(body, "version"),
                "isNewestVersion", Json.text(body, "isNewestVersion"),
                "time", Store.now()));
        call.ok(null);
    }

    /** ApiName.General_Api.AGREEMENT_URL and getPrivacyPolicyUrl(), which the privacy dialog's links open: a plain page. */
    private static void page(Call call, String title, String text) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
        call.answerBytes(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String first(String a, String b) {
        return a != null ? a : b;
    }
}
