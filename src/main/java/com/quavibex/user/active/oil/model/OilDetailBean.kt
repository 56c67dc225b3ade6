package com.quavibex.user.active.oil.model

import androidx.annotation.Keep

/**
 * Keep preserves field names for reflective parsing; only id is non-null, so a payload lacking id
 * cannot fill it, while every other field may arrive null.
 */
@Keep
data class OilDetailBean(
    val id: Int,
    /** 用户ID */
    val userId: Int?,
    /** 活动ID */
    val activityId: Int?,
    /** 统计符号 */
    val symbol: Int?,
    /** 事件名称 */
    val eventName: String?,
    /** 当前数量 */
    val score: Int?,
    /** 剩余可用数量 */
    val usableScore: Int?,
    /** 明细 */
    val remark: String?,
    /** 创建时间 时间戳*/
    val createTime: Long?
)
