/*
 * Builds a Retrofit instance like the plain client, but its OkHttp client passes every call
 * through five application interceptors before it reaches the network, including OkHttp's own
 * logger. Service interfaces are created from one lazily built shared instance, so all services
 * share these interceptors and timeouts.
 */
package api

import com.quavibex.user.zcommon.net.CommonInterceptor
import com.quavibex.user.zcommon.net.TokenInterceptor
import app.net.logging.LoggingInterceptor
import interceptors.RequestInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class InterceptingApiClient private constructor() {

    private val retrofit = Retrofit.Builder()
        .client(createClient())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(ApiHost.baseUrl)
        .build()

    private fun createClient(): OkHttpClient {
        // Application interceptors run in the order added, so each sees the request as changed by
        // those before it. The basic logger therefore records requests before RequestInterceptor
        // and TokenInterceptor act, and reordering changes what it shows.
        return OkHttpClient.Builder()
            .addInterceptor(CommonInterceptor())
            .addInterceptor(createLoggingInterceptor())
            .addInterceptor(RequestInterceptor())
            .addInterceptor(TokenInterceptor())
            .addInterceptor(LoggingInterceptor())
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // BASIC logs only request and response lines with size and duration, never headers or
        // bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)
        return interceptor
    }

    fun <T> createService(service: Class<T>): T {
        return retrofit.create(service)
    }

    companion object {
        private val instanceLazy = lazy { InterceptingApiClient() }
        val instance by instanceLazy
    }
}
