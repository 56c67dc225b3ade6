/*
 * Drives the SMS-code login screen. It binds the fragment-scoped view model and a click proxy into
 * the layout. It checks the phone number before asking the view model to send a code or to log in,
 * then reacts to the two LiveData results the view model publishes. initViewModel has to run
 * before getDataBindingConfig and onViewCreated, because both read the lateinit view model. A sent
 * code starts the view model's countdown, and a successful login hands control back to the hosting
 * LoginContainerActivity.
 */
package login

import com.quavibex.user.BR

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.login.LoginContainerActivity
import com.quavibex.user.login.R
import com.quavibex.user.zcommon.ui.BaseUrlShowActivity
import com.quavibex.znet.model.NetResult
import app.util3.LinkTagHandler
import app.util3.PhoneValidator
import app.log.ToastUtils
import app.login.VerifyCodeLoginViewModel as LoginPhoneViewModel
import app.widget.CustomDialog

/**
 * 短信登录页面
 */
class LoginPhoneFragment : BaseFragment() {

    private lateinit var loginViewModel: LoginPhoneViewModel


    companion object {

        @JvmStatic
        fun newInstance(): LoginPhoneFragment {
            return LoginPhoneFragment()
        }
    }

    private var loadingDialog: CustomDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again when it is recreated, which avoids duplicate callbacks.
        loginViewModel.verifyCodeResult.observe(viewLifecycleOwner, ::onSendCodeResult)
        loginViewModel.loginResult.observe(viewLifecycleOwner, ::onLoginResult)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_login_phone,
            BR.vm, loginViewModel
        ).addBindingParam(BR.clickProxy, ClickProxy())
            .addBindingParam(BR.linkHandler, PrivateClickListener())
    }

    override fun initViewModel() {
        loginViewModel = getFragmentScopeViewModel(LoginPhoneViewModel::class.java)
    }

    val viewCache: MutableMap<Int, View?> = mutableMapOf()


    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view if there is one; otherwise it looks the id up in the current view
     * hierarchy and caches the result. A miss, or no root view, returns null and caches nothing,
     * so the next call tries the lookup again.
     */
    fun findViewCache(viewId: Int): View? {
        return viewCache[viewId] ?: view?.findViewById<View>(viewId)
            ?.also {
                viewCache[viewId] = it
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied here so that views from the destroyed hierarchy are not handed out after the
        // view is recreated.
        clearViewCache()
    }

    inner class ClickProxy {
        fun onBackClick() {
            activity?.finish()
        }

        fun navigateToPwdLogin() {
            // Replaces this page without adding a back stack entry, so Back does not return to the
            // SMS page.
            val beginTransaction = parentFragmentManager.beginTransaction()
            beginTransaction.replace(R.id.login_fragment_container, LoginPwdFragment.newInstance())
            beginTransaction.commit()
        }

        fun onLoginClick() {
            // Only the phone number is checked; the verify code is passed to login exactly as
            // entered.
            if (PhoneValidator.isValidPhone(loginViewModel.userNum.get()).not()) {
                ToastUtils.showLong(getString(com.quavibex.user.login.R.string.phone_num_regex_error))
                return
            }
            loginViewModel.login(
                loginViewModel.userNum.get(),
                loginViewModel.verifyCode.get()
            )
        }

        fun onSendCodeClick() {
            if (PhoneValidator.isValidPhone(loginViewModel.userNum.get()).not()) {
                ToastUtils.showLong(getString(com.quavibex.user.login.R.string.phone_num_regex_error))
                return
            }
            loginViewModel.sendVerifyCode(loginViewModel.userNum.get())
        }
    }

    /**
     * 发送验证码回调
     */
    private fun onSendCodeResult(result: NetResult<*>) {
        // Results that are neither Error nor Success are ignored, and an error without a message
        // falls back to a fixed text.
        if (result is NetResult.Error) {
            ToastUtils.showLong(result.exception.message ?: "验证码获取失败！")
        } else if (result is NetResult.Success) {
            loadingDialog?.dismiss()
            ToastUtils.showLong("验证码获取成功")
            loginViewModel.startCountdown()
        }
    }

    /**
     * 登录回调
     */
    private fun onLoginResult(result: NetResult<*>) {
        if (result is NetResult.Error) {
            ToastUtils.showLong(result.exception.message ?: "登录失败！")
        } else if (result is NetResult.Success) {
            // If the host is not a LoginContainerActivity, the as? cast yields null and the screen
            // stays open after the toast.
            ToastUtils.showLong("登录成功")
            (activity as? LoginContainerActivity)?.setResultAndFinish()
        }
    }


    inner class PrivateClickListener : LinkTagHandler.OnLinkClickListener {
        override fun onLinkClick(view: View?, title: String?, url: String?) {
            // A null URL opens nothing; the title may be null and is passed on as it is.
            if (url != null) {
                val intent = Intent(
                    this@LoginPhoneFragment.activity,
                    BaseUrlShowActivity::class.java
                )
                intent.putExtra("urlPath", url)
                intent.putExtra("titleName", title)
                startActivity(intent)
            }
        }
    }
}
