package com.quavibex.user.tools.calc_area.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

/**
 * One saved plot as the list and info endpoints return it (the fields the save form sent). The
 * list row and the detail page read some fields under a second name, given here as getters.
 */
@DataModelMarker
data class AreaInfoBean(
    val id: Int? = null,
    var name: String? = null,
    /** 1 point mode, 2 walk-around mode. */
    val type: Int? = null,
    /** The map style the plot was measured on (MapStyle code). */
    val layerType: Int? = null,
    val areaMu: String? = null,
    val areaSquareMeter: String? = null,
    val areaHectare: String? = null,
    val perimeter: String? = null,
    /** The vertices as a JSON list of LatLng. */
    val points: String? = null,
    val address: String? = null,
    /** URL of the map snapshot. */
    val areaPic: String? = null,
    val areaLat: Double? = null,
    val areaLng: Double? = null,
    val createTime: Long? = null
) : Parcelable {

    /**
     * These aliases are computed getters with no backing field, so they are not parcelled and take
     * no part in equals or hashCode.
     */
    val areaId get() = id
    val areaName get() = name
    val title get() = name
    val area get() = areaMu
    val acreage get() = areaMu
    val areaDetail get() = areaSquareMeter
    val areaExtra get() = areaHectare
    val imageUrl get() = areaPic
    val pointsJson get() = points
    val mapType get() = layerType
    val latitude get() = areaLat
    val longitude get() = areaLng
    val remark get() = address

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order written here must match the constructor's parameter order, because
        // createFromParcel reads the values back by position. writeValue tags each value with its
        // type, so nulls survive the round trip.
        listOf(id, name, type, layerType, areaMu, areaSquareMeter, areaHectare, perimeter, points, address,
            areaPic, areaLat, areaLng, createTime).forEach { parcel.writeValue(it) }
    }

    companion object CREATOR : Parcelable.Creator<AreaInfoBean> {
        override fun createFromParcel(parcel: Parcel): AreaInfoBean {
            fun <T> next(): T? {
                @Suppress("UNCHECKED_CAST")
                return parcel.readValue(AreaInfoBean::class.java.classLoader) as T?
            }
            // Kotlin evaluates the arguments left to right, so each next() picks up the field
            // written at the same position in writeToParcel.
            return AreaInfoBean(next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                next(), next(), next(), next())
        }

        override fun newArray(size: Int) = arrayOfNulls<AreaInfoBean?>(size)
    }
}
