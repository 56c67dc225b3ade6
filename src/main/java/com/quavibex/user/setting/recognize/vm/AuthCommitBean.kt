package com.quavibex.user.setting.recognize.vm

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import marker.DataModelMarker
/**
 * Parcelling round-trips the fields: an instance rebuilt from a parcel has every property restored.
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
        // A marker is written, followed by the fields
        parcel.writeInt(1)
        parcel.writeString(address)
        parcel.writeString(birthDate)
        parcel.writeString(cardEndDate)
        parcel.writeString(cardFileBack)
        parcel.writeString(cardFileFront)
        parcel.writeString(cardNo)
        parcel.writeString(cardStartDate)
        parcel.writeString(faceUrl)
        parcel.writeString(name)
    }
    companion object CREATOR : Parcelable.Creator<AuthCommitBean> {
        override fun createFromParcel(parcel: Parcel): AuthCommitBean {
            // Consumes the marker int and the fields written by writeToParcel, so the parcel
            // position stays in step with what was written.
            parcel.readInt()
            val bean = AuthCommitBean()
            bean.address = parcel.readString()
            bean.birthDate = parcel.readString()
            bean.cardEndDate = parcel.readString()
            bean.cardFileBack = parcel.readString()
            bean.cardFileFront = parcel.readString()
            bean.cardNo = parcel.readString()
            bean.cardStartDate = parcel.readString()
            bean.faceUrl = parcel.readString()
            bean.name = parcel.readString()
            return bean
        }

        override fun newArray(size: Int): Array<AuthCommitBean?> {
            return arrayOfNulls(size)
        }
    }
}
