/*
 * Parcelable holder of an area total and its list of area measures. writeToParcel and the nested
 * creator must handle the fields in the same order.
 */
package com.quavibex.user.tools.calc_area.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
@DataModelMarker
data class MyAreasContentsBean(

    val areaSum: Double?,

    val toolsAreaMeasures: MutableList<AreaInfoBean>?

) : Parcelable {
    override fun describeContents(): Int = 0


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyAreasContentsBean> = MyAreasContentsBeanCreator()
    }


    class MyAreasContentsBeanCreator : Parcelable.Creator<MyAreasContentsBean> {
        override fun createFromParcel(parcel: Parcel): MyAreasContentsBean {
            // Each nullable field is preceded by a presence flag: 0 means null, and any other
            // value means the field follows.
            val areaSum: Double?
            if (parcel.readInt() == 0) {
                areaSum = null
            } else {
                areaSum = parcel.readDouble()
            }
            val toolsAreaMeasures: MutableList<AreaInfoBean>?
            if (parcel.readInt() == 0) {
                toolsAreaMeasures = null
            } else {
                // The count written before the elements sizes the list, and AreaInfoBean's own
                // creator reads each element in sequence. For example, a count of 2 reads two
                // consecutive AreaInfoBean records.
                val size = parcel.readInt()
                toolsAreaMeasures = List<AreaInfoBean>(size) {
                    AreaInfoBean.CREATOR.createFromParcel(parcel)
                }.toMutableList()
            }
            return MyAreasContentsBean(areaSum, toolsAreaMeasures)
        }

        override fun newArray(size: Int): Array<out MyAreasContentsBean?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, p1: Int) {
        if (areaSum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(areaSum)
        }

        if (toolsAreaMeasures == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Elements are written inline without class names, which is why the reader calls
            // AreaInfoBean.CREATOR directly.
            out.writeInt(toolsAreaMeasures.size)
            toolsAreaMeasures.forEach {
                it.writeToParcel(out, p1)
            }
        }
    }
}
