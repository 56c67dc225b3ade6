/*
 * Holds four nullable Ints: id, agentId, level and insuranceCount. Each is parcelled as a presence
 * flag, followed by the value when it is present. Writer and reader must keep the same field
 * order, since nothing in the stream names a field.
 */
package com.quavibex.user.setting.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import marker.DataModelMarker

@Keep
@DataModelMarker
data class PlusBean(
    val id: Int?,
    val agentId: Int?,
    val level: Int?,
    val insuranceCount: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field takes one or two Ints. With id = 3 and the other fields null, the parcel holds 1,
     * 3, 0, 0, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (null == id) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        if (null == agentId) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(agentId)
        }
        if (null == level) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(level)
        }
        if (null == insuranceCount) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(insuranceCount)
        }
    }

    companion object CREATOR : Parcelable.Creator<PlusBean> {
        override fun createFromParcel(parcel: Parcel): PlusBean {
            // Each line reads a flag first. A flag of 0 yields null and skips the value read, and
            // any other flag reads the next Int.
            return PlusBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PlusBean?> {
            return arrayOfNulls(size)
        }

    }
}
