package com.ralverex.base.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Log lines tagged with the class, method and line that wrote them; init(false) silences them.
 */
public final class KLog {

    private static boolean IS_SHOW_LOG = true;
    private static final String DEFAULT_MESSAGE = "execute";

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        IS_SHOW_LOG = isShowLog;
    }

    public static void v(Object msg) {
        print(Log.VERBOSE, msg);
    }

    public static void d(Object msg) {
        print(Log.DEBUG, msg);
    }

    public static void i(Object msg) {
        print(Log.INFO, msg);
    }

    public static void w(Object msg) {
        print(Log.WARN, msg);
    }

    public static void e(Object msg) {
        print(Log.ERROR, msg);
    }

    private static void print(int priority, Object msg) {
        if (!IS_SHOW_LOG) {
            return;
        }
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        // 0 getStackTrace, 1 print, 2 the level method, 3 the caller
        StackTraceElement caller = stack.length > 3 ? stack[3] : null;
        String tag = "KLog";
        String head = "";
        if (caller != null) {
            String className = caller.getClassName();
            tag = className.substring(className.lastIndexOf('.') + 1);
            head = "[ (" + caller.getFileName() + ":" + caller.getLineNumber() + ")#" + caller.getMethodName() + " ] ";
        }
        String text = msg == null ? "null" : msg.toString();
        if (TextUtils.isEmpty(text)) {
            text = DEFAULT_MESSAGE;
        }
        Log.println(priority, tag, head + text);
    }
}
