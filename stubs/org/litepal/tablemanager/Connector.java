/*
 * Stand-in for LitePal's org.litepal.tablemanager.Connector: opens the SQLite database that
 * LitePal stores in. The default database is described by assets/litepal.xml (dbname, version and
 * the mapped classes) as in LitePal; LitePal.use switches to another one. It locks on
 * DataHandler.class, as DataHandler does, so that opening the database (which makes the mapped
 * tables) and the reads and writes take one lock in one order.
 */
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.LitePalDB;
import org.litepal.crud.DataHandler;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

public final class Connector {

    /** The database name used when assets/litepal.xml names none. */
    private static final String DEFAULT_DB_NAME = "litepal";

    private static Context context;
    private static LitePalDB defaultConfig;
    private static LitePalDB current;
    private static SQLiteOpenHelper helper;

    private Connector() {
    }

    public static void setContext(Context ctx) {
        synchronized (DataHandler.class) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    /** The application: the one LitePal.initialize was given, else the running one. */
    public static Context getContext() {
        synchronized (DataHandler.class) {
            if (context == null) {
                try {
                    Object app = Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null);
                    if (app instanceof Context) {
                        context = (Context) app;
                    }
                } catch (ReflectiveOperationException ignored) {
                    // no running application
                }
            }
            if (context == null) {
                throw new IllegalStateException("LitePal has no Context: call LitePal.initialize(context)");
            }
            return context;
        }
    }

    /** The configuration of assets/litepal.xml, read once. */
    public static LitePalDB defaultConfig() {
        synchronized (DataHandler.class) {
            if (defaultConfig == null) {
                String name = DEFAULT_DB_NAME;
                int version = 1;
                LitePalDB parsed = null;
                try (InputStream in = getContext().getAssets().open("litepal.xml")) {
                    XmlPullParser parser = Xml.newPullParser();
                    parser.setInput(in, "UTF-8");
                    java.util.List<String> classes = new java.util.ArrayList<>();
                    for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                        if (e != XmlPullParser.START_TAG) {
                            continue;
                        }
                        String value = parser.getAttributeValue(null, "value");
                        switch (parser.getName()) {
                            case "dbname":
                                if (value != null && !value.trim().isEmpty()) {
                                    name = value.trim();
                                }
                                break;
                            case "version":
                                if (value != null) {
                                    version = Integer.parseInt(value.trim());
                                }
                                break;
                            case "mapping":
                                String cls = parser.getAttributeValue(null, "class");
                                if (cls != null) {
                                    classes.add(cls.trim());
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    parsed = new LitePalDB(name, version);
                    for (String c : classes) {
                        parsed.addClassName(c);
                    }
                } catch (Exception e) {
                    // no litepal.xml: the default name, version 1, tables made as models are used
                }
                defaultConfig = parsed != null ? parsed : new LitePalDB(name, version);
            }
            return defaultConfig;
        }
    }

    /** Switches to db (null: back to the default); the next call opens it. */
    public static void use(LitePalDB db) {
        synchronized (DataHandler.class) {
            if (helper != null) {
                helper.close();
                helper = null;
            }
            current = db;
        }
    }

    public static SQLiteDatabase getDatabase() {
        synchronized (DataHandler.class) {
            if (helper == null) {
                final LitePalDB config = current != null ? current : defaultConfig();
                String file = config.getDbName().endsWith(".db") ? config.getDbName() : config.getDbName() + ".db";
                helper = new SQLiteOpenHelper(getContext(), file, null, config.getVersion()) {
                    @Override
                    public void onCreate(SQLiteDatabase db) {
                        createMapped(db, config);
                    }

                    @Override
                    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                        createMapped(db, config);
                    }
                };
            }
            return helper.getWritableDatabase();
        }
    }

    private static void createMapped(SQLiteDatabase db, LitePalDB config) {
        for (String name : config.getClassNames()) {
            try {
                DataHandler.ensureTable(db, Class.forName(name));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("litepal.xml maps a missing class: " + name, e);
            }
        }
    }
}
