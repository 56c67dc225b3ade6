/*
 * Wraps an optional total and an optional list of YearCompareBean for transport in a Parcel. The
 * list is written as a presence flag, then a count, then each element through
 * YearCompareBean.writeToParcel. CREATOR rebuilds the list by calling YearCompareBean.CREATOR once
 * per counted element.
 */
package com.quavibex.user.tools.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
@DataModelMarker
data class YearCompareContainerBean(
        val total: Int?,
        val data: List<YearCompareBean>?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (total == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(total)
        }
        // A null list writes only 0, while an empty list writes 1 then 0, so the reader gives back
        // an empty list rather than null.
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
        val CREATOR = object : Parcelable.Creator<YearCompareContainerBean> {
            override fun createFromParcel(parcel: Parcel): YearCompareContainerBean {
                return YearCompareContainerBean(
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                        parcel.readInt().takeIf { it != 0 }?.let {
                            val size = parcel.readInt()
                            // The count read here sets how many element records are consumed. It
                            // must match the number written, or every later read falls out of
                            // step.
                            val temp = ArrayList<YearCompareBean>(size)
                            for (i in 0 until size) {
                                temp.add(YearCompareBean.CREATOR.createFromParcel(parcel))
                            }
                            temp
                        }
                )
            }

            override fun newArray(size: Int): Array<YearCompareContainerBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
