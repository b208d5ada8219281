package com.telritro.coremodule.utils;

import android.util.Log;

/**
 * Log output of the app under one tag. Long messages are split, since logcat cuts a line at
 * about 4000 characters.
 */
public final class LogUtils {

    private static final String TAG = "LogUtils";
    private static final int MAX_LENGTH = 3000;

    private LogUtils() {
    }

    public static void d(String msg) {
        print(Log.DEBUG, msg);
    }

    public static void i(String msg) {
        print(Log.INFO, msg);
    }

    public static void w(String msg) {
        print(Log.WARN, msg);
    }

    public static void e(String msg) {
        print(Log.ERROR, msg);
    }

    private static void print(int priority, String msg) {
        String text = msg == null ? "null" : msg;
        if (text.length() <= MAX_LENGTH) {
            Log.println(priority, TAG, text);
            return;
        }
        for (int start = 0; start < text.length(); start += MAX_LENGTH) {
            Log.println(priority, TAG, text.substring(start, Math.min(text.length(), start + MAX_LENGTH)));
        }
    }
}
