/*
 * Pairs a total count with a nullable list of possibly null dictionary entries, sendable through a
 * Parcel.
 */
package com.quavibex.user.news.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseDictTypeContainerBean(val total: Int, val data: List<BaseDictTypeBean?>?) :
    Parcelable
