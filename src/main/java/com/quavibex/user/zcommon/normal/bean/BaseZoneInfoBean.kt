/*
 * Holds a zone's id, name and path strings, all nullable and without defaults.
 */
package com.quavibex.user.zcommon.normal.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be put into an Intent or Bundle.
 */
@Parcelize
data class BaseZoneInfoBean(
    val baseZoneId: Int?,
    val baseZoneName: String?,
    val baseZoneIdPath: String?,
    val baseZoneNamePath: String?,
    val baseZoneNamePathView: String?,
) :Parcelable
