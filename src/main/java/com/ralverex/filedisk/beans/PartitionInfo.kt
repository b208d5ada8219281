/*
 * Holds one partition's details as nullable strings and makes them Parcelable, so an instance can
 * be written to and rebuilt from an Android Parcel. The secondary constructor and writeToParcel
 * must handle the nine fields in the same order, because Parcel reads are positional.
 */
package com.ralverex.filedisk.beans

import android.os.Parcel
import android.os.Parcelable

data class PartitionInfo(
    val create_user_id: String?,
    val id: String?,
    val nickname: String?,
    val paer_type: String?,
    val part_id: String?,
    val part_name: String?,
    val part_user_type: String?,
    val user_id: String?,
    val user_type: String?
):Parcelable{
    /**
     * Reads the fields in declaration order; a null written by writeString comes back as null,
     * which the nullable properties accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order here must match the constructor's reads, so adding or reordering a field
     * means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(create_user_id)
        parcel.writeString(id)
        parcel.writeString(nickname)
        parcel.writeString(paer_type)
        parcel.writeString(part_id)
        parcel.writeString(part_name)
        parcel.writeString(part_user_type)
        parcel.writeString(user_id)
        parcel.writeString(user_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks this object up under the name CREATOR when unmarshalling; newArray
     * returns an all-null array for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<PartitionInfo> {
        override fun createFromParcel(parcel: Parcel): PartitionInfo {
            return PartitionInfo(parcel)
        }

        override fun newArray(size: Int): Array<PartitionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
