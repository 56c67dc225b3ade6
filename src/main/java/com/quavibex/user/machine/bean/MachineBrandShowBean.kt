/*
 * Pairs a name with a list of MachineBrand entries and flattens both into a Parcel: the name, the
 * list size, then each brand through its own writeToParcel. The creator reads the same sequence
 * back and builds every brand with MachineBrand.CREATOR.
 */
package com.quavibex.user.machine.bean

import android.os.Parcel
import android.os.Parcelable

import com.quavibex.user.machine.model.MachineBrand

import marker.DataModelMarker
@DataModelMarker
data class MachineBrandShowBean(
    val name: String,
    val list: List<MachineBrand>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // The size prefix tells the reader how many brand records follow, so a list of 3 writes 3
        // and then three records.
        out.writeInt(list.size)
        list.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MachineBrandShowBean> = MachineBrandShowBeanCreator()
    }

    class MachineBrandShowBeanCreator : Parcelable.Creator<MachineBrandShowBean> {

        override fun createFromParcel(parcel: Parcel): MachineBrandShowBean {
            // name is non-null and is always written first, so the !! expects a string in this
            // slot.
            val name = parcel.readString()!!
            val listSize = parcel.readInt()
            val list = ArrayList<MachineBrand>(listSize)

            for (i in 0 until listSize) {
                list.add(MachineBrand.CREATOR.createFromParcel(parcel))
            }
            return MachineBrandShowBean(
                name,
                list
            )
        }

        override fun newArray(size: Int): Array<MachineBrandShowBean?> {
            return arrayOfNulls(size)
        }

    }
}
