package com.ralverex.base.utils;

import android.app.Application;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

/**
 * Starts the X5 (Tencent TBS) web core in the background.
 */
public class X5InitUtils {
    private static final String TAG = "X5InitUtils";

    /**
     * 初始化X5内核：非wifi下也下载内核，用多进程加载
     */
    public static void init(Application application) {
        HashMap<String, Object> settings = new HashMap<>();
        settings.put("use_speedy_classloader", true);
        settings.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(settings);
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Log.d(TAG, "onCoreInitFinished");
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.d(TAG, "onViewInitFinished: x5 core loaded = " + isX5);
            }
        });
    }
}
