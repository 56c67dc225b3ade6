/*
 * Pairs a nullable total count with one nullable AddressBean; @Keep preserves its names.
 */
package com.quavibex.user.active.oil.bean

import androidx.annotation.Keep

@Keep
data class AddressManagerContainerModel(
    val total: Long?,
    val data: AddressBean?
)
