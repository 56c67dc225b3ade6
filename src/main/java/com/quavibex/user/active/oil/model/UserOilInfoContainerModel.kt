/*
 * Wraps a single UserOilInfoBean with a total count; either field may be null.
 */
package com.quavibex.user.active.oil.model

import androidx.annotation.Keep

@Keep
data class UserOilInfoContainerModel(
    val total: Long?,
    val data: UserOilInfoBean?
)
