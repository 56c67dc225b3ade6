/*
 * Refresh-token API response: status code, message and the nested result.
 */
package com.quavibex.user.zcommon.net

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RefreshTokenBean(
    val code: Int,
    val msg: String,
    val result: ResultBean
) : Parcelable
