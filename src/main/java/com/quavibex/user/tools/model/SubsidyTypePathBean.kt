/*
 * Models a tree node of type information with leaf and selection flags, and parcels the whole
 * subtree. writeToParcel emits each field as a presence flag plus value, booleans as 1 or 0, and
 * recurses into children; TypePathCreator reads the same sequence back, calling itself through
 * CREATOR for each child, so both sides must keep the same field order.
 */
package com.quavibex.user.tools.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

/**
 * The JvmName annotations give isChose the Java accessor names getIsChose and setIsChose.
 */
@DataModelMarker
data class SubsidyTypePathBean(
    val data: TypeInfoBean?,
    val leaf: Boolean?,
    var children: MutableList<SubsidyTypePathBean>?,
    @get:JvmName("getIsChose") @set:JvmName("setIsChose") var isChose: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (leaf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(
                if (leaf) {
                    1
                } else {
                    0
                }
            )
        }
        // children and isChose are var properties, so the code uses !! after the null check
        // instead of a smart cast.
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children!!.size)
            children!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (isChose == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(
                if (isChose!!) {
                    1
                } else {
                    0
                }
            )
        }
    }

    class TypePathCreator: Parcelable.Creator<SubsidyTypePathBean> {

        override fun createFromParcel(parcel: Parcel): SubsidyTypePathBean {
            val dataFlag = parcel.readInt()
            val dataInside = if (dataFlag == 0) null else TypeInfoBean.CREATOR.createFromParcel(parcel)
            val leafFlag = parcel.readInt()
            // Any nonzero stored value reads back as true; a null leaf writes only 0 and consumes
            // no value.
            val leafInside = if (leafFlag == 0) null else parcel.readInt() != 0
            val childrenFlag = parcel.readInt()
            val childrenInside = if (childrenFlag == 0) {
                null
            } else {
                // Children are read recursively in the order written, so a node with two leaf
                // children consumes both children's full encodings before the isChose flag is
                // read.
                val dataSize = parcel.readInt()
                ArrayList<SubsidyTypePathBean>(dataSize).apply {
                    for (i in 0 until dataSize)
                        add(SubsidyTypePathBean.CREATOR.createFromParcel(parcel))
                }
            }
            val choseFlag = parcel.readInt()
            val choseInside = if (choseFlag == 0) null else parcel.readInt() != 0
            return SubsidyTypePathBean(dataInside, leafInside, childrenInside, choseInside)
        }

        override fun newArray(size: Int): Array<SubsidyTypePathBean?> {
            return arrayOfNulls<SubsidyTypePathBean?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubsidyTypePathBean> = TypePathCreator()
    }
}
