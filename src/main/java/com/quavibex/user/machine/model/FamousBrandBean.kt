/*
 * Hand-written Parcelable for one brand. The nullable brandId goes out as a presence flag followed
 * by the value. createFromParcel reads the fields back in exactly the order writeToParcel writes
 * them, so a field change must be made on both sides.
 */
package com.quavibex.user.machine.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

/**
 * One brand of the "famous brands" grid on the machine page. Parcel order: brandId flag
 * (+ id), brandName, brandShortName, logoUrl.
 */
@DataModelMarker
data class FamousBrandBean(
    val brandId: Int?,
    val brandName: String?,
    val brandShortName: String?,
    val logoUrl: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (brandId == null) {
            // A null id takes one int and a present one takes two.
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(brandId)
        }
        writeString(brandName)
        writeString(brandShortName)
        writeString(logoUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FamousBrandBean> = object : Parcelable.Creator<FamousBrandBean> {
            override fun createFromParcel(source: Parcel): FamousBrandBean {
                // The second readInt runs only when the flag is nonzero, which keeps the strings
                // that follow aligned.
                val brandId = if (source.readInt() == 0) null else source.readInt()
                return FamousBrandBean(brandId, source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<FamousBrandBean?> = arrayOfNulls(size)
        }
    }
}
