/*
 * Drives the password login screen the same way the SMS page does. The fragment-scoped view model
 * and a click proxy are bound into the layout, input is checked before login is requested, and the
 * view model's login result is observed for the view's lifetime. initViewModel must run before
 * getDataBindingConfig and onViewCreated, which read the lateinit view model. From here the user
 * can switch to SMS login or open the forgotten-password page, and success hands control back to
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
import app.log.FormatUtils
import app.log.ToastUtils
import app.login.PasswordLoginViewModel as LoginPswViewModel

/**
 * 密码登录页面
 */
class LoginPwdFragment : BaseFragment() {

    private lateinit var mViewModel: LoginPswViewModel


    companion object {

        @JvmStatic
        fun newInstance(): LoginPwdFragment {
            return LoginPwdFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.loginResult.observe(viewLifecycleOwner, ::onLoginResult)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_login_pwd,
            BR.vm, mViewModel
        ).addBindingParam(BR.clickProxy, ClickProxy())
            .addBindingParam(BR.linkHandler, PrivateClickListener())
    }

    override fun initViewModel() {
        mViewModel = getFragmentScopeViewModel(LoginPswViewModel::class.java)
    }

    val viewCache: MutableMap<Int, View?> = mutableMapOf()


    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Same caching rule as the SMS page: hits come from the map, and misses are looked up and
     * stored only when a view is found.
     */
    fun findViewCache(viewId: Int): View? {
        return viewCache[viewId] ?: view?.findViewById<View>(viewId)
            ?.also {
                viewCache[viewId] = it
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    inner class ClickProxy {
        fun onBackClick() {
            // Unlike the SMS page, this goes through onBackPressed, which pops a fragment back
            // stack entry if one exists and only otherwise finishes the activity.
            activity?.onBackPressed()
        }
        fun navigateToPhoneLogin() {
            val beginTransaction = parentFragmentManager.beginTransaction()
            beginTransaction.replace(R.id.login_fragment_container, LoginPhoneFragment.newInstance())
            beginTransaction.commit()
        }

        fun onLoginClick() {
            // The phone number is checked with FormatUtils here, not with the PhoneValidator that
            // the SMS page uses.
            if (FormatUtils.isValidPhone(mViewModel.userNum.get()).not()) {
                ToastUtils.showLong("手机号输入错误")
                return
            }
            // Passwords shorter than six characters are rejected before any request is made:
            // "12345" shows the toast, while "123456" goes on to login.
            if (mViewModel.password.get()!!.length < 6) {
                ToastUtils.showLong("密码错误")
                return
            }
            mViewModel.login(
                mViewModel.userNum.get(), mViewModel.password.get()
            )
        }

        fun navigateToForgetPassword() {
            val beginTransaction = parentFragmentManager.beginTransaction()
            // Unlike the switch between the two login pages, this replace goes on the back stack
            // under "loginPwdFragment", so Back returns to the password page.
            beginTransaction.replace(R.id.login_fragment_container, ForgetPasswordFragment.newInstance())
                .addToBackStack("loginPwdFragment")
            beginTransaction.commit()
        }
    }

    /**
     * 登录回调
     */
    private fun onLoginResult(result: NetResult<*>) {
        if (result is NetResult.Error) {
            ToastUtils.showLong(result.exception.message ?: "登录失败！")
        } else if (result is NetResult.Success) {
            // As on the SMS page, a host that is not LoginContainerActivity is not finished.
            ToastUtils.showLong("登录成功")
            (activity as? LoginContainerActivity)?.setResultAndFinish()
        }
    }

    inner class PrivateClickListener : LinkTagHandler.OnLinkClickListener {
        override fun onLinkClick(view: View?, title: String?, url: String?) {
            // A null URL opens nothing.
            if (url != null) {
                val intent = Intent(
                    this@LoginPwdFragment.activity,
                    BaseUrlShowActivity::class.java
                )
                intent.putExtra("urlPath", url)
                intent.putExtra("titleName", title)
                startActivity(intent)
            }
        }
    }
}
