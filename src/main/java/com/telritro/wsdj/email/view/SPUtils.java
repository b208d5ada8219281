/*
 * Wraps one private SharedPreferences file so callers can read and write string, long and int
 * values by key. Each call looks the file up again from the given Context. Writes use apply, which
 * updates the in-memory values at once and writes to disk in the background.
 */
package com.telritro.wsdj.email.view;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    /**
     * Name of the preferences file that every method here uses; renaming it leaves values already
     * stored under the old name out of reach.
     */
    static String fileName = "cacheFile";
    public static String getString(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // A missing key returns an empty string rather than null, so callers cannot tell an unset
        // key from one saved as empty.
        return preferences.getString(key, "");
    }

    public static void saveString(Context context, String key, String string) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putString(key, string);
        editor.apply();
    }

    public static long getLong(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // A missing key reads as 0, the same as a stored 0.
        return preferences.getLong(key, 0);
    }

    public static void saveLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static int getInt(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return preferences.getInt(key, 0);
    }

    /**
     * Named put rather than save, but writes the same way as saveString and saveLong.
     */
    public static void putInt(Context context, String key,int count) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt(key,count);
        editor.apply();
    }
}
