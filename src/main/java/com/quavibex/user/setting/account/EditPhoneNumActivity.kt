/*
 * Hosts the change-phone flow: a navigation container holds the step fragments, and the activity
 * keeps the activity-scoped MessageViewModel's message field equal to the current user's
 * telephone. It registers the user observer first and then seeds the field from
 * LoginServiceImplWarp.getUser, so the screen shows a value before any change arrives.
 */
package com.quavibex.user.setting.account

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.setting.R
import com.quavibex.user.zcommon.service.login.model.User
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import app.log.Logger
import com.quavibex.user.BR
import account.viewmodel.MessageViewModel

class EditPhoneNumActivity : BaseActivity() {

    private lateinit var editPhoneNumVm: MessageViewModel

    private fun updatePhoneNum(user: User?) {
        editPhoneNumVm.message.set(user?.telephone)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_edit_phone_num, BR.editPhoneNumViewModel, editPhoneNumVm)
                .addBindingParam(BR.listener, ClickProxy())
                .addBindingParam(BR.detailListener,View.OnClickListener { finish() })
    }

    override fun initViewModel() {
        editPhoneNumVm = getActivityScopeViewModel(MessageViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LoginServiceImplWarp.observeUser(this@EditPhoneNumActivity) {
            updatePhoneNum(user = it)
        }
        val user = LoginServiceImplWarp.getUser()
        editPhoneNumVm.message.set(user?.telephone)

        // Logs this view model instance. EditPhoneStep1Fragment logs its own, so the two can be
        // compared to confirm they are one instance.
        Logger.d("Address:EditPhoneNumActivity:$editPhoneNumVm")

    }

    /**
     * Up navigation pops the back stack of the editPhoneFragmentContanier host instead of leaving
     * the activity, and returns false when there is nothing to go up to.
     */
    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.editPhoneFragmentContanier).navigateUp()
    }

    inner class ClickProxy {

        fun onBackClick() {
            finish()
        }


    }
}
