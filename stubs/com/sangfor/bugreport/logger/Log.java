/*
 * Stand-in for the closed Sangfor SSL VPN SDK's com.sangfor.bugreport.logger.Log: the SDK's log,
 * written to the Android log.
 */
package com.sangfor.bugreport.logger;

public final class Log {

    private Log() {
    }

    /** format is a String.format pattern over args. */
    public static void info(String tag, String format, Object... args) {
        android.util.Log.i(tag, args.length == 0 ? format : String.format(format, args));
    }

    public static void error(String tag, String message, Throwable t) {
        android.util.Log.e(tag, message, t);
    }
}
