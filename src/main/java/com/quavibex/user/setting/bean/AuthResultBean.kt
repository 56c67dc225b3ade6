/*
 * Carries one authentication result record and round-trips it through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. Each
 * nullable Int is preceded by a presence flag, while strings go straight through writeString and
 * readString.
 */
package com.quavibex.user.setting.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import marker.DataModelMarker

@Keep
@DataModelMarker
data class AuthResultBean(
    val id: Int?,
    val name: String?,
    val cardNo: String?,
    val status: Int?,
    val address: String?,
    val cardEndDate: String?,
    val cardStartDate: String?
) : Parcelable {
    /**
     * Writes id, name, cardNo, status, address, cardEndDate and cardStartDate in that order. For
     * example, id = 7 writes 1 then 7, while a null id writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (null == id) {
            out.writeInt(0x00)
        } else {
            out.writeInt(0x01)
            out.writeInt(id)
        }
        out.writeString(name)
        out.writeString(cardNo)
        if (null == status) {
            out.writeInt(0x00)
        } else {
            out.writeInt(0x01)
            out.writeInt(status)
        }
        out.writeString(address)
        out.writeString(cardEndDate)
        out.writeString(cardStartDate)
    }

    override fun describeContents(): Int {
        return 0x00
    }

    companion object CREATOR : Parcelable.Creator<AuthResultBean> {
        /**
         * Arguments are evaluated left to right, so each read matches its write. A 0 flag yields
         * null without reading a value, and any other flag reads the next Int.
         */
        override fun createFromParcel(parcel: Parcel): AuthResultBean {
            return AuthResultBean(
                if (0x00 == parcel.readInt()) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (0x00 == parcel.readInt()) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AuthResultBean?> {
            return arrayOfNulls(size)
        }

    }
}
