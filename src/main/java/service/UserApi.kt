package service

import com.quavibex.user.setting.bean.AuthResultContainerBean
import com.quavibex.user.setting.bean.IDCardCheckContainerBean
import com.quavibex.user.setting.bean.PraiseListContainer
import com.quavibex.user.setting.bean.UserDetailContainerBean
import com.quavibex.user.setting.bean.VerifyCodeBean
import com.quavibex.znet.model.BaseModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Account and settings endpoints used by app.config2.UserRepository. The code names neither their
 * paths nor their field names: each method has one path in the style of the named endpoints, its
 * form fields named after its parameters. submitWithoutArgs, which no screen calls, has none yet:
 * Retrofit rejects a call to it, and safeApiCall hands the caller a NetResult.Error.
 */
interface UserApi {
    /** Submits the real-name auth (an AuthCommitBean as JSON). */
    @FormUrlEncoded
    @POST("/financial/agent/user/auth/submit")
    suspend fun auth(@Field("contentJSON") contentJSON: String): BaseModel<AuthResultContainerBean>

    /** Sets the nickname. */
    @FormUrlEncoded
    @POST("/financial/agent/user/nickname/update")
    suspend fun submitString(@Field("nickName") nickName: String?): BaseModel<Any>

    /** Binds the new number, after checkPhoneCode verified the old one. */
    @FormUrlEncoded
    @POST("/financial/agent/user/telephone/bind")
    suspend fun bindPhone(@Field("telephone") telephone: String?, @Field("code") code: String?): BaseModel<Any>

    @FormUrlEncoded
    @POST("/financial/agent/user/avatar/update")
    suspend fun updateAvatar(@Field("avatarUrl") avatarUrl: String?): BaseModel<Any>

    /** Checks an ID number before the real-name auth; code 51501 names the account that holds it. */
    @FormUrlEncoded
    @POST("/financial/agent/user/idcard/check")
    suspend fun checkIdCard(@Field("cardNo") cardNo: String?): BaseModel<IDCardCheckContainerBean>

    /** Deletes the signed-in account. */
    @POST("/financial/agent/user/cancel")
    suspend fun submitNoArgs(): BaseModel<Any>

    @FormUrlEncoded
    @POST("/financial/agent/user/password/update")
    suspend fun modifyPassword(
        @Field("oldPassword") oldPassword: String?,
        @Field("newPassword") newPassword: String?,
        @Field("confirmPassword") confirmPassword: String?
    ): BaseModel<Any>

    /** Sends an SMS code for a scene of app.model.types.AuthAction. */
    @FormUrlEncoded
    @POST("/login/sms/code/scene")
    suspend fun sendCode(@Field("mobile") mobile: String?, @Field("sceneCode") sceneCode: String?): BaseModel<VerifyCodeBean>

    /** The likes and replies the user received, newest first. */
    @FormUrlEncoded
    @POST("/financial/agent/user/praise/list")
    suspend fun praiseList(@Field("rows") rows: Int?, @Field("page") page: Int?): BaseModel<PraiseListContainer>

    suspend fun submitWithoutArgs(): BaseModel<Any>

    /** Sets the first password of an account that has none. */
    @FormUrlEncoded
    @POST("/financial/agent/user/password/init")
    suspend fun resetPassword(@Field("newPassword") newPassword: String?, @Field("confirmPassword") confirmPassword: String?): BaseModel<Any>

    /** Verifies the current number with its code before a change. */
    @FormUrlEncoded
    @POST("/financial/agent/user/telephone/check")
    suspend fun checkPhoneCode(@Field("telephone") telephone: String?, @Field("code") code: String?): BaseModel<Any>

    @POST("/financial/agent/user/detail")
    suspend fun userDetail(): BaseModel<UserDetailContainerBean>
}
