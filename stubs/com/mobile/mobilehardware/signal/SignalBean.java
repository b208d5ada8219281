/*
 * Stand-in for MobileInfo's com.mobile.mobilehardware.signal.SignalBean: the network kind and,
 * on Wi-Fi, the network's name and access point.
 */
package com.mobile.mobilehardware.signal;

public class SignalBean {

    /** "WIFI", "2G", "3G", "4G", "5G", "UNKNOWN" or "NONE" (offline). */
    private String type;
    private String bssid;
    private String ssid;

    public String getType() {
        return type;
    }

    public String getBssid() {
        return bssid;
    }

    public String getSsid() {
        return ssid;
    }
}
