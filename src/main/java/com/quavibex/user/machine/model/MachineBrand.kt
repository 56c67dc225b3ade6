package com.quavibex.user.machine.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

/**
 * One machine brand of the brand list; checked marks the brand chosen on the add-machine page.
 * Parcel order: id flag (+ id), name, checked.
 */
@DataModelMarker
data class MachineBrand(
    val id: Int?,
    val name: String?,
    var checked: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A flag int goes first because a Parcel holds no null int; the reader checks it before
        // reading an id.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(name)
        // checked is written as 0 or 1; any nonzero value reads back as true.
        writeInt(if (checked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MachineBrand> = object : Parcelable.Creator<MachineBrand> {
            override fun createFromParcel(source: Parcel): MachineBrand {
                val id = if (source.readInt() == 0) null else source.readInt()
                val name = source.readString()
                return MachineBrand(id, name, source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<MachineBrand?> = arrayOfNulls(size)
        }
    }
}
