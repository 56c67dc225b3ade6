package com.quavibex.user.active.oil.model

import androidx.annotation.Keep

/**
 * 拉新拉活相关业务实体
 */
@Keep
data class MoreActiveInfoBean(
    val id: Int,
    val name: String?,
    val type: Int?,
    val typeView: String?,
    val status: Int?,
    val statusView: String?,
    val startTime: Long?,
    val endTime:  Long?,
    val introduction: String?,
    val createTime:  Long?,
    val createUserId: Int?,
    val createUserName: String?,
    val rules: List<RulesBean>?
)
