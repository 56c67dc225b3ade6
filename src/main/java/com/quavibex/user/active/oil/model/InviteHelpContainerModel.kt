package com.quavibex.user.active.oil.model

import androidx.annotation.Keep

/**
 * 邀请助力Rules Box
 */
@Keep
data class InviteHelpContainerModel(
    val total: Long?,
    val data: MoreActiveInfoBean?
)
