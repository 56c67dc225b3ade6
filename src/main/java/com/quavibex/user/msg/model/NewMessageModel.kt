/*
 * Pairs a non-null total with an optional data count and parcels them. total is written as a plain
 * int, then data as a 0/1 presence flag followed by its value.
 */
package com.quavibex.user.msg.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

@DataModelMarker
data class NewMessageModel(
    val total: Int,
    val data: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // total has no flag, so the reader's first readInt is total itself. For example, total 5
        // with null data writes 5, 0.
        out.writeInt(total)
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data)
        }
    }

    companion object CREATOR : Parcelable.Creator<NewMessageModel> {
        override fun createFromParcel(parcel: Parcel): NewMessageModel {
            return NewMessageModel(
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Read only after a flag of 1; otherwise data comes back null.
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<NewMessageModel?> {
            return arrayOfNulls(size)
        }
    }
}
