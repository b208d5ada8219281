/*
 * Carries one live rule as four nullable strings that can cross Android component boundaries
 * inside a Parcel. The Parcel constructor and writeToParcel must handle the fields in the same
 * order.
 */
package com.telritro.wsdj.ui.live.bean

import android.os.Parcel
import android.os.Parcelable

data class LiveRule(
    var roomid: String?,
    var relateid: String?,
    var rulename: String?,
    var headurl: String?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; readString can return null, so
     * every field is nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomid)
        parcel.writeString(relateid)
        parcel.writeString(rulename)
        parcel.writeString(headurl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework uses CREATOR to rebuild instances; newArray returns an all-null array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<LiveRule> {
        override fun createFromParcel(parcel: Parcel): LiveRule {
            return LiveRule(parcel)
        }

        override fun newArray(size: Int): Array<LiveRule?> {
            return arrayOfNulls(size)
        }
    }
}
