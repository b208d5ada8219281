/*
 * Application subclass whose onCreate only runs the platform default.
 */
package com.synetra.xunfe;

import android.app.Application;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }


}
