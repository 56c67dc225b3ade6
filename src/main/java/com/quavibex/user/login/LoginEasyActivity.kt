package com.quavibex.user.login

import android.os.Bundle
import app.config.EventReporter
import app.log.MainThread
import app.log.ToastUtils
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.znet.model.NetResult
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterResult
import com.xiaojinzi.component.support.CallbackAdapter
import com.quavibex.user.BR
import login.LoginEasyFragment
import login.OneClickLoginViewModel
import login2.AuthUiConfigurator

/**
 * Route login/loginEasyActivity, where every login gate leads: hosts LoginEasyFragment and asks
 * for a carrier one-tap token (5000 ms). A token is exchanged for a login by OneClickLoginViewModel;
 * when one-tap is unavailable or fails, or a button of the one-tap page asks for it, the SMS or
 * password login (login/loginActivity) opens instead. Any successful login finishes this page with
 * RESULT_OK, so forwardForResult callers go on.
 */
class LoginEasyActivity : BaseActivity() {

    private lateinit var loginVm: OneClickLoginViewModel
    private var verifyHelper: UMVerifyHelper? = null

    override fun initViewModel() {
        loginVm = getActivityScopeViewModel(OneClickLoginViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_login_easy, BR.loginVm, loginVm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.login_fragment_container, LoginEasyFragment.newInstance())
                .commit()
        }
        // Success closes the one-tap page and this page with RESULT_OK; an error closes the
        // one-tap page and falls back to SMS login.
        loginVm.tokenResult.observe(this) { result ->
            if (result is NetResult.Success) {
                ToastUtils.showLong("登录成功")
                verifyHelper?.quitLoginPage()
                setResultAndFinish()
            } else if (result is NetResult.Error) {
                ToastUtils.showLong(result.exception.message ?: "登录失败！")
                verifyHelper?.quitLoginPage()
                openLoginPage(LoginContainerActivity.LOGIN_TYPE_PHONE)
            }
        }
        // The helper reports through TokenCallback, whose handlers post their work to MainThread.
        verifyHelper = UMVerifyHelper.getInstance(this, TokenCallback())
        // A button on the one-tap page closes it and opens the form for the type it reports.
        AuthUiConfigurator(this, verifyHelper).configure(null, null) { type ->
            verifyHelper?.quitLoginPage()
            openLoginPage(type)
        }
        // Waits at most 5000 ms for the token before onTokenFailed is called.
        verifyHelper?.getLoginToken(this, 5000)
    }

    private inner class TokenCallback : UMTokenResultListener {
        override fun onTokenSuccess(s: String?) {
            val ret = UMTokenRet.fromJson(s)
            // 600001 only reports that the one-tap page is shown; 600000 carries the token.
            if ("600000" == ret.code) {
                // verifyHelper goes along so the login can use the same one-tap session.
                MainThread.post { loginVm.loginByToken(ret.token, verifyHelper) }
            }
        }

        override fun onTokenFailed(s: String?) {
            val ret = UMTokenRet.fromJson(s)
            // Every failure, a closed page included, is reported before the page reacts to it.
            EventReporter.reportEasyLoginInitResult(ret)
            MainThread.post {
                verifyHelper?.quitLoginPage()
                // 700000: the user closed the one-tap page. Anything else: one-tap is not available.
                if ("700000" == ret.code) {
                    finish()
                } else {
                    openLoginPage(LoginContainerActivity.LOGIN_TYPE_PHONE)
                }
            }
        }
    }

    private fun openLoginPage(type: Int) {
        // A random request code keeps this result apart from others. Only a matching result code
        // counts as success; anything else finishes this page without RESULT_OK.
        Router.with(this)
            .hostAndPath("login/loginActivity")
            .putInt(LoginContainerActivity.LOGIN_TYPE, type)
            .requestCodeRandom()
            .forwardForResultCodeMatch(object : CallbackAdapter() {
                override fun onSuccess(result: RouterResult) {
                    setResultAndFinish()
                }

                override fun onError(errorResult: RouterErrorResult) {
                    finish()
                }
            })
    }

    private fun setResultAndFinish() {
        setResult(RESULT_OK)
        finish()
    }
}
