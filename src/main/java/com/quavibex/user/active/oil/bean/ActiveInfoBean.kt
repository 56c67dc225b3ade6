/*
 * Holds one activity record; only id is required, and type and status each come with a matching
 * view-text field.
 */
package com.quavibex.user.active.oil.bean

import androidx.annotation.Keep

@Keep
data class ActiveInfoBean(
    val id:Int,
    val name:String?,
    val type:Int?,
    val typeView:String?,
    val status:Int?,
    val statusView:String?,//状态转化的描述
    val startTime:Long?,
    val endTime:Long?,
    val introduction:String?,
    val createTime:Long?,
    val createUserId:Int?,
    val createUserName: String?,
    val rules:String?
)
