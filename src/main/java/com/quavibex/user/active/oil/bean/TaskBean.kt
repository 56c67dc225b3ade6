/*
 * Holds one task row: id is required, and every other field, including both times counts, is
 * nullable.
 */
package com.quavibex.user.active.oil.bean

import androidx.annotation.Keep

@Keep
data class TaskBean(
    val id: Int,
    val activityId: Int?,
    val status: Int?,
    val taskId: Int?,
    val taskName: String?,
    val actionName: String?,
    val score: Int?,
    val taskTimes: Int?,
    val finishTimes: Int?,
    val shareId: Int?
)
