/*
 * Pairs a total count with a single nullable BannerBean rather than a list.
 */
package com.quavibex.user.zcommon.bean

import androidx.annotation.Keep

@Keep
data class DialogBannerContainerBean(val total: Long, val data: BannerBean?)
