/*
 * Keeps a title, an id, a level and a set of strings in static fields that the whole process
 * shares. The setValue overloads write several of these fields in one call. Every caller sees the
 * last values written. setTitle and setData are instance methods even though they write static
 * fields, so they need an object to be called on.
 */
package com.telritro.wsdj.model;

import androidx.collection.ArraySet;

/*
全局变量
 */

public class DataSave {
    private static String title;
    /**
     * Starts as an empty set and is public, so it can be replaced directly as well as through
     * setValue or setData.
     */
    public static ArraySet<String> data = new ArraySet<>();
    private static String id;
    private static int level;  //单位的等级

    public static void setValue(String t, ArraySet<String> d) {
        title = t;
        data = d;
    }

    public static void setValue(String t, String i) {
        title = t;
        id = i;
    }

    public static void setValue(String t, String i, int l) {
        title = t;
        id = i;
        level = l;
    }


    public static int getLevel() {
        return level;
    }

    public static void setLevel(int level) {
        DataSave.level = level;
    }

    public static String getTitle() {
        return title;
    }


    /**
     * Sets only the id and leaves title and level as they were, like setId.
     */
    public static void setValue(String i) {
        id = i;
    }

    public void setTitle(String title) {
        DataSave.title = title;
    }

    public static ArraySet<String> getData() {
        return data;
    }

    public void setData(ArraySet<String> data) {
        DataSave.data = data;
    }

    public static String getId() {
        return id;
    }

    public static void setId(String id) {
        DataSave.id = id;
    }
}
