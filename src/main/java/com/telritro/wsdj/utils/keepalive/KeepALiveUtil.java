package com.telritro.wsdj.utils.keepalive;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

/**
 * 保活设置: 忽略电池优化, 以及打开系统的自启动/应用设置页让用户允许后台运行.
 */
public class KeepALiveUtil {

    private final Activity activity;

    private KeepALiveUtil(Activity activity) {
        this.activity = activity;
    }

    public static KeepALiveUtil newsInstance(Activity activity) {
        return new KeepALiveUtil(activity);
    }

    /**
     * @return 本应用是否已在电池优化的白名单中
     */
    public boolean isIgnoringBatteryOptimizations() {
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
    }

    /**
     * 请求系统把本应用加入电池优化白名单
     */
    public void requestIgnoreBatteryOptimizations() {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        }
    }

    /**
     * 打开本应用的系统设置页, 让用户允许自启动和后台运行
     */
    public void selfStartUp() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
