/*
 * Stand-in for the app's backend (see StubServer): one HTTP request to it and its answer. Reads
 * the query string, a form body or a JSON body, and the access token the app sends, either as
 * "Authorization: Bearer <token>" (its HeaderInterceptors) or as the access_token parameter.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Call {

    final String method;
    /** The path after the service prefix, e.g. "api/login"; repeated slashes count as one. */
    final String path;
    private final HttpExchange exchange;
    private final Map<String, String> params = new HashMap<>();
    private final String body;
    private JsonObject json;

    Call(HttpExchange exchange, String prefix) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        String p = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        this.path = p.startsWith(prefix) ? p.substring(prefix.length()) : p;
        readParams(exchange.getRequestURI().getRawQuery());
        this.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            readParams(body);
        }
    }

    private void readParams(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** A query or form parameter, or null. */
    String param(String name) {
        return params.get(name);
    }

    /** The JSON body (Retrofit's @Body, EasyHttp's upJson). */
    JsonObject json() {
        if (json == null) {
            json = Json.read(body);
        }
        return json;
    }

    /** The good token the request carries (header first, then parameter), or null. */
    Store.Token token(Store store) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header != null && header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            Store.Token token = store.access(header.substring(7).trim());
            if (token != null) {
                return token;
            }
        }
        return store.access(param("access_token"));
    }

    void ok(Object data) throws IOException {
        answer(200, Json.envelope(Json.SUCCESS, "成功", data));
    }

    /** A refused request: HTTP 200 with the error code and message the app shows. */
    void fail(int code, String msg) throws IOException {
        answer(200, Json.envelope(code, msg, null));
    }

    /** HTTP 401: the app's HeaderInterceptor turns it into TokenInvalidException and refreshes. */
    void unauthorized() throws IOException {
        answer(401, Json.envelope(Json.MISSING_TOKEN, "token无效或已过期", null));
    }

    void answer(int status, Object payload) throws IOException {
        byte[] bytes = Json.write(payload).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
