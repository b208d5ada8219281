/*
 * Declares Room queries on t_building: reads come back as observable LiveData, and suspend inserts
 * overwrite rows that share a primary key.
 */
package com.telritro.wsdj.app_people.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * getPeoplesWithId returns at most 50 rows with id at or above the argument, in no guaranteed
 * order since it has no ORDER BY; REPLACE turns an insert with an existing key into a whole-row
 * replacement.
 */
@Dao
interface PeopleDao {

    /**
     * 返回所有人怎数据
     */
    @get:Query("SELECT * FROM t_building ORDER BY hddh DESC")
    val peoples: LiveData<List<People>>

    /**
     * 根据ID查询数据
     */
    @Query("SELECT * FROM t_building WHERE id = :peopleId")
    fun getPeople(peopleId: String): LiveData<People>

    /**
     * 根据id查询
     */
    @Query("SELECT * FROM t_building WHERE id >= :id LIMIT 50")
    fun getPeoplesWithId(id: Int): LiveData<List<People>>

    /**
     * 插入单个数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(people: People)

    /**
     * 插入多条数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(peoples: List<People>)
}
