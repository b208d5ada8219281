/*
 * Stand-in for the app's backend (see StubServer): the JSON it reads and writes, on Gson. Every
 * answer is the envelope the app's BaseBean reads: code (200 is success, as the app's callers
 * and com.ralverex.base.http.ZxErrorCode compare), msg, data, and success for BaseBean.isSuccess.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

final class Json {

    static final int SUCCESS = 200;
    static final int BAD_REQUEST = 400;
    static final int MISSING_TOKEN = 401;
    static final int FORBIDDEN = 403;
    static final int SERVER_ERROR = 500;
    static final int ERROR_PASSWORD = 10001;
    static final int NOT_FOUND_USERNAME = 10002;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    static String write(Object value) {
        return GSON.toJson(value);
    }

    /** The body as a JSON object; an empty or non-object body gives an empty object. */
    static JsonObject read(String body) {
        if (body == null || body.trim().isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(body);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** The first of the named members that holds a value, as a string; else null. */
    static String text(JsonObject o, String... names) {
        for (String name : names) {
            JsonElement e = o.get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        return null;
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        m.put("success", code == SUCCESS);
        return m;
    }

    /** A JSON object from name, value pairs, in order. */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }
}
