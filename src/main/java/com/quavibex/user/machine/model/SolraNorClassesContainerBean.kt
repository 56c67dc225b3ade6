/*
 * Wraps a nullable list of SolraNorClassesBean and a total for Parcel transport. writeToParcel
 * emits the list block and then total, and CREATOR reads them back in the same order, handing each
 * element to SolraNorClassesBean's own writer and CREATOR.
 */
package com.quavibex.user.machine.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

@DataModelMarker
data class SolraNorClassesContainerBean (
    val data:List<SolraNorClassesBean>?,
    val total:Int
) :Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Presence flag, then the element count and each element
        if (data == null) {
            // Null yields only the flag 0, while an empty list yields 1 and then a count of 0, so
            // the two stay distinct after a round trip.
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
        val CREATOR: Parcelable.Creator<SolraNorClassesContainerBean> = object : Parcelable.Creator<SolraNorClassesContainerBean> {
            override fun createFromParcel(source: Parcel): SolraNorClassesContainerBean {
                val data = if (source.readInt() == 0) null else source.readInt().let { count ->
                    ArrayList<SolraNorClassesBean>(count).apply {
                        repeat(count) { add(SolraNorClassesBean.CREATOR.createFromParcel(source)) }
                    }
                }
                // Read after the elements, because total sits at the end of the stream.
                val total = source.readInt()
                return SolraNorClassesContainerBean(data, total)
            }
            override fun newArray(size: Int): Array<SolraNorClassesContainerBean?> = arrayOfNulls(size)
        }
    }
}
