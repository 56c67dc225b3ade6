/*
 * Refresh payload; a null accessToken makes TokenInterceptor treat the refresh as failed.
 */
package com.quavibex.user.zcommon.net

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RefreshTokenResultBean(
    val id: Int?,
    val name: String,
    val accessToken: String?,
    val refreshToken: String?
) : Parcelable
