package com.ralverex.base.utils;

import android.app.Application;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

/**
 * Starts the X5 (Tencent TBS) web core in the background.
 */
public class X5InitUtils {
    private static final String TAG = "X5InitUtils";

    /**
     * 初始化X5内核 (the SDK may fetch its core; until then web views use the system core)
     */
    public static void init(Application application) {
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
