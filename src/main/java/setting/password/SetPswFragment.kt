/*
 * Runs the set-password screen with an activity-scoped SetPswViewModel, which is shared with the
 * host activity and outlives this fragment's view. The layout binds that view model, a click proxy
 * and a back handler. The phone and code fields hold the new password and its confirmation, and
 * pswShown and submitEnabled act as the two visibility toggles. initViewModel must run before
 * getDataBindingConfig, which reads the lateinit setPswVm. The result LiveData passes the outcome
 * of submit to handleResult, which updates the stored user on success.
 */
package setting.password

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import account.viewmodel.SetPswViewModel
import app.config2.ResultCodes
import app.log.ToastUtils
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.setting.R
import com.quavibex.user.setting.account.EditPswActivity
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.znet.model.NetResult

class SetPswFragment : BaseFragment() {

    private lateinit var setPswVm: SetPswViewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_set_psw, ResultCodes.setPswVm, setPswVm)
                .addBindingParam(ResultCodes.clickProxy, SetPswClickProxy())
                .addBindingParam(ResultCodes.backClick, View.OnClickListener { activity?.finish() })
    }

    override fun initViewModel() {
        setPswVm = getActivityScopeViewModel(SetPswViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The viewLifecycleOwner scope drops the observer when the view is destroyed. Because the
        // view model is activity-scoped, a result it still holds is delivered again to a recreated
        // view.
        setPswVm.result.observe(viewLifecycleOwner, { handleResult(this, it) })
        requireView().findViewById<EditText>(R.id.newPhoneNum).requestFocus()
    }

    inner class SetPswClickProxy {
        fun toggleNewPswVisibility() {
            val shown = setPswVm.pswShown.get() as Boolean?
            if (shown != null) {
                setPswVm.pswShown.set(!shown)
            }
        }

        fun onCancel() {
            activity?.finish()
        }

        fun toggleConfirmPswVisibility() {
            // submitEnabled is used here as the confirmation field's visibility flag, and a null
            // value is left unchanged.
            val shown = setPswVm.submitEnabled.get() as Boolean?
            if (shown != null) {
                setPswVm.submitEnabled.set(!shown)
            }
        }

        fun onSubmit() {
            val newPassword = setPswVm.phone.get() as String?
            val confirmPassword = setPswVm.code.get() as String?
            when {
                // Only the first failing check is shown, so a five-character password is rejected
                // before the two entries are compared.
                newPassword!!.length < 6 -> {
                    ToastUtils.showLong("密码不符合要求，" + getString(R.string.input_psw_tip))
                }
                !TextUtils.equals(newPassword, confirmPassword) -> {
                    ToastUtils.showLong("两次输入的密码不一致")
                }
                else -> {
                    setPswVm.submit()
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): SetPswFragment {
            return SetPswFragment()
        }

        private fun handleResult(setPswFragment: SetPswFragment, result: NetResult<*>) {
            when (result) {
                is NetResult.Success<*> -> {
                    val user = LoginServiceImplWarp.getUser()
                    // saveUser runs whether or not a user was found. The screen closes only when
                    // hosted by EditPswActivity; otherwise the success toast is the only feedback.
                    if (user != null) {
                        user.isInitPassword = 1
                    }
                    LoginServiceImplWarp.saveUser(user)
                    ToastUtils.showLong("设置成功")
                    if (setPswFragment.activity is EditPswActivity) {
                        (setPswFragment.activity as EditPswActivity).finishWithResult()
                    }
                }
                is NetResult.Error -> {
                    ToastUtils.showLong(result.exception.errorMessage ?: "修改失败")
                }
            }
        }
    }
}
