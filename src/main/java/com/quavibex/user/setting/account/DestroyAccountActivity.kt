/*
 * Lets the user delete their account after accepting an agreement and confirming a dialog. The
 * activity-scoped AccountViewModel's countdown field doubles as the agreement checkbox, where 1
 * means accepted. Its phone field holds prompt text built from the masked number, and register()
 * performs the request. The result arrives on registerSuccess through the observer set up in
 * onCreate, and on true the screen logs out and closes the other activities.
 */
package com.quavibex.user.setting.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.umeng.analytics.MobclickAgent
import com.quavibex.user.setting.R
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.user.zcommon.service.main.warp.MainServiceImpWarp
import com.quavibex.user.zcommon.ui.BaseUrlShowActivity
import app.log.ToastUtils
import com.quavibex.user.BR
import account.viewmodel.AccountViewModel
import app.widget.CustomDialog

class DestroyAccountActivity : BaseActivity() {

    private lateinit var destroyAccountViewModel: AccountViewModel

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_destroy_account, BR.viewModel, destroyAccountViewModel)
                .addBindingParam(BR.listener, ClickProxy())
                .addBindingParam(BR.detailListener,View.OnClickListener { finish() })
    }

    override fun initViewModel() {
        destroyAccountViewModel = getActivityScopeViewModel(AccountViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupObservers()
    }

    /**
     * Builds the prompt text once from getMaskedPhone and starts observing registerSuccess with
     * this activity as owner, so the outcome of register() reaches onDestroyAccountResult.
     */
    private fun setupObservers() {
        val maskedNumber = destroyAccountViewModel.getMaskedPhone()
        val destroyPhone = "将${maskedNumber}绑定的账号注销"
        destroyAccountViewModel.phone.set(destroyPhone)
        destroyAccountViewModel.registerSuccess.observe(this, ::onDestroyAccountResult)
    }

    /**
     * A false result does nothing and leaves the user on this screen. On true, it records the
     * "destroy_account" analytics event before logout clears the session.
     */
    private fun onDestroyAccountResult(result: Boolean) {
        if (result) {
            ToastUtils.showShort("账号已注销")
            MobclickAgent.onEvent(this@DestroyAccountActivity, "destroy_account")
            LoginServiceImplWarp.logout()
            MainServiceImpWarp.finishOtherActivities()
        }
    }

    inner class ClickProxy {
        fun onBackClick() {
            finish()
        }

        fun openAgreement() {
            val webView = Intent(this@DestroyAccountActivity,
                    BaseUrlShowActivity::class.java).apply {
                putExtra("urlPath",
                        "file:android_asset/destroy_account.html")
                putExtra("titleName", "账号注销协议")
            }
            startActivity(webView);
        }

        /**
         * Flips the flag: null or any value other than 1 becomes 1, and 1 becomes 0, so successive
         * taps go null → 1 → 0 → 1.
         */
        fun toggleAgreement() {
            val isFlag = destroyAccountViewModel.countdown.get()
            if (isFlag == null || isFlag != 1) {
                destroyAccountViewModel.countdown.set(1)
            } else {
                destroyAccountViewModel.countdown.set(0)
            }
        }

        fun onDestroyClick() {
            val isFlag = destroyAccountViewModel.countdown.get()
            // Uses the same test as toggleAgreement, so only an exact 1 counts as accepted.
            if (isFlag == null || isFlag != 1) {
                ToastUtils.showShort("请先阅读并同意账号注销协议")
                return
            }

            val sureString: String = getString(R.string.dialog_sure)
            val cancelString: String = getString(R.string.dialog_cancel)

            // The negative button carries the confirm label and triggers register(), while the
            // positive button carries the cancel label and only dismisses the dialog.
            CustomDialog.Builder(this@DestroyAccountActivity)
                    .setTitle(getString(R.string.system_tip))
                    .setMessage("请再次确定是否注销账号，注销后您当前账号内所有数据将被清空且无法恢复")
                    .setNegativeButton(sureString) { dialog, which ->
                        dialog.cancel()
                        destroyAccountViewModel.register()
                    }.setPositiveButton(cancelString) { dialog, which ->
                        dialog.dismiss()
                    }.create().show()
        }

    }
}
