/*
 * Settings screen whose layout binds the view model, a SettingActions handler object and a back
 * listener. Each onStart refreshes the view model's counter from the login service: the user's
 * isInitPassword when logged in, otherwise null, so the layout reflects changes made on other
 * screens.
 */
package com.quavibex.user.setting

import android.content.Intent
import android.view.View
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.setting.about.AboutUsActivity
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.xiaojinzi.component.impl.Router
import com.quavibex.user.BR
import app.log.MainThread
import app.log.ToastUtils
import app.viewmodel2.CounterViewModel

class SettingActivity : BaseActivity() {
    lateinit var settingVm: CounterViewModel

    /**
     * settingVm must already be set by initViewModel, since the config reads it.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_setting, BR.settingVm, settingVm)
            .addBindingParam(BR.click, SettingActions())
            .addBindingParam(BR.backClick, View.OnClickListener() {
                finish()
            })
    }

    override fun initViewModel() {
        settingVm = getActivityScopeViewModel(CounterViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        val service = LoginServiceImplWarp
        if (service.isLoggedIn()) {
            // A logged-in session with no stored user also yields null.
            val count = service.getUser()?.isInitPassword
            settingVm.counter.set(count)
        } else {
            settingVm.counter.set(null)
        }
    }

    // Click handlers bound to the layout via data binding
    inner class SettingActions {
        fun openAboutUs() {
            val intent = Intent(this@SettingActivity, AboutUsActivity::class.java)
            startActivity(intent)
        }

        fun openAccountInfo() {
            // The normal_login interceptor runs before the account page opens.
            Router.with().hostAndPath("setting/AccountInfoActivity")
                .interceptorNames("normal_login")
                .forward()
        }

        fun clearCacheDelayed() {
            // Posts the completion toast to run 1000 ms later on the main thread.
            MainThread.postDelayed({ showClearDone() }, 1000)
        }

        private fun showClearDone() {
            ToastUtils.showLong("清理完成")
        }

        fun finishActivity() {
            finish()
        }
    }
}
