/*
 * Acts as the first step of the change-phone flow and expects to live in a navigation host, since
 * goToStep2 resolves its controller from this fragment. It binds the same MessageViewModel class
 * at activity scope that EditPhoneNumActivity uses. It moves on through the step1ToStep2 action or
 * opens a Flutter problem page instead.
 */
package com.quavibex.user.setting.account

import android.os.Bundle
import android.view.View
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.setting.R
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import app.log.Logger
import com.quavibex.user.BR
import account.viewmodel.MessageViewModel

class EditPhoneStep1Fragment : BaseFragment() {

    private lateinit var editStep1: MessageViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_change_phone_step1, BR.editStep1ViewModel, editStep1)
                .addBindingParam(BR.listener, ClickProxy())
                .addBindingParam(BR.detailListener,View.OnClickListener { activity?.finish() })
    }

    override fun initViewModel() {
        editStep1 = getActivityScopeViewModel(MessageViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d("Address:EditPhoneStep1Fragment:$editStep1")
    }

    inner class ClickProxy {
        fun onBackClick() {
            activity?.finish()
        }

        fun goToStep2() {
            // Looks up the controller of the enclosing NavHostFragment, which throws if this
            // fragment is not inside one.
            androidx.navigation.fragment.NavHostFragment.findNavController(this@EditPhoneStep1Fragment).navigate(R.id.step1ToStep2)
        }

        fun openFlutterProblem() {
            // Passes type "1" as the only page argument along with the Flutter route.
            val map = HashMap<String, String>()
            map["type"] = "1"
            FlutterServiceImpWarp.openFlutterPage("flutter://my/problem", map)
        }
    }

    companion object {

        /**
         * Creates a new instance of this fragment.
         */
        @JvmStatic
        fun newInstance() = EditPhoneStep1Fragment()
    }
}
