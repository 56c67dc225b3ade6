/*
 * Shows the signed-in user's phone number and initial-password flag, and links to the phone,
 * password and account-deletion screens. loadUserInfo copies the current user from
 * LoginServiceImplWarp into the activity-scoped PromptViewModel. It then observes later user
 * changes, so updateUserInfo rewrites the same two fields. The edit-password screen is reached
 * through the Router by host and path rather than by an explicit Intent.
 */
package com.quavibex.user.setting.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.setting.R
import com.quavibex.user.zcommon.service.login.model.User
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import com.quavibex.user.BR
import account.viewmodel.PromptViewModel

/**
 * Registers this screen with the router under "setting/AccountInfoActivity", so it can be opened
 * by that path.
 */
@RouterAnno(hostAndPath = "setting/AccountInfoActivity")
class AccountInfoActivity : BaseActivity() {

    lateinit var accountVm: PromptViewModel

    /**
     * Reads the user once for immediate display, then subscribes with this activity as the
     * lifecycle owner. A null user leaves both fields null.
     */
    private fun loadUserInfo() {
        val user = LoginServiceImplWarp.getUser()
        accountVm.message.set(user?.telephone)
        accountVm.count.set(user?.isInitPassword)
        LoginServiceImplWarp.observeUser(this@AccountInfoActivity) {
            updateUserInfo(user = it)
        }
    }

    private fun updateUserInfo(user: User?) {
        accountVm.message.set(user?.telephone)
        accountVm.count.set(user?.isInitPassword)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_account_info, BR.viewModel, accountVm)
                .addBindingParam(BR.listener, ClickProxy())
                .addBindingParam(BR.detailListener,View.OnClickListener { finish() })
    }

    override fun initViewModel() {
        accountVm = getActivityScopeViewModel(PromptViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadUserInfo()
    }

    inner class ClickProxy {

        fun onBackClick() {
            finish()
        }

        fun openEditPhone() {
           startActivity(Intent(this@AccountInfoActivity,EditPhoneNumActivity::class.java))
        }

        fun openEditPassword() {
            // Opens whatever the router maps to host "account" and path "edit_password".
            Router.with(this@AccountInfoActivity).host("account").path("edit_password")
              .forward()
        }

        fun openDestroyAccount() {
            startActivity(Intent(this@AccountInfoActivity,DestroyAccountActivity::class.java))
        }
    }
}
