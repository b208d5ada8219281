/*
 * Declares the Room access to the deaths table: reads return LiveData that re-emits whenever the
 * table changes, while inserts are suspend functions called from a coroutine.
 */
package com.telritro.wsdj.app_people.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DeathsDao {
    @Query("SELECT * FROM deaths")
    fun getDeaths(): LiveData<List<Deaths>>

    /**
     * With REPLACE, a record whose id already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(deaths: Deaths)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(deaths: List<Deaths>)

    /**
     * The LiveData emits null when no row has this id.
     */
    @Query("SELECT * FROM deaths WHERE id = :deathId")
    fun getDeaths(deathId: String): LiveData<Deaths>

    @Query("SELECT * FROM deaths WHERE familyid = :id")
    fun getDeathsWithFamilyId(id: Int): LiveData<List<Deaths>>
}
