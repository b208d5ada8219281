/*
 * Stand-in for the app's backend (see StubServer): what every service handler shares. Each
 * request becomes a Call routed by "METHOD path"; an unknown route gets HTTP 404 and a failure
 * inside a handler HTTP 500, both in the envelope.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;

abstract class Service implements HttpHandler {

    final Store store;
    private final String prefix;

    Service(Store store, String prefix) {
        this.store = store;
        this.prefix = prefix;
    }

    /** Answers the call; false when no route of this service matches. */
    abstract boolean serve(Call call) throws IOException;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange, prefix);
            try {
                if (!serve(call)) {
                    call.answer(404, Json.envelope(404, "未找到: " + call.method + " " + prefix + call.path, null));
                }
            } catch (RuntimeException e) {
                call.answer(500, Json.envelope(Json.SERVER_ERROR, String.valueOf(e), null));
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The user's details, under the names the app's user beans read (TokenInfo.UserInfo,
     * TokenUserinfo's userinfo, UserData, UserBaseInfo): "id", "userid" and (TokenInfo.UserInfo's)
     * "userInfoId" all carry the user id.
     * The dept and unit fields are the enterprise's when the user is one of its members.
     */
    Map<String, Object> userInfo(Store.User user, Store.Enterprise enterprise) {
        Store.Member member = enterprise == null ? null : store.member(enterprise.id, user.id);
        if (member == null) {
            enterprise = null;
        }
        return Json.obj(
                "id", user.id,
                "userid", user.id,
                "userInfoId", user.id,
                "username", user.account,
                "nickname", user.name,
                "phone", user.phone,
                "email", "",
                "sex", "",
                "imgurl", "",
                "enteruserid", member == null ? "" : member.id,
                "deptid", enterprise == null ? "" : enterprise.id,
                "deptname", enterprise == null ? "" : enterprise.name,
                "ssdwid", enterprise == null ? "" : enterprise.id,
                "ssdwname", enterprise == null ? "" : enterprise.name,
                "itime", user.created);
    }

    /** An enterprise as the app's NewDeptBean reads it. */
    static Map<String, Object> dept(Store.Enterprise enterprise, Store.User owner) {
        return Json.obj(
                "id", enterprise.id,
                "entid", enterprise.id,
                "ssdwid", enterprise.id,
                "deptname", enterprise.name,
                "abbrname", enterprise.name,
                "parentid", "",
                "fzrUserId", enterprise.ownerId,
                "iuserid", enterprise.ownerId,
                "iusername", owner == null ? "" : owner.name,
                "itime", enterprise.created,
                "enabled", true,
                "status", true);
    }

    /** A token pair as the app's TokenInfo and RefreshToken read it. */
    static Map<String, Object> tokenInfo(Store.Token token) {
        return Json.obj(
                "access_token", token.access,
                "token_type", "bearer",
                "refresh_token", token.refresh,
                "expires_in", Store.ACCESS_SECONDS);
    }
}
