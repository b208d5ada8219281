/*
 * Holds one partition record that is at once a LitePal database row, a Gson-mapped JSON object and
 * an Android Parcelable. Gson fills fid from the JSON key "id", and LitePal keeps fid unique
 * across stored rows. For Parcel transfer, writeToParcel writes the sixteen nullable strings in
 * primary-constructor order, and the Parcel constructor reads them back in that same order.
 */
package com.ralverex.filedisk.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

data class FilePartitionItem(
    val create_time: String?,
    val create_user: String?,
    val create_user_id: String?,
    val father_id: String?,
    val file_num_0: String?,
    val file_num_1: String?,
    val file_size: String?,
    @Column(unique = true)
    @SerializedName("id")
    val fid: String?,
    val levelcode: String?,
    val paer_type: String?,
    var part_name: String?,
    val part_user_type: String?,
    val px_id: String?,
    val top1: String?,
    val update_time: String?,
    val user_type: String?
) : LitePalSupport(), Parcelable {
    /**
     * Reads the fields by position, so adding or reordering a property needs the same change here
     * and in writeToParcel; a null that was written comes back as null.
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
     * Writes in primary-constructor order; flags is ignored because every field is a plain string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(create_time)
        parcel.writeString(create_user)
        parcel.writeString(create_user_id)
        parcel.writeString(father_id)
        parcel.writeString(file_num_0)
        parcel.writeString(file_num_1)
        parcel.writeString(file_size)
        parcel.writeString(fid)
        parcel.writeString(levelcode)
        parcel.writeString(paer_type)
        parcel.writeString(part_name)
        parcel.writeString(part_user_type)
        parcel.writeString(px_id)
        parcel.writeString(top1)
        parcel.writeString(update_time)
        parcel.writeString(user_type)
    }

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Android rebuilds instances from a Parcel through this CREATOR object.
     */
    companion object CREATOR : Parcelable.Creator<FilePartitionItem> {
        override fun createFromParcel(parcel: Parcel): FilePartitionItem {
            return FilePartitionItem(parcel)
        }

        override fun newArray(size: Int): Array<FilePartitionItem?> {
            return arrayOfNulls(size)
        }
    }
}
