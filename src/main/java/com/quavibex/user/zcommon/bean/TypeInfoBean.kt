/*
 * Immutable record of a type, id, name and the id and name paths.
 */
package com.quavibex.user.zcommon.bean

import androidx.annotation.Keep

@Keep
data class TypeInfoBean(
    val type: Int?,
    val id: String?,
    val nodeIdPath: String?,
    val name: String?,
    val nodeNamePath: String?,
)
