/*
 * Response wrapper that pairs a total count with a list of coupons.
 */
package com.quavibex.user.tools.coupon

import androidx.annotation.Keep

@Keep
data class ActivitiesContainerBean(
    val total: Long?,

    val data:List<CouponBean>?
)
