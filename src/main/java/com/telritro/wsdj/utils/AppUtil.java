/*
 * Static helpers that query the running Android process and the installed package: whether this
 * app is in the foreground, its version, process name, icon and debuggable flag, and whether the
 * device reports the Harmony brand. The methods ask ActivityManager, PackageManager or
 * ApplicationInfo afresh on each call, and nothing is cached or shared between them. Lookups that
 * fail are caught and answered with a fallback of 0, an empty string or false, depending on the
 * method.
 */
package com.telritro.wsdj.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.List;

public class AppUtil {
    /**
     * Compared against the brand string returned by the reflective call in isHarmonyOS.
     */
    private static final String HARMONY_OS = "harmony";  //鸿蒙os

    /**
     * Returns true unless a foreground process of this app is found in the top state, so a null or
     * empty process list counts as background. On Lollipop and later it reads processState by
     * reflection from each foreground RunningAppProcessInfo; before that it takes the package of
     * the top activity of the newest running task.
     */
    public static boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) (context.getSystemService(context.ACTIVITY_SERVICE));
        String packageName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Field processStateField = null;
            try {
                processStateField = ActivityManager.RunningAppProcessInfo.class.getField("processState");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo app : appProcesses) {
                    if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        try {
                            // The field value is read per process; a read failure is printed and
                            // that process is skipped.
                            Integer state = processStateField.getInt(app);
                            // 2 is the process state of the top activity
                            if (state == 2) {
                                packageName = app.processName;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
            packageName = tasks.get(0).topActivity.getPackageName();
        }
        // packageName stays null when nothing matched, so equals fails and the app is reported as
        // in the background.
        if (context.getPackageName().equals(packageName)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Unlike isBackground, any foreground-importance process whose name equals the package counts,
     * with no process-state check; a null process list gives false.
     */
    public static boolean isAppOnForeground(Context context) {
        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }



    /**
     * Reads getLongVersionCode on Android P and later and the int versionCode before; returns 0 if
     * the package info cannot be read.
     */
    public static long getAppVersionCode(Context context) {
        long appVersionCode = 0;
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);




            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                appVersionCode = packageInfo.getLongVersionCode();
            }else {
                appVersionCode=(long) packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        return appVersionCode;
    }

    /**
     * Returns versionName, or an empty string if the package info cannot be read.
     */
    public static String getAppVersionName(Context context) {
        String appVersionName = "";
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        return appVersionName;
    }

    /**
     * Scans the running-process list for the entry whose pid equals this process's pid and returns
     * its name, or an empty string when none matches.
     */
    public static String getAppProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }

    /**
     * Joins package name, versionName and versionCode with dashes, e.g. version 1.2 with code 5
     * gives pkg-1.2-5. On lookup failure the whole result is an empty string, not the bare package
     * name.
     */
    public static String getAppPackageName(Context context) {
        String appPackageName = context.getPackageName();
        try {
            appPackageName += "-" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName
                    + "-" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        return appPackageName;
    }

    public static boolean isDebugApp(Context context) {
        boolean isDebug = false;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // Tests the FLAG_DEBUGGABLE bit of the application flags; any exception leaves the
            // result false.
            isDebug = (0 != (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));

        } catch (Exception e) {
            ;
        }
        return isDebug;
    }

    /**
     * Loads the class by name and invokes its static getOsBrand reflectively; where that class is
     * absent, the exception is printed and false is returned.
     */
    public static boolean isHarmonyOS() {
        try {
            final Class<?> clz = Class.forName("com.huawei.system.BuildEx");
            final Object osBrand = clz.getMethod("getOsBrand").invoke(clz);
            return HARMONY_OS.equals(osBrand);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the resource id of the application icon from the package info, or 0 when the package
     * cannot be found.
     */
    public static int getAppIcon(Context cxt) {
        int iconId = 0;
        try {
            iconId = cxt.getPackageManager().getPackageInfo(cxt.getPackageName(), 0).applicationInfo.icon;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return iconId;
    }
}
