/*
 * Carries an app update description (versionId, isForceUpdate, currentName, currentPath,
 * upgradeText, md5) and flattens it into an Android Parcel and back. Each nullable Int is written
 * as a 0/1 presence flag followed by its value only when present. Strings are written directly.
 * createFromParcel must read the fields in exactly the order writeToParcel wrote them.
 */
package com.quavibex.user.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

@DataModelMarker
data class UpdateAppModel(
    val versionId: Int?,
    val isForceUpdate: Int?,
    val currentName: String?,
    val currentPath: String?,
    val upgradeText: String?,
    val md5: String?
) : Parcelable {
    /**
     * Returns 0 because every field is an Int or String, so none holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, versionId 7 writes 1 then 7, while null writes only 0, so the reader takes
        // a second int only after seeing 1.
        if (versionId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(versionId)
        }
        if (isForceUpdate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isForceUpdate)
        }
        out.writeString(currentName)
        out.writeString(currentPath)
        out.writeString(upgradeText)
        out.writeString(md5)
    }

    companion object CREATOR : Parcelable.Creator<UpdateAppModel> {
        override fun createFromParcel(parcel: Parcel): UpdateAppModel {
            return UpdateAppModel(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reached only after a flag of 1, which keeps versionId and isForceUpdate
                    // aligned with how they were written.
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdateAppModel?> {
            return arrayOfNulls(size)
        }
    }
}
