/*
 * Part of the LitePal stand-in (org.litepal.guolindev:core 3.x, not served): maps LitePalSupport
 * models onto SQLite tables as LitePal does and runs the reads and writes. A table is named after
 * the class; its columns are the class's stored fields (non-static, non-transient, of a type SQLite
 * holds), besides the "id" row key, which an int or long field named id mirrors. A List of another
 * model class puts a foreign key column "<table>_id" in that model's table; a List of plain values
 * is kept in the table "<table>_<field>". Tables are made, and new fields added as columns, when a
 * model is first used. Conditions are LitePal's: a where clause with ? placeholders, then its
 * arguments, passed to SQLite as bound parameters.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import org.litepal.annotation.Column;
import org.litepal.tablemanager.Connector;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DataHandler {

    private static final String TAG = "LitePal";

    private static final Map<Class<?>, Model> MODELS = new HashMap<>();
    private static final Set<String> ENSURED = new HashSet<>();

    private DataHandler() {
    }

    /** How one model class is stored. */
    static final class Model {
        final Class<?> type;
        final String table;
        final List<Field> columns = new ArrayList<>();
        final List<Field> generics = new ArrayList<>();
        final List<Field> children = new ArrayList<>();
        Field idField;

        Model(Class<?> type) {
            this.type = type;
            this.table = type.getSimpleName();
        }

        String foreignKey() {
            return table.toLowerCase() + "_id";
        }

        String genericTable(Field f) {
            return (table + "_" + f.getName()).toLowerCase();
        }
    }

    static synchronized Model model(Class<?> type) {
        Model m = MODELS.get(type);
        if (m != null) {
            return m;
        }
        m = new Model(type);
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        Set<String> seen = new HashSet<>();
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                    continue;
                }
                Column col = f.getAnnotation(Column.class);
                if (col != null && col.ignore()) {
                    continue;
                }
                String name = f.getName();
                if (!seen.add(name.toLowerCase())) {
                    continue;
                }
                Class<?> ft = f.getType();
                if (name.equalsIgnoreCase("id") || name.equalsIgnoreCase("_id")) {
                    if (ft == int.class || ft == long.class || ft == Integer.class || ft == Long.class) {
                        f.setAccessible(true);
                        m.idField = f;
                    }
                    continue;
                }
                if (sqlType(ft) != null) {
                    f.setAccessible(true);
                    m.columns.add(f);
                } else if (Collection.class.isAssignableFrom(ft)) {
                    Class<?> element = elementType(f);
                    if (element == null) {
                        continue;
                    }
                    if (LitePalSupport.class.isAssignableFrom(element)) {
                        f.setAccessible(true);
                        m.children.add(f);
                    } else if (sqlType(element) != null) {
                        f.setAccessible(true);
                        m.generics.add(f);
                    }
                }
            }
        }
        MODELS.put(type, m);
        return m;
    }

    private static Class<?> elementType(Field f) {
        Type g = f.getGenericType();
        if (g instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) g).getActualTypeArguments();
            if (args.length == 1 && args[0] instanceof Class) {
                return (Class<?>) args[0];
            }
        }
        return null;
    }

    /** The SQLite type of a field type, or null if LitePal doesn't store it. */
    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) {
            return "text";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == boolean.class || t == Boolean.class
                || t == Date.class) {
            return "integer";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "real";
        }
        if (t == byte[].class) {
            return "blob";
        }
        return null;
    }

    private static String q(String identifier) {
        return "\"" + identifier + "\"";
    }

    // ---- tables

    static SQLiteDatabase db(Class<?> type) {
        SQLiteDatabase db = Connector.getDatabase();
        ensureTable(db, type);
        return db;
    }

    /** Makes the model's table (and the tables its lists live in), adding columns for new fields. */
    public static synchronized void ensureTable(SQLiteDatabase db, Class<?> type) {
        String key = db.getPath() + "#" + type.getName();
        if (ENSURED.contains(key)) {
            return;
        }
        // Marked first, so that a model listing itself (a tree) does not recurse; unmarked on failure.
        ENSURED.add(key);
        try {
            makeTable(db, type);
        } catch (RuntimeException e) {
            ENSURED.remove(key);
            throw e;
        }
    }

    private static void makeTable(SQLiteDatabase db, Class<?> type) {
        Model m = model(type);
        StringBuilder sql = new StringBuilder("create table if not exists ").append(q(m.table))
                .append(" (id integer primary key autoincrement");
        for (Field f : m.columns) {
            sql.append(", ").append(columnDef(f));
        }
        db.execSQL(sql.append(")").toString());
        Set<String> existing = columnsOf(db, m.table);
        for (Field f : m.columns) {
            if (!existing.contains(f.getName().toLowerCase())) {
                Column col = f.getAnnotation(Column.class);
                // SQLite can't add a UNIQUE column to a table: the constraint goes with a unique index
                db.execSQL("alter table " + q(m.table) + " add column " + q(f.getName()) + " " + sqlType(f.getType())
                        + defaultClause(col));
                if (col != null && col.unique()) {
                    db.execSQL("create unique index if not exists " + q(m.table + "_" + f.getName() + "_unique")
                            + " on " + q(m.table) + " (" + q(f.getName()) + ")");
                }
            }
        }
        for (Field f : m.generics) {
            db.execSQL("create table if not exists " + q(m.genericTable(f)) + " (" + q(m.foreignKey())
                    + " integer, " + q(f.getName().toLowerCase()) + " " + sqlType(elementType(f)) + ")");
        }
        for (Field f : m.children) {
            Class<?> child = elementType(f);
            ensureTable(db, child);
            String childTable = model(child).table;
            if (!columnsOf(db, childTable).contains(m.foreignKey())) {
                db.execSQL("alter table " + q(childTable) + " add column " + q(m.foreignKey()) + " integer");
            }
        }
    }

    private static String columnDef(Field f) {
        Column col = f.getAnnotation(Column.class);
        StringBuilder def = new StringBuilder(q(f.getName())).append(' ').append(sqlType(f.getType()));
        if (col != null) {
            if (!col.nullable()) {
                def.append(" not null");
            }
            if (col.unique()) {
                def.append(" unique");
            }
        }
        return def.append(defaultClause(col)).toString();
    }

    private static String defaultClause(Column col) {
        return col != null && !col.defaultValue().isEmpty() ? " default " + col.defaultValue() : "";
    }

    private static Set<String> columnsOf(SQLiteDatabase db, String table) {
        Set<String> names = new HashSet<>();
        try (Cursor c = db.rawQuery("pragma table_info(" + q(table) + ")", null)) {
            int nameIndex = c.getColumnIndex("name");
            while (c.moveToNext()) {
                names.add(c.getString(nameIndex).toLowerCase());
            }
        }
        return names;
    }

    static boolean tableExists(SQLiteDatabase db, String table) {
        return DatabaseUtils.longForQuery(db,
                "select count(*) from sqlite_master where type='table' and lower(name)=lower(?)",
                new String[]{table}) > 0;
    }

    // ---- values

    private static Object get(Field f, Object obj) {
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object obj, Object value) {
        try {
            f.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A field value as SQLite holds it: Long, Double, String, byte[] or null. */
    private static Object toSql(Object v) {
        if (v == null) {
            return null;
        }
        if (v instanceof Boolean) {
            return ((Boolean) v) ? 1L : 0L;
        }
        if (v instanceof Date) {
            return ((Date) v).getTime();
        }
        if (v instanceof Character) {
            return String.valueOf(v);
        }
        if (v instanceof Float || v instanceof Double) {
            return ((Number) v).doubleValue();
        }
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        return v;
    }

    private static void bind(SQLiteStatement st, int index, Object sqlValue) {
        if (sqlValue == null) {
            st.bindNull(index);
        } else if (sqlValue instanceof Long) {
            st.bindLong(index, (Long) sqlValue);
        } else if (sqlValue instanceof Double) {
            st.bindDouble(index, (Double) sqlValue);
        } else if (sqlValue instanceof byte[]) {
            st.bindBlob(index, (byte[]) sqlValue);
        } else {
            st.bindString(index, sqlValue.toString());
        }
    }

    /** Reads column i of the cursor as a value of type t (null for SQL NULL). */
    private static Object read(Cursor c, int i, Class<?> t) {
        if (c.isNull(i)) {
            return null;
        }
        if (t == String.class) {
            return c.getString(i);
        }
        if (t == int.class || t == Integer.class) {
            return c.getInt(i);
        }
        if (t == long.class || t == Long.class) {
            return c.getLong(i);
        }
        if (t == short.class || t == Short.class) {
            return c.getShort(i);
        }
        if (t == boolean.class || t == Boolean.class) {
            return c.getLong(i) != 0;
        }
        if (t == float.class || t == Float.class) {
            return c.getFloat(i);
        }
        if (t == double.class || t == Double.class) {
            return c.getDouble(i);
        }
        if (t == char.class || t == Character.class) {
            String s = c.getString(i);
            return s.isEmpty() ? null : s.charAt(0);
        }
        if (t == Date.class) {
            return new Date(c.getLong(i));
        }
        if (t == byte[].class) {
            return c.getBlob(i);
        }
        return null;
    }

    /** A new, empty instance, as LitePal makes one: the constructor with fewest parameters, given defaults. */
    @SuppressWarnings("unchecked")
    static <T> T newInstance(Class<T> type) {
        Constructor<?>[] ctors = type.getDeclaredConstructors();
        Arrays.sort(ctors, (a, b) -> a.getParameterCount() - b.getParameterCount());
        for (Constructor<?> ctor : ctors) {
            Class<?>[] params = ctor.getParameterTypes();
            Object[] args = new Object[params.length];
            for (int i = 0; i < params.length; i++) {
                args[i] = defaultOf(params[i]);
            }
            try {
                ctor.setAccessible(true);
                return (T) ctor.newInstance(args);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // try the next constructor
            }
        }
        throw new IllegalStateException("can't create " + type.getName());
    }

    private static Object defaultOf(Class<?> t) {
        if (t == boolean.class) {
            return false;
        }
        if (t == char.class) {
            return '\0';
        }
        if (t == byte.class) {
            return (byte) 0;
        }
        if (t == short.class) {
            return (short) 0;
        }
        if (t == int.class) {
            return 0;
        }
        if (t == long.class) {
            return 0L;
        }
        if (t == float.class) {
            return 0f;
        }
        if (t == double.class) {
            return 0d;
        }
        if (t == String.class) {
            return "";
        }
        return null;
    }

    // ---- writes

    /** Inserts the model, or updates its row if it is saved; then its lists. */
    static synchronized void saveThrows(LitePalSupport obj) {
        Model m = model(obj.getClass());
        SQLiteDatabase db = db(obj.getClass());
        db.beginTransaction();
        try {
            if (obj.baseObjId > 0 && DatabaseUtils.longForQuery(db, "select count(*) from " + q(m.table)
                    + " where id = ?", new String[]{String.valueOf(obj.baseObjId)}) > 0) {
                writeRow(db, m, obj, m.columns, obj.baseObjId);
            } else {
                long id = insertRow(db, m, obj);
                if (id < 0) {
                    throw new IllegalStateException("insert into " + m.table + " failed");
                }
                obj.baseObjId = id;
                if (m.idField != null) {
                    Class<?> t = m.idField.getType();
                    set(m.idField, obj, t == int.class || t == Integer.class ? (Object) (int) id : (Object) id);
                }
            }
            writeLists(db, m, obj, false);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    static boolean save(LitePalSupport obj) {
        try {
            saveThrows(obj);
            return true;
        } catch (RuntimeException e) {
            Log.e(TAG, "save failed: " + obj.getClass().getSimpleName(), e);
            return false;
        }
    }

    private static long insertRow(SQLiteDatabase db, Model m, Object obj) {
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (Field f : m.columns) {
            if (names.length() > 0) {
                names.append(", ");
                marks.append(", ");
            }
            names.append(q(f.getName()));
            marks.append('?');
        }
        String sql = m.columns.isEmpty() ? "insert into " + q(m.table) + " default values"
                : "insert into " + q(m.table) + " (" + names + ") values (" + marks + ")";
        try (SQLiteStatement st = db.compileStatement(sql)) {
            int i = 1;
            for (Field f : m.columns) {
                bind(st, i++, toSql(get(f, obj)));
            }
            return st.executeInsert();
        }
    }

    /** Writes the given fields of obj into the rows matching where (by default the row with id). */
    private static int writeRow(SQLiteDatabase db, Model m, Object obj, List<Field> fields, long id) {
        if (fields.isEmpty()) {
            return 0;
        }
        StringBuilder sql = new StringBuilder("update ").append(q(m.table)).append(" set ");
        for (int i = 0; i < fields.size(); i++) {
            sql.append(i == 0 ? "" : ", ").append(q(fields.get(i).getName())).append(" = ?");
        }
        sql.append(" where id = ?");
        try (SQLiteStatement st = db.compileStatement(sql.toString())) {
            int i = 1;
            for (Field f : fields) {
                bind(st, i++, toSql(get(f, obj)));
            }
            st.bindLong(i, id);
            return st.executeUpdateDelete();
        }
    }

    /** Stores the value lists and sets the foreign key of the saved models in the model lists. */
    private static void writeLists(SQLiteDatabase db, Model m, LitePalSupport obj, boolean onlySet) {
        String id = String.valueOf(obj.baseObjId);
        for (Field f : m.generics) {
            Collection<?> values = (Collection<?>) get(f, obj);
            if (values == null && onlySet) {
                continue;
            }
            String table = m.genericTable(f);
            db.delete(q(table), q(m.foreignKey()) + " = ?", new String[]{id});
            if (values == null) {
                continue;
            }
            for (Object v : values) {
                try (SQLiteStatement st = db.compileStatement("insert into " + q(table) + " (" + q(m.foreignKey())
                        + ", " + q(f.getName().toLowerCase()) + ") values (?, ?)")) {
                    st.bindLong(1, obj.baseObjId);
                    bind(st, 2, toSql(v));
                    st.executeInsert();
                }
            }
        }
        for (Field f : m.children) {
            Collection<?> values = (Collection<?>) get(f, obj);
            if (values == null) {
                continue;
            }
            String childTable = model(elementType(f)).table;
            for (Object v : values) {
                if (v instanceof LitePalSupport && ((LitePalSupport) v).isSaved()) {
                    ContentValues cv = new ContentValues();
                    cv.put(m.foreignKey(), obj.baseObjId);
                    db.update(q(childTable), cv, "id = ?",
                            new String[]{String.valueOf(((LitePalSupport) v).baseObjId)});
                }
            }
        }
    }

    /** saveOrUpdate: updates every row matching the conditions with obj's values, else saves obj. */
    static synchronized boolean saveOrUpdate(LitePalSupport obj, String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save(obj);
        }
        try {
            List<Long> ids = ids(obj.getClass(), conditions);
            if (ids.isEmpty()) {
                return save(obj);
            }
            for (long id : ids) {
                obj.baseObjId = id;
                saveThrows(obj);
            }
            return true;
        } catch (RuntimeException e) {
            Log.e(TAG, "saveOrUpdate failed: " + obj.getClass().getSimpleName(), e);
            return false;
        }
    }

    /** update(id): writes the fields whose values differ from a new instance's, as LitePal does. */
    static synchronized int update(LitePalSupport obj, long id) {
        Model m = model(obj.getClass());
        SQLiteDatabase db = db(obj.getClass());
        Object empty = newInstance(obj.getClass());
        List<Field> changed = new ArrayList<>();
        for (Field f : m.columns) {
            Object v = get(f, obj);
            Object d = get(f, empty);
            if (v != null && !v.equals(d) && !(v instanceof byte[] && d instanceof byte[]
                    && Arrays.equals((byte[]) v, (byte[]) d))) {
                changed.add(f);
            }
        }
        db.beginTransaction();
        try {
            int rows = writeRow(db, m, obj, changed, id);
            long saved = obj.baseObjId;
            obj.baseObjId = id;
            writeLists(db, m, obj, true);
            obj.baseObjId = saved;
            db.setTransactionSuccessful();
            return rows;
        } finally {
            db.endTransaction();
        }
    }

    /** Deletes obj's row with its value lists and its child rows; returns the rows removed. */
    static synchronized int delete(LitePalSupport obj) {
        if (!obj.isSaved()) {
            return 0;
        }
        int rows = delete(obj.getClass(), obj.baseObjId);
        obj.baseObjId = 0;
        return rows;
    }

    public static synchronized int delete(Class<?> type, long id) {
        return deleteWhere(type, "id = ?", new String[]{String.valueOf(id)});
    }

    public static synchronized int deleteAll(Class<?> type, String... conditions) {
        return deleteWhere(type, where(conditions), args(conditions));
    }

    private static int deleteWhere(Class<?> type, String where, String[] args) {
        Model m = model(type);
        SQLiteDatabase db = db(type);
        db.beginTransaction();
        try {
            int rows = 0;
            if (!m.generics.isEmpty() || !m.children.isEmpty()) {
                for (long id : ids(db, m, where, args)) {
                    String[] idArg = {String.valueOf(id)};
                    for (Field f : m.generics) {
                        db.delete(q(m.genericTable(f)), q(m.foreignKey()) + " = ?", idArg);
                    }
                    for (Field f : m.children) {
                        rows += deleteWhere(elementType(f), q(m.foreignKey()) + " = ?", idArg);
                    }
                }
            }
            rows += db.delete(q(m.table), where, args);
            db.setTransactionSuccessful();
            return rows;
        } finally {
            db.endTransaction();
        }
    }

    public static synchronized int deleteAll(String table, String... conditions) {
        SQLiteDatabase db = Connector.getDatabase();
        if (!tableExists(db, table)) {
            return 0;
        }
        return db.delete(q(table), where(conditions), args(conditions));
    }

    public static synchronized int updateAll(Class<?> type, ContentValues values, String... conditions) {
        return db(type).update(q(model(type).table), values, where(conditions), args(conditions));
    }

    public static synchronized int updateAll(String table, ContentValues values, String... conditions) {
        SQLiteDatabase db = Connector.getDatabase();
        if (!tableExists(db, table)) {
            return 0;
        }
        return db.update(q(table), values, where(conditions), args(conditions));
    }

    public static synchronized boolean saveAll(Collection<? extends LitePalSupport> models) {
        SQLiteDatabase db = Connector.getDatabase();
        db.beginTransaction();
        try {
            for (LitePalSupport model : models) {
                saveThrows(model);
            }
            db.setTransactionSuccessful();
            return true;
        } catch (RuntimeException e) {
            Log.e(TAG, "saveAll failed", e);
            return false;
        } finally {
            db.endTransaction();
        }
    }

    // ---- reads

    public static String whereClause(String[] conditions) {
        return where(conditions);
    }

    public static String[] whereArgs(String[] conditions) {
        return args(conditions);
    }

    static String where(String[] conditions) {
        if (conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].isEmpty()) {
            return null;
        }
        int marks = 0;
        for (char ch : conditions[0].toCharArray()) {
            if (ch == '?') {
                marks++;
            }
        }
        if (marks != conditions.length - 1) {
            throw new IllegalArgumentException("The parameters in conditions are incorrect: "
                    + Arrays.toString(conditions));
        }
        return conditions[0];
    }

    static String[] args(String[] conditions) {
        if (conditions == null || conditions.length <= 1) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static List<Long> ids(Class<?> type, String[] conditions) {
        return ids(db(type), model(type), where(conditions), args(conditions));
    }

    private static List<Long> ids(SQLiteDatabase db, Model m, String where, String[] args) {
        List<Long> ids = new ArrayList<>();
        try (Cursor c = db.query(q(m.table), new String[]{"id"}, where, args, null, null, null)) {
            while (c.moveToNext()) {
                ids.add(c.getLong(0));
            }
        }
        return ids;
    }

    /** Rows of the model matching the clause, in the order and range given (limit/offset may be null). */
    public static synchronized <T> List<T> query(Class<T> type, String[] columns, String where, String[] args,
                                                 String order, Integer limit, Integer offset) {
        Model m = model(type);
        SQLiteDatabase db = db(type);
        String range = null;
        if (limit != null || offset != null) {
            range = (offset != null ? offset : 0) + "," + (limit != null ? (long) limit : Long.MAX_VALUE);
        }
        String[] select = null;
        if (columns != null && columns.length > 0) {
            Set<String> cols = new HashSet<>(Arrays.asList(columns));
            cols.add("id");
            select = cols.toArray(new String[0]);
        }
        List<T> rows = new ArrayList<>();
        try (Cursor c = db.query(q(m.table), select, where, args, null, null, order, range)) {
            int idIndex = c.getColumnIndex("id");
            while (c.moveToNext()) {
                T obj = newInstance(type);
                for (Field f : m.columns) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0) {
                        continue;
                    }
                    Object v = read(c, i, f.getType());
                    if (v != null || !f.getType().isPrimitive()) {
                        set(f, obj, v);
                    }
                }
                long id = c.getLong(idIndex);
                if (obj instanceof LitePalSupport) {
                    ((LitePalSupport) obj).baseObjId = id;
                }
                if (m.idField != null) {
                    Class<?> t = m.idField.getType();
                    set(m.idField, obj, t == int.class || t == Integer.class ? (Object) (int) id : (Object) id);
                }
                readGenerics(db, m, obj, id);
                rows.add(obj);
            }
        }
        return rows;
    }

    private static void readGenerics(SQLiteDatabase db, Model m, Object obj, long id) {
        for (Field f : m.generics) {
            Class<?> element = elementType(f);
            List<Object> values = new ArrayList<>();
            try (Cursor c = db.query(q(m.genericTable(f)), new String[]{q(f.getName().toLowerCase())},
                    q(m.foreignKey()) + " = ?", new String[]{String.valueOf(id)}, null, null, "rowid")) {
                while (c.moveToNext()) {
                    values.add(read(c, 0, element));
                }
            }
            Class<?> ft = f.getType();
            if (ft.isAssignableFrom(ArrayList.class)) {
                set(f, obj, values);
            } else if (ft.isAssignableFrom(HashSet.class)) {
                set(f, obj, new HashSet<>(values));
            }
        }
    }

    public static <T> T first(List<T> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static synchronized int count(Class<?> type, String where, String[] args) {
        Model m = model(type);
        return (int) DatabaseUtils.longForQuery(db(type), "select count(*) from " + q(m.table)
                + (where != null ? " where " + where : ""), args);
    }
}
