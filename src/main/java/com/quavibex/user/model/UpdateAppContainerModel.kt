/*
 * Parcels a total count plus an optional nested UpdateAppModel, handing the nested fields to
 * UpdateAppModel's own writeToParcel and CREATOR.
 */
package com.quavibex.user.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
@DataModelMarker
data class UpdateAppContainerModel(
    val total: Int,
    val data: UpdateAppModel?
) : Parcelable {

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(total)

        // A presence int separates the total from the nested fields. A null data writes only the
        // total and a 0; otherwise it writes 1 and then whatever UpdateAppModel writes, and
        // createFromParcel reads that back through UpdateAppModel.CREATOR after seeing a non-zero
        // marker.
        data?.apply {
            out.writeInt(1)
            this.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateAppContainerModel> {
            override fun createFromParcel(parcel: Parcel): UpdateAppContainerModel {
                return UpdateAppContainerModel(
                    parcel.readInt(),
                    parcel.readInt().let { if (it == 0) null else UpdateAppModel.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<UpdateAppContainerModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
