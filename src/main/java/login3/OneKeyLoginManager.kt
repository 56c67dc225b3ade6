/*
 * Sets up one-tap login through the UMVerify helper and routes to the one-tap login screen. init
 * must run first: it creates the helper with a TokenCallback, sets the SDK info and starts the
 * environment check. Results of that check come back through TokenCallback. A success carrying
 * code 600024 preloads the authorization page through accelerateLogin. A failure is reported and
 * clears the enabled flag.
 */
package login3

import android.content.Context
import app.config.EventReporter
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.xiaojinzi.component.impl.Router

object OneKeyLoginManager {

    private var enabled = true

    /**
     * Stays null until init runs. Every use goes through ?., so accelerateLogin does nothing
     * before init.
     */
    private var helper: UMVerifyHelper? = null

    fun init(context: Context): Unit { //初始化一键登录
        helper = UMVerifyHelper.getInstance(context, TokenCallback())
        helper?.setAuthSDKInfo("YOUR_UMVERIFY_SDK_INFO")
        helper?.checkEnvAvailable(2)
    }

    class TokenCallback : UMTokenResultListener {

        override fun onTokenSuccess(s: String?) {
            try {
                // Any exception from parsing or reporting is caught below and only printed, so the
                // SDK callback never throws.
                val result = UMTokenRet.fromJson(s)
                EventReporter.reportEasyLoginInitResult(result) //上报取号结果
                // The constant is compared first, so a null code is a plain mismatch.
                if ("600024" == result.code) {
                    accelerateLogin(5000)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onTokenFailed(s: String?) {
            EventReporter.reportEasyLoginInitFail(s)
            enabled = false //手机号检查失败，一键登录不可用
        }

    }

    /**
     * Passed to accelerateLogin. Both handlers are empty, so preload results are ignored.
     */
    class PreLoginCallback : UMPreLoginResultListener {

        override fun onTokenSuccess(s: String) {

        }

        override fun onTokenFailed(s: String, s1: String) {

        }

    }

    private fun accelerateLogin(timeout: Int): Unit { //加速拉起授权页
        helper?.accelerateLoginPage(timeout, PreLoginCallback())
    }

    fun openLoginEasyActivity() : Unit { //一键登录
        Router.with().host("login").path("loginEasyActivity").forward()
    }

}
