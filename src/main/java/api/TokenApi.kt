/*
 * Declares a form-encoded Retrofit POST that sends refresh_token and id fields and returns a Call
 * of RefreshTokenBean.
 */
package api

import com.quavibex.user.zcommon.net.RefreshTokenBean
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenApi {

    @POST("/login/agent/refresh/token")
    @FormUrlEncoded
    fun refreshToken(
        @Field("refresh_token") refreshToken: String?,
        @Field("id") id: String?
    ): Call<RefreshTokenBean>

}
