/*
 * Holds a nullable type number plus four nullable strings and moves them into and out of a Parcel.
 * Only the Int needs a presence flag. The strings go through writeString, which records null
 * itself, so the Parcel constructor reads them back directly in the same order.
 */
package com.quavibex.user.tools.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
import org.jetbrains.annotations.Nullable

@DataModelMarker
data class TypeInfoBean(
    @Nullable val type: Int?,
    @Nullable private val id: String?,
    @Nullable val idPath: String?,
    @Nullable val name: String?,
    @Nullable val namePath: String?
) : Parcelable {

    @Nullable
    fun getTypeValue(): Int? {
        return type
    }

    @Nullable
    fun getIdValue(): String? {
        return id
    }

    @Nullable
    fun getIdPathValue(): String? {
        return idPath
    }

    @Nullable
    fun getNameValue(): String? {
        return name
    }

    @Nullable
    fun getNamePathValue(): String? {
        return namePath
    }

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null type writes only 0. A type of 3 writes 1 and then 3, which matches the flag check
        // in the Parcel constructor.
        out.writeInt(if (type == null) 0 else 1)
        if (type != null) {
            out.writeInt(type)
        }
        out.writeString(id)
        out.writeString(idPath)
        out.writeString(name)
        out.writeString(namePath)
    }

    /**
     * The companion object is itself named CREATOR, and Kotlin exposes it as a static CREATOR
     * field where Android looks for the creator.
     */
    companion object CREATOR : Parcelable.Creator<TypeInfoBean> {
        override fun createFromParcel(parcel: Parcel): TypeInfoBean {
            return TypeInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<TypeInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
