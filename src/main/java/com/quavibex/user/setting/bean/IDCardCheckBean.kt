/*
 * Holds agentId, name and mobile and round-trips them through a Parcel. A 0/1 flag is written
 * before agentId so that a null agentId survives the trip, and strings are written directly.
 */
package com.quavibex.user.setting.bean

import android.os.Parcel
import android.os.Parcelable

import marker.DataModelMarker

@DataModelMarker
data class IDCardCheckBean(
    val agentId: Int?,
    val name: String?,
    val mobile: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (null == agentId) {
            out.writeInt(0x00)
        } else {
            out.writeInt(0x01)
            out.writeInt(agentId)
        }
        out.writeString(name)
        out.writeString(mobile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IDCardCheckBean> {
        /**
         * Reads in write order: the flag, then agentId only when the flag is nonzero, then name
         * and mobile.
         */
        override fun createFromParcel(parcel: Parcel): IDCardCheckBean {
            return IDCardCheckBean(
                if (0x00 == parcel.readInt()) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IDCardCheckBean?> {
            return arrayOfNulls(size)
        }
    }
}
