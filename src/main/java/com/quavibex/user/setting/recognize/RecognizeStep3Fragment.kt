/*
 * Shows the third recognition step. Once the view exists, it writes the logged-in user's
 * authStatus into the fragment-scoped view model's progress field, which the layout binds as
 * step3Vm, and the layout's close, back and call buttons are wired to the inner action class.
 * initViewModel must run before getDataBindingConfig and onViewCreated, because both read the
 * lateinit step3Vm and an earlier read throws.
 */
package com.quavibex.user.setting.recognize

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.quavibex.user.BR
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.setting.R
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import app.log.SystemUtils
import user.viewmodel.ProgressViewModel as RecognizeStep3ViewModel

class RecognizeStep3Fragment : BaseFragment() {

    private lateinit var step3Vm: RecognizeStep3ViewModel

    companion object {
        @JvmStatic
        fun newInstance() = RecognizeStep3Fragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When there is no user, the safe call yields null, so the progress field is set to null
        // rather than left unchanged.
        step3Vm.getProgress().set(LoginServiceImplWarp.getUser()?.authStatus)

        // Back closes the whole activity instead of returning to an earlier step, and tying the
        // callback to viewLifecycleOwner removes it when this view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            activity?.finish()
        }
    }

    override fun initViewModel() {
        // 初始化 ViewModel，并赋值给我们声明的变量。
        step3Vm = getFragmentScopeViewModel(RecognizeStep3ViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_recognize_step3, BR.step3Vm, step3Vm)
            .addBindingParam(BR.step3Click, RecognizeStep3Actions())
            .addBindingParam(BR.backClick, View.OnClickListener {
                activity?.finish()
            })
    }

    inner class RecognizeStep3Actions {
        fun close() {
            activity?.finish()
        }

        fun callService() {
            // context is null once the fragment is detached.
            SystemUtils.dialPhone(context, "400-000-0000")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
