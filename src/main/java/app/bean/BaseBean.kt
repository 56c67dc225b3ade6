/*
 * Serializable envelope holding a status, an optional message and a typed result.
 */
package app.bean

import java.io.Serializable

/**
 * Only result is mutable, and msg defaults to null when omitted.
 */
data class BaseBean<T>(
    val msg: String? = null,
    val status: String?,
    var result: T?
) : Serializable
