/*
 * Pairs a total count with an optional brand info object.
 */
package com.quavibex.user.zcommon.normal.bean

import androidx.annotation.Keep

@Keep
data class BrandInfoContainerBean (

    val total: Int,
    val data : BrandInfoBean?
)
