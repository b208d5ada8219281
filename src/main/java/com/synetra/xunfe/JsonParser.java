package com.synetra.xunfe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the text out of an iFlytek dictation (iat) result. A result is JSON of the form
 * {"ws":[{"cw":[{"w":"今天"}]},{"cw":[{"w":"天气"}]}]}: one entry of "ws" per word, each with
 * its candidates in "cw"; the first candidate is the recognised one.
 */
public final class JsonParser {

    private JsonParser() {
    }

    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONObject result = new JSONObject(json);
            JSONArray words = result.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                if (candidates.length() > 0) {
                    text.append(candidates.getJSONObject(0).getString("w"));
                }
            }
        } catch (JSONException e) {
            // A result that is not in this form gives the words read before the error.
            e.printStackTrace();
        }
        return text.toString();
    }
}
