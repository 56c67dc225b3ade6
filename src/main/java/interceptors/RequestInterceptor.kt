package interceptors

import api.ApiHost
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Handles the `urlname` header some endpoints declare (e.g. `urlname:pingan`): the header is taken
 * off the request, and when a base URL is configured for that name ([ApiHost.namedBaseUrl]) the
 * request is sent to that host instead of the default one.
 */
class RequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val name = request.header(HEADER_URL_NAME) ?: return chain.proceed(request)
        val builder = request.newBuilder().removeHeader(HEADER_URL_NAME)
        val target = ApiHost.namedBaseUrl(name)?.toHttpUrlOrNull()
        if (target != null) {
            val url = request.url.newBuilder()
                .scheme(target.scheme)
                .host(target.host)
                .port(target.port)
                .build()
            builder.url(url)
        }
        return chain.proceed(builder.build())
    }

    private companion object {
        const val HEADER_URL_NAME = "urlname"
    }
}
