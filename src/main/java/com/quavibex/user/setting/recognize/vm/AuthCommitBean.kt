package com.quavibex.user.setting.recognize.vm

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import marker.DataModelMarker
/**
 * Parcelling does not round-trip the fields: any instance rebuilt from a parcel has every property
 * null.
 */
@Keep
@DataModelMarker
class AuthCommitBean() : Parcelable {

    var address: String? = null
    var birthDate: String? = null
    var cardEndDate: String? = null
    var cardFileBack: String? = null
    var cardFileFront: String? = null
    var cardNo: String? = null
    var cardStartDate: String? = null
    var faceUrl: String? = null
    var name: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker is written; the fields themselves are not parcelled
        parcel.writeInt(1)
    }
    companion object CREATOR : Parcelable.Creator<AuthCommitBean> {
        override fun createFromParcel(parcel: Parcel): AuthCommitBean {
            // Consumes the single int written by writeToParcel, so the parcel position stays in
            // step with what was written.
            parcel.readInt()
            return AuthCommitBean()
        }

        override fun newArray(size: Int): Array<AuthCommitBean?> {
            return arrayOfNulls(size)
        }
    }
}
