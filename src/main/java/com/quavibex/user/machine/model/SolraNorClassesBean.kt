/*
 * Carries six fields, of which only name is mutable, and copies them to and from a Parcel in one
 * fixed order: available, createTime, id, name, productCount, seq.
 */
package com.quavibex.user.machine.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

@DataModelMarker
data class SolraNorClassesBean (
    val available:Int,
    val createTime:String,
    val id:Int,
    var name:String,
    val productCount:Int,
    val seq:Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(available)
        writeString(createTime)
        writeInt(id)
        writeString(name)
        writeInt(productCount)
        writeInt(seq)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SolraNorClassesBean> = object : Parcelable.Creator<SolraNorClassesBean> {
            // Kotlin evaluates the constructor arguments left to right, so the reads line up with
            // the write order. A null string in the stream makes the !! throw
            // NullPointerException.
            override fun createFromParcel(source: Parcel): SolraNorClassesBean = SolraNorClassesBean(
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt()
            )
            override fun newArray(size: Int): Array<SolraNorClassesBean?> = arrayOfNulls(size)
        }
    }
}
