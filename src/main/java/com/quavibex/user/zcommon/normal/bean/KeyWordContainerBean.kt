/*
 * Writes a keyword list and its total into a Parcel, handing each element to KeyWordBean's own
 * writer and creator so the element layout is defined in one place. The reader mirrors the writer:
 * flag, size, elements, then total.
 */
package com.quavibex.user.zcommon.normal.bean

import android.os.Parcel
import android.os.Parcelable

import marker.DataModelMarker

@DataModelMarker
data class KeyWordContainerBean(
    val data: List<KeyWordBean>?,
    val total: Int
) : Parcelable {
    // The list is preceded by a 0/1 presence flag and its size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            // Elements are written back to back with no per-element flag, which fits the list's
            // non-null element type.
            data.forEach { it.writeToParcel(dest, flags) }
        }
        // Total is written whether or not the list is null, so the reader always reads it last.
        dest.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyWordContainerBean> = KeyWordContainerBeanCreator
    }
}

object KeyWordContainerBeanCreator : Parcelable.Creator<KeyWordContainerBean> {
    override fun createFromParcel(source: Parcel): KeyWordContainerBean = KeyWordContainerBean(
        data = when {
            // A 0 flag gives null without reading a size, leaving the next int for total.
            source.readInt() == 0 -> null
            else -> {
                val size = source.readInt()
                val list = ArrayList<KeyWordBean>(size)
                for (i in 0 until size) {
                    list.add(KeyWordBean.CREATOR.createFromParcel(source))
                }
                list
            }
        },
        total = source.readInt()
    )

    override fun newArray(size: Int): Array<KeyWordContainerBean?> = arrayOfNulls(size)

}
