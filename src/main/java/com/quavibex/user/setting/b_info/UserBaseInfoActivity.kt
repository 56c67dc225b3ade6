/*
 * Shows the signed-in user's avatar and nickname and opens the screens that edit them.
 * loadUserInfo fills DualStateViewModel.firstValue with the avatar URL and secondValue with the
 * nickname from the stored user, then keeps both updated through observeUser. The click handlers
 * pass these current values as intent extras to EditAvatarActivity and EditNickNameActivity, and
 * the address entry goes through the router.
 */
package com.quavibex.user.setting.b_info

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.config2.ResultCodes
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.setting.R
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import app.profile.DualStateViewModel

/**
 * desc   : 用户基本信息
 */
@RouterAnno(host = "account", path = "userBaseInfoActivity")
class UserBaseInfoActivity : BaseActivity() {

    private lateinit var baseInfoViewModel: DualStateViewModel

    inner class ClickHandler {

        fun onAvatarClick() {
            val intent = Intent(this@UserBaseInfoActivity, EditAvatarActivity::class.java)
            // The key must match the one EditAvatarActivity.initData reads, and the value may be
            // null.
            intent.putExtra(EditAvatarActivity.AVATAR_URL_KEY, baseInfoViewModel.firstValue.get())
            startActivity(intent)
        }

        fun onNickNameClick() {
            val intent = Intent(this@UserBaseInfoActivity, EditNickNameActivity::class.java)
            intent.putExtra(EditNickNameActivity.NICK_NAME_KEY, baseInfoViewModel.secondValue.get())
            startActivity(intent)
        }

        fun onAddressClick() {
            // Opens the address list by router path instead of an explicit Intent. The
            // beforeAction block here does nothing.
            Router.with().hostAndPath("setting/address/list").beforeAction{}.forward()
        }

        fun onBackClick() {
            this@UserBaseInfoActivity.finish()
        }
    }

    private fun loadUserInfo() {
        // Fills the fields immediately, so they show values even before the observer fires. A null
        // user leaves both null.
        val user = LoginServiceImplWarp.getUser()
        val avatarUrl = user?.avatarUrl
        val nickName = user?.nickName
        baseInfoViewModel.firstValue.set(avatarUrl)
        baseInfoViewModel.secondValue.set(nickName)
        // The observer is bound to this activity. Each time it is called, it overwrites both
        // fields, and a null user clears them.
        LoginServiceImplWarp.observeUser(this) {
            baseInfoViewModel.firstValue.set(it?.avatarUrl)
            baseInfoViewModel.secondValue.set(it?.nickName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadUserInfo()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_user_base_info,
            ResultCodes.baseInfoVm,
            baseInfoViewModel
        )
            .addBindingParam(ResultCodes.clickProxy, ClickHandler())
            .addBindingParam(ResultCodes.backClick, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
    }

    override fun initViewModel() {
        baseInfoViewModel = getActivityScopeViewModel(DualStateViewModel::class.java)
    }

    companion object {
        /**
         * Each flag is a distinct single bit, so the flags can be combined with or and tested with
         * and.
         */
        const val FLAG_FIRST = 0x1
        const val FLAG_SECOND = 0x2
    }
}
