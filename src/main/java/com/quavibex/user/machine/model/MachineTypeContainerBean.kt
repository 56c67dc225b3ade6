/*
 * Carries a total count and a list of machine type items across Android Parcels. writeToParcel
 * writes the total, then the list size, then each item's own parcel output. The creator reads them
 * back in that same order and hands each element to MachineTypeBean.CREATOR, so it relies on that
 * class writing and reading its fields symmetrically.
 */
package com.quavibex.user.machine.model

import android.os.Parcel
import android.os.Parcelable

import marker.DataModelMarker
/**
 *  农机类型列表
 */
@DataModelMarker
data class MachineTypeContainerBean(
    val total: Int,
    val data: List<MachineTypeBean>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MachineTypeContainerBean> =
            MachineTypeContainerBeanCreator()
    }

    class MachineTypeContainerBeanCreator : Parcelable.Creator<MachineTypeContainerBean> {
        override fun createFromParcel(parcel: Parcel): MachineTypeContainerBean {
            val total = parcel.readInt()
            // The size written before the items tells the loop how many elements to read, so a
            // size of zero yields an empty list.
            val dataSize = parcel.readInt()
            val dataList = mutableListOf<MachineTypeBean>()

            for (i in 0 until dataSize) {
                val item = MachineTypeBean.CREATOR.createFromParcel(parcel)
                dataList.add(item)
            }

            return MachineTypeContainerBean(total, dataList)
        }

        override fun newArray(size: Int): Array<MachineTypeContainerBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        // The size must come before the items because the reader has no other way to know where
        // the list ends.
        parcel.writeInt(data.size)
        data.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
    }
}
