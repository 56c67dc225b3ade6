/*
 * Builds a Retrofit instance with Gson conversion, ApiHost.baseUrl and an OkHttp client with
 * 60-second timeouts, and hands out service implementations from one lazily created shared
 * instance.
 */
package api

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient private constructor() {

    private val retrofit = Retrofit.Builder()
        .client(createClient())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(ApiHost.baseUrl)
        .build()

    private fun createClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    fun <T> createService(service: Class<T>): T {
        return retrofit.create(service)
    }

    companion object {
        /**
         * Kotlin lazy is synchronized by default, so concurrent first reads of instance still
         * construct a single ApiClient.
         */
        private val instanceLazy = lazy { ApiClient() }
        val instance by instanceLazy
    }
}
