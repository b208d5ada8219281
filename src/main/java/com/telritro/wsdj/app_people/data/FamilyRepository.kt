/*
 * Hands out one shared repository per process and passes every read straight to FamilyDao,
 * returning its LiveData unchanged.
 */
package com.telritro.wsdj.app_people.data

import androidx.lifecycle.LiveData

class FamilyRepository private constructor(private val familyDao: FamilyDao) {

    /**
     * This is a getter, so each read calls familyDao.getFamilys() again rather than reusing one
     * LiveData.
     */
    val familys: LiveData<List<Family>>
        get() = familyDao.getFamilys()

    fun getFamily(DeathId: String): LiveData<Family> = familyDao.getFamily(DeathId)

    fun getFamilysWithId(id: Int): LiveData<List<Family>> = familyDao.getFamilysWithId(id)

    companion object {

        // For Singleton instantiation
        @Volatile private var instance: FamilyRepository? = null

        // Double-checked locking: a first unlocked read, then a recheck inside synchronized, gives
        // concurrent first callers one instance, and later familyDao arguments are ignored.
        fun getInstance(familyDao: FamilyDao) =
            instance ?: synchronized(this) {
                instance ?: FamilyRepository(familyDao).also { instance = it }
            }
    }
}
