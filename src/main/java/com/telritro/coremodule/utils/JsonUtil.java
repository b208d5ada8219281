package com.telritro.coremodule.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson helpers. getData turns the untyped data of a response envelope (Gson reads it as maps
 * and lists) into the bean the caller wants, through a round trip to JSON.
 */
public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T getData(Object data, Class<T> clazz) {
        return GSON.fromJson(GSON.toJson(data), clazz);
    }

    public static <T> T getData(Object data, Type type) {
        return GSON.fromJson(GSON.toJson(data), type);
    }

    /**
     * 把一个列表（例如Gson读成的map列表，或列表的JSON文本）转换成type指定的列表
     */
    public static <T> T fromList(Object list, Type type) {
        return GSON.fromJson(list instanceof String ? (String) list : GSON.toJson(list), type);
    }
}
