/*
 * Holds one award result record and flattens it into an Android Parcel field by field. Each
 * nullable number is written as an int presence marker (1 or 0) followed by the value only when
 * present, while strings use writeString directly. createFromParcel reads in the same fixed order,
 * so adding, removing or reordering a field must be done identically on both sides.
 */
package com.quavibex.user.banner.bean

import android.os.Parcel
import android.os.Parcelable

import marker.DataModelMarker
@DataModelMarker
data class ActivityResultBean(
    val id: Int?,
    val userId: Int?,
    val activityId: Int?,
    val activityName: String?,
    val awardId: Int?,
    val num: Int?,
    val awardName: String?,
    val createTime: Long?,
    val received: Int?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: id = 5 writes 1 then 5; id = null writes only 0, and the reader then skips the
        // value read.
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        userId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        activityId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        dest.writeString(activityName)

        awardId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        num?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        dest.writeString(awardName)

        // createTime uses an int marker but a long value, matched by readLong in the creator.
        createTime?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)

        received?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityResultBean> {
            override fun createFromParcel(parcel: Parcel) =
                ActivityResultBean(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                )

            override fun newArray(size: Int) =
                arrayOfNulls<ActivityResultBean>(size)
        }
    }
}
