/*
 * Parcels a total followed by a nullable list of MachineBrand and rebuilds the object through
 * CREATOR. Unlike FamousBrandContainerBean, total comes first here, so writer and reader must both
 * keep that order.
 */
package com.quavibex.user.machine.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

@DataModelMarker
data class MachineBrandContainer (
    val total:Int,
    val data:List<MachineBrand>?
) :Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Written before the list so that createFromParcel can read it first; swapping the two
        // would misread the presence flag as total.
        writeInt(total)
        // Presence flag, then the element count and each element
        if (data == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(data.size)
            for (brand in data) {
                brand.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MachineBrandContainer> = object : Parcelable.Creator<MachineBrandContainer> {
            override fun createFromParcel(source: Parcel): MachineBrandContainer {
                val total = source.readInt()
                val data = if (source.readInt() == 0) null else source.readInt().let { count ->
                    ArrayList<MachineBrand>(count).apply {
                        // Each element reads its own fields from the same Parcel in sequence, so
                        // elements must be written in list order.
                        repeat(count) { add(MachineBrand.CREATOR.createFromParcel(source)) }
                    }
                }
                return MachineBrandContainer(total, data)
            }
            override fun newArray(size: Int): Array<MachineBrandContainer?> = arrayOfNulls(size)
        }
    }
}
