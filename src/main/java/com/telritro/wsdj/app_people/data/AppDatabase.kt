/*
 * Declares the Room database over four entity tables with custom type converters, and hands out
 * one lazily built instance per process. Callers get DAOs through getInstance(context). The store
 * is built under the name DATABASE_NAME.
 */
package com.telritro.wsdj.app_people.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.telritro.wsdj.app_people.base.DATABASE_NAME

@Database(entities = [People::class, Family::class,RoomEntity::class,Deaths::class], version = 3, exportSchema = false)
@TypeConverters(PeopleConverters::class)
public abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates the body of each DAO accessor.
     */
    abstract fun PeopleDao(): PeopleDao //抽象方法
    abstract fun FamilyDao(): FamilyDao
    abstract fun RoomDao(): RoomDao
    abstract fun DeathsDao(): DeathsDao

    companion object {

        // Singleton prevents multiple instances of database opening at the
        // same time.
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {

            // Double-checked locking: the @Volatile read skips the lock once the instance is set,
            // and the second check inside synchronized stops two threads from both building a
            // database.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        // 创建对应的database存储配置
        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context,
                AppDatabase::class.java, DATABASE_NAME)
                .addCallback(object : RoomDatabase.Callback() {
                    // Adds no work beyond the default and runs only when the database file is
                    // first created.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                    }
                })
                .build()
        }
    }
}
