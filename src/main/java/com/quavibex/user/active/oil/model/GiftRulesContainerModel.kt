package com.quavibex.user.active.oil.model

import androidx.annotation.Keep

/**
 * 礼物校验容器 Box
 */
@Keep
data class GiftRulesContainerModel(
    val total: Long?,
    val data: GiftRulesBean?
)
