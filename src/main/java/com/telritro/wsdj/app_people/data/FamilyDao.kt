/*
 * Reads and writes Family rows through Room: the LiveData queries emit again whenever the family
 * table changes, and both suspend inserts overwrite any row that shares an id.
 */
package com.telritro.wsdj.app_people.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

@Dao
interface FamilyDao {
    /**
     * 查询
     */
    @Query("SELECT * FROM family order by zslx")
    fun getFamilys(): LiveData<List<Family>>

    @Query("SELECT * FROM family where  bhwc=:id order by zslx")
    fun getFamilysWithId(id:Int): LiveData<List<Family>>
    /**
     * 插入所有
     */
    @Insert(onConflict = REPLACE)
    suspend fun insertAll(plants: List<Family>)

    /**
     * 插入
     */
    @Insert(onConflict = REPLACE)
    suspend fun insert(plants: Family)

    /**
     * Room emits null through this LiveData when no row has that id.
     */
    @Query("SELECT * FROM family WHERE id = :plantId")
    fun getFamily(plantId: String): LiveData<Family>
}
