/*
 * Pairs a total with an optional IDCardCheckBean. The nested bean is written inline into the same
 * Parcel after a presence flag, not as a separate Parcelable.
 */
package com.quavibex.user.setting.bean

import android.os.Parcel
import android.os.Parcelable

import marker.DataModelMarker

@DataModelMarker
data class IDCardCheckContainerBean(
    val total: Int,
    val data: IDCardCheckBean?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(total)
        if (null == data) {
            out.writeInt(0x00)
        } else {
            out.writeInt(0x01)
            data.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IDCardCheckContainerBean> {
        override fun createFromParcel(parcel: Parcel): IDCardCheckContainerBean {
            // total is read first, then the flag. Only a nonzero flag hands the parcel to
            // IDCardCheckBean.createFromParcel, which then reads agentId, name and mobile.
            return IDCardCheckContainerBean(
                parcel.readInt(),
                if (0x00 == parcel.readInt()) null else IDCardCheckBean.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<IDCardCheckContainerBean?> {
            return arrayOfNulls(size)
        }
    }
}
