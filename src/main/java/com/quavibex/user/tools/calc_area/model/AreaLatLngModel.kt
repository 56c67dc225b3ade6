/*
 * Carries an optional list of LatLng points across a Parcel: a presence int, then the element
 * count, then each point written as a Parcelable, which the creator reads back in the same
 * sequence.
 */
package com.quavibex.user.tools.calc_area.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

@DataModelMarker
data class AreaLatLngModel(
    val data: List<LatLng>?
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many elements to pull, so three points write 1, 3,
            // then three parcelables.
            parcel.writeInt(data.size)
            data.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AreaLatLngModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AreaLatLngModel {
            val list: ArrayList<LatLng?>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val n = parcel.readInt()
                list = ArrayList(n)
                repeat(n) {
                    // readParcelable returns a nullable value, so elements are collected as
                    // LatLng? and the list is cast once when returned.
                    list.add(parcel.readParcelable<LatLng>(AreaLatLngModel::class.java.classLoader))
                }
            }
            return AreaLatLngModel(list as List<LatLng>?)
        }

        override fun newArray(size: Int) = arrayOfNulls<AreaLatLngModel?>(size)
    }
}
