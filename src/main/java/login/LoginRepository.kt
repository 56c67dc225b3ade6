/*
 * Builds login and verification-code requests for a LoginService created from
 * InterceptingApiClient and converts each reply with handleResponse. For login-type calls it saves
 * the returned user and token before the result reaches the caller. Each public suspend method
 * wraps one private request in safeApiCall from BaseRepository. The private methods build a string
 * map of form fields and leave out any null argument. The password, SMS, one-tap and reset flows
 * also log an analytics event tagged with the flow name before the service call.
 */
package login

import api.InterceptingApiClient
import app.config.PushAccountManager
import com.umeng.analytics.MobclickAgent
import com.quavibex.user.login.bean.LoginBeanWrap
import com.quavibex.user.login.bean.VerifyCodeBean
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.znet.model.NetResult
import com.quavibex.znet.net.BaseRepository
import app.log.AppContextHolder

class LoginRepository: BaseRepository() {

    /**
     * Only non-null fields are sent, so a null mobile yields a map holding just sceneName; the map
     * goes to sendMobileCode, unlike the scene variant below.
     */
    private suspend fun requestVerifyCode(mobile:String?, sceneName:String?): NetResult<VerifyCodeBean> {
        val map = hashMapOf<String, String>().apply {
            mobile?.let {
                put("mobile", mobile)
            }
            sceneName?.let {
                put("sceneName", sceneName)
            }
        }
        return InterceptingApiClient.instance.createService(LoginService::class.java)
            .sendMobileCode(map).handleResponse()
    }

    /**
     * 获取手机号登陆前验证码
     */
    private suspend fun requestSceneVerifyCode(mobile:String?, sceneName:String?): NetResult<VerifyCodeBean> {
        val map = hashMapOf<String, String>().apply {
            mobile?.let {
                put("mobile", mobile)
            }
            sceneName?.let {
                put("sceneName", sceneName)
            }
        }
        // Same map shape as requestVerifyCode but posted to sendCaptchaCode.
        return InterceptingApiClient.instance.createService(LoginService::class.java)
            .sendCaptchaCode(map).handleResponse()
    }

    /**
     * 保存登陆信息
     */
    private fun handleLoginResult(result: NetResult<LoginBeanWrap>){
        // Non-success results are left untouched; on Success the nested data may still be null, in
        // which case null user, token and account number are passed on.
        if (result is NetResult.Success) {
            LoginServiceImplWarp.saveUserAndToken(result.data.data?.toUser(), result.data.data?.tokenModel)
            PushAccountManager.addAccount(result.data.data?.accountNo)
        }
    }

    /**
     * 忘记密码
     */
    private suspend fun requestResetPassword(userNum:String?, psw:String?, verifyCode:String?): NetResult<LoginBeanWrap> {
        trackLoginSuccess("forgetPsw")
        // The account number goes under the "mobile" key and the code under "smsCode", the same
        // keys the SMS login body uses.
        val map = hashMapOf<String, String>().apply {
            userNum?.let {
                put("mobile", userNum)
            }
            psw?.let {
                put("password", psw)
            }
            verifyCode?.let {
                put("smsCode", verifyCode)
            }
        }
        // handleLoginResult runs inside also after handleResponse, so a successful reset stores
        // the session just as a login does, before the caller receives the result.
        return InterceptingApiClient.instance.createService(LoginService::class.java)
            .resetPassword(map).handleResponse().also { handleLoginResult(it) }
    }

    /**
     * 一键登录
     */
    private suspend fun requestEasyLogin(token:String?): NetResult<LoginBeanWrap> {
        trackLoginSuccess("easyLogin")
        // The token is passed straight to loginBySim without a map, even when it is null.
        return InterceptingApiClient.instance.createService(LoginService::class.java)
            .loginBySim(token).handleResponse().also { handleLoginResult(it) }
    }

    /**
     * 密码登陆
     */
    private suspend fun requestPasswordLogin(userNum:String?, psw:String?): NetResult<LoginBeanWrap> {
        trackLoginSuccess("psw")
        val map = hashMapOf<String, String>().apply {
            userNum?.let {
                put("mobile", userNum)
            }
            psw?.let {
                put("password", psw)
            }
        }
        return InterceptingApiClient.instance.createService(LoginService::class.java)
            .loginByPassword(map).handleResponse().also { handleLoginResult(it) }
    }

    /**
     * 验证码登陆
     */
    private suspend fun requestCodeLogin(userNum:String?, verifyCode:String?): NetResult<LoginBeanWrap> {
        trackLoginSuccess("verifyCode")
        val map = hashMapOf<String, String>().apply {
            userNum?.let {
                put("mobile", userNum)
            }
            verifyCode?.let {
                put("smsCode", verifyCode)
            }
        }
        return InterceptingApiClient.instance.createService(LoginService::class.java)
            .loginBySms(map).handleResponse().also { handleLoginResult(it) }
    }

    /**
     * type is the only event attribute, for example "psw" for password login; all four login flows
     * share the event name.
     */
    private fun trackLoginSuccess(type:String) {
        val hashMap = hashMapOf<String, Any>().apply { put("type", type) }
        MobclickAgent.onEventObject(AppContextHolder.getAppContext(), "login_success_count", hashMap)
    }

    /**
     * Every public method delegates to safeApiCall, so what callers receive when a request throws
     * depends on BaseRepository.
     */
    suspend fun loginByToken(token:String?) = safeApiCall { requestEasyLogin(token) }

    suspend fun resetPassword(userNum:String?, psw:String?, verifyCode:String?) = safeApiCall { requestResetPassword(userNum, psw, verifyCode) }

    suspend fun loginWithPassword(userNum:String?, psw:String?) = safeApiCall { requestPasswordLogin(userNum, psw) }

    suspend fun loginWithCode(userNum:String?, verifyCode:String?) = safeApiCall { requestCodeLogin(userNum, verifyCode) }

    /**
     * sceneName defaults to the forgot-password scene text named by the reset flow's existing
     * comment, while getSceneVerifyCode below defaults to a phone-login scene.
     */
    suspend fun getVerifyCode(mobile:String?, sceneName:String = "忘记密码") = safeApiCall { requestVerifyCode(mobile, sceneName) }

    suspend fun getSceneVerifyCode(mobile:String?, sceneName: String = "手机登录") = safeApiCall { requestSceneVerifyCode(mobile, sceneName) }
}
