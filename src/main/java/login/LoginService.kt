/*
 * Declares Retrofit endpoints for password reset, sending SMS codes and three ways of logging in.
 * Each one is a suspend POST whose reply is wrapped in BaseModel.
 */
package login

import com.quavibex.user.login.bean.LoginBeanWrap
import com.quavibex.user.login.bean.VerifyCodeBean
import com.quavibex.znet.model.BaseModel
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginService {
    @POST("/open/agent/password/forget")
    @FormUrlEncoded
    suspend fun resetPassword(@FieldMap params: Map<String, String>) : BaseModel<LoginBeanWrap>

    @POST("/login/sms/code/captcha")
    @FormUrlEncoded
    suspend fun sendCaptchaCode(@FieldMap params: Map<String, String>): BaseModel<VerifyCodeBean>

    @POST("/login/sms/code/mobile")
    @FormUrlEncoded
    suspend fun sendMobileCode(@FieldMap map: Map<String, String>): BaseModel<VerifyCodeBean>

    @POST("/login/agent/pwd")
    @FormUrlEncoded
    suspend fun loginByPassword(@FieldMap params: Map<String, String>): BaseModel<LoginBeanWrap>

    @POST("/login/agent/sms")
    @FormUrlEncoded
    suspend fun loginBySms(@FieldMap map: Map<String, String>): BaseModel<LoginBeanWrap>

    @POST("/login/agent/sim")
    @FormUrlEncoded
    suspend fun loginBySim(@Field("token") token: String?) : BaseModel<LoginBeanWrap>
}
