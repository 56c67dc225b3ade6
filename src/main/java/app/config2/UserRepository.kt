/*
 * Exposes user-settings network calls as suspend functions that return NetResult: authentication,
 * sending and checking SMS codes, phone binding, avatar update, ID-card check, password change and
 * reset, praise-list paging, user detail, and two argument-free submits. Each public fetch method
 * runs its matching private request function inside safeApiCall, which is inherited from
 * BaseRepository. That private function gets a UserApi service, awaits one endpoint and passes the
 * raw response to handleResponse. The class keeps no state of its own, so calls are independent
 * and may be made in any order.
 */
package app.config2

import api.InterceptingApiClient
import com.quavibex.user.setting.bean.AuthResultContainerBean
import com.quavibex.user.setting.bean.IDCardCheckContainerBean
import com.quavibex.user.setting.bean.PraiseListContainer
import com.quavibex.user.setting.bean.UserDetailContainerBean
import com.quavibex.user.setting.bean.VerifyCodeBean
import com.quavibex.znet.model.NetResult
import com.quavibex.znet.net.BaseRepository
import service.UserApi

/**
 * 用户设置相关接口的仓库层
 *
 * 所有方法遵循两段结构：
 *   第一段：private suspend 函数 —— 创建 [UserApi] 实例，发起请求，并交给 handleResponse 包装结果
 *   第二段：public 方法 —— 通过 safeApiCall 调用第一段函数，供上层调用
 */
class UserRepository : BaseRepository() {

    // region 第一段：私有函数——实际执行请求

    /**
     * 执行认证接口
     */
    private suspend fun requestAuth(contentJSON: String): NetResult<AuthResultContainerBean> {
        // 1. 获取客户端实例
        val client = InterceptingApiClient.instance
        // 2. 创建 API 接口实例
        val apiService = client.createService(UserApi::class.java)
        // 3. 发起网络请求
        val response = apiService.auth(contentJSON)
        // 4. 处理响应结果
        return handleResponse(response)
    }

    /**
     * 通用提交请求方法 - 只需要 String
     */
    private suspend fun requestSubmitRequest(string: String?): NetResult<Any> {
        // Each private request function builds its own service from
        // InterceptingApiClient.instance rather than holding one in a field, so every
        // call goes through whatever client instance is current at that moment.
        val client = InterceptingApiClient.instance
        val apiService = client.createService(UserApi::class.java)
        // A null string is forwarded as it is; this layer does no validation, and the UserApi
        // declaration decides how the value is sent.
        val response = apiService.submitString(string)
        return handleResponse(response)
    }

    /**
     * 执行手机号绑定请求
     */
    private suspend fun requestBindPhone(telephone: String?, code: String?): NetResult<Any> {
        val client = InterceptingApiClient.instance
        val apiService = client.createService(UserApi::class.java)
        // telephone goes before code here, the same order requestPhoneCode uses for
        // checkPhoneCode; swapping the arguments would put the code in the telephone slot.
        val response = apiService.bindPhone(telephone, code)
        return handleResponse(response)
    }

    /**
     * 更新用户头像
     */
    private suspend fun requestUpdateAvatar(avatarUrl: String?): NetResult<Any> {
        val client = InterceptingApiClient.instance
        val apiService = client.createService(UserApi::class.java)
        // The result is typed NetResult<Any>, so any payload reaches callers without a concrete
        // type and must be cast before it is used.
        val response = apiService.updateAvatar(avatarUrl)
        return handleResponse(response)
    }

    /**
     * 身份证验证
     */
    private suspend fun requestIDCardCheck(cardNo: String?): NetResult<IDCardCheckContainerBean> {
        val client = InterceptingApiClient.instance
        val apiService = client.createService(UserApi::class.java)
        // cardNo is passed unchanged, null included; no format check is done before the request.
        val response = apiService.checkIdCard(cardNo)
        return handleResponse(response)
    }

    /**
     * 无参数请求
     */
    private suspend fun requestNoArg(): NetResult<Any> {
        val client = InterceptingApiClient.instance
        val apiService = client.createService(UserApi::class.java)
        // submitNoArgs and the submitWithoutArgs call in requestWithoutArgs are separate UserApi
        // methods, so the two argument-free paths must stay separate.
        val response = apiService.submitNoArgs()
        return handleResponse(response)
    }

    /**
     * 修改密码
     */
    private suspend fun requestThreeStrings(
        oldPassword: String?,
        newPassword: String?,
        confirmPassword: String?
    ): NetResult<Any> {
        val client = InterceptingApiClient.instance
        val apiService = client.createService(UserApi::class.java)
        // Arguments go in the order old, new, confirm. Nothing here compares newPassword with
        // confirmPassword, so any match check happens elsewhere.
        val response = apiService.modifyPassword(oldPassword, newPassword, confirmPassword)
        return handleResponse(response)
    }

