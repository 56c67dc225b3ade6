package com.quavibex.znet.model

/**
 * Outcome of one request: the unwrapped result of a successful [BaseModel], or the failure that
 * stopped it.
 */
sealed class NetResult<out T> {
    data class Success<out T>(val data: T) : NetResult<T>()
    /**
     * errorContent carries the result of a failed envelope, if there was one. As a
     * NetResult<Nothing>, Error fits any NetResult<T>.
     */
    data class Error @JvmOverloads constructor(val exception: ResponseException, val errorContent: Any? = null) : NetResult<Nothing>()
}
