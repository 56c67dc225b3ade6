package com.quavibex.user.active.oil.model

import androidx.annotation.Keep

/**
 * 礼物校验响应
 */
@Keep
data class GiftRulesBean(
    val ruleId: Int,
    val ruleName: String?,
    val ruleDescribe: String?,
    val ruleShareId: Int?,
    val gift: GiftBean?
)
