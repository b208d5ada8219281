package com.telritro.coremodule.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Access to the application context from code that has none of its own.
 */
public final class ConstantUtils {

    private ConstantUtils() {
    }

    public static Context getAPPContext() {
        return Utils.getApp();
    }
}
