/*
 * Drives a phone-and-password screen built with data binding: the layout reads fields of a
 * fragment-scoped PhoneLoginViewModel and calls ClickProxy methods, which check the input and ask
 * the view model to send a code or log in. The view model's verifyCodeResult and loginResult
 * deliver NetResult values back, and the observers registered in onViewCreated turn them into
 * toasts, a countdown start, or finishing the host activity. initViewModel must run before
 * getDataBindingConfig and onViewCreated, since both read mViewModel.
 */
package login

import com.quavibex.user.BR

import android.os.Bundle
import android.view.View
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.login.LoginContainerActivity
import com.quavibex.user.login.R
import com.quavibex.user.login.bean.LoginBeanWrap
import com.quavibex.user.login.bean.VerifyCodeBean
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import com.quavibex.znet.model.NetResult
import app.log.FormatUtils
import app.log.ToastUtils
import app.login.PhoneLoginViewModel
import app.widget.CustomDialog

class ForgetPasswordFragment : BaseFragment() {
    /**
     * Assigned only in initViewModel; reading it before that throws, because it is lateinit.
     */
    private lateinit var mViewModel: PhoneLoginViewModel
    private var loadingDialog: CustomDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.verifyCodeResult.observe(viewLifecycleOwner
        ) { data: NetResult<VerifyCodeBean> ->
            if (data is NetResult.Error) {
                // An error without its own message falls back to a fixed text, so every error
                // result still produces a toast.
                var errorMsg = data.exception.errorMessage()
                if (errorMsg == null) {
                    errorMsg = "验证码获取失败！"
                }
                ToastUtils.showLong(errorMsg)
            } else if (data is NetResult.Success) {
                loadingDialog?.dismiss()
                ToastUtils.showLong("验证码已发送，请注意查收")
                // The countdown starts only after a Success result, so a failed send does not
                // start it.
                mViewModel.startCountdown()
            }
        }
        mViewModel.loginResult.observe(viewLifecycleOwner
        ) { data: NetResult<LoginBeanWrap> ->
            if (data is NetResult.Error) {
                var errorMsg = data.exception.errorMessage()
                if (errorMsg == null) {
                    errorMsg = "登录失败！"
                }
                ToastUtils.showLong(errorMsg)
            } else if (data is NetResult.Success) {
                ToastUtils.showLong("登录成功")
                val activity = activity
                // Only a LoginContainerActivity host is told to set its result and finish; under
                // any other host the screen stays open after success.
                if (activity is LoginContainerActivity) {
                    activity.setResultAndFinish()
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The view model is bound as page and a new ClickProxy as click, which is how the layout's
        // handlers reach the ClickProxy methods.
        return DataBindingConfig(R.layout.fragment_login_forget, BR.page, mViewModel).addBindingParam(BR.click, ClickProxy())
    }

    override fun initViewModel() {
        mViewModel = getFragmentScopeViewModel(PhoneLoginViewModel::class.java) as PhoneLoginViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ClickProxy {
        fun goBack() {
            activity?.onBackPressed()
        }

        fun togglePasswordVisible() {
            // The observable can hold null, and in that case the toggle does nothing.
            val value = mViewModel.checked.get()
            if (value != null) {
                mViewModel.checked.set(!value)
            }
        }

        fun clearPassword() {
            mViewModel.password.set("")
        }

        fun openProblemPage() {
            val extras = HashMap<String, String?>()
            extras["type"] = "3"
            FlutterServiceImpWarp.openFlutterPage("flutter://my/problem", extras)
        }

        fun submitLogin() {
            if (!FormatUtils.isValidPhone(mViewModel.userNum.get())) {
                val errMsg = getString(R.string.phone_num_regex_error)
                ToastUtils.showLong(errMsg)
                return
            }
            val password = mViewModel.password.get()
            // A null password counts as length 0, so an empty or five-character entry gets a toast
            // and no request is sent.
            if ((password?.length ?: 0) < 6) {
                val errMsg = getString(R.string.input_psw_tip)
                ToastUtils.showLong(errMsg)
                return
            }
            // Reached only with a valid phone and a password of at least six characters; the
            // outcome arrives later through loginResult.
            mViewModel.login(mViewModel.userNum.get(), mViewModel.password.get(), mViewModel.errorMessage.get())
        }

        fun sendVerifyCode() {
            if (!FormatUtils.isValidPhone(mViewModel.userNum.get())) {
                val errMsg = getString(R.string.phone_num_regex_error)
                ToastUtils.showLong(errMsg)
                return
            }
            // The outcome arrives asynchronously through verifyCodeResult, which onViewCreated
            // observes.
            mViewModel.sendVerifyCode(mViewModel.userNum.get())
        }
    }

    companion object {
        fun newInstance(): ForgetPasswordFragment {
            return ForgetPasswordFragment()
        }
    }
}
