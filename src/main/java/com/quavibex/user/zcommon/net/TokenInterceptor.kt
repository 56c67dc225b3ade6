/*
 * Adds client_type, device_no and, when a token exists, access_token query parameters to each
 * request, then reads the response body as a BaseModel. A code of 20005 sends the call through the
 * synchronized refreshAccessToken, which reuses or fetches an access token, stores it through
 * LoginServiceImplWarp and resends the request via retryWithNewToken; every other result returns
 * the first response.
 */
package com.quavibex.user.zcommon.net

import android.content.Intent
import android.text.TextUtils
import api.InterceptingApiClient
import api.TokenApi
import com.google.gson.Gson
import com.quavibex.user.zcommon.service.login.model.TokenModel
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.znet.model.BaseModel
import app.device.DeviceIdStore
import java.io.IOException
import java.nio.charset.Charset
import app.common.FileLogger
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import app.config.EventReporter
import app.log.AppContextHolder
import app.log.GsonHolder

    /**
     * 刷新token拦截
     */
class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = LoginServiceImplWarp.getToken()
        val accessToken: String? = token?.accessToken

        // A missing device id is still sent, as an empty device_no.
        val deviceId = DeviceIdStore.getDeviceId() ?: ""
        val builder: HttpUrl.Builder = request.url
            .newBuilder()
            .scheme(request.url.scheme)
            .host(request.url.host)
            .addQueryParameter("client_type", "8")
            .addQueryParameter("device_no", deviceId)
        // With no stored access token the parameter is left out entirely.
        if (!TextUtils.isEmpty(accessToken)) {
            builder.addQueryParameter("access_token", accessToken)
        }

        val request1: Request = request.newBuilder()
            .method(request.method, request.body)
            .url(builder.build())
            .build()

        val response: Response = chain.proceed(request1)
        val baseModel = parseBaseModel(response)

        if (baseModel != null && baseModel.code == 20005) {//需要刷新 AccessToken
            val response1: Response? = refreshAccessToken(accessToken, request1, chain)
            if (response1 != null) {
                return response1
            }
        }
        return response
    }

    /**
     * source.request(Long.MAX_VALUE) buffers the whole body and only a clone of that buffer is
     * read, so the body stays unread for the caller. A missing body or JSON that Gson cannot map
     * gives null, and intercept then returns the first response.
     */
    private fun parseBaseModel(response: Response): BaseModel<*>? {
        val source = response.body?.source()
        source?.request(Long.MAX_VALUE)

        val buffer = source?.buffer

        val contentType: MediaType? = response.body?.contentType()
        if (contentType != null) {
            contentType.charset(Charset.forName("UTF-8"))
        }
        val clone = buffer?.clone()

        val string = clone?.readString(Charset.forName("UTF-8"))

        var baseModel: BaseModel<*>? = null

        try {
            baseModel = Gson().fromJson(string, BaseModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return baseModel
    }

    /**
     * 刷新 AccessToken
     */
    @Synchronized
    private fun refreshAccessToken(accessTokenOld: String?, request: Request, chain: Interceptor.Chain): Response? {
        //刷新token操作同步，避免一次访问同时出现两次或以上刷新操作
        val tokenModel: TokenModel? = LoginServiceImplWarp.getToken()
        var accessToken: String? = null
        // TextUtils.equals treats two nulls as equal. A match between the failing token and the
        // stored oldToken means the stored accessToken is reused with no refresh call, which lets
        // callers that waited on the lock skip a second refresh.
        if (TextUtils.equals(accessTokenOld, tokenModel?.oldToken)) {
            if (tokenModel != null) {
                accessToken = tokenModel.accessToken
            }
        } else {
            val refreshToken = tokenModel?.refreshToken
            val userId = tokenModel?.userId
            try {//此处使用了retrofit请求
                val tokenApi = InterceptingApiClient.instance
                    .createService(TokenApi::class.java)
                val call = tokenApi.refreshToken(refreshToken, userId.toString())
                // The refresh runs synchronously on this thread; an exception skips the logging
                // below and leaves accessToken null.
                val refreshTokenBean: RefreshTokenBean? = call.execute().body()
                val map = HashMap<String, Any?>().apply {
                    put("type", 1)
                    put("oldToken", accessTokenOld)
                    put("url", request.url)
                }
                // Success needs a body, code 0 and a non-null accessToken; anything else logs the
                // user out.
                if (refreshTokenBean != null && refreshTokenBean.code == 0 && refreshTokenBean.result.data?.accessToken != null) {
                    // The access token being replaced goes in as the third argument, with the
                    // userId carried over.
                    val tokenModelNew = TokenModel(
                        refreshTokenBean.result.data?.accessToken,
                        refreshTokenBean.result.data?.refreshToken,
                        tokenModel?.accessToken,
                        tokenModel?.userId
                    )
                    map.put("newToken", refreshTokenBean.result.data?.accessToken)
                    map.put("refreshSucceed", true)
                    LoginServiceImplWarp.saveToken(tokenModelNew)
                    accessToken = refreshTokenBean.result.data?.accessToken
                } else {
                    // A loginOnOtherDevice broadcast follows logout, and accessToken stays null
                    // for the retry.
                    LoginServiceImplWarp.logout()
                    //退出登录

                    val context = AppContextHolder.getAppContext().applicationContext
                    val intent = Intent("com.quavibex.user.login.loginOnOtherDevice")
                    context?.sendBroadcast(intent)
                    map.put("refreshSucceed", false)
                    map.put("errorCode", if (refreshTokenBean != null) refreshTokenBean.code else null)
                }
                // The map with type, oldToken, url and the outcome fields is written to
                // refreshToken.txt and reported.
                FileLogger.writeLog("refreshToken.txt", GsonHolder.getInstance().toJson(map))
                EventReporter.reportRefreshToken(map)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The retry runs in every branch, including when accessToken is null.
        return retryWithNewToken(request, chain, accessToken)
    }

    /**
     * 使用新 AccessToken 重试请求 不校验返回值
     */
    @Throws(IOException::class)
    private fun retryWithNewToken(request: Request, chain: Interceptor.Chain, accessToken: String?): Response? {
        // request already holds the access_token added in intercept, so all values are removed
        // first and exactly one remains; method and body are copied unchanged.
        val builder: HttpUrl.Builder = request.url
            .newBuilder()
            .scheme(request.url.scheme)
            .host(request.url.host)
            .removeAllQueryParameters("access_token")
            .addQueryParameter("access_token", accessToken)
        val newRequest: Request = request.newBuilder()
            .method(request.method, request.body)
            .url(builder.build())
            .build()
        return chain.proceed(newRequest)
    }
}
