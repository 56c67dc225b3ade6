/*
 * Holds five nullable fields and serialises them to a Parcel one field at a time. The nullable
 * Ints and the property list are each guarded by a 0/1 presence flag, while the strings rely on
 * Parcel's own null handling in writeString and readString. createFromParcel must read in exactly
 * the order writeToParcel writes, because the Parcel stores no field names.
 */
package com.quavibex.user.machine.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

@DataModelMarker
data class SolraNorProductBean (
    val coverUrl:String?,
    val id:Int?,
    val name:String?,
    val properties:List<Property>?,
    val visitCount:Int?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(coverUrl)
        // Nullable values are preceded by a presence flag
        if (id == null) {
            // Without the flag, a null id could not be told apart from a real value, since
            // writeInt needs a non-null Int.
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(name)
        if (properties == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(properties.size)
            for (property in properties) {
                property.writeToParcel(this, flags)
            }
        }
        if (visitCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(visitCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SolraNorProductBean> = object : Parcelable.Creator<SolraNorProductBean> {
            override fun createFromParcel(source: Parcel): SolraNorProductBean {
                val coverUrl = source.readString()
                // The flag is read first, and if it is 1 the next int is the id: the ints 1 and 42
                // give id 42, while a lone 0 gives null.
                val id = if (source.readInt() == 0) null else source.readInt()
                val name = source.readString()
                val properties = if (source.readInt() == 0) null else source.readInt().let { count ->
                    ArrayList<Property>(count).apply {
                        // Each Property reads its own fields, so properties must be written in
                        // list order.
                        repeat(count) { add(Property.CREATOR.createFromParcel(source)) }
                    }
                }
                val visitCount = if (source.readInt() == 0) null else source.readInt()
                return SolraNorProductBean(coverUrl, id, name, properties, visitCount)
            }
            override fun newArray(size: Int): Array<SolraNorProductBean?> = arrayOfNulls(size)
        }
    }
}
