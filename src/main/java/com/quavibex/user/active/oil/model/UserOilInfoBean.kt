/*
 * Holds one user's oil score figures for an activity; used and total scores default to 0.
 */
package com.quavibex.user.active.oil.model

import androidx.annotation.Keep

@Keep
data class UserOilInfoBean(
    val id: Int,
    val userId: Int?,
    val activityId: Int?,
    val usableScore: Int?,
    val usedScore: Int? = 0,
    val totalScore: Int? = 0,
    val createTime: Long?
)
