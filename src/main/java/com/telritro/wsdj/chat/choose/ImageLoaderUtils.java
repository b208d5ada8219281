package com.telritro.wsdj.chat.choose;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 校验工具类
 */

public class ImageLoaderUtils {
    /**
     * Returns true if this context is active. This is valid only for Activity since other context
     * types are always considered active.
     */
    public static boolean assertValidRequest(Context context) {
        // Only one ContextWrapper level is unwrapped; an Activity wrapped deeper, or any
        // non-Activity context, counts as active.
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else  if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if(contextWrapper.getBaseContext() instanceof Activity){
                return !isDestroy((Activity)contextWrapper.getBaseContext());
            }
        }
        return true;
    }

    /**
     * A null activity counts as destroyed.
     */
    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        }

        return activity.isFinishing() || activity.isDestroyed();
    }
}
