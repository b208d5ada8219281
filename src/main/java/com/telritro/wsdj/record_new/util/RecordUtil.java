package com.telritro.wsdj.record_new.util;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import android.database.Cursor;

import com.telritro.wsdj.base.App;
import com.telritro.wsdj.record.listener.OnDatabaseChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 录音功能的本地库：保存录音文件的名称、路径、时长和添加时间。
 * 进入可录音的页面时调用 createDataBase()，库和表不存在时建好。
 */
public class RecordUtil {

    public static final String DATABASE_NAME = "saved_recordings.db";
    private static final int DATABASE_VERSION = 1;

    public static final String TABLE_NAME = "saved_recordings";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_NAME = "recording_name";
    public static final String COLUMN_FILE_PATH = "file_path";
    public static final String COLUMN_LENGTH = "length";
    public static final String COLUMN_TIME_ADDED = "time_added";

    private static volatile RecordUtil instance;
    private SQLiteOpenHelper helper;
    private final List<OnDatabaseChangedListener> listeners = new ArrayList<>();

    /** 一条保存的录音 */
    public static class Recording {
        public long id;
        public String name;
        public String filePath;
        /** 时长，毫秒 */
        public long length;
        public long timeAdded;
    }

    private RecordUtil() {
    }

    public static RecordUtil getInstance() {
        if (instance == null) {
            synchronized (RecordUtil.class) {
                if (instance == null) {
                    instance = new RecordUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 打开录音库，第一次打开时建表。
     */
    public synchronized SQLiteDatabase createDataBase() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(App.getApp(), DATABASE_NAME, null, DATABASE_VERSION) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
                            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + COLUMN_NAME + " TEXT, "
                            + COLUMN_FILE_PATH + " TEXT, "
                            + COLUMN_LENGTH + " INTEGER, "
                            + COLUMN_TIME_ADDED + " INTEGER)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /** 保存一条录音，返回它的 id；监听者收到 onNewDatabaseEntryAdded */
    public long addRecording(String name, String filePath, long length) {
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_NAME, name);
        cv.put(COLUMN_FILE_PATH, filePath);
        cv.put(COLUMN_LENGTH, length);
        cv.put(COLUMN_TIME_ADDED, System.currentTimeMillis());
        long id = createDataBase().insert(TABLE_NAME, null, cv);
        for (OnDatabaseChangedListener listener : new ArrayList<>(listeners)) {
            listener.onNewDatabaseEntryAdded();
        }
        return id;
    }

    /** 全部录音，新的在前 */
    public List<Recording> getRecordings() {
        List<Recording> list = new ArrayList<>();
        Cursor c = createDataBase().query(TABLE_NAME, null, null, null, null, null, COLUMN_TIME_ADDED + " DESC, " + COLUMN_ID + " DESC");
        try {
            while (c.moveToNext()) {
                Recording r = new Recording();
                r.id = c.getLong(c.getColumnIndexOrThrow(COLUMN_ID));
                r.name = c.getString(c.getColumnIndexOrThrow(COLUMN_NAME));
                r.filePath = c.getString(c.getColumnIndexOrThrow(COLUMN_FILE_PATH));
                r.length = c.getLong(c.getColumnIndexOrThrow(COLUMN_LENGTH));
                r.timeAdded = c.getLong(c.getColumnIndexOrThrow(COLUMN_TIME_ADDED));
                list.add(r);
            }
        } finally {
            c.close();
        }
        return list;
    }

    public void addOnDatabaseChangedListener(OnDatabaseChangedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnDatabaseChangedListener(OnDatabaseChangedListener listener) {
        listeners.remove(listener);
    }
}
