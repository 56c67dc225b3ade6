/*
 * Holds a banner's route path, code, name and type, all nullable.
 */
package com.quavibex.user.zcommon.bean

import androidx.annotation.Keep

@Keep
data class BannerRouteBean(
    val path:String?,
    val code:String?,
    val name:String?,
    val type:Int?,
)
