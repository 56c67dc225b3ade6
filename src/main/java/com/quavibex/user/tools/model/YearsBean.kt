/*
 * Carries a single nullable year through a Parcel as a presence flag followed by the value.
 */
package com.quavibex.user.tools.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
@DataModelMarker
data class YearsBean(
        val year: Int?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The else branch writes the flag 1 before yielding year, so the outer writeInt then
        // writes the year itself. A null year gives just 0, and year 2021 gives 1, 2021.
        out.writeInt(if (year == null) 0 else {
            out.writeInt(1)
            year
        })
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<YearsBean> {
            override fun createFromParcel(parcel: Parcel): YearsBean {
                return YearsBean(
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
                )
            }

            override fun newArray(size: Int): Array<YearsBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
