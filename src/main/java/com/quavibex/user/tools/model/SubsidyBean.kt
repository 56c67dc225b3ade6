/*
 * Writes one subsidy record into a Parcel and rebuilds it from one in a fixed field order shared
 * by writeToParcel and SubsidyCreator. Every Int field is optional and is framed by a presence
 * flag, while the strings are passed straight to the Parcel string calls, which accept and return
 * null themselves. Adding, removing or reordering a field therefore has to be done on both sides
 * in the same position.
 */
package com.quavibex.user.tools.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
import kotlin.jvm.JvmField

@DataModelMarker
data class SubsidyBean(
    val id: Int?,
    val year: String?,
    val zoneId: String?,
    val zoneName: String?,
    val type: String?,
    val detailType: String?,
    val model: String?,
    val level: String?,
    val typeNamePath: String?,
    val config: String?,
    val centralSubsidy: Int?,
    val provinceSubsidy: Int?,
    val status: Int?,
    val statusView: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable numbers are preceded by a 0/1 presence flag
        id.apply {
            if (this == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(this)
            }
        }
        // The nine strings need no flag because Parcel.writeString records null itself and
        // readString returns it.
        out.writeString(this.year)
        out.writeString(this.zoneId)
        out.writeString(this.zoneName)
        out.writeString(this.type)
        out.writeString(this.detailType)
        out.writeString(this.model)
        out.writeString(this.level)
        out.writeString(this.typeNamePath)
        out.writeString(this.config)
        // The two subsidy amounts and status follow the strings in this order, matching the last
        // three integer reads in SubsidyCreator.
        centralSubsidy.apply {
            if (this == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(this)
            }
        }
        provinceSubsidy.apply {
            if (this == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(this)
            }
        }
        status.apply {
            if (this == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(this)
            }
        }
        out.writeString(this.statusView)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubsidyBean> = SubsidyCreator()
    }

    class SubsidyCreator : Parcelable.Creator<SubsidyBean> {
        override fun createFromParcel(parcel: Parcel): SubsidyBean {
            // Kotlin evaluates constructor arguments left to right, so each flag read is followed
            // by its value read and the reads line up with the writes one for one. The status
            // argument tests for a nonzero flag instead of a zero one, which has the same meaning.
            return SubsidyBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<SubsidyBean?> {
            return arrayOfNulls(size)
        }
    }
}
