/*
 * Holds a total count and an optional UserDetailBean and moves them through an Android Parcel. The
 * secondary constructor reads fields in the same order that writeToParcel writes them.
 */
package com.quavibex.user.setting.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import marker.DataModelMarker
@Keep
@DataModelMarker
data class UserDetailContainerBean(
    val total: Int,
    val data: UserDetailBean?
):Parcelable {
    /**
     * Reads total first, then a presence flag; only a flag of 1 is followed by a UserDetailBean
     * payload.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0)  null else UserDetailBean.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        // The 0/1 flag lets the reader skip the nested payload when data is null, so a null data
        // survives the round trip as null.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserDetailContainerBean> {
        override fun createFromParcel(parcel: Parcel): UserDetailContainerBean {
            return UserDetailContainerBean(parcel)
        }

        override fun newArray(size: Int): Array<UserDetailContainerBean?> {
            return arrayOfNulls(size)
        }
    }


}
