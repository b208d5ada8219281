/*
 * Stand-in for the app's backend (see StubServer): WeChat sign-in and binding on the "apppc"
 * service (ZxMsgApi.wxLogin, bindWx, unBindWx). WeChat's own server, which turns an auth code into the
 * WeChat account's id, can't be had: here the code WeChat hands the app stands for that account.
 */
package stubserver;

import java.io.IOException;
import java.util.Map;

final class WeixinHandler extends Service {

    WeixinHandler(Store store) {
        super(store, "/apppc/");
    }

    @Override
    boolean serve(Call call) throws IOException {
        switch (call.method + " " + call.path) {
            case "POST wxbinding":
                bind(call);
                return true;
            case "POST wxunbinding":
                unbind(call);
                return true;
            case "POST api/wxlogin":
                login(call);
                return true;
            default:
                return false;
        }
    }

    /** BindWeixinFragment: binds the WeChat account of the code to the signed-in user; data is true. */
    private void bind(Call call) throws IOException {
        Store.Token token = call.token(store);
        if (token == null) {
            call.unauthorized();
            return;
        }
        String code = call.param("code");
        if (Store.isEmpty(code)) {
            call.fail(Json.BAD_REQUEST, "code不能为空");
            return;
        }
        String bound = store.weixinUser(code);
        if (bound != null && !bound.equals(token.userId)) {
            call.fail(Json.SERVER_ERROR, "该微信已绑定其他账号");
            return;
        }
        store.bindWeixin(code, token.userId);
        call.ok(true);
    }

    /** AccountSecurityActivity: unbinds the signed-in user's WeChat account; data is true. */
    private void unbind(Call call) throws IOException {
        Store.Token token = call.token(store);
        if (token == null) {
            call.unauthorized();
            return;
        }
        store.unbindWeixin(token.userId);
        call.ok(true);
    }

    /** UserActivity.onWxLogin: signs in the user bound to the code's WeChat account, answering a TokenInfo. */
    private void login(Call call) throws IOException {
        String userId = store.weixinUser(call.param("code"));
        Store.User user = userId == null ? null : store.user(userId);
        if (user == null) {
            // The refusal's data is a TokenInfo too, without tokens (UserActivity's WxLogin reads it).
            call.answer(200, Json.envelope(Json.NOT_FOUND_USERNAME, "该微信未绑定账号", Json.obj("error_description", "该微信未绑定账号")));
            return;
        }
        Map<String, Object> info = tokenInfo(store.issue(user.id, null));
        info.put("userinfo", userInfo(user, null));
        call.ok(info);
    }
}
