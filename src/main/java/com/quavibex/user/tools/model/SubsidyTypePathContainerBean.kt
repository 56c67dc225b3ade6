/*
 * Carries an optional total and an optional list of SubsidyTypePathBean items across Android
 * Parcels. writeToParcel and the Parcel constructor must agree field by field. Each nullable value
 * is preceded by an int flag, 0 for null and 1 for present, and the list also writes its size
 * before its elements. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.quavibex.user.tools.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

@DataModelMarker
data class SubsidyTypePathContainerBean(
    @Nullable private val total: Int?,
    @Nullable val data: MutableList<SubsidyTypePathBean>?
) : Parcelable {

    @Nullable
    fun getTotalValue(): Int? {
        return total
    }

    @Nullable
    fun getDataValue(): List<SubsidyTypePathBean>? {
        return data
    }

    /**
     * Reads in exactly the order writeToParcel writes, so a total of 5 and a two-item list arrive
     * as 1, 5, 1, 2, then two item payloads.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<SubsidyTypePathBean>().apply {
            // The range bound is evaluated once, so the size int is consumed before the first
            // element is read.
            for (i in 0 until parcel.readInt()) {
                add(SubsidyTypePathBean.CREATOR.createFromParcel(parcel))
            }
        }
    )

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
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            for (bean in data) {
                // Each element appends its own fields inline, and SubsidyTypePathBean.CREATOR must
                // read back exactly that many values for the next element to line up.
                bean.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @NotNull
        @JvmField
        val CREATOR: Parcelable.Creator<SubsidyTypePathContainerBean> =
            object : Parcelable.Creator<SubsidyTypePathContainerBean> {
                override fun createFromParcel(parcel: Parcel): SubsidyTypePathContainerBean {
                    return SubsidyTypePathContainerBean(parcel)
                }

                override fun newArray(size: Int): Array<SubsidyTypePathContainerBean?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
