/*
 * Wraps a count and an optional AuthResultBean, writing the nested bean's fields inline in the
 * same Parcel after a presence flag.
 */
package com.quavibex.user.setting.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import marker.DataModelMarker

@Keep
@DataModelMarker
data class AuthResultContainerBean(
    val total: Int,
    val data: AuthResultBean?
) : Parcelable {
    /**
     * total comes first. Then comes 0 for a null data, or 1 followed by the bean's own fields with
     * no length prefix.
     */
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
        return 0x00
    }

    companion object CREATOR : Parcelable.Creator<AuthResultContainerBean> {
        /**
         * The nested createFromParcel reads from the current position, so it must consume exactly
         * what writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): AuthResultContainerBean {
            return AuthResultContainerBean(
                parcel.readInt(),
                if (0x00 == parcel.readInt()) null else AuthResultBean.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AuthResultContainerBean?> {
            return arrayOfNulls(size)
        }
    }
}
