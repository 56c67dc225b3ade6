/*
 * Wraps a total count and an optional list of CarPortMachineModel records. It parcels them as the
 * total, a presence flag and then, when the list exists, its size and each record in turn. The
 * creator mirrors that layout and rebuilds the records through CarPortMachineModel.CREATOR.
 */
package com.quavibex.user.machine.model

import android.os.Parcel
import android.os.Parcelable

import marker.DataModelMarker
/**
 * 机身列表数据的容器
 */
@DataModelMarker
data class CarPortMachineModelContainer(
    /**
     * 总数
     */
    val total: Int,
    /**
     * 列表信息
     */
    val data: List<CarPortMachineModel>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // total is written as given and is not checked against the list size.
        out.writeInt(total)
        // Flag 0 marks a null list, while an empty list still writes flag 1 and size 0, so null
        // and empty come back as distinct values.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            data.forEach {
                it.writeToParcel(out, flags)
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarPortMachineModelContainer> =
            CarPortMachineModelContainerCreator()
    }

    class CarPortMachineModelContainerCreator : Parcelable.Creator<CarPortMachineModelContainer> {
        override fun createFromParcel(parcel: Parcel): CarPortMachineModelContainer {
            val total = parcel.readInt()
            val machineModels = if (parcel.readInt() == 0) {
                null
            } else {
                val listSize = parcel.readInt()
                val list = ArrayList<CarPortMachineModel>(listSize)

                // Reads exactly listSize records, so a list of 2 arrives as flag 1, size 2 and
                // then two model records.
                for (i in 0 until listSize) {
                    list.add(CarPortMachineModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return CarPortMachineModelContainer(
                total,
                machineModels
            )
        }

        override fun newArray(size: Int): Array<CarPortMachineModelContainer?> {
            return arrayOfNulls(size)
        }
    }
}
