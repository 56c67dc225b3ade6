/*
 * Holds one configuration entry; every field is nullable and defaults to null, so an instance can
 * be built with no arguments.
 */
package com.quavibex.user.zcommon.normal.bean

import androidx.annotation.Keep

/**
 * Only id can be reassigned, and the three opt fields are typed Any? and accept any value.
 */
@Keep
data class BaseConfigBean(
    var id: Int? = null,
    val userType: Int? = null,
    val type: Int? = null,
    val module: Int? = null,
    val code: String? = null,
    val name: String? = null,
    val value: String? = null,
    val seq: Int? = null,
    val optTime: Any? = null,
    val optUserId: Any? = null,
    val optUserName: Any? = null
)
