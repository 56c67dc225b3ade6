/*
 * Carries a total count and an optional boolean across a Parcel, with CREATOR reading the fields
 * back in the same order that writeToParcel writes them.
 */
package com.quavibex.user.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
@DataModelMarker
data class ActivityShowingResultBean(
    val total: Int,
    val data: Boolean?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(total)
        // A null flag is written as a single 0, and a present one as 1 followed by 1 or 0, so
        // total 5 with data = false gives 5, 1, 0.
        data?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityShowingResultBean> {

            // A leading 0 marks a null flag; otherwise the flag value follows.
            override fun createFromParcel(parcel: Parcel): ActivityShowingResultBean =
                ActivityShowingResultBean(
                    parcel.readInt(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
                )

            override fun newArray(size: Int): Array<ActivityShowingResultBean?> =
                arrayOfNulls(size)
        }
    }
}
