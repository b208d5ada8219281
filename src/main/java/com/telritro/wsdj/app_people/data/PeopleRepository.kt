/*
 * Gives the process one repository that forwards each read to PeopleDao and returns its LiveData
 * as is.
 */
package com.telritro.wsdj.app_people.data

import androidx.lifecycle.LiveData

class PeopleRepository private constructor(private val peopleDao: PeopleDao) {

    /**
     * Being a getter, every access calls peopleDao.peoples anew instead of caching a LiveData.
     */
    val peoples: LiveData<List<People>>
        get() = peopleDao.peoples

    fun getPeople(DeathId: String): LiveData<People> = peopleDao.getPeople(DeathId)

    fun getPeoplesWithId(id: Int): LiveData<List<People>> = peopleDao.getPeoplesWithId(id)

    companion object {

        // For Singleton instantiation
        @Volatile private var instance: PeopleRepository? = null

        // The volatile field is checked without a lock and again under synchronized, so racing
        // first calls build one instance; later peopleDao arguments go unused.
        fun getInstance(peopleDao: PeopleDao) =
            instance ?: synchronized(this) {
                instance ?: PeopleRepository(peopleDao).also { instance = it }
            }
    }
}
