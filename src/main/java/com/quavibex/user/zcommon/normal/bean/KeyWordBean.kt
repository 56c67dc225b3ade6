/*
 * Writes a keyword record into an Android Parcel and rebuilds it through a separate creator
 * object, which the companion exposes as CREATOR. The writer and reader must agree field for
 * field, in the order icon, id, keyword, seq, status, type. Each nullable Int is written as a flag
 * followed by its value.
 */
package com.quavibex.user.zcommon.normal.bean

import android.os.Parcel
import android.os.Parcelable

import marker.DataModelMarker

@DataModelMarker
data class KeyWordBean(
    val icon: String?,
    val id: Int?,
    val keyword: String?,
    val seq: Int?,
    val status: Int?,
    val type: Int?
) : Parcelable {
    // Nullable numbers are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: id = 7 writes 1 and then 7, while id = null writes only 0, so the reader
            // must not read a second int.
            dest.writeInt(id)
        }
        dest.writeString(keyword)
        if (seq == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(seq)
        }
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where the Android Parcelable framework
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<KeyWordBean> = KeyWordBeanCreator
    }
}

object KeyWordBeanCreator : Parcelable.Creator<KeyWordBean> {
    override fun createFromParcel(source: Parcel): KeyWordBean = KeyWordBean(
        icon = source.readString(),
        id = if (source.readInt() == 0) null else source.readInt(),
        keyword = source.readString(),
        seq = if (source.readInt() == 0) null else source.readInt(),
        status = if (source.readInt() == 0) null else source.readInt(),
        type = if (source.readInt() == 0) null else source.readInt()
    )

    override fun newArray(size: Int): Array<KeyWordBean?> = arrayOfNulls(size)
}
