/*
 * Carries one machine record from the car side, with nullable ids, a creation time and name,
 * number and type path strings, and parcels it field by field. writeToParcel encodes each nullable
 * number as a presence flag followed by the value only when it is present, and writes strings
 * directly. CarPortMachineModelCreator decodes the same layout by passing its reads straight into
 * the constructor in parameter order.
 */
package com.quavibex.user.machine.model

import android.os.Parcel
import android.os.Parcelable

import marker.DataModelMarker
/**
 * 车端机身信息
 */
@DataModelMarker
data class CarPortMachineModel(
    /**
     * 代理商ID
     */
    val agentId: Int?,
    /**
     * 创建时间
     */
    val createTime: Long?,
    /**
     * id
     */
    val id: Int?,
    /**
     * 品牌id
     */
    val machineBrandId: Int?,
    /**
     * 品牌
     */
    val machineBrandName: String?,
    /**
     * 型号名称
     */
    val machineModel: String?,
    /**
     * 机身编号
     */
    val machineNo: String?,
    /**
     * 机身编号全路径
     */
    val machineNoPath: String?,
    /**
     * 分类id
     */
    val machineTypeId: Int?,
    /**
     * 分类id路径
     */
    val machineTypeIdPath: String?,
    /**
     * 分类名字
     */
    val machineTypeName: String?,
    /**
     * 分类名字路径
     */
    val machineTypeNamePath: String?,

    /**
     * 机身型号图片
     */
    val machineTypeImage: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes flag 1 and then the value when present, and only flag 0 when null; agentId = 7
        // puts 1, 7 in the parcel, while null puts just 0.
        agentId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        // createTime uses the same flag scheme but writes a Long, so the reader must call readLong
        // for this slot.
        createTime?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
        id?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        machineBrandId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        // Strings skip the flag because writeString already records null.
        out.writeString(machineBrandName)
        out.writeString(machineModel)
        out.writeString(machineNo)
        out.writeString(machineNoPath)
        machineTypeId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(machineTypeIdPath)
        out.writeString(machineTypeName)
        out.writeString(machineTypeNamePath)
        out.writeString(machineTypeImage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarPortMachineModel> = CarPortMachineModelCreator()
    }

    class CarPortMachineModelCreator : Parcelable.Creator<CarPortMachineModel> {
        /**
         * Kotlin evaluates arguments left to right, so these reads run in the order the writer
         * emitted them. Each flag is read first, and the value is read only when the flag is
         * non-zero.
         */
        override fun createFromParcel(parcel: Parcel) = CarPortMachineModel(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CarPortMachineModel?> {
            return arrayOfNulls(size)
        }

    }
}
