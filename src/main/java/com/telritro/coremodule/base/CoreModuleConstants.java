package com.telritro.coremodule.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Settings of the base module shared by all screens.
 */
public final class CoreModuleConstants {

    /**
     * 是否禁止截屏。The setting screen stores the choice in the "screenshot" preferences and
     * restarts the app; the value is read from there when the app starts.
     */
    public static boolean isForbidScreenShot = readForbidScreenShot();

    private CoreModuleConstants() {
    }

    private static boolean readForbidScreenShot() {
        try {
            SharedPreferences preferences = Utils.getApp().getSharedPreferences("screenshot", Context.MODE_PRIVATE);
            return preferences.getBoolean("isForbidScreenShot", false);
        } catch (RuntimeException e) {
            // No application yet (Utils not initialised): screenshots stay allowed.
            return false;
        }
    }
}
