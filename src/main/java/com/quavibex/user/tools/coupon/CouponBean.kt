/*
 * One coupon as received and shown in the list. Status is mutable so that a claim can be shown
 * locally by setting it to 2.
 */
package com.quavibex.user.tools.coupon

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class CouponBean(

    val id: Long?,
    val couponId: Long?,

    val couponCode: String?,

    val couponName: String?,

    val couponDiscount: BigDecimal?,

    val startTime: Long?,
    val endTime: Long?,

    var status: Int?, // 2：已领取

    val statusView: String?,

    val describe: String?,
)
