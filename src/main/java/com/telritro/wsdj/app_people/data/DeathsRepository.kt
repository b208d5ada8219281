/*
 * Holds a single shared instance around DeathsDao and forwards each lookup to it unchanged, so
 * callers observe the DAO's LiveData directly.
 */
package com.telritro.wsdj.app_people.data

import androidx.lifecycle.LiveData

/**
 * 查询数据库
 */
class DeathsRepository private constructor(private val DeathsDao: DeathsDao) {


    fun getDeaths(): LiveData<List<Deaths>> = DeathsDao.getDeaths()

    fun getDeath(DeathId: String): LiveData<Deaths> {
        return DeathsDao.getDeaths(DeathId)
    }

    //根据familyid获取所有死亡人员信息
    fun getDeathsWithFamilyid(growZoneNumber: Int): LiveData<List<Deaths>> {
        return DeathsDao.getDeathsWithFamilyId(growZoneNumber)
    }

    companion object {

        // For Singleton instantiation
        @Volatile
        private var instance: DeathsRepository? = null

        /**
         * Double-checked locking creates the instance only once; after that, the DAO passed in is
         * ignored.
         */
        fun getInstance(DeathsDao: DeathsDao) =
                instance ?: synchronized(this) {
                    instance ?: DeathsRepository(DeathsDao).also { instance = it }
                }
    }
}
