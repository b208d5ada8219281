// Stand-in for XPopup (com.lxj:xpopup 2.x): size helpers.
package com.lxj.xpopup.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class XPopupUtils {
    /** Height of the app's window area, in pixels. */
    public static int getWindowHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /** Width of the app's window area, in pixels. */
    public static int getWindowWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
