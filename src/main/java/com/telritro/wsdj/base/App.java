package com.telritro.wsdj.base;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.ios.IosEmojiProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The application: sets up the routes, utilcode, MMKV, logging and the emoji set at start, the modules'
 * initialisers, and keeps the unread badge count that the main screen's tabs show.
 */
public class App extends Application {

    /**
     * The route tables that ARouter's compiler generated, one root and providers per module, and
     * ARouter's own (its interceptor and autowired services).
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$modulefileDisk",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$moduleorganization",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$zxvpn",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$modulefileDisk",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$moduleorganization",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$zxvpn",
    };

    /** The modules' initialisers (IModuleInit), called in this order. */
    private static final String[] MODULE_INITS = {
            "com.ralverex.filedisk.FileDishModuleInit",
            "com.ralverex.organization.OrgModuleInit",
    };

    private static App app;

    /** Unread messages over all sessions, shown on the tabs' badges. */
    public int badgeCount;

    /** The badge count as it was before clearUnreadCache, for restore. */
    private int savedBadgeCount;

    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Utils.init(this);
        MMKV.initialize(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        EmojiManager.install(new IosEmojiProvider());
        ARouter.init(this);
        registerRoutes(this);
        initModules("onInitAhead");
        initModules("onInitLow");
    }

    /**
     * The routes as the arouter-register plugin would add them: a device finds them by scanning
     * its dex files, which a host without dex files (Robolectric) can't do. ARouter then looks up
     * its interceptor service, as init does once the tables are in. ARouter keeps its state in
     * statics and inits once a process: where a host creates a later Application in the same
     * process (Robolectric, one a test), init is bound again to this one, or navigation() without
     * a context would start activities from the earlier Application.
     */
    private static void registerRoutes(App app) {
        try {
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            Field context = router.getDeclaredField("mContext");
            context.setAccessible(true);
            if (context.get(null) != app) {
                Method init = router.getDeclaredMethod("init", Application.class);
                init.setAccessible(true);
                init.invoke(null, app);
            }
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
            Method afterInit = router.getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            Logger.e(e, "route registration failed");
        }
    }

    private void initModules(String stage) {
        for (String name : MODULE_INITS) {
            try {
                Object init = Class.forName(name).getDeclaredConstructor().newInstance();
                init.getClass().getMethod(stage, Application.class).invoke(init, this);
            } catch (ClassNotFoundException e) {
                Logger.w("module not built: " + name);
            } catch (ReflectiveOperationException e) {
                Logger.e(e, "module init failed: " + name);
            }
        }
    }

    /** Work that waits for the user's consent to the privacy policy. */
    public void initWorkIfAgreePolicy() {
        Logger.d("privacy policy agreed");
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    /** Forgets the unread counts, as on logging out. */
    public void clearUnreadCache() {
        savedBadgeCount = badgeCount;
        badgeCount = 0;
    }

    /** Puts back the unread count that clearUnreadCache last took away. */
    public static void restore() {
        if (app != null && app.badgeCount == 0) {
            app.badgeCount = app.savedBadgeCount;
        }
    }
}
