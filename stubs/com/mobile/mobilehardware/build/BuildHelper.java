/*
 * Stand-in for MobileInfo's com.mobile.mobilehardware.build.BuildHelper: the device's build facts
 * from android.os.Build, as JSON with BuildBean's keys.
 */
package com.mobile.mobilehardware.build;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class BuildHelper {

    private BuildHelper() {
    }

    public static JSONObject mobGetBuildInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put("manufacturer", Build.MANUFACTURER);
            json.put("model", Build.MODEL);
            json.put("releaseVersion", Build.VERSION.RELEASE);
            json.put("securityPatch", Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Build.VERSION.SECURITY_PATCH : "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