    /**
     * 执行短信验证码请求
     */
    private suspend fun requestSendCode(mobile: String?, sceneCode: String?): NetResult<VerifyCodeBean> {
        val client = InterceptingApiClient.instance
        val apiService = client.createService(UserApi::class.java)
        // mobile and sceneCode are forwarded unchanged. This is the only request here whose result
        // is typed to VerifyCodeBean.
        val response = apiService.sendCode(mobile, sceneCode)
        return handleResponse(response)
    }

    /**
     * 分页查询点赞列表
     */
    private suspend fun requestPraiseList(rows: Int?, page: Int?): NetResult<PraiseListContainer> {
        val client = InterceptingApiClient.instance
        val apiService = client.createService(UserApi::class.java)
        // rows comes before page, matching fetchPraiseList's parameter order; for example,
        // fetchPraiseList(20, 1) sends rows = 20 and page = 1.
        val response = apiService.praiseList(rows, page)
        return handleResponse(response)
    }

    /**
     * 另一个无参数请求
     */
    private suspend fun requestWithoutArgs(): NetResult<Any> {
        val client = InterceptingApiClient.instance
        val apiService = client.createService(UserApi::class.java)
        val response = apiService.submitWithoutArgs()
        return handleResponse(response)
    }

    /**
     * 重置密码
     */
    private suspend fun requestResetPassword(newPassword: String?, confirmPassword: String?): NetResult<Any> {
        val client = InterceptingApiClient.instance
        val apiService = client.createService(UserApi::class.java)
        // Only the new and confirm values are sent, with no old password, unlike the
        // modifyPassword call in requestThreeStrings.
        val response = apiService.resetPassword(newPassword, confirmPassword)
        return handleResponse(response)
    }

    /**
     * 手机号与验证码提交
     */
    private suspend fun requestPhoneCode(telephone: String?, code: String?): NetResult<Any> {
        val client = InterceptingApiClient.instance
        val apiService = client.createService(UserApi::class.java)
        // Takes the same two parameters as bindPhone but calls checkPhoneCode, and the result is
        // untyped.
        val response = apiService.checkPhoneCode(telephone, code)
        return handleResponse(response)
    }

    /**
     * 用户信息详情
     */
    private suspend fun requestUserDetail(): NetResult<UserDetailContainerBean> {
        val client = InterceptingApiClient.instance
        val apiService = client.createService(UserApi::class.java)
        val response = apiService.userDetail()
        return handleResponse(response)
    }

    // endregion

    // region 第二段：开放接口

    suspend fun fetchWithoutArgs(): NetResult<Any> = safeApiCall {
        // Every public method has this shape: the private call runs inside the safeApiCall block,
        // so BaseRepository decides what happens if the request throws.
        requestWithoutArgs()
    }

    suspend fun fetchResetPassword(newPassword: String?, confirmPassword: String?): NetResult<Any> = safeApiCall {
        requestResetPassword(newPassword, confirmPassword)
    }

    suspend fun fetchPhoneCode(telephone: String?, code: String?): NetResult<Any> = safeApiCall {
        requestPhoneCode(telephone, code)
    }

    suspend fun fetchAuth(contentJSON: String): NetResult<AuthResultContainerBean> = safeApiCall {
        // contentJSON is the only non-nullable String parameter in this class, so callers must
        // have a built JSON string before calling.
        requestAuth(contentJSON)
    }

    suspend fun fetchString(string: String?): NetResult<Any> = safeApiCall {

        // Delegates to requestSubmitRequest, which calls UserApi.submitString.
        requestSubmitRequest(string)
    }

    /**
     * 绑定手机号
     */
    suspend fun fetchBindPhone(telephone: String?, code: String?): NetResult<Any> = safeApiCall {
        requestBindPhone(telephone, code)
    }

    suspend fun fetchUpdateAvatar(avatarUrl: String?): NetResult<Any> = safeApiCall {
        requestUpdateAvatar(avatarUrl)
    }

    suspend fun fetchIDCardCheck(cardNo: String?): NetResult<IDCardCheckContainerBean> = safeApiCall {

        requestIDCardCheck(cardNo)
    }

    suspend fun fetchNoArg(): NetResult<Any> = safeApiCall {
        requestNoArg()
    }

    suspend fun fetchThreeStrings(
        oldPassword: String?,
        newPassword: String?,
        confirmPassword: String?
    ): NetResult<Any> = safeApiCall {
        // Whatever the name suggests, this path sends UserApi.modifyPassword with old, new and
        // confirm in that order.
        requestThreeStrings(oldPassword, newPassword, confirmPassword)
    }

    suspend fun fetchPraiseList(rows: Int?, page: Int?): NetResult<PraiseListContainer> = safeApiCall {
        // Null rows or page values are passed straight through to praiseList without defaults.
        requestPraiseList(rows, page)
    }

    suspend fun fetchUserDetail(): NetResult<UserDetailContainerBean> = safeApiCall {
        requestUserDetail()
    }

    suspend fun fetchVerifyCode(mobile: String?, sceneCode: String?): NetResult<VerifyCodeBean> = safeApiCall {
        // fetchVerifyCode maps to requestSendCode and so to UserApi.sendCode.
        requestSendCode(mobile, sceneCode)
    }

    // endregion
}
