/*
 * Wraps a nullable list of SolraNorProductBean and a total for Parcel transport, writing the list
 * block before total and reading them back in that order through CREATOR.
 */
package com.quavibex.user.machine.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

@DataModelMarker
data class SolraNorProductContainerBean (
    val data:List<SolraNorProductBean>?,
    val total:Int
) :Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Presence flag, then the element count and each element
        if (data == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(data.size)
            for (bean in data) {
                // Each product writes its own flags and nested properties, so the reader must call
                // SolraNorProductBean.CREATOR once per element to stay aligned.
                bean.writeToParcel(this, flags)
            }
        }
        writeInt(total)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SolraNorProductContainerBean> = object : Parcelable.Creator<SolraNorProductContainerBean> {
            override fun createFromParcel(source: Parcel): SolraNorProductContainerBean {
                // A zero flag skips the count entirely, so the next int read is total. With a flag
                // of 1, the count decides how many products are parsed before total.
                val data = if (source.readInt() == 0) null else source.readInt().let { count ->
                    ArrayList<SolraNorProductBean>(count).apply {
                        repeat(count) { add(SolraNorProductBean.CREATOR.createFromParcel(source)) }
                    }
                }
                val total = source.readInt()
                return SolraNorProductContainerBean(data, total)
            }
            override fun newArray(size: Int): Array<SolraNorProductContainerBean?> = arrayOfNulls(size)
        }
    }
}
