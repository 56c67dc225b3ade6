/*
 * Wraps one optional, mutable UnlockConfigBean for parcelling. A 0/1 flag marks whether the bean
 * is present. When it is, the nested bean's own fields follow inline, so reading depends on
 * UnlockConfigBean.CREATOR consuming exactly what its writeToParcel produced.
 */
package com.quavibex.user.tools.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

@DataModelMarker
data class UnlockConfigContainerBean(
    @Nullable var data: UnlockConfigBean?
) : Parcelable {

    @Nullable
    fun getDataValue(): UnlockConfigBean? {
        return data
    }

    fun setDataValue(@Nullable data: UnlockConfigBean?) {
        this.data = data
    }

    /**
     * A 0 flag yields null without reading further. Otherwise the values that follow are handed to
     * UnlockConfigBean's creator.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else UnlockConfigBean.CREATOR.createFromParcel(
            parcel
        )
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is written even for null because the reader always consumes it first.
        out.writeInt(if (data == null) 0 else 1)
        if (data != null) {
            data?.writeToParcel(out, flags)
        }
    }

    companion object {
        @NotNull
        @JvmField
        val CREATOR: Parcelable.Creator<UnlockConfigContainerBean> =
            object : Parcelable.Creator<UnlockConfigContainerBean> {
                override fun createFromParcel(parcel: Parcel): UnlockConfigContainerBean {
                    return UnlockConfigContainerBean(parcel)
                }

                override fun newArray(size: Int): Array<UnlockConfigContainerBean?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
