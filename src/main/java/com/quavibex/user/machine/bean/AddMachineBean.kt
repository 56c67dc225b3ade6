/*
 * Holds the machine body fields collected for adding a machine and moves them through an Android
 * Parcel. writeToParcel writes a leading int marker and then the ten properties in a fixed order.
 * AddMachineBeanCreator reads the marker, discards it and restores the properties in that same
 * order into a fresh instance, so the writer and the reader must be changed together.
 */
package com.quavibex.user.machine.bean

import android.os.Parcel
import android.os.Parcelable

import marker.DataModelMarker
/**
 * 添加机身接口所需参数model
 */
@DataModelMarker
class AddMachineBean() : Parcelable {

    /**
     * 机身图片
     */
    var machineTypeImage: String? = null

    /**
     * 机身类别
     */
    var machineTypeName: String? = null

    /**
     * 机身类别ID
     */
    var machineTypeId: Int? = null

    /**
     * 机身类别全路径
     */
    var machineTypeNamePath: String? = null

    /**
     * 机身品牌名称
     */
    var machineBrandName: String? = null

    /**
     * 机身品牌ID
     */
    var machineBrandId: Int? = null

    /**
     * 机身型号
     */
    var machineModel: String? = null

    /**
     * 机身机身编号
     */
    var machineNo: String? = null

    /**
     * 机身类别ID全路径
     */
    var machineTypeIdPath: String? = null

    // 机身编号全路径
    var machineNoPath: String? = null

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddMachineBean> = AddMachineBeanCreator()
    }

    // 先写入一个标记值，再依次写入各属性
    override fun writeToParcel(out: Parcel, flags: Int) {
        // An int marker is written first, followed by every property in declaration order.
        out.writeInt(1)
        // Strings go through writeString, which keeps null, so an unset field reads back as null.
        out.writeString(machineTypeImage)
        out.writeString(machineTypeName)
        // The Int? ids use writeValue rather than writeInt so that a null id stays null on the
        // other side, and each needs a matching readValue in the creator.
        out.writeValue(machineTypeId)
        out.writeString(machineTypeNamePath)
        out.writeString(machineBrandName)
        out.writeValue(machineBrandId)
        out.writeString(machineModel)
        out.writeString(machineNo)
        out.writeString(machineTypeIdPath)
        out.writeString(machineNoPath)
    }

    class AddMachineBeanCreator : Parcelable.Creator<AddMachineBean> {

        override fun createFromParcel(parcel: Parcel): AddMachineBean {
            // The marker's value is never checked, but skipping this read would shift every later
            // field by one slot.
            parcel.readInt() // 读取标记值，随后按写入顺序恢复属性
            return AddMachineBean().apply {
                machineTypeImage = parcel.readString()
                machineTypeName = parcel.readString()
                // The cast to Int? accepts the null that writeValue recorded for an unset id.
                machineTypeId = parcel.readValue(Int::class.java.classLoader) as Int?
                machineTypeNamePath = parcel.readString()
                machineBrandName = parcel.readString()
                machineBrandId = parcel.readValue(Int::class.java.classLoader) as Int?
                machineModel = parcel.readString()
                machineNo = parcel.readString()
                machineTypeIdPath = parcel.readString()
                machineNoPath = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<AddMachineBean?> = arrayOfNulls(size)

    }
}
