/*
 * Flattens an optional nested AreaInfoBean and an optional count into a Parcel and rebuilds them.
 * A 0 or 1 presence int goes before each field so nulls survive the round trip, and the creator
 * must read in the same order that writeToParcel writes.
 */
package com.quavibex.user.tools.calc_area.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

@DataModelMarker
data class AreaInfoContainerBean(
    val data: AreaInfoBean?,
    val total: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, data null and total 7 writes the ints 0, 1, 7.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    companion object CREATOR : Parcelable.Creator<AreaInfoContainerBean> {
        override fun createFromParcel(parcel: Parcel): AreaInfoContainerBean {
            return AreaInfoContainerBean(
                if (parcel.readInt() == 0) null else AreaInfoBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AreaInfoContainerBean?> {
            return arrayOfNulls(size)
        }
    }
}
