/*
 * Flattens a product entry into an Android Parcel and rebuilds it, with writeToParcel and
 * ProductCreator sharing one field order. Nullable numbers and the list carry a leading 0/1
 * presence flag, strings are written directly, and each Property is handed to its own parcel
 * methods.
 */
package com.quavibex.user.machine.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
/**
 * <p>
 *   [数据类]
 * <p/>
 **/
@DataModelMarker
data class MachineRankProduct(
    val id: Int? = null,
    val productId: Int? = null,
    val name: String? = null,
    val coverUrl: String? = null,
    var properties: List<Property>? = null // 属性
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Order here must match createFromParcel exactly; for example id = 5 writes 1 then 5, while a
     * null id writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        if (productId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(productId)
        }
        writeString(name)
        writeString(coverUrl)
        if (properties == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count goes before the elements so the reader knows how many Property records to
            // pull.
            writeInt(properties!!.size)
            properties!!.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MachineRankProduct> = ProductCreator()
    }

    class ProductCreator : Parcelable.Creator<MachineRankProduct> {
        override fun createFromParcel(source: Parcel): MachineRankProduct = source.run {
            MachineRankProduct(
                id = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                },
                productId = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                },
                name = readString(),
                coverUrl = readString(),
                properties = if (readInt() == 0) {
                    null
                } else {
                    arrayListOf<Property>().apply {
                        // The range 0 until readInt() is built once, so the count is read a single
                        // time before any element is read.
                        for (i in 0 until readInt()) this.add(Property.CREATOR.createFromParcel(source))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<MachineRankProduct?> = arrayOfNulls(size)
    }
}
