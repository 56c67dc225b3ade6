/*
 * Pairs a nullable total with a nullable list of TaskBean entries; @Keep preserves names.
 */
package com.quavibex.user.active.oil.bean

import androidx.annotation.Keep

@Keep
data class TaskContainerBean(
    val total: Long?,
    val data: List<TaskBean>?
)
