/*
 * Stand-in for MobileInfo's com.mobile.mobilehardware.signal.SignalHelper: the current network
 * kind from ConnectivityManager and, on Wi-Fi, the SSID and BSSID from WifiManager, as JSON with
 * SignalBean's keys. Without the permissions they need the system's placeholders come back.
 */
package com.mobile.mobilehardware.signal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalHelper {

    private SignalHelper() {
    }

    @SuppressWarnings("deprecation")
    public static JSONObject mobGetNetRssi(Context context) {
        String type = "NONE";
        String ssid = "";
        String bssid = "";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                type = "WIFI";
                WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifi = wm != null ? wm.getConnectionInfo() : null;
                if (wifi != null) {
                    ssid = wifi.getSSID() != null ? wifi.getSSID().replace("\"", "") : "";
                    bssid = wifi.getBSSID() != null ? wifi.getBSSID() : "";
                }
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                type = generation(info.getSubtype());
            } else {
                type = "UNKNOWN";
            }
        }
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("ssid", ssid);
            json.put("bssid", bssid);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    private static String generation(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "UNKNOWN";
        }
    }
}
