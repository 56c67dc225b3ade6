package com.quavibex.user.setting.account

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.quavibex.user.BR
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.setting.R
import com.quavibex.znet.model.NetResult
import androidx.navigation.fragment.NavHostFragment
import app.log.ToastUtils
import account.viewmodel.MessageViewModel
import account.viewmodel.VerifyCodeViewModel

/**
 * Step two of the phone change: a code is sent to the number held in the shared MessageViewModel,
 * and a successful result moves on to step three.
 */
class EditPhoneStep2Fragment : BaseFragment() {

    private lateinit var editPhoneVm: MessageViewModel
    private lateinit var editStep2: VerifyCodeViewModel
    private var codeRequested = false


    inner class ClickHandler {

        fun onBackClick() {
            NavHostFragment.findNavController(this@EditPhoneStep2Fragment).popBackStack()
        }

        fun onSendCodeClick() {
            val phone = editPhoneVm.message.get()
            if (!TextUtils.isEmpty(phone)) {
                // The non-null assertion holds because the isEmpty check above rules out null.
                editStep2.sendCode(phone!!)
            } else {
                ToastUtils.showLong("未获得手机号")
            }
        }

        fun onNextClick() {
            editStep2.verify(editPhoneVm.message.get())
        }

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_edit_phone_step2, BR.vm, editPhoneVm)
            .addBindingParam(BR.click, ClickHandler())
            .addBindingParam(BR.step2, editStep2)
            .addBindingParam(BR.backClick, View.OnClickListener {
                NavHostFragment.findNavController(this@EditPhoneStep2Fragment).popBackStack()
            })
    }

    override fun initViewModel() {
        editPhoneVm = getActivityScopeViewModel(MessageViewModel::class.java)
        editStep2 = getFragmentScopeViewModel(VerifyCodeViewModel::class.java)
    }

    private fun setupObservers() {
        // Request a code for the current phone number the first time the page opens
        if (!codeRequested) {
            codeRequested = true
            editStep2.sendCode(editPhoneVm.message.get())
        }
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is attached again each time the view is recreated. A recreated view (back from step
        // three) is handed the last result again; it was already acted on, so only newer results
        // are handled.
        val handled = editStep2.sendResult.value
        editStep2.sendResult.observe(viewLifecycleOwner) { if (it !== handled) onVerifyResult(it) }

        requireView().findViewById<View>(R.id.verityCodeTv).requestFocus()
        toggleSoftInput()
    }


    private fun onVerifyResult(result: NetResult<*>) {
        if (result is NetResult.Success) {
            // A success on sendResult is what triggers navigation to step three.
            NavHostFragment.findNavController(this@EditPhoneStep2Fragment).navigate(R.id.step2ToStep3)
        } else if (result is NetResult.Error) {
            ToastUtils.showLong(result.exception.errorMessage ?: "验证失败")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }


    companion object {
        @JvmStatic
        fun newInstance() = EditPhoneStep2Fragment()
    }

}
