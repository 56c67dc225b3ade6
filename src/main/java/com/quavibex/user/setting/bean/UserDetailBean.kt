/*
 * Carries the signed-in user's details across Android parcels. Reading must mirror writing
 * exactly: seven Ints, then ten strings, then a presence flag for plus. Adding, dropping or
 * reordering a field means changing writeToParcel, the counts in createFromParcel and the index
 * mapping together. Otherwise every later value is read into the wrong field.
 */
package com.quavibex.user.setting.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import marker.DataModelMarker

/**
 * The signed-in user's details as the user-detail endpoint returns them. Nullable Ints are
 * parcelled with writeValue, strings in declaration order, then the optional plus record.
 */
@Keep
@DataModelMarker
data class UserDetailBean(
    val type: Int? = null,
    val name: String? = null,
    val nickName: String? = null,
    val accountNo: String? = null,
    val telephone: String? = null,
    val avatarUrl: String? = null,
    val isFaceRecognize: Int? = null,
    val authStatus: Int? = null,
    val isInitPassword: Int? = null,
    val status: Int? = null,
    val cardNo: String? = null,
    val cardNoView: String? = null,
    val cardStartDate: String? = null,
    val cardEndDate: String? = null,
    val address: String? = null,
    val interactionCount: Int? = null,
    val isDriver: Int? = null,
    val plus: PlusBean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written in this order, not declaration order. createFromParcel reads them back by
        // position, from type at index 0 through isDriver at index 6.
        listOf(type, isFaceRecognize, authStatus, isInitPassword, status, interactionCount, isDriver)
            .forEach { out.writeValue(it) }
        // A null string comes back as null. address is the tenth and last string, read as
        // strings[9].
        listOf(name, nickName, accountNo, telephone, avatarUrl, cardNo, cardNoView, cardStartDate, cardEndDate, address)
            .forEach { out.writeString(it) }
        // A null plus writes only the flag 0 and reads back as null.
        if (plus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // plus writes its fields inline, so PlusBean.CREATOR must read exactly what this call
            // writes, or nothing after it lines up.
            plus.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserDetailBean> {
        override fun createFromParcel(parcel: Parcel): UserDetailBean {
            // The count 7 must match the Int list in writeToParcel; a null written by writeValue
            // comes back as null and passes the Int? cast.
            val ints = List(7) { parcel.readValue(Int::class.java.classLoader) as Int? }
            // The count 10 must match the string list in writeToParcel.
            val strings = List(10) { parcel.readString() }
            // Any non-zero flag reads a PlusBean, although only 1 is ever written.
            val plus = if (parcel.readInt() == 0) null else PlusBean.CREATOR.createFromParcel(parcel)
            return UserDetailBean(
                type = ints[0], isFaceRecognize = ints[1], authStatus = ints[2], isInitPassword = ints[3],
                status = ints[4], interactionCount = ints[5], isDriver = ints[6],
                name = strings[0], nickName = strings[1], accountNo = strings[2], telephone = strings[3],
                avatarUrl = strings[4], cardNo = strings[5], cardNoView = strings[6],
                cardStartDate = strings[7], cardEndDate = strings[8], address = strings[9],
                plus = plus
            )
        }

        override fun newArray(size: Int): Array<UserDetailBean?> = arrayOfNulls(size)
    }
}
