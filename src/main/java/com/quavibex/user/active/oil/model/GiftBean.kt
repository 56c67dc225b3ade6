package com.quavibex.user.active.oil.model

import androidx.annotation.Keep

/**
 * 礼物工具Bean
 */
@Keep
data class GiftBean(
    val id: Int,
    val type: Int?,
    val code: String?,
    val name: String?,
    val discount: Int?,
    val picUrl: String?,
    val description: String?,
    val createTime: Long?
)
