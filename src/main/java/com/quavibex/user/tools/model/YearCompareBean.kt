/*
 * Holds one year's central and provincial subsidy amounts and rates, each of which may be null,
 * and flattens them into an Android Parcel. Each field is written as an int presence flag, 0 for
 * null and 1 otherwise, followed by its value. CREATOR reads the five fields back in the same
 * order, so the writer and the reader must be changed together.
 */
package com.quavibex.user.tools.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
@DataModelMarker
data class YearCompareBean(
        val year: Int?,
        val centralSubsidy: Int?,
        val provinceSubsidy: Int?,
        val centralRate: Double?,
        val provinceRate: Double?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format: year, centralSubsidy, provinceSubsidy, centralRate,
     * provinceRate. For example, year 2020 with every other field null writes the ints 1, 2020, 0,
     * 0, 0, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (year == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(year)
        }
        if (centralSubsidy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(centralSubsidy)
        }
        if (provinceSubsidy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(provinceSubsidy)
        }
        // Rates are written with writeDouble after their int flag, so the reader must use
        // readDouble for these two fields.
        if (centralRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(centralRate)
        }
        if (provinceRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(provinceRate)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<YearCompareBean> {
            override fun createFromParcel(parcel: Parcel): YearCompareBean {
                // Arguments are evaluated left to right, which keeps the reads in line with the
                // write order. A nonzero flag leads to reading the value, while a 0 flag yields
                // null and reads nothing more.
                return YearCompareBean(
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
                )
            }

            override fun newArray(size: Int): Array<YearCompareBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
