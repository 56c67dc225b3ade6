/*
 * Runs the change-password screen, binding the layout to a fragment-scoped ChangePswViewModel, a
 * click proxy and a back handler. The view model's phone, code and password fields hold the old,
 * new and confirmation passwords, and pswShown, codeSent and phoneValid act as the three
 * visibility toggles. initViewModel has to run before getDataBindingConfig, which reads the
 * lateinit editPswViewMode. The click proxy checks the input locally and calls submit only when
 * every check passes. handleResult then receives the result LiveData and either updates the stored
 * user and closes the screen, or shows the error.
 */
package setting.password

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import account.viewmodel.ChangePswViewModel
import app.config2.ResultCodes
import app.log.ToastUtils
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.setting.R
import com.quavibex.user.setting.account.EditPswActivity
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.znet.model.NetResult

class EditPswFragment : BaseFragment() {

    private lateinit var editPswViewMode: ChangePswViewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_edit_psw, ResultCodes.editPswVm, editPswViewMode)
                .addBindingParam(ResultCodes.clickProxy, EditPswClickProxy())
                .addBindingParam(ResultCodes.backClick, View.OnClickListener { activity?.finish() })
    }

    override fun initViewModel() {
        editPswViewMode = getFragmentScopeViewModel(ChangePswViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to the view, so results stop
        // arriving after onDestroyView.
        editPswViewMode.result.observe(viewLifecycleOwner, { handleResult(this, it) })
        requireView().findViewById<EditText>(R.id.oldPhoneNum).requestFocus()
    }

    inner class EditPswClickProxy {
        fun onCancel() {
            activity?.finish()
        }

        fun onSubmit() {
            val oldPassword = editPswViewMode.phone.get() as String?
            val newPassword = editPswViewMode.code.get() as String?
            val confirmPassword = editPswViewMode.password.get() as String?
            when {
                // The checks run in order and only the first failure is shown. For example, a
                // five-character old password is rejected here without calling the server.
                oldPassword!!.length < 6 -> {
                    ToastUtils.showLong("旧密码错误")
                }
                newPassword!!.length < 6 -> {
                    ToastUtils.showLong("新密码不符合要求，" + getString(R.string.input_psw_tip))
                }
                // This compares the old password with the confirmation. Since the next case needs
                // the new password to equal the confirmation, reaching submit implies that the old
                // and new passwords differ.
                TextUtils.equals(oldPassword, confirmPassword) -> {
                    ToastUtils.showLong("新旧密码不可一致")
                }
                !TextUtils.equals(newPassword, confirmPassword) -> {
                    ToastUtils.showLong("两次输入的密码不一致")
                }
                else -> {
                    editPswViewMode.submit()
                }
            }
        }

        fun toggleOldPswVisibility() {
            val shown = editPswViewMode.pswShown.get() as Boolean?
            if (shown != null) {
                editPswViewMode.pswShown.set(!shown)
            }
        }

        fun toggleNewPswVisibility() {
            val shown = editPswViewMode.codeSent.get() as Boolean?
            if (shown != null) {
                editPswViewMode.codeSent.set(!shown)
            }
        }

        fun toggleConfirmPswVisibility() {
            val shown = editPswViewMode.phoneValid.get() as Boolean?
            if (shown != null) {
                editPswViewMode.phoneValid.set(!shown)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): EditPswFragment {
            return EditPswFragment()
        }

        private fun handleResult(editPswFragment: EditPswFragment, result: NetResult<*>) {
            when (result) {
                is NetResult.Success<*> -> {
                    val user = LoginServiceImplWarp.getUser()
                    // saveUser runs whether or not a user was found. The screen closes only when
                    // the host is EditPswActivity.
                    if (user != null) {
                        user.isInitPassword = 1
                    }
                    LoginServiceImplWarp.saveUser(user)
                    ToastUtils.showLong("设置成功")
                    if (editPswFragment.activity is EditPswActivity) {
                        (editPswFragment.activity as EditPswActivity).finishWithResult()
                    }
                }
                is NetResult.Error -> {
                    ToastUtils.showLong(result.exception.errorMessage ?: "修改失败")
                }
            }
        }
    }
}
