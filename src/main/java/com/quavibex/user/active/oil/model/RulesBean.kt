/*
 * Holds one rule record as immutable values: gift details, a start and end time, count limits, a
 * min/max price pair, ordering and score, and zones and products kept as plain strings.
 */
package com.quavibex.user.active.oil.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these fields, and only id is non-null.
 */
@Keep
data class RulesBean(
    val id: Int,
    val activityId: Int?,
    val giftType: Int?,
    val giftId: Int?,
    val giftName: String?,
    val giftCount: Int?,
    val giftDiscount: Int?,
    val ruleName: String?,
    val ruleDescribe: String?,
    val ruleStartTime: Long?,
    val ruleEndTime: Long?,
    val ruleShareId: Int?,
    val ruleZoneCount: Int?,
    val ruleInsuranceCount: Int?,
    val insurancePriceMax: Int?,
    val insurancePriceMin: Int?,
    val score: Int?,
    val seq: Int?,
    val createTime: Long?,
    val receiveCount: Int?,
    val zones: String?,
    val products: String?
)
