package com.telritro.wsdj.utils.net;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;

/**
 * WLAN 和定位服务(GPS)的开关状态
 */
public class WifiAndGpsUtil {

    private static volatile WifiAndGpsUtil instance;

    private WifiAndGpsUtil() {
    }

    public static WifiAndGpsUtil getInstance() {
        if (instance == null) {
            synchronized (WifiAndGpsUtil.class) {
                if (instance == null) {
                    instance = new WifiAndGpsUtil();
                }
            }
        }
        return instance;
    }

    /**
     * @return WLAN 是否已打开
     */
    public boolean isWifiOpened(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /**
     * @return 定位服务(GPS 或网络定位)是否已打开
     */
    public boolean isGpsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
