package com.quavibex.znet.net

import com.quavibex.znet.model.BaseModel
import com.quavibex.znet.model.NetResult
import com.quavibex.znet.model.ResponseException
import kotlin.coroutines.cancellation.CancellationException

/** Failure code used when no envelope came back (network error, bad body, ...). */
private const val CODE_CALL_FAILED = -1

/**
 * Base of the repositories: turns envelopes into [NetResult] and keeps thrown failures from
 * reaching the caller.
 */
open class BaseRepository {

    /** Runs [call]; anything it throws (except cancellation) comes back as [NetResult.Error]. */
    suspend fun <T> safeApiCall(call: suspend () -> NetResult<T>): NetResult<T> {
        return try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The cause's message may be null.
            NetResult.Error(ResponseException(CODE_CALL_FAILED, e.message, e))
        }
    }

    /** Code 0 gives the envelope's result; any other code (or no envelope) gives its code and msg. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> handleResponse(model: BaseModel<T>?): NetResult<T> {
        if (model == null) {
            return NetResult.Error(ResponseException(CODE_CALL_FAILED, null))
        }
        return if (model.code == 0) {
            // The cast is unchecked, so a code of 0 with no result passes on null.
            NetResult.Success(model.result as T)
        } else {
            // The failed envelope's result is kept as errorContent.
            NetResult.Error(ResponseException(model.code, model.msg), model.result)
        }
    }

    /** Same as [handleResponse] (model), for chaining after the call. */
    @JvmName("handleResponseOf")
    fun <T : Any> BaseModel<T>?.handleResponse(): NetResult<T> = handleResponse(this)
}
