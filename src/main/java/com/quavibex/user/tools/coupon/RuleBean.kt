/*
 * Describes one rule of a coupon activity; all fields may be null, and @Keep stops shrinking from
 * renaming or removing it.
 */
package com.quavibex.user.tools.coupon

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class RuleBean(
 val id:Long?,
 val activityId:Long?,
 val type:Int?,
 val ruleType:Int?,
 //折扣
 val discount:Int?,
 val ruleName:String?,
 //最大金额
 val priceMax:BigDecimal?,
 //最小金额
 val priceMin:BigDecimal?,
 val giftId:Long?,
 val giftNum:Long?,
 val recived:Int?
)
