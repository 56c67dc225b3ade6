/*
 * Holds one banner record as all-nullable fields, with linkRoute nesting its route details in a
 * BannerRouteBean.
 */
package com.quavibex.user.zcommon.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class BannerBean(
    val id:Long?,
    val putType:Int?,
    val linkType:Int?,
    val type:Int?,
    val linkContent:String?,
    val newsTitle:String?,
    val image:String?,
    val name:String?,
    val status:Int?,
    val putId:Long?,
    val newsId:Long?,
    val startTime:Long?,
    val endTime:Long?,
    val flag:Int?,
    val time:Int?,
    val floatIconStatus:Int?,
    val floatIconUrl:String?,
    val linkRoute:BannerRouteBean?,
)
