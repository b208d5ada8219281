/*
 * Stand-in for LitePal's org.litepal.LitePal (org.litepal.guolindev:core 3.x, not served): the
 * static API over the SQLite database the models are stored in (tables made from the model
 * classes, see org.litepal.crud.DataHandler). Conditions are a where clause with ? placeholders
 * followed by its arguments, bound as SQL parameters.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import org.litepal.crud.DataHandler;
import org.litepal.crud.LitePalSupport;
import org.litepal.crud.async.SaveExecutor;
import org.litepal.tablemanager.Connector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LitePal {

    private LitePal() {
    }

    /** Gives LitePal the application (else it takes the running one). */
    public static void initialize(Context context) {
        Connector.setContext(context);
    }

    /** Switches every later call to the database db. */
    public static void use(LitePalDB db) {
        Connector.use(db);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        return DataHandler.first(DataHandler.query(modelClass, null, "id = ?",
                new String[]{String.valueOf(id)}, null, null, null));
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return DataHandler.first(DataHandler.query(modelClass, null, null, null, "id asc", 1, null));
    }

    public static <T> T findLast(Class<T> modelClass) {
        return DataHandler.first(DataHandler.query(modelClass, null, null, null, "id desc", 1, null));
    }

    /** All rows of the model, or those with the given ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return DataHandler.query(modelClass, null, null, null, null, null, null);
        }
        StringBuilder in = new StringBuilder();
        List<String> args = new ArrayList<>();
        for (long id : ids) {
            in.append(in.length() == 0 ? "?" : ", ?");
            args.add(String.valueOf(id));
        }
        return DataHandler.query(modelClass, null, "id in (" + in + ")", args.toArray(new String[0]),
                null, null, null);
    }

    public static int delete(Class<?> modelClass, long id) {
        return DataHandler.delete(modelClass, id);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return DataHandler.deleteAll(modelClass, conditions);
    }

    public static int deleteAll(String tableName, String... conditions) {
        return DataHandler.deleteAll(tableName, conditions);
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return DataHandler.updateAll(modelClass, values, conditions);
    }

    public static int updateAll(String tableName, ContentValues values, String... conditions) {
        return DataHandler.updateAll(tableName, values, conditions);
    }

    /** Saves every model in one transaction; false (and nothing saved) if one fails. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        return DataHandler.saveAll(collection);
    }

    public static <T extends LitePalSupport> SaveExecutor saveAllAsync(Collection<T> collection) {
        return new SaveExecutor(() -> saveAll(collection));
    }

    static String whereOf(String[] conditions) {
        return DataHandler.whereClause(conditions);
    }

    static String[] argsOf(String[] conditions) {
        return DataHandler.whereArgs(conditions);
    }
}
