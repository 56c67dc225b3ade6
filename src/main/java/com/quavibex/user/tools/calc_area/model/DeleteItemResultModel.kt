/*
 * Round-trips a count and an area text through a Parcel, with total behind a 0/1 presence int and
 * sumArea relying on writeString, which records null by itself.
 */
package com.quavibex.user.tools.calc_area.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

@DataModelMarker
data class DeleteItemResultModel(
    val total: Int?,
    val sumArea: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }

        parcel.writeString(sumArea)
    }

    companion object CREATOR : Parcelable.Creator<DeleteItemResultModel> {
        /**
         * Arguments are evaluated left to right, so the reads follow the write order: marker,
         * optional int, then the string.
         */
        override fun createFromParcel(parcel: Parcel) = DeleteItemResultModel(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<DeleteItemResultModel?>(size)
    }
}
