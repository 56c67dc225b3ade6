/*
 * Turns OkHttp's callback-based enqueue into a suspending call. The coroutine resumes with the
 * response or throws the IOException, and cancelling the coroutine cancels the HTTP call.
 */
package app.geocode

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

suspend fun Call.awaitResponse(): Response {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            //如果协程被取消了，同时也取消 call
            cancel()
        }
        // Non-2xx replies still arrive through onResponse, so callers must check the status
        // themselves.
        enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                continuation.resume(response)
            }

            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }
        })
    }
}
