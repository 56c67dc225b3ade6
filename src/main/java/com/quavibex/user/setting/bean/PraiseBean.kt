package com.quavibex.user.setting.bean

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker

/**
 * One entry of "my likes": type 2 is a like, otherwise commentType picks the reply wording;
 * status 2 means the liked content is still online. recordType 3/4 point at a second-hand
 * machine (recordId), other types at a news item (newsId). All values are parcelled with
 * writeValue in declaration order.
 */
@DataModelMarker
data class PraiseBean(
    val type: Int? = null,
    val commentType: Int? = null,
    val status: Int? = null,
    val recordType: Int? = null,
    val recordId: Long? = null,
    val newsId: Long? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeValue tags each value with its type, so a null comes back as null rather than 0.
        // The order must match createFromParcel.
        listOf(type, commentType, status, recordType, recordId, newsId).forEach { out.writeValue(it) }
    }

    companion object CREATOR : Parcelable.Creator<PraiseBean> {
        override fun createFromParcel(parcel: Parcel): PraiseBean {
            val loader = PraiseBean::class.java.classLoader
            // Values are read in write order: type, commentType, status, recordType, recordId,
            // newsId. A new field must go into both lists at the same position.
            return PraiseBean(
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as Long?
            )
        }

        override fun newArray(size: Int): Array<PraiseBean?> = arrayOfNulls(size)
    }
}
