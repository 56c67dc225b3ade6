/*
 * Shows the recognition-succeeded screen and checks the result. onCreate asks the activity-scoped
 * view model to refresh user info and load the user detail, then observes that detail, passing
 * every emitted bean to handleAuthStatus. When the bean's authStatus is neither 2 nor 3, the user
 * is routed to account/realNameAuth and this screen closes; otherwise it stays open. Its buttons
 * only close the screen or dial the service number.
 */
package com.quavibex.user.setting.recognize

import android.os.Bundle
import android.view.View
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.setting.R
import com.quavibex.user.setting.bean.UserDetailBean
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import com.quavibex.user.BR
import app.log.SystemUtils
import user.viewmodel.UserProfileViewModel as RecognizeSucceedViewModel

/**
 *   desc   : 身份识别成功
 */
@RouterAnno(hostAndPath = "setting/recognize/RecognizeSucceedActivity")
class RecognizeSucceedActivity : BaseActivity() {

    private lateinit var succeedViewModel: RecognizeSucceedViewModel

    override fun initViewModel() {
        // 初始化 ViewModel，并赋值给我们声明的变量。
        succeedViewModel = getActivityScopeViewModel(RecognizeSucceedViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_recognize_succeed, BR.succeedVm, succeedViewModel)
            .addBindingParam(BR.click, RecognizeSucceedActions())
            .addBindingParam(BR.backClick, View.OnClickListener {
                finish()
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        succeedViewModel.refreshUserInfo()
        succeedViewModel.loadUserDetail()
        // The observer is bound to this activity's lifecycle, so it stops receiving beans after
        // the activity is destroyed.
        succeedViewModel.getUserDetail().observe(this) {
            handleAuthStatus(this, it)
        }
    }


    private fun handleAuthStatus(activity: RecognizeSucceedActivity, bean: UserDetailBean) {
        // 认证状态不是 2 或 3 时跳转实名认证，跳转后关闭当前页
        if (bean.authStatus != 2 && bean.authStatus != 3) {
            // For example, authStatus 1 routes away and finishes this activity, while 2 or 3 does
            // nothing. finish runs in afterAction, so this screen closes only after the router has
            // forwarded.
            Router.with().host("account").path("realNameAuth").afterAction {
                finishActivity(activity)
            }.forward()
        }
    }

    private fun finishActivity(activity: RecognizeSucceedActivity) {
        // This finishes the instance passed in, which at its only call site is this activity.
        activity.finish()
    }

    inner class RecognizeSucceedActions {


        fun close() {
            finish()
        }

        fun callService() {
            SystemUtils.dialPhone(this@RecognizeSucceedActivity, "400-000-0000")
        }
    }


}
