/*
 * Pairs a nullable total count with a single nullable ShareConfigBean.
 */
package com.quavibex.user.active.oil.model

import androidx.annotation.Keep

@Keep
data class ShareConfigContainerModel(
        val total: Long?,
        val data: ShareConfigBean?
)
