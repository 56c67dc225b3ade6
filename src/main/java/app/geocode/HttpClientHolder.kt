/*
 * Holds one shared OkHttp client with a LoggingInterceptor added and 60-second connect and read
 * timeouts.
 */
package app.geocode

import app.net.logging.LoggingInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object HttpClientHolder {
    var client = OkHttpClient.Builder()
        .addInterceptor(LoggingInterceptor())
        .connectTimeout(60000L, TimeUnit.MILLISECONDS)
        .readTimeout(60000L, TimeUnit.MILLISECONDS)
        .build()
}
