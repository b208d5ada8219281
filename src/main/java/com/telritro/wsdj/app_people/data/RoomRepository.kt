/*
 * Keeps one repository per process that forwards each room read to RoomDao and returns its
 * LiveData untouched.
 */
package com.telritro.wsdj.app_people.data

import androidx.lifecycle.LiveData

class RoomRepository private constructor(private val roomDao: RoomDao) {

    /**
     * A getter, so each access asks roomDao for its LiveData again.
     */
    val rooms: LiveData<List<RoomEntity>>
        get() = roomDao.rooms

    fun getRoom(DeathId: String): LiveData<RoomEntity> = roomDao.getRoom(DeathId)

    fun getRoomsWithId(id: Int): LiveData<List<RoomEntity>> = roomDao.getRoomsWithId(id)

    companion object {

        // For Singleton instantiation
        @Volatile private var instance: RoomRepository? = null

        // The first check runs without a lock and the second under synchronized, so one instance
        // is built; roomDao on later calls is ignored.
        fun getInstance(roomDao: RoomDao) =
            instance ?: synchronized(this) {
                instance ?: RoomRepository(roomDao).also { instance = it }
            }
    }
}
