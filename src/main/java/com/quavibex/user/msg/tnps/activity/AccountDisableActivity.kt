/*
 * Shows a system-prompt dialog telling the user the account is disabled, with a tappable
 * customer-service number inside the text. onCreate turns the HTML string into styled text, puts
 * it in a padded TextView and passes that view to CustomDialog, wiring each button to a private
 * handler. Both handlers dismiss the dialog, log out, finish every activity and route to
 * MainActivity in a new task. Only the positive handler then calls login() again.
 */
package com.quavibex.user.msg.tnps.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.ActivityStackManager
import com.quavibex.user.R
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import app.util3.LinkTagHandler
import app.log.ScreenUtils
import app.log.SystemUtils
import app.entity.AccountDisableViewModel
import app.widget.CustomDialog

@RouterAnno(hostAndPath = "user/message/dialog/account_disable_activity")
class AccountDisableActivity : BaseActivity() {
    /**
     * Assigned in initViewModel and read by getDataBindingConfig, so it must be set before the
     * binding config is built or the lateinit access throws.
     */
    private lateinit var disableVm: AccountDisableViewModel
    public override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_account_disable, 32, disableVm)


    public override fun initViewModel() {
        disableVm = getActivityScopeViewModel(AccountDisableViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LinkTagHandler handles the custom myfont tag. The callback dials through
        // SystemUtils.dialPhone only when it receives a non-null link, so a tap without a link
        // does nothing.
        val fromHtml =
            Html.fromHtml("您的账号已被禁用，如有疑问请联系客服<myfont color='#0099ff' name=能链团油服务条款 click='400-1234-567'>400-1234-567</myfont>转9~",
                null, LinkTagHandler("myfont") { wid, name, link ->
                    when {
                        (link != null) -> SystemUtils.dialPhone(this, link)
                    }
                })
        // The TextView is built in code with 20dp padding on every side, a 60dp minimum height,
        // 15sp text, full width and wrapped height.
        val tv = TextView(this)
        val padding = ScreenUtils.dp2px(20f)
        tv.setPadding(padding, padding, padding, padding)
        tv.minHeight = ScreenUtils.dp2px(60f)
        tv.setTextColor(resources.getColor(R.color.text_3))
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        tv.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // Without LinkMovementMethod the TextView does not pass taps to the clickable span, so the
        // number could not be dialed.
        tv.movementMethod = LinkMovementMethod.getInstance()

        tv.text = fromHtml
        // The dialog is marked non-cancelable. The positive button leads to logout plus login, and
        // the negative button leads to logout only.
        CustomDialog.Builder(this)
            .setTitle("系统提示")
            .setContentView(tv)
            .setCancelable(false)
            .setPositiveButton("去登录", ::onLoginClick)
            .setNegativeButton("知道了", ::onKnowClick)
            .create().show()
    }


    private fun onLoginClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        logoutAndRestartMain()
    }


    private fun onKnowClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        goToMainAfterLogout()
    }


    /**
     * The steps run in order: logout, then finishing all activities, then routing to MainActivity
     * with FLAG_ACTIVITY_NEW_TASK, then login() after the main screen has been requested.
     */
    private fun logoutAndRestartMain() {
        LoginServiceImplWarp.logout()
        ActivityStackManager.finishAllActivities()
        Router.with()
            .hostAndPath("base/MainActivity")
            .addIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .forward()
        LoginServiceImplWarp.login()
    }



    /**
     * Same sequence as logoutAndRestartMain without the final login() call, so the user ends up
     * logged out on the main screen.
     */
    private fun goToMainAfterLogout() {
        LoginServiceImplWarp.logout()
        ActivityStackManager.finishAllActivities()
        Router.with()
            .hostAndPath("base/MainActivity")
            .addIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .forward()
    }
}
