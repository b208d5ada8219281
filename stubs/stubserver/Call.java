/*
 * Stand-in for the app's backend (see StubServer): one HTTP request to it and its answer. Reads
 * the query string, a form body, a multipart form (fields and uploaded files) or a JSON body, and
 * the access token the app sends, either as "Authorization: Bearer <token>" (its
 * HeaderInterceptors) or as the access_token parameter.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

final class Call {

    final String method;
    /** The path after the service prefix, e.g. "api/login"; repeated slashes count as one. */
    final String path;
    private final HttpExchange exchange;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, Upload> files = new HashMap<>();
    private final String body;
    private JsonObject json;

    Call(HttpExchange exchange, String prefix) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        String p = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        this.path = p.startsWith(prefix) ? p.substring(prefix.length()) : p;
        readParams(exchange.getRequestURI().getRawQuery());
        byte[] raw = exchange.getRequestBody().readAllBytes();
        this.body = new String(raw, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            readParams(body);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            readMultipart(type, raw);
        }
    }

    /** A file sent in a multipart form: the part's file name and its bytes. */
    static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** Splits a multipart/form-data body: parts with a filename are files, the others fields. */
    private void readMultipart(String type, byte[] raw) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = type.substring(at + 9).split(";")[0].trim();
        if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(raw, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            if (headersStart + 1 < raw.length && raw[headersStart] == '-' && raw[headersStart + 1] == '-') {
                return;
            }
            headersStart += 2; // CRLF after the delimiter
            int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0) {
                return;
            }
            int next = indexOf(raw, delimiter, headersEnd + 4);
            if (next < 0) {
                return;
            }
            String headers = new String(raw, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(raw, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            String name = null;
            String fileName = null;
            for (String line : headers.split("\r\n")) {
                if (line.regionMatches(true, 0, "Content-Disposition:", 0, 20)) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                }
            }
            if (name != null) {
                if (fileName != null) {
                    files.put(name, new Upload(fileName, content));
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String attribute(String header, String name) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(name + "=")) {
                String v = p.substring(name.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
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

    /** A file of the multipart form under this field name, or null. */
    Upload file(String name) {
        return files.get(name);
    }

    /** A request header, or null. */
    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The body as text (a JSON array body, which json() reads as an empty object). */
    String body() {
        return body;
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
        answerBytes(status, "application/json;charset=UTF-8", Json.write(payload).getBytes(StandardCharsets.UTF_8));
    }

    /** HTTP 200 with a plain-text body, for the calls the app reads as a raw string. */
    void text(String text) throws IOException {
        answerBytes(200, "text/plain;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** Sets a response header for the answer still to be sent. */
    void responseHeader(String name, String value) {
        exchange.getResponseHeaders().set(name, value);
    }

    void answerBytes(int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
