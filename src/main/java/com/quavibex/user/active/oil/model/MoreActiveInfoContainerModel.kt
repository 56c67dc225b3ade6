/*
 * Pairs a nullable total count with one nullable MoreActiveInfoBean payload.
 */
package com.quavibex.user.active.oil.model

import androidx.annotation.Keep

@Keep
data class MoreActiveInfoContainerModel(
    /** 总数量 */
    val total: Long?,
    /** 数据 */
    val data: MoreActiveInfoBean?
)
