/*
 * Wraps an optional MessageListModel with a total count and parcels them. A 0/1 flag marks whether
 * data is present. The nested model writes its own fields inline, and total comes last.
 */
package com.quavibex.user.msg.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

@DataModelMarker
data class MessageContainerModel(
    val data: MessageListModel?,
    val total: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested model is written inline with no type header, so the reader must call
            // MessageListModel.CREATOR directly at this same position.
            data.writeToParcel(out, flags)
        }
        out.writeInt(total)
    }

    companion object CREATOR : Parcelable.Creator<MessageContainerModel> {
        override fun createFromParcel(parcel: Parcel): MessageContainerModel {
            return MessageContainerModel(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Runs only after a flag of 1. The nested read consumes exactly its fields,
                    // leaving total next.
                    MessageListModel.CREATOR.createFromParcel(parcel)
                }, parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MessageContainerModel?> {
            return arrayOfNulls(size)
        }
    }
}
