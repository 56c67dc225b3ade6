package com.quavibex.user.login

import android.os.Bundle
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.BR
import login.LoginPhoneFragment
import login.LoginPwdFragment
import login.OneClickLoginViewModel

/**
 * Route login/loginActivity: hosts the SMS login (default), password login and forgotten-password
 * fragments in login_fragment_container; they switch among themselves by replacing it. A login in
 * any of them ends here with RESULT_OK.
 */
class LoginContainerActivity : BaseActivity() {

    private lateinit var loginVm: OneClickLoginViewModel

    override fun initViewModel() {
        loginVm = getActivityScopeViewModel(OneClickLoginViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_login_container, BR.loginVm, loginVm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the fragment manager restores the shown form,
        // and adding another would reset it.
        if (savedInstanceState == null) {
            // Any value but LOGIN_TYPE_PSW, a missing extra included, opens SMS login.
            val first = if (intent.getIntExtra(LOGIN_TYPE, LOGIN_TYPE_PHONE) == LOGIN_TYPE_PSW) {
                LoginPwdFragment.newInstance()
            } else {
                LoginPhoneFragment.newInstance()
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.login_fragment_container, first)
                .commit()
        }
    }

    /** Called by the fragments once the login succeeded and was saved. */
    fun setResultAndFinish() {
        // RESULT_OK tells the caller, the one-tap page included, that the user is now signed in.
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        /** Int extra: which form to open first. */
        const val LOGIN_TYPE = "loginType"
        /** Password login; the one-tap page's password button reports 1. */
        const val LOGIN_TYPE_PSW = 1
        /** SMS-code login; the one-tap page's phone button reports 2. */
        const val LOGIN_TYPE_PHONE = 2
    }
}
