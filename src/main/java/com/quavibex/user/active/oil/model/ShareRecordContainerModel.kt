/*
 * Pairs a nullable total with a single nullable ShareRecordBean.
 */
package com.quavibex.user.active.oil.model

import androidx.annotation.Keep

@Keep
data class ShareRecordContainerModel(
        val total: Long?,
        val data: ShareRecordBean?
)
