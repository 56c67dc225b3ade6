/*
 * Verifies an SMS code for the recognition flow. The phone number comes from the activity-scoped
 * IdCardRecognizeViewModel, while the fragment-scoped SmsCodeViewModel sends the code and checks
 * it. Results arrive on smsVm's result LiveData, which is observed with the view lifecycle. A
 * success shows a toast and navigates up the navigation graph, and an error shows a toast with the
 * server message. The layout reaches both view models and the actions through the binding
 * variables set in getDataBindingConfig.
 */
package com.quavibex.user.setting.recognize

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.quavibex.user.BR
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.setting.R
import com.quavibex.user.setting.recognize.vm.IdCardRecognizeViewModel
import com.quavibex.znet.model.NetResult
import androidx.navigation.fragment.NavHostFragment
import app.log.ToastUtils
import user.viewmodel.SmsCodeViewModel

class SmsCodeFragment : BaseFragment() {

    private lateinit var smsVm: SmsCodeViewModel
    private lateinit var recognizeVm: IdCardRecognizeViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back closes the whole activity rather than this destination; only a successful check
        // navigates up.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            activity?.finish()
        }

        smsVm.getResultLiveData().observe(viewLifecycleOwner) {
            handleVerifyResult(it)
        }
    }


    private fun handleVerifyResult(result: NetResult<*>) {
        // Any NetResult other than Success or Error is ignored here.
        if (result is NetResult.Success) {
            ToastUtils.showLong("验证成功")
            val nav = NavHostFragment.findNavController(this)
            nav.navigateUp()
        } else if (result is NetResult.Error) {
            // The fixed text is shown when the exception provides no message.
            ToastUtils.showLong(result.exception.errorMessage() ?: "验证失败")
        }
    }

    override fun initViewModel() {
        // 初始化 ViewModel，并赋值给我们声明的变量。
        smsVm = getFragmentScopeViewModel(SmsCodeViewModel::class.java)
        // Activity scope means this view model instance is shared with other fragments in the same
        // activity rather than created fresh for this fragment.
        recognizeVm = getActivityScopeViewModel(IdCardRecognizeViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_sms_code, BR.smsVm, smsVm)
            .addBindingParam(BR.recognizeVm, recognizeVm)
            .addBindingParam(BR.smsClick, SmsCodeActions())
            .addBindingParam(BR.backClick, View.OnClickListener {
                activity?.finish()
            })
    }

    inner class SmsCodeActions {
        fun close() {
            activity?.finish()
        }

        /// 提交验证码
        fun submitCode() {
            // The message is read at click time, so whatever value the shared view model holds
            // then is submitted.
            smsVm.checkPhoneNumber(recognizeVm.getMessage().get())
        }

        /// 请求短信验证码
        fun requestSmsCode() {
            smsVm.sendVerifyCode(recognizeVm.getMessage().get())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
