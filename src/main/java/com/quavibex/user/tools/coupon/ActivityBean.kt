/*
 * Activity record with a time window, introduction text and a list of rules.
 */
package com.quavibex.user.tools.coupon

import androidx.annotation.Keep

@Keep
data class ActivityBean(
    val id: Long?,

    val name: String?,

    val startTime: Long?,

    val endTime: Long?,

    val introduction: String?,

    val ruleList: List<RuleBean>?

)
