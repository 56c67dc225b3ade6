/*
 * Wraps an optional ChannelConfigBean for parcelling by writing a presence int and then, when the
 * bean is present, the bean's own fields through its writeToParcel.
 */
package com.quavibex.user.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
@DataModelMarker
data class ChannelConfigContainerBean(
    val data: ChannelConfigBean?
) :Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        data?.apply {
            out.writeInt(1)
            this.writeToParcel(out,flags)
        } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChannelConfigContainerBean> {
            override fun createFromParcel(parcel: Parcel): ChannelConfigContainerBean {
                // This container has no total, so the first int read is the presence marker: 0
                // gives null, and any other value lets ChannelConfigBean.CREATOR read the fields
                // that follow.
                return ChannelConfigContainerBean(
                    parcel.readInt().let { if (it==0) null else ChannelConfigBean.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<ChannelConfigContainerBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
