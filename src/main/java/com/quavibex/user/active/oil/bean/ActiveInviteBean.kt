/*
 * Holds two nullable strings, recordId and channle, either of which may be absent.
 */
package com.quavibex.user.active.oil.bean

import androidx.annotation.Keep

@Keep
data class ActiveInviteBean(
    val recordId:String?,
    val channle:String?
)
