/*
 * Parcels a required count as a plain long and an optional list of strings. writeStringList writes
 * -1 for a null list and createStringArrayList then returns null, so no separate presence int is
 * needed.
 */
package com.quavibex.user.tools.calc_area.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

@DataModelMarker
data class LocationLatLngContainerModel(
    val total: Long,
    val data: List<String>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(total)
        parcel.writeStringList(data)
    }

    companion object CREATOR : Parcelable.Creator<LocationLatLngContainerModel> {
        override fun createFromParcel(parcel: Parcel) = LocationLatLngContainerModel(
            parcel.readLong(),
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int) = arrayOfNulls<LocationLatLngContainerModel?>(size)
    }
}
