/*
 * Carries one subsidy product record with nullable numeric and text fields and lets Android pass
 * it inside a Parcel. writeToParcel flattens the fields in constructor order, and ProductCreator,
 * exposed through the CREATOR field, rebuilds the object by reading them back in exactly that
 * order, so the two methods must change together.
 */
package com.quavibex.user.tools.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

@DataModelMarker
data class SubsidyProductBean(
    val id: Int?, //id
    val year: Int?, //年
    val zoneId: Int?, //区ID
    val zoneName: String?,
    val type: String?, //型
    val detailType: String?,
    val model: String?, //型号
    val level: String?,
    val typeNamePath: String?,
    val productName: String?,
    val factoryName: String?, //厂家名称
    val version: String?,
    val createTime: Long?,
    val createUserId: Int?,
    val createUserName: String?
) : Parcelable {

    /**
     * Each nullable number is written as a presence flag, 0 for null, or 1 followed by the value;
     * for example id = 7 writes 1 then 7, while a null id writes just 0. Strings go straight to
     * writeString, which accepts null, so they need no flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(year)
        }
        if (zoneId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(zoneId)
        }
        parcel.writeString(zoneName)
        parcel.writeString(type)
        parcel.writeString(detailType)
        parcel.writeString(model)
        parcel.writeString(level)
        parcel.writeString(typeNamePath)
        parcel.writeString(productName)
        parcel.writeString(factoryName)
        parcel.writeString(version)
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        }
        if (createUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(createUserId)
        }
        parcel.writeString(createUserName)
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special content.
     */
    override fun describeContents(): Int {
        return 0
    }

    class ProductCreator: Parcelable.Creator<SubsidyProductBean> {

        /**
         * Kotlin evaluates the arguments left to right, so each flag is read before its value and
         * the reads follow the write order; a flag of 0 yields null without consuming a value,
         * keeping later reads aligned.
         */
        override fun createFromParcel(parcel: Parcel): SubsidyProductBean {
            return SubsidyProductBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubsidyProductBean?> {
            return arrayOfNulls<SubsidyProductBean?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubsidyProductBean> = ProductCreator()
    }
}
