package app.net.logging

import app.log.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Writes each request and its response (status, time taken, start of the body) to the app log.
 */
class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Logger.d(TAG, "--> ${request.method} ${request.url}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Nanoseconds to whole milliseconds, truncated: 2_750_000 ns logs as 2ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        // peekBody leaves the body readable for the caller.
        val body = response.peekBody(MAX_LOGGED_BODY).string()
        Logger.d(TAG, "<-- ${response.code} ${request.url} (${tookMs}ms) $body")
        return response
    }

    private companion object {
        const val TAG = "http"
        /**
         * Bodies longer than 4096 bytes are logged only up to that length.
         */
        const val MAX_LOGGED_BODY = 4096L
    }
}
