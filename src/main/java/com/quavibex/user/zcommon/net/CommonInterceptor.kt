package com.quavibex.user.zcommon.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * First interceptor of the intercepting client, the place for headers common to every request.
 * The code names no such header (client type, device and token go in the query, see
 * [TokenInterceptor]), so requests pass on unchanged.
 */
class CommonInterceptor : Interceptor {
    /**
     * The response is returned unchanged. Anything added to the request here would reach every
     * call made through this client.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
