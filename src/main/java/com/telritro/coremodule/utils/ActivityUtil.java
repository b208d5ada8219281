package com.telritro.coremodule.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities: the base screens add themselves when created and remove
 * themselves when destroyed, and removeAll closes every one of them (at logout).
 */
public final class ActivityUtil {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private ActivityUtil() {
    }

    public static synchronized void addActivity(Activity activity) {
        if (activity != null && !ACTIVITIES.contains(activity)) {
            ACTIVITIES.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    /**
     * 关闭所有activity
     */
    public static synchronized void removeAll() {
        // A copy is walked, since a finished activity may remove itself while this runs.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        ACTIVITIES.clear();
    }
}
