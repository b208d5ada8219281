/*
 * Saves and reads one boolean flag in the app's default shared preferences under a single fixed
 * key. The setter commits with apply, so the value is visible in memory at once while the disk
 * write happens later.
 */
package com.telritro.wsdj.record.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MySharedPreferences {

    private static String PREF_HIGH_QUALITY = "pref_high_quality";

    public static void setPrefHighQuality(Context context, boolean highQuality) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(PREF_HIGH_QUALITY, highQuality);
        editor.apply();
    }

    public static boolean getPrefHighQuality(Context context) {
        // Returns false until a value has been stored under the key.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_HIGH_QUALITY, false);
    }
}
