/*
 * Stand-in for the app's backend (see StubServer): the shared articles of the "apppc" service
 * (ZxMsgApi "appshare/…", ShareListActivity). Keeps each article (ShareListBean: title, link) with
 * the user who shared it; lists them newest first, by a word of the title (query), or by link (the
 * POST form, which the app asks before sharing a link again).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AppshareHandler extends Service {

    AppshareHandler(Store store) {
        super(store, "/apppc/");
    }

    @Override
    boolean serve(Call call) throws IOException {
        Store.Token token = call.token(store);
        if (token == null) {
            call.unauthorized();
            return true;
        }
        switch (call.method + " " + call.path) {
            case "GET appshare/list":
                list(call, call.param("query"), null);
                return true;
            case "POST appshare/list":
                list(call, null, Json.text(call.json(), "linkurl"));
                return true;
            case "POST appshare/create":
                create(call, token);
                return true;
            default:
                return false;
        }
    }

    private void list(Call call, String query, String link) throws IOException {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (store.articles) {
            for (int i = store.articles.size() - 1; i >= 0; i--) {
                Map<String, Object> article = store.articles.get(i);
                if ((Store.isEmpty(query) || String.valueOf(article.get("title")).contains(query))
                        && (link == null || link.equals(article.get("linkurl")))) {
                    found.add(article);
                }
            }
        }
        call.ok(found);
    }

    private void create(Call call, Store.Token token) throws IOException {
        JsonObject body = call.json();
        String link = Json.text(body, "linkurl");
        if (Store.isEmpty(link)) {
            call.fail(Json.BAD_REQUEST, "链接不能为空");
            return;
        }
        Store.User user = store.user(token.userId);
        String title = Json.text(body, "title");
        Map<String, Object> article = Json.obj("id", Store.newId(), "userid", user.id, "nickname", user.name,
                "imgurl", "", "title", Store.isEmpty(title) ? link : title, "linkurl", link, "itime", Store.now());
        synchronized (store.articles) {
            store.articles.add(article);
        }
        call.ok(article.get("id"));
    }
}
