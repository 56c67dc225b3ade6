/*
 * Holds a user's access, refresh and old tokens and user id in mutable nullable fields, and makes
 * it Parcelable by writing and reading one int.
 */
package com.quavibex.user.zcommon.service.login.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
/**
 * token信息
 */
@DataModelMarker
class TokenModel constructor () : Parcelable {

    var accessToken: String? = null
    var refreshToken: String? = null
    var oldToken: String? = null
    var userId: Int? = null


    /**
     * Calls the empty constructor first, then sets all four fields as passed, nulls included.
     */
    constructor(
        accessToken: String?,
        refreshToken: String?,
        oldToken: String?,
        userId: Int?
    ) : this() {
        this.accessToken = accessToken
        this.refreshToken = refreshToken
        this.oldToken = oldToken
        this.userId = userId
    }

    companion object CREATOR : Parcelable.Creator<TokenModel> {
        override fun createFromParcel(parcel: Parcel): TokenModel {
            // Only a version marker is stored; the fields are not restored.
            parcel.readInt()
            return TokenModel()
        }

        override fun newArray(size: Int): Array<TokenModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel must read exactly this one int, or any values after it in the same
        // parcel would be read from the wrong position.
        out.writeInt(1)
    }
}
