/*
 * Parcelable address option; isChoose is a var, so a selection can be changed in place.
 */
package com.quavibex.user.tools.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubsidyAddressBean(
    val id: Int?,
    val name: String?,
    var isChoose: Boolean?
) : Parcelable
