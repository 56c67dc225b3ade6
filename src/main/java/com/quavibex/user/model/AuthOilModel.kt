/*
 * Parcels an optional integer and two nullable strings in a fixed order, and createFromParcel
 * reads them back in that same order.
 */
package com.quavibex.user.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
@DataModelMarker
data class AuthOilModel(
    val isNewLinkAuth: Int?,
    val newLinkUserId: String?,
    val newLinkUserPhone: String?
) : Parcelable {

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null isNewLinkAuth is written as a single 0 and a value as 1 followed by the value, so
        // 3 becomes 1, 3; the two strings rely on writeString and readString to carry null.
        isNewLinkAuth?.apply {
            out.writeInt(1)
            out.writeInt(this)
        } ?: out.writeInt(0)

        out.writeString(newLinkUserId)
        out.writeString(newLinkUserPhone)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthOilModel> {
            override fun createFromParcel(parcel: Parcel): AuthOilModel {
                return AuthOilModel(
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AuthOilModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
