/*
 * Parcelable message record. Each field is written with writeValue, which stores a type tag ahead
 * of the value, so nulls survive the round trip. createFromParcel reads the fields in the same
 * order and casts each to its boxed type.
 */
package com.quavibex.user.msg.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

/**
 * One message of the message center. status/readStatus are 1 once read and are changed locally
 * when the user opens or marks messages.
 */
@DataModelMarker
data class MessageModel(
    val id: Long?,
    val type: Int?,
    val messageType: Int?,
    var status: Int?,
    var readStatus: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order of these five writes must match the five reads in createFromParcel.
        out.writeValue(id)
        out.writeValue(type)
        out.writeValue(messageType)
        out.writeValue(status)
        out.writeValue(readStatus)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field of that name, which Parcel
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<MessageModel> {
        override fun createFromParcel(parcel: Parcel): MessageModel {
            val loader = MessageModel::class.java.classLoader
            return MessageModel(
                parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?
            )
        }

        override fun newArray(size: Int): Array<MessageModel?> {
            return arrayOfNulls(size)
        }
    }
}
