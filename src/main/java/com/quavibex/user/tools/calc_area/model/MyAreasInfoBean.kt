/*
 * Parcelable wrapper pairing optional area contents with a total count. It is written as a
 * presence flag, then the nested contents inline, then the total.
 */
package com.quavibex.user.tools.calc_area.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
@DataModelMarker
data class MyAreasInfoBean(

    val data: MyAreasContentsBean?,

    val total: Int

) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, p1: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested bean writes its fields straight into this parcel, so the reader must call
            // MyAreasContentsBean.CREATOR at the same position.
            data.writeToParcel(out, p1)
        }
        out.writeInt(total)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyAreasInfoBean> = MyAreasInfoBeanCreator()
    }


    class MyAreasInfoBeanCreator : Parcelable.Creator<MyAreasInfoBean> {
        override fun createFromParcel(parcel: Parcel): MyAreasInfoBean {

            val data: MyAreasContentsBean?
            if (parcel.readInt() == 0) {
                data = null
            } else {
                data = MyAreasContentsBean.CREATOR.createFromParcel(parcel)
            }
            // total is read last, after any nested contents, matching the write order.
            val total = parcel.readInt()

            return MyAreasInfoBean(data, total)
        }

        override fun newArray(size: Int): Array<out MyAreasInfoBean?> = arrayOfNulls(size)
    }
}
