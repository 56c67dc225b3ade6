/*
 * Runs the screen where a new phone number is entered and submitted, with the number two-way bound
 * through an activity-scoped ChangePhoneViewModel. Both button handlers check the number's format
 * first and only then ask the view model to send a code or to change the phone. The view model's
 * changeResult is observed for the view's lifetime; on success the stored user's phone is updated
 * and the host activity closes.
 */
package com.quavibex.user.setting.account

import android.os.Bundle
import android.view.View
import com.quavibex.user.BR
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.setting.R
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.znet.model.NetResult
import androidx.navigation.fragment.NavHostFragment
import app.log.FormatUtils
import app.log.ToastUtils
import account.viewmodel.ChangePhoneViewModel

class EditPhoneStep3Fragment : BaseFragment() {

    /**
     * Fetched from the activity scope, so this instance and its entered phone outlive the
     * fragment's view and the fragment itself while the activity stays.
     */
    private lateinit var editStep3: ChangePhoneViewModel

    inner class ClickHandler {

        fun onBackClick() {
            NavHostFragment.findNavController(this@EditPhoneStep3Fragment).popBackStack()
        }

        fun onSubmitPhone() {
            // An invalid or null number shows the format error and returns, so no code request is
            // made.
            if (!FormatUtils.isValidPhone(editStep3.phone.get())) {
                val error = getString(R.string.phone_num_regex_error)
                ToastUtils.showLong(error)
                return
            }
            editStep3.phone.get()?.let { editStep3.sendCode(it) }
        }

        fun onConfirmPhone() {
            // Same format check as onSubmitPhone, so changePhone only runs with a number that
            // passed it.
            if (!FormatUtils.isValidPhone(editStep3.phone.get())) {
                val error = getString(R.string.phone_num_regex_error)
                ToastUtils.showLong(error)
                return
            }
            editStep3.changePhone()
        }


    }

    private fun onUpdateResult(result: NetResult<*>) {
        if (result is NetResult.Success) {
            // If no user is stored, the safe call skips setting telephone and saveUser is handed
            // null.
            val user = LoginServiceImplWarp.getUser()
            user?.telephone = editStep3.phone.get()
            LoginServiceImplWarp.saveUser(user)
            ToastUtils.showLong("手机号变更完成")
            // Finishing the activity ends the whole flow instead of popping back to the previous
            // step.
            activity?.finish()
        } else if (result is NetResult.Error) {
            ToastUtils.showLong(result.exception.errorMessage ?: "操作失败")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData hands a newly attached observer its latest value, so a recreated view receives
        // the last result again.
        editStep3.changeResult.observe(viewLifecycleOwner, ::onUpdateResult)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_edit_phone_step3, BR.lp, editStep3)
            .addBindingParam(BR.click, ClickHandler())
            .addBindingParam(BR.backClick, View.OnClickListener {
                NavHostFragment.findNavController(this@EditPhoneStep3Fragment).popBackStack()
            })
    }

    override fun initViewModel() {
        editStep3 = getActivityScopeViewModel(ChangePhoneViewModel::class.java)
    }


    companion object {
        @JvmStatic
        fun newInstance() = EditPhoneStep3Fragment()
    }

}
