/*
 * Pairs a nullable total count with one nullable ActiveInfoBean payload.
 */
package com.quavibex.user.active.oil.bean

import androidx.annotation.Keep

@Keep
data class ActiveContainerModel(
    val total:Long?,
    val data:ActiveInfoBean?
)
