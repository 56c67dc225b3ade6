/*
 * Wraps an optional VerifyCodeBeanData plus a total count for Parcel transfer. Here the nested
 * data is written before total, the reverse of UserDetailContainerBean, and the Parcel constructor
 * mirrors that order.
 */
package com.quavibex.user.setting.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import marker.DataModelMarker
@Keep
@DataModelMarker
data class VerifyCodeBean(
    val data: VerifyCodeBeanData?,
    val total: Int
): Parcelable {
    /**
     * The read order must match writeToParcel exactly: the flag, then the optional payload, then
     * total. Swapping them would read total from the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0)  null else VerifyCodeBeanData.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        // Total is written last, after any nested payload.
        parcel.writeInt(total)
    }

    companion object CREATOR : Parcelable.Creator<VerifyCodeBean> {
        override fun createFromParcel(parcel: Parcel): VerifyCodeBean {
            return VerifyCodeBean(parcel)
        }

        override fun newArray(size: Int): Array<VerifyCodeBean?> {
            return arrayOfNulls(size)
        }
    }
}
