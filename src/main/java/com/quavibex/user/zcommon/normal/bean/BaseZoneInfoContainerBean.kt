/*
 * Pairs a total count with an optional zone record and is parcelable like it.
 */
package com.quavibex.user.zcommon.normal.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseZoneInfoContainerBean(
    val total: Int,
    val data: BaseZoneInfoBean?
) :Parcelable
