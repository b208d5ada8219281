/*
 * Declares Room access to t_room: LiveData reads that emit again as the table changes, and suspend
 * inserts that replace rows with the same key.
 */
package com.telritro.wsdj.app_people.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RoomDao {

    /**
     * lc is a String, so the sort is by text: descending puts "9" before "10".
     */
    @get:Query("SELECT * FROM t_room ORDER BY lc DESC")
    val rooms: LiveData<List<RoomEntity>>

    @Query("SELECT * FROM t_room WHERE id = :roomId")
    fun getRoom(roomId: String): LiveData<RoomEntity>

    /**
     * REPLACE removes any existing row with the same id before inserting.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(room: RoomEntity)

    /**
     * Without ORDER BY, the up to 50 rows come back in no guaranteed order.
     */
    @Query("SELECT * FROM t_room WHERE id >= :id LIMIT 50")
    fun getRoomsWithId(id: Int): LiveData<List<RoomEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(rooms: List<RoomEntity>)
}
