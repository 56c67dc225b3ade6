/*
 * Parcels four nullable strings followed by an optional integer, and createFromParcel reads the
 * four strings and then the marked integer in the same order that writeToParcel writes them.
 */
package com.quavibex.user.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
@DataModelMarker
data class ChannelConfigBean(
    val appMarketCode: String?,
    val appMarketName: String?,
    //用户是否成功在该渠道填报商业险人员数据
    val isAccessInsurance: String?,
    //用户是否成功在该渠道填报金融方案资质
    val isAccessFinance: String?,
    val isCheckInsurance: Int?
) :Parcelable {

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appMarketCode)
        out.writeString(appMarketName)
        out.writeString(isAccessInsurance)
        out.writeString(isAccessFinance)
        // It is written last, as 1 followed by the value or as a lone 0 when null, so 2 becomes 1,
        // 2.
        isCheckInsurance?.apply {
            out.writeInt(1)
            out.writeInt(this)
        } ?: out.writeInt(0)

    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChannelConfigBean> {
            override fun createFromParcel(parcel: Parcel): ChannelConfigBean {
                return ChannelConfigBean(
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() }
                )
            }

            override fun newArray(size: Int): Array<ChannelConfigBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
