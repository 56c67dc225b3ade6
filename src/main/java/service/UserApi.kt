package service

import com.quavibex.user.setting.bean.AuthResultContainerBean
import com.quavibex.user.setting.bean.IDCardCheckContainerBean
import com.quavibex.user.setting.bean.PraiseListContainer
import com.quavibex.user.setting.bean.UserDetailContainerBean
import com.quavibex.user.setting.bean.VerifyCodeBean
import com.quavibex.znet.model.BaseModel

/**
 * Account and settings endpoints used by app.config2.UserRepository. The code names neither their
 * paths nor their field names, so no HTTP annotation is given: Retrofit rejects a call to any of
 * them, and safeApiCall hands the caller a NetResult.Error.
 */
interface UserApi {
    suspend fun auth(contentJSON: String): BaseModel<AuthResultContainerBean>

    suspend fun submitString(string: String?): BaseModel<Any>

    suspend fun bindPhone(telephone: String?, code: String?): BaseModel<Any>

    suspend fun updateAvatar(avatarUrl: String?): BaseModel<Any>

    suspend fun checkIdCard(cardNo: String?): BaseModel<IDCardCheckContainerBean>

    suspend fun submitNoArgs(): BaseModel<Any>

    suspend fun modifyPassword(
        oldPassword: String?,
        newPassword: String?,
        confirmPassword: String?
    ): BaseModel<Any>

    suspend fun sendCode(mobile: String?, sceneCode: String?): BaseModel<VerifyCodeBean>

    suspend fun praiseList(rows: Int?, page: Int?): BaseModel<PraiseListContainer>

    suspend fun submitWithoutArgs(): BaseModel<Any>

    suspend fun resetPassword(newPassword: String?, confirmPassword: String?): BaseModel<Any>

    suspend fun checkPhoneCode(telephone: String?, code: String?): BaseModel<Any>

    suspend fun userDetail(): BaseModel<UserDetailContainerBean>
}
