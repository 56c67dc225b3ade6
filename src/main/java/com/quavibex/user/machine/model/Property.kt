/*
 * Holds one named property with a nullable id, type and value, and flattens it into a Parcel. Each
 * nullable Int is written as a 0 or 1 presence flag, followed by the number only when it is
 * present. Strings go through writeString, which accepts null. The creator reads the fields in
 * exactly the order they were written, so reordering either side misreads every field that
 * follows.
 */
package com.quavibex.user.machine.model

import android.os.Parcel
import android.os.Parcelable

import marker.DataModelMarker
@DataModelMarker
data class Property(
    val id: Int?,                   //属性id
    val name: String?,              //属性名称
    val type: Int?,                 //类型
    var value: String?                   //属性值
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Property> = PropertyCreator()
    }

    class PropertyCreator : Parcelable.Creator<Property> {
        override fun createFromParcel(parcel: Parcel): Property {
            // A flag of 0 means no number follows, so the second readInt runs only after a flag of
            // 1; for example, id 7 is stored as 1 then 7.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val type = if (parcel.readInt() == 0) null else parcel.readInt()
            val value = parcel.readString()

            return Property(id, name, type, value)
        }

        override fun newArray(size: Int): Array<Property?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing a flag before the number keeps a null id apart from any real value, including 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)

        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(value)
    }
}
