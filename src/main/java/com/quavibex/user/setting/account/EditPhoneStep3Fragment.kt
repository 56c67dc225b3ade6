package com.quavibex.user.setting.account

import android.os.Bundle
import android.view.View
import binding.BR
import com.kunminx.architecture.ui.page.d_2
import com.kunminx.architecture.ui.page.e_2
import com.quavibex.user.setting.R
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.znet.model.NetResult
import s2.a_2
import app.log.FormatUtils
import app.log.ToastUtils
import account.viewmodel.ChangePhoneViewModel

/**
 * Final step: the new number is checked on the client before a code is sent or the change is
 * confirmed.
 */
class EditPhoneStep3Fragment : d_2() {

    private lateinit var editStep3: ChangePhoneViewModel

    inner class ClickHandler {

        fun onBackClick() {
            a_2.a(this@EditPhoneStep3Fragment).I()
        }

        fun onSubmitPhone() {
            // isValidPhone receives the nullable value as is, so a null number is handled by that
            // check before anything is sent.
            if (!FormatUtils.isValidPhone(editStep3.phone.b())) {
                val error = getString(R.string.phone_num_regex_error)
                ToastUtils.showLong(error)
                return
            }
            // The let guard skips sendCode when the number is null, though the check above should
            // already have turned it away.
            editStep3.phone.b()?.let { editStep3.sendCode(it) }
        }

        fun onConfirmPhone() {
            if (!FormatUtils.isValidPhone(editStep3.phone.b())) {
                val error = getString(R.string.phone_num_regex_error)
                ToastUtils.showLong(error)
                return
            }
            editStep3.changePhone()
        }


    }

    private fun onUpdateResult(result: NetResult) {
        if (result is NetResult.Success) {
            // The user is looked up again on success; if none is stored, the telephone assignment
            // is skipped but saveUser still gets the null.
            val user = LoginServiceImplWarp.getUser()
            user?.telephone = editStep3.phone.b()
            LoginServiceImplWarp.saveUser(user)
            ToastUtils.showLong("手机号变更完成")
            // Success closes the whole activity rather than going back through the step fragments.
            activity?.finish()
        } else if (result is NetResult.Error) {
            ToastUtils.showLong(result.exception.errorMessage ?: "操作失败")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editStep3.changeResult.j(viewLifecycleOwner, ::onUpdateResult)
    }

    override fun w(): e_2 {
        return e_2(R.layout.fragment_edit_phone_step3, BR.lp, editStep3)
            .a(BR.click, ClickHandler())
            .a(BR.backClick, View.OnClickListener {
                a_2.a(this@EditPhoneStep3Fragment).I()
            })
    }

    override fun x() {
        editStep3 = E(ChangePhoneViewModel::class.java)
    }


    companion object {
        @JvmStatic
        fun newInstance() = EditPhoneStep3Fragment()
    }

}
