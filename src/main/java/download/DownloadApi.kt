/*
 * Declares a streamed GET to any URL with caller-given headers, so the body is not buffered whole.
 */
package download

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {
    @Streaming
    @GET
    suspend fun download(@Url url: String, @HeaderMap headers: Map<String, String>): Response<ResponseBody>
}
