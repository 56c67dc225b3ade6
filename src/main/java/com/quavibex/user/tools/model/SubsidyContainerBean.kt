/*
 * Sends a required total and an optional list of subsidy records through a Parcel, with
 * SubsidyContainerCreator reading back the order that writeToParcel writes. Unlike the list in the
 * address container, this list may hold null entries, so each entry carries its own presence flag.
 */
package com.quavibex.user.tools.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import marker.DataModelMarker
import kotlin.jvm.JvmField

@DataModelMarker
data class SubsidyContainerBean(val total: Int, val data: List<SubsidyBean?>?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The total is non-null, so it is written as a single int with no flag.
        out.writeInt(total)
        // The list and each of its elements are preceded by a 0/1 presence flag
        data.apply {
            if (this == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(this.size)
                // A list of two entries with a null second entry writes 1, 2, 1, the first record,
                // then 0.
                this.forEach {
                    if (it == null)
                        out.writeInt(0)
                    else {
                        out.writeInt(1)
                        it.writeToParcel(out, flags)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubsidyContainerBean> = SubsidyContainerCreator()
    }

    class SubsidyContainerCreator : Parcelable.Creator<SubsidyContainerBean> {
        override fun createFromParcel(parcel: Parcel): SubsidyContainerBean {
            val total = parcel.readInt()
            var list: ArrayList<SubsidyBean?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // A flag of 0 adds a null and reads nothing more, and any other flag hands the
                    // Parcel to SubsidyBean.CREATOR to read one full record.
                    list.add(if (parcel.readInt() == 0) null else SubsidyBean.CREATOR.createFromParcel(parcel))
                }
            }
            return SubsidyContainerBean(total, list)
        }

        override fun newArray(size: Int): Array<SubsidyContainerBean?> {
            return arrayOfNulls(size)
        }
    }
}
