/*
 * Holds an optional list of PraiseBean items plus a total. The list is parcelled as a flag, a
 * size, and then each element's own fields in order.
 */
package com.quavibex.user.setting.bean

import android.os.Parcel
import android.os.Parcelable

import marker.DataModelMarker

@DataModelMarker
data class PraiseListContainer(
    val data: MutableList<PraiseBean>?,
    val total: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null list writes only 0, while an empty list writes 1 and a size of 0. This keeps null and
     * empty distinct after reading.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (null == data) {
            out.writeInt(0x00)
        } else {
            out.writeInt(0x01)
            out.writeInt(data.size)
            data.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeInt(total)
    }

    companion object CREATOR : Parcelable.Creator<PraiseListContainer> {
        override fun createFromParcel(parcel: Parcel): PraiseListContainer {
            return PraiseListContainer(
                if (parcel.readInt() == 0x00) null else MutableList(parcel.readInt(), {
                    PraiseBean.createFromParcel(parcel)
                }),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PraiseListContainer?> {
            return arrayOfNulls(size)
        }

    }
}
