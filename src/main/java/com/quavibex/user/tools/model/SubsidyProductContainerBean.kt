/*
 * Wraps a total count and an optional list of SubsidyProductBean so the whole page can travel in a
 * Parcel, with each product written and read by the product's own parcel code.
 */
package com.quavibex.user.tools.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

@DataModelMarker
data class SubsidyProductContainerBean(
    val total: Int?,
    val data: List<SubsidyProductBean>?
) : Parcelable {

    /**
     * The list is written as a flag, then its size, then every product inline with no per-item
     * flag; two products write 1, 2 and then the fields of each in turn.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ProductContainerCreator : Parcelable.Creator<SubsidyProductContainerBean> {

        override fun createFromParcel(parcel: Parcel): SubsidyProductContainerBean {
            val totalRead = parcel.readInt()
            val total = if (totalRead == 0) null else parcel.readInt()
            val dataRead = parcel.readInt()
            // An empty list writes a size of 0, so it reads back as an empty list, not as null.
            val data = if (dataRead == 0) {
                null
            } else {
                val dataSize = parcel.readInt()
                ArrayList<SubsidyProductBean>(dataSize).apply {
                    for (i in 0 until dataSize)
                        add(SubsidyProductBean.CREATOR.createFromParcel(parcel))
                }
            }
            return SubsidyProductContainerBean(total, data)
        }

        override fun newArray(size: Int): Array<SubsidyProductContainerBean?> {
            return arrayOfNulls<SubsidyProductContainerBean?>(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubsidyProductContainerBean> = ProductContainerCreator()
    }

}
