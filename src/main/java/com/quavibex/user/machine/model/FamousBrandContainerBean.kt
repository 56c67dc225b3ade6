/*
 * Flattens a nullable list of FamousBrandBean plus a total into an Android Parcel and rebuilds it
 * through CREATOR. Both sides handle the list block first and total last, so a change to either
 * order must be mirrored in the other.
 */
package com.quavibex.user.machine.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

@DataModelMarker
data class FamousBrandContainerBean (
    val data:List<FamousBrandBean>?,
    val total:Int
) :Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Presence flag, then the element count and each element
        if (data == null) {
            // A null list becomes a lone 0 with no count, and the reader restores it as null
            // rather than as an empty list.
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(data.size)
            for (bean in data) {
                bean.writeToParcel(this, flags)
            }
        }
        writeInt(total)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FamousBrandContainerBean> = object : Parcelable.Creator<FamousBrandContainerBean> {
            override fun createFromParcel(source: Parcel): FamousBrandContainerBean {
                // For two elements the stream reads 1, then 2, then each element's fields, then
                // total.
                val data = if (source.readInt() == 0) null else source.readInt().let { count ->
                    ArrayList<FamousBrandBean>(count).apply {
                        repeat(count) { add(FamousBrandBean.CREATOR.createFromParcel(source)) }
                    }
                }
                val total = source.readInt()
                return FamousBrandContainerBean(data, total)
            }
            override fun newArray(size: Int): Array<FamousBrandContainerBean?> = arrayOfNulls(size)
        }
    }
}
