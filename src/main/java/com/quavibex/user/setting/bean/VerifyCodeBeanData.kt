/*
 * Parcels a single nullable code string; the Parcel constructor and writeToParcel both handle just
 * that one field.
 */
package com.quavibex.user.setting.bean

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
@DataModelMarker
data class VerifyCodeBeanData (val code: String?): Parcelable {
    /**
     * The value comes straight from readString, so a null code written by writeString reads back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    companion object CREATOR : Parcelable.Creator<VerifyCodeBeanData> {
        override fun createFromParcel(parcel: Parcel): VerifyCodeBeanData {
            return VerifyCodeBeanData(parcel)
        }

        override fun newArray(size: Int): Array<VerifyCodeBeanData?> {
            return arrayOfNulls(size)
        }
    }
}
