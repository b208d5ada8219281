/*
 * Static helpers that read the app's version code from the package manager and check for HarmonyOS
 * by calling a build class through reflection.
 */
package com.ralverex.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppSystemUtils {

    private static final String HARMONY_OS = "harmony";

    public static String getVersionCode(Context context) {
        // Returned unchanged, as "0", when the package lookup throws NameNotFoundException.
        String packageCode = "0";
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            packageCode = String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageCode;
    }

    /**
     * @return 是否鸿蒙系统
     */
    public static boolean isHarmonyOS() {
        // Any failure, such as the class not being found, returns false. Calling equals on the
        // constant also makes a null brand false.
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return HARMONY_OS.equals(osBrand);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
