package com.telritro.wsdj.app_people.data

import androidx.lifecycle.LiveData

interface DeathsDao {
    fun getDeaths(): LiveData<List<Deaths>>

    suspend fun insert(deaths: Deaths)

    suspend fun insertAll(deaths: List<Deaths>)

    /**
     * Overload of getDeaths: passing deathId returns one LiveData record instead of the list.
     */
    fun getDeaths(deathId: String): LiveData<Deaths>

    fun getDeathsWithFamilyId(id: Int): LiveData<List<Deaths>>
}
