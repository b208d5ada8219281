package com.ralverex.base.http.download2;

import android.app.Application;
import android.content.Context;

import com.ralverex.base.utils.Utils;

/**
 * The application context the download and upload helpers start their services and broadcasts
 * with.
 */
public class FileDown {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    /**
     * The application given to init, else the application the base utilities know.
     */
    public static Context getInstances() {
        if (application != null) {
            return application;
        }
        return Utils.getContext();
    }
}
