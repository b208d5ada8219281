package com.telritro.wsdj.record_new.util;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telritro.wsdj.base.App;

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
}
