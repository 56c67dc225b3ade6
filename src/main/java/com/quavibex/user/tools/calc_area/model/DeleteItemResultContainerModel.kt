/*
 * Parcels an optional count together with an optional nested DeleteItemResultModel, putting a 0 or
 * 1 int before each to mark absence or presence. The creator reads the marker, then reads the
 * value only when the marker is 1.
 */
package com.quavibex.user.tools.calc_area.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

@DataModelMarker
data class DeleteItemResultContainerModel(
    val total: Int?,
    val data: DeleteItemResultModel?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }

        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested model appends its own fields straight after the marker, so its creator is
            // called directly rather than through readParcelable.
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeleteItemResultContainerModel> {
        override fun createFromParcel(parcel: Parcel) = DeleteItemResultContainerModel(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else DeleteItemResultModel.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<DeleteItemResultContainerModel?>(size)
    }
}
