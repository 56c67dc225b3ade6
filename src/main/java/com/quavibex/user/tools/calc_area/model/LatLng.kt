package com.quavibex.user.tools.calc_area.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

/**
 * One vertex of a plot, latitude first; a plot's points are sent and kept as a JSON list of these.
 */
@DataModelMarker
data class LatLng(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Latitude goes first, and createFromParcel reads in the same order. Swapping either side
        // swaps the coordinates.
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<LatLng> {
        /**
         * Arguments are evaluated left to right, so the first readDouble is the latitude.
         */
        override fun createFromParcel(parcel: Parcel) = LatLng(parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int) = arrayOfNulls<LatLng?>(size)
    }
}
