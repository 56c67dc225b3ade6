/*
 * Wraps a nullable total count with a nullable list of OilDetailBean records.
 */
package com.quavibex.user.active.oil.model

import androidx.annotation.Keep

@Keep
data class OilDetailContainerModel(
    /** 总数量 */
    val total: Long?,
    /** 列表数据 */
    val data: List<OilDetailBean>?
)
