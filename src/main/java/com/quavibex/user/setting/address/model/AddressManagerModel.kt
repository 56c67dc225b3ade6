/*
 * Holds one address record and makes it Parcelable by hand. writeToParcel writes the fields in
 * declaration order, and AddressManagerModelParcelCreator, exposed as CREATOR, reads them back in
 * that same order. Each nullable number is preceded by an int flag, 0 for null and 1 for present,
 * while strings are written on their own. A field added or moved in one method must be changed the
 * same way in the other, or every later read shifts out of step.
 */
package com.quavibex.user.setting.address.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

@DataModelMarker
data class AddressManagerModel(
    val id: Long?,
    val agentId: Int?,
    val status: Int?,
    val receiverName: String?,
    val receiverTelephone: String?,
    val zoneId: Int?,
    val zoneName: String?,
    val zoneIdPath: String?,
    val zoneNamePath: String?,
    val address: String?,
    val createTime: Long?

) : Parcelable {

    override fun describeContents(): Int {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, v: Int) {
        // Example: id = 5 writes int 1 then long 5, while id = null writes only int 0, so the
        // reader checks the flag before reading a value.
        if (id ==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        if (agentId ==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(agentId)
        }
        if (status ==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
        // Strings need no flag because Parcel.writeString accepts null.
        out.writeString(receiverName)
        out.writeString(receiverTelephone)
        if (zoneId ==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(zoneId)
        }
        out.writeString(zoneName)
        out.writeString(zoneIdPath)
        out.writeString(zoneNamePath)
        out.writeString(address)
        if (createTime ==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(createTime)
        }
    }

    class AddressManagerModelParcelCreator: Parcelable.Creator<AddressManagerModel> {
        override fun createFromParcel(parcel: Parcel): AddressManagerModel {
            // Kotlin evaluates these arguments left to right, so each readInt takes a flag before
            // its value, matching the write sequence.
            return AddressManagerModel(
                if (parcel.readInt()==0) null else parcel.readLong(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readLong()
            )

        }

        override fun newArray(size: Int): Array<out AddressManagerModel?> {
            // Gives an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressManagerModel> = AddressManagerModelParcelCreator()
    }
}
