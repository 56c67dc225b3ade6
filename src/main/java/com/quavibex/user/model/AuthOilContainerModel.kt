/*
 * Parcels a total count plus an optional nested AuthOilModel, handing the nested fields to that
 * model's own writeToParcel and CREATOR so that both sides stay aligned.
 */
package com.quavibex.user.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
@DataModelMarker
data class AuthOilContainerModel(
    val total: Int,
    val data: AuthOilModel?
) : Parcelable {

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(total)
        // The 1 marker must come before the nested fields, because createFromParcel reads it first
        // and only then passes the same parcel to AuthOilModel.CREATOR; a null data leaves just
        // the total and a 0.
        data?.apply {
            out.writeInt(1)
            this.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthOilContainerModel> {
            override fun createFromParcel(parcel: Parcel): AuthOilContainerModel {
                return AuthOilContainerModel(
                    parcel.readInt(),
                    parcel.readInt().let { if (it == 0) null else AuthOilModel.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<AuthOilContainerModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
