/*
 * Builds Retrofit services over one shared OkHttp client and exposes download through a
 * DownloadApi service.
 */
package download

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL = "http://www.example.com"

/**
 * Built on first use; long read and write timeouts suit slow, large transfers.
 */
val client: OkHttpClient by lazy {
    OkHttpClient().newBuilder().apply {
        connectTimeout(15L, TimeUnit.SECONDS)
        readTimeout(120L, TimeUnit.SECONDS)
        writeTimeout(120L, TimeUnit.SECONDS)
    }.build()
}

private val service = createService<DownloadApi>(BASE_URL)

suspend fun download(url: String, headers: Map<String, String>): Response<ResponseBody> {
    return service.download(url, headers)
}

/**
 * Each call builds a new Retrofit instance with a Gson converter.
 */
inline fun <reified T> createService(
    baseUrl: String = BASE_URL,
    client: OkHttpClient = download.client
): T {
    return Retrofit.Builder().baseUrl(baseUrl).client(client)
        .addConverterFactory(GsonConverterFactory.create()).build()
        .create(T::class.java)
}
