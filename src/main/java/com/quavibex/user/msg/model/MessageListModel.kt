/*
 * Holds an optional list of MessageModel entries and an optional unread count, parcelled as
 * flag-prefixed sections. The list section is a 0/1 flag, then the size, then each message written
 * inline by its own writeToParcel. createFromParcel reads the size and rebuilds that many messages
 * through MessageModel.CREATOR before reading the count.
 */
package com.quavibex.user.msg.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

@DataModelMarker
data class MessageListModel(
    val messages: List<MessageModel>?,
    val unReadCount: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (messages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size comes before the items so the reader knows how many to rebuild. For
            // example, two messages write 1, 2, then both messages' fields.
            out.writeInt(messages.size)
            messages.forEach { it.writeToParcel(out, flags) }
        }

        if (unReadCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(unReadCount)
        }
    }

    companion object CREATOR : Parcelable.Creator<MessageListModel> {
        override fun createFromParcel(parcel: Parcel): MessageListModel {
            return MessageListModel(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The capacity is preset to size. Size 0 reads back as an empty list, not
                    // null, because the flag was 1.
                    ArrayList<MessageModel>(size).also {
                        for (index in 0 until size) {
                            it.add(MessageModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<MessageListModel?> {
            return arrayOfNulls(size)
        }
    }
}
