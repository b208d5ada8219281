package com.ralverex.base.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Joining and splitting of lists of texts.
 */
public class StringUtils {

    /**
     * Joins the items with the separator, e.g. [a, b] and ',' give "a,b"; null gives "".
     */
    public static String listToString(List<?> list, char separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * Splits a comma-separated text into its items, e.g. "a,b" gives [a, b]; empty items are
     * dropped, null or "" gives an empty list.
     */
    public static List<String> stringToList(String strs) {
        List<String> list = new ArrayList<>();
        if (strs == null || strs.isEmpty()) {
            return list;
        }
        for (String item : strs.split(",")) {
            if (!item.isEmpty()) {
                list.add(item);
            }
        }
        return list;
    }
}
