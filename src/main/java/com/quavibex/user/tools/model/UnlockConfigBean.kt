/*
 * Describes an unlock and share configuration of twelve fields and converts it to and from a
 * Parcel. id is a non-null Int written plainly. The four nullable Ints (available, type,
 * shareZoneCount and shareType) each get a 0/1 presence flag, and the seven strings rely on
 * writeString's own null handling. Reads are positional, so changing the order of a field on only
 * one side shifts every later read.
 */
package com.quavibex.user.tools.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
import org.jetbrains.annotations.Nullable

@DataModelMarker
data class UnlockConfigBean(
    var id: Int,
    @Nullable private val shareConfigNo: String?,
    @Nullable private val available: Int?,
    @Nullable private val type: Int?,
    @Nullable val title: String?,
    @Nullable val des: String?,
    @Nullable val smallPhoto: String?,
    @Nullable private val contentPhoto: String?,
    @Nullable private val unlockCount: String?,
    @Nullable private val shareZones: String?,
    @Nullable private val shareZoneCount: Int?,
    @Nullable private val shareType: Int?
) : Parcelable {

    fun getIdValue(): Int {
        return id
    }

    @Nullable
    fun getShareZonesValue(): String? {
        return shareZones
    }

    @Nullable
    fun getShareZoneCountValue(): Int? {
        return shareZoneCount
    }

    @Nullable
    fun getShareTypeValue(): Int? {
        return shareType
    }

    @Nullable
    fun getShareConfigNoValue(): String? {
        return shareConfigNo
    }

    @Nullable
    fun getAvailableValue(): Int? {
        return available
    }

    @Nullable
    fun getTypeValue(): Int? {
        return type
    }

    @Nullable
    fun getTitleValue(): String? {
        return title
    }

    @Nullable
    fun getDesValue(): String? {
        return des
    }

    @Nullable
    fun getSmallPhotoValue(): String? {
        return smallPhoto
    }

    @Nullable
    fun getContentPhotoValue(): String? {
        return contentPhoto
    }

    @Nullable
    fun getUnlockCountValue(): String? {
        return unlockCount
    }

    /**
     * Arguments follow the primary constructor: id, shareConfigNo, available and type, then six
     * strings, then shareZoneCount and shareType. Each nullable Int reads its flag first and only
     * then its value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, available set to 1 with type null writes flag 1, value 1, then flag 0 with no
     * value, so the reader skips the type value and goes straight to title.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(shareConfigNo)
        out.writeInt(if (available == null) 0 else 1)
        if (available != null) {
            out.writeInt(available)
        }
        out.writeInt(if (type == null) 0 else 1)
        if (type != null) {
            out.writeInt(type)
        }
        out.writeString(title)
        out.writeString(des)
        out.writeString(smallPhoto)
        out.writeString(contentPhoto)
        out.writeString(unlockCount)
        out.writeString(shareZones)
        out.writeInt(if (shareZoneCount == null) 0 else 1)
        if (shareZoneCount != null) {
            out.writeInt(shareZoneCount)
        }
        out.writeInt(if (shareType == null) 0 else 1)
        if (shareType != null) {
            out.writeInt(shareType)
        }
    }

    /**
     * Delegates to the Parcel constructor, and newArray returns an all-null array of the requested
     * size.
     */
    companion object CREATOR : Parcelable.Creator<UnlockConfigBean> {
        override fun createFromParcel(parcel: Parcel): UnlockConfigBean {
            return UnlockConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<UnlockConfigBean?> {
            return arrayOfNulls(size)
        }
    }

}
