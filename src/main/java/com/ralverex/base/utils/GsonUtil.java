package com.ralverex.base.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversions between objects and JSON with one shared Gson.
 */
public class GsonUtil {
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private GsonUtil() {
    }

    public static Gson getGson() {
        return gson;
    }

    /**
     * 转成json
     */
    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * 转成json (same as toJson)
     */
    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * 转成bean
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }

    /**
     * 转成list：每个元素按 cls 解析；空串或 null 给空列表
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return list;
        }
        JsonElement element = JsonParser.parseString(json);
        if (element == null || !element.isJsonArray()) {
            return list;
        }
        JsonArray array = element.getAsJsonArray();
        for (JsonElement elem : array) {
            list.add(gson.fromJson(elem, cls));
        }
        return list;
    }
}
