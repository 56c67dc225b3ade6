/*
 * Pairs a total count with a nullable list of BannerBean records.
 */
package com.quavibex.user.zcommon.bean

import androidx.annotation.Keep

@Keep
data class BannerContainerBean(val total: Long, val data: List<BannerBean>?)
