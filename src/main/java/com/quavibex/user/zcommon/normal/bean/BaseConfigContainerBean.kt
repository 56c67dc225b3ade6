/*
 * Pairs a total count with at most one config entry, which may be null.
 */
package com.quavibex.user.zcommon.normal.bean

import androidx.annotation.Keep

@Keep
data class BaseConfigContainerBean(
    val total: Int,
    val data: BaseConfigBean?
)
