/*
 * Carries an ad display setting (video flag, optional local path, optional time) through an
 * Android Parcel, and the CREATOR must read fields in exactly the order writeToParcel writes them.
 */
package com.quavibex.user.ad

import android.os.Parcel
import android.os.Parcelable

import marker.DataModelMarker
/**
 * @Description : 广告展示配置
 */
@DataModelMarker
data class AdShowBean(
    val isVideo: Boolean,
    val localPath: String?,
    val time: Int?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isVideo) 1 else 0)
        dest.writeString(localPath)
        // A nullable Int is written as a 1/0 presence marker followed by the value only when
        // present, so null time costs one int.
        time?.let { it1 ->
            dest.writeInt(1)
            dest.writeInt(it1)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdShowBean> {
            override fun createFromParcel(parcel: Parcel) =
                AdShowBean(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null

                )

            override fun newArray(size: Int) =
                arrayOfNulls<AdShowBean>(size)
        }
    }
}
