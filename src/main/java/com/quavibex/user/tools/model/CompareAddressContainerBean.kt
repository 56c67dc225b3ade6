/*
 * Parcelable wrapper that pairs a total count with a nullable list of CompareAddressBean entries.
 */
package com.quavibex.user.tools.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CompareAddressContainerBean(
    val total: Int?,
    val data: List<CompareAddressBean>?
) : Parcelable
