/*
 * Stand-in for MobileInfo's com.mobile.mobilehardware.simcard.SimCardHelper: the SIM slots read
 * from TelephonyManager (state, IMEI, MEID, operator by MCC/MNC), as JSON with SimCardBean's
 * keys. What the app has no permission to read (IMEI, MEID) comes back empty.
 */
package com.mobile.mobilehardware.simcard;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class SimCardHelper {

    private SimCardHelper() {
    }

    public static JSONObject mobileSimInfo(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int slots = 1;
        if (tm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slots = Math.max(1, tm.getPhoneCount());
        }
        boolean ready1 = tm != null && simReady(tm, 0);
        boolean ready2 = tm != null && slots > 1 && simReady(tm, 1);
        JSONObject json = new JSONObject();
        try {
            json.put("isHaveCard", String.valueOf(ready1 || ready2));
            json.put("isTwoCard", String.valueOf(ready1 && ready2));
            json.put("meid", tm != null ? meid(tm) : "");
            json.put("sim1Imei", tm != null ? imei(tm, 0) : "");
            json.put("sim2Imei", tm != null && slots > 1 ? imei(tm, 1) : "");
            json.put("sim1Ready", String.valueOf(ready1));
            json.put("sim2Ready", String.valueOf(ready2));
            json.put("sim1ImsiOperator", ready1 ? operator(tm.getSimOperator()) : "");
            // The second slot's operator is read from its own subscription when the system gives it.
            json.put("sim2ImsiOperator", ready2 ? operator(secondOperator(context)) : "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    private static boolean simReady(TelephonyManager tm, int slot) {
        int state = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getSimState(slot)
                : slot == 0 ? tm.getSimState() : TelephonyManager.SIM_STATE_UNKNOWN;
        return state == TelephonyManager.SIM_STATE_READY;
    }

    @SuppressWarnings("deprecation")
    private static String imei(TelephonyManager tm, int slot) {
        try {
            String imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei(slot)
                    : Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? tm.getDeviceId(slot) : tm.getDeviceId();
            return imei != null ? imei : "";
        } catch (SecurityException e) {
            return "";
        }
    }

    @SuppressWarnings("deprecation")
    private static String meid(TelephonyManager tm) {
        try {
            String meid = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getMeid() : null;
            return meid != null ? meid : "";
        } catch (SecurityException e) {
            return "";
        }
    }

    private static String secondOperator(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return "";
        }
        try {
            android.telephony.SubscriptionManager sm = context.getSystemService(android.telephony.SubscriptionManager.class);
            android.telephony.SubscriptionInfo info = sm != null ? sm.getActiveSubscriptionInfoForSimSlotIndex(1) : null;
            return info != null && info.getMccString() != null && info.getMncString() != null
                    ? info.getMccString() + info.getMncString() : "";
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The operator of an MCC+MNC code: CM, CU or CT for the Chinese ones, else the code itself. */
    private static String operator(String mccMnc) {
        if (mccMnc == null) {
            return "";
        }
        switch (mccMnc) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return "CM";
            case "46001":
            case "46006":
            case "46009":
                return "CU";
            case "46003":
            case "46005":
            case "46011":
                return "CT";
            default:
                return mccMnc;
        }
    }
}
