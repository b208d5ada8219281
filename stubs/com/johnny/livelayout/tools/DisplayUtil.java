// Stand-in for the livelayout library's DisplayUtil (com.johnny.livelayout.tools): dp to px.
package com.johnny.livelayout.tools;

import android.content.Context;

public class DisplayUtil {
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
