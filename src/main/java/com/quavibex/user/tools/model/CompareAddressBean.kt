/*
 * Parcelable zone entry with nullable figures; @Parcelize generates its parcel read and write
 * code.
 */
package com.quavibex.user.tools.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CompareAddressBean(
    val zoneId: String?,
    val zoneName: String?,
    val centralSubsidy: Int?,
    val diff: Int?,
    val isSelf: Int?
) : Parcelable
