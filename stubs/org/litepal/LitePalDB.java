/*
 * Stand-in for LitePal's org.litepal.LitePalDB: the name, version and model classes of a
 * database that LitePal.use switches to.
 */
package org.litepal;

import org.litepal.tablemanager.Connector;

import java.util.ArrayList;
import java.util.List;

public class LitePalDB {

    private final String dbName;
    private final int version;
    private final List<String> classNames = new ArrayList<>();

    public LitePalDB(String dbName, int version) {
        this.dbName = dbName;
        this.version = version;
    }

    /** A database with the default configuration (assets/litepal.xml) under another name. */
    public static LitePalDB fromDefault(String dbName) {
        LitePalDB def = Connector.defaultConfig();
        LitePalDB db = new LitePalDB(dbName, def.getVersion());
        db.classNames.addAll(def.getClassNames());
        return db;
    }

    public String getDbName() {
        return dbName;
    }

    public int getVersion() {
        return version;
    }

    /** The model classes whose tables are made when the database is opened. */
    public List<String> getClassNames() {
        return classNames;
    }

    public void addClassName(String className) {
        classNames.add(className);
    }
}
