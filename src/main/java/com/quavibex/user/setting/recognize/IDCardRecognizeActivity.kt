/*
 * Activity for real-name identity card recognition. On create, it asks the activity-scoped view
 * model to fetch user detail, fills the message with the logged-in user's telephone and sets tip
 * visibility from an intent extra. When the observed detail reports status 2 or 3, it shows a
 * toast, forwards to a success page and then finishes.
 */
package com.quavibex.user.setting.recognize

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.setting.R
import com.quavibex.user.setting.bean.UserDetailBean
import com.quavibex.user.setting.recognize.vm.IdCardRecognizeViewModel
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import com.quavibex.user.BR
import app.log.ToastUtils

@RouterAnno(host = "account", path = "realNameAuth")
class IDCardRecognizeActivity : BaseActivity() {

    /**
     * Set by initViewModel; reading it earlier, including in getDataBindingConfig, throws because
     * it is lateinit.
     */
    private lateinit var recognizeVm: IdCardRecognizeViewModel
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    private fun showMessageAndNavigate(message: String) {
        ToastUtils.showLong(message)

        Router.with()
            .hostAndPath("setting/recognize/RecognizeSucceedActivity")
            .afterAction { finish() }
            .forward()
    }

    companion object {
        const val EXTRA_SHOW_TIP = "is_show_tip"

        /**
         * 根据认证状态处理跳转逻辑
         */
        private fun handleAuthStatus(activity: IDCardRecognizeActivity, userDetail: UserDetailBean) {
            // Any other status leaves the user on this page.
            when {
                userDetail.authStatus == 2 -> {
                    activity.showMessageAndNavigate("实名认证审核中，无需重复操作")
                }

                userDetail.authStatus == 3 -> {
                    activity.showMessageAndNavigate("恭喜您，实名认证已通过")
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_i_d_card_recognize,
            BR.vm,
            recognizeVm
        )
    }

    override fun initViewModel() {
        recognizeVm = getActivityScopeViewModel(IdCardRecognizeViewModel::class.java)
    }

    override fun onBackPressed() {
        // A null count counts as 0, so back works; a count of 1 or more ignores the press.
        if ((recognizeVm.getLoadingCount().get() ?: 0) > 0) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val user = LoginServiceImplWarp.getUser()

        recognizeVm.fetchUserDetail()
        // With no logged-in user, the message is set to null.
        recognizeVm.getMessage().set(user?.telephone)

        // Null emissions return early and trigger no navigation.
        recognizeVm.getUserDetail().observe(this) { userDetail ->
            handleAuthStatus(this, userDetail ?: return@observe)
        }

        // 初始化温馨提示状态
        val isShowTip = intent.getBooleanExtra(EXTRA_SHOW_TIP, false)
        recognizeVm.getTipVisible().set(isShowTip)

    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.recognizeFragmentContainer).navigateUp()
    }


    /**
     * 清理View缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 获取缓存View
     */
    fun findCachedView(id: Int): View? {
        // On a miss it calls findViewById and caches only a non-null result, so an absent id is
        // searched again next call.
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

}
