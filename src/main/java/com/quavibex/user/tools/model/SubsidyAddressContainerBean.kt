/*
 * Carries an optional total and an optional list of address entries through a Parcel with a
 * hand-written layout. writeToParcel emits the fields in a fixed order, and the nested Creator
 * must read them back in exactly that order. The list goes out as a presence flag, a count, then
 * each element's own data with no per-element flag, so its elements must never be null.
 */
package com.quavibex.user.tools.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import marker.DataModelMarker
import kotlin.jvm.JvmField
import kotlinx.parcelize.parcelableCreator

@DataModelMarker
data class SubsidyAddressContainerBean(val total: Int?, val data: List<SubsidyAddressBean>?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        total.apply {
            if (this == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(this)
            }
        }

        data.apply {
            if (this == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                // The count lets the reader size its list and know how many element records to
                // consume; a two-element list writes 1, 2, then two element records.
                out.writeInt(this.size)
                this.forEach { it.writeToParcel(out, flags) }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubsidyAddressContainerBean> = SubsidyAddressContainerCreator()
    }

    class SubsidyAddressContainerCreator : Parcelable.Creator<SubsidyAddressContainerBean> {
        override fun createFromParcel(parcel: Parcel): SubsidyAddressContainerBean {
            // A flag of 0 means null and no value follows, so a null total takes one int and a
            // present total takes two.
            val total = if (parcel.readInt() == 0) null else parcel.readInt()
            var list: ArrayList<SubsidyAddressBean>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // The creator found by parcelableCreator must consume exactly what
                    // SubsidyAddressBean.writeToParcel wrote, or every later read shifts.
                    list.add(parcelableCreator<SubsidyAddressBean>().createFromParcel(parcel))
                }
            }
            return SubsidyAddressContainerBean(total, list)
        }

        override fun newArray(size: Int): Array<SubsidyAddressContainerBean?> {
            return arrayOfNulls(size)
        }
    }
}
