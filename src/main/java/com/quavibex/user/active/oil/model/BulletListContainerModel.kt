package com.quavibex.user.active.oil.model

import androidx.annotation.Keep

/**
 * 中奖名单box
 */
@Keep
data class BulletListContainerModel(
    val total: Long?,
    val data: List<String>?
)
