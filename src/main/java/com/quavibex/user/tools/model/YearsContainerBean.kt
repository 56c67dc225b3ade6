/*
 * Pairs a required total with an optional list of YearsBean for transport in a Parcel. Unlike the
 * other container, total is written first as a bare int with no presence flag. The list follows as
 * a flag, a count and each element's own record, and it is rebuilt through YearsBean.CREATOR.
 */
package com.quavibex.user.tools.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
@DataModelMarker
data class YearsContainerBean(
        val total: Int,
        val data: List<YearsBean>?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Total is written without a flag because it is non-null, so createFromParcel reads it
        // back with a plain readInt.
        out.writeInt(total)
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            for (ele in data) {
                ele.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<YearsContainerBean> {
            override fun createFromParcel(parcel: Parcel): YearsContainerBean {
                return YearsContainerBean(
                        parcel.readInt(),
                        parcel.readInt().takeIf { it != 0 }?.let {
                            // Each YearsBean record is one int when the year is null and two ints
                            // otherwise, so the loop consumes a varying number of ints per
                            // element.
                            val size = parcel.readInt()
                            val temp = ArrayList<YearsBean>(size)
                            for (i in 0 until size) {
                                temp.add(YearsBean.CREATOR.createFromParcel(parcel))
                            }
                            temp
                        }
                )
            }

            override fun newArray(size: Int): Array<YearsContainerBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
