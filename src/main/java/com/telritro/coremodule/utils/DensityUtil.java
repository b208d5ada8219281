package com.telritro.coremodule.utils;

import android.content.Context;

/**
 * dp and pixel conversion.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
