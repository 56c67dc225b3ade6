/*
 * Holds total and the optional token data of a refresh response.
 */
package com.quavibex.user.zcommon.net

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ResultBean(
    var total: Int,
    val data: RefreshTokenResultBean?
) : Parcelable
