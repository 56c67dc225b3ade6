/*
 * Records a location fix as six optional fields and moves it through a Parcel. A secondary
 * constructor copies coordinates, speed and accuracy from an Android Location and stamps the
 * current time, and toLatLng turns the stored pair into a LatLng. writeToParcel emits each field
 * as a 0/1 presence int plus its value, and the creator reads them back in the same order.
 */
package com.quavibex.user.tools.calc_area.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

@DataModelMarker
data class LocationDetailBean(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val speed: Float? = null,
    val accuracy: Float? = null,

    /**
     * gps卫星数
     */
    val gpsSatellites: Int? = null,
    val createTime: Long? = null
) : Parcelable {

    /**
     * A null location still yields a bean: the four copied fields become null, gpsSatellites is
     * kept as passed, and createTime is the current epoch milliseconds.
     */
    constructor(location: Location?, gpsSatellites: Int?) : this(
        location?.latitude,
        location?.longitude,
        location?.speed,
        location?.accuracy,
        gpsSatellites,
        System.currentTimeMillis()
    )

    fun toLatLng(): LatLng {
        // A missing coordinate becomes 0.0, so latitude null with longitude 120.5 gives
        // LatLng(0.0, 120.5).
        return LatLng(latitude ?: 0.0, longitude ?: 0.0)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        if (speed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(speed)
        }
        if (accuracy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(accuracy)
        }
        if (gpsSatellites == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gpsSatellites)
        }
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        }
    }

    companion object CREATOR : Parcelable.Creator<LocationDetailBean> {
        /**
         * Six marker-and-value pairs are read left to right, and the type of each read must match
         * its write: Double, Double, Float, Float, Int, Long.
         */
        override fun createFromParcel(parcel: Parcel) = LocationDetailBean(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<LocationDetailBean?>(size)
    }
}
