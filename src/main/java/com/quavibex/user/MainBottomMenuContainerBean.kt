/*
 * Carries a total count and an optional data string through a Parcel. writeToParcel writes total
 * then data, and createFromParcel reads them back in that same order.
 */
package com.quavibex.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import marker.DataModelMarker
@Keep
@DataModelMarker
data class MainBottomMenuContainerBean(
    val total: Int,
    val data: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Total is a non-null Int, so it is written directly without the presence flag used for
        // nullable ints.
        out.writeInt(total)
        out.writeString(data)
    }

    companion object CREATOR : Parcelable.Creator<MainBottomMenuContainerBean> {
        override fun createFromParcel(parcel: Parcel) = MainBottomMenuContainerBean(
            parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<MainBottomMenuContainerBean>(size)
    }
}
