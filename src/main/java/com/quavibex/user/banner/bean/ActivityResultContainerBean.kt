/*
 * Wraps a total count and an optional ActivityResultBean for parceling, writing a presence marker
 * before each field and nesting the bean's own fields inline.
 */
package com.quavibex.user.banner.bean

import android.os.Parcel
import android.os.Parcelable

import marker.DataModelMarker
@DataModelMarker
data class ActivityResultContainerBean(
    val total: Int?,
    val data: ActivityResultBean?


) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        total?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)


        data?.let {
            dest.writeInt(1)
            // The nested bean writes its fields straight into the same parcel, so no length or
            // class name precedes them.
            data.writeToParcel(dest, flags)

        } ?: dest.writeInt(0)


    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityResultContainerBean> {
            override fun createFromParcel(parcel: Parcel) =
                ActivityResultContainerBean(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) ActivityResultBean.CREATOR.createFromParcel(parcel) else null
                )

            override fun newArray(size: Int) =
                arrayOfNulls<ActivityResultContainerBean>(size)
        }
    }
}
