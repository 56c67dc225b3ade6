/*
 * Carries one node of a category tree across an Android Parcel, with writeToParcel and
 * TypeBeanCreator writing and reading fields in the same fixed sequence. Each nullable field is
 * preceded by a 0/1 presence flag, children are written recursively after their count, and the
 * mutable checked selection flag travels with the node.
 */
package com.quavibex.user.machine.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
/**
 * <p>
 *   [数据类](分类实体类)
 * <p/>
 **/
@DataModelMarker
data class MachineTypeBean(
    val available: Int?,
    val categorySum: Int?,
    val childMachineTypeList: List<MachineTypeBean>?,
    val createTime: Long?,
    val id: Int?,
    val image: String?,
    val leaf: Int,//是否有子节点
    val level: Int?,//等级
    val name: String?,
    val no: String?,
    val nodeIdPath: String?,
    val nodeNamePath: String?,
    val nodeType: Int?,
    val parentId: Int?,
    val productSum: Int?,
    val seq: Int?,
    var checked: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields go out in declaration order; a null number writes only its 0 flag, and a present one
     * writes 1 followed by the value, e.g. categorySum = 12 becomes 1, 12.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
        if (available == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(available)
        }
        if (categorySum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(categorySum)
        }
        if (childMachineTypeList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Children are written depth-first: each child writes its whole subtree, including its
            // own child count, before the next sibling starts.
            writeInt(childMachineTypeList.size)
            childMachineTypeList.forEach { it.writeToParcel(dest, flags) }
        }
        if (createTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // createTime is a Long, so it is written with writeLong and must be read back with
            // readLong.
            writeLong(createTime)
        }
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(image)
        // leaf is non-null, so it is written without a presence flag.
        writeInt(leaf)
        if (level == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(level)
        }
        writeString(name)
        writeString(no)
        writeString(nodeIdPath)
        writeString(nodeNamePath)
        if (nodeType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(nodeType)
        }
        if (parentId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(parentId)
        }
        if (productSum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(productSum)
        }
        if (seq == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(seq)
        }
        // checked is encoded as the int 1 or 0 rather than as a boolean.
        writeInt(if (checked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MachineTypeBean> = TypeBeanCreator()
    }

    class TypeBeanCreator : Parcelable.Creator<MachineTypeBean> {
        /**
         * Reads must follow writeToParcel's order; reading one field too many or too few shifts
         * every later value into the wrong property.
         */
        override fun createFromParcel(source: Parcel): MachineTypeBean = source.run {
            MachineTypeBean(
                available = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                },
                categorySum = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                },
                childMachineTypeList = if (readInt() == 0) {
                    null
                } else {
                    arrayListOf<MachineTypeBean>().apply {
                        // The child count is read once when the range is built, then each child is
                        // decoded recursively through CREATOR, consuming its full subtree.
                        for (i in 0 until readInt()) {
                            this.add(MachineTypeBean.CREATOR.createFromParcel(source))
                        }
                    }
                },
                createTime = if (readInt() == 0) {
                    null
                } else {
                    readLong()
                },
                id = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                },
                image = readString(),
                leaf = readInt(),
                level = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                },
                name = readString(),
                no = readString(),
                nodeIdPath = readString(),
                nodeNamePath = readString(),
                nodeType = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                },
                parentId = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                },
                productSum = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                },
                seq = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                },
                checked = readInt() != 0
            )
        }

        /**
         * Supplies a typed array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<MachineTypeBean?> = arrayOfNulls(size)
    }
}
