/*
 * Shows a non-cancelable notice that the account's phone number was changed and the user must log
 * in with the new number, with a tappable service number in the text. onCreate builds the HTML
 * text with a custom tag handler, places it in a padded TextView and shows it through
 * CustomDialog. Both buttons dismiss the dialog, log out, finish every activity and open
 * MainActivity in a new task. Only onLoginClick then requests login.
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
import app.entity.PswChangedViewModel
import app.widget.CustomDialog

/**
 * dialog 样式的 activity
 */
@RouterAnno(hostAndPath = "user/message/dialog/tel_activity")
class TelephoneChangedDialogActivity : BaseActivity() {
    private lateinit var telephoneVm: PswChangedViewModel
    /**
     * This field is typed as PswChangedViewModel and bound with the psw-changed layout. It must be
     * assigned in initViewModel before getDataBindingConfig reads it.
     */
    public override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_psw_changed_dialog, 97, telephoneVm)


    public override fun initViewModel() {
        telephoneVm = getActivityScopeViewModel(PswChangedViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taps on the myfont span reach the lambda. It ignores wid and name and dials through
        // SystemUtils.dialPhone only when link is non-null.
        val fromHtml =
            Html.fromHtml("您的账号经核实已申请更改手机号成功，请用新手机号重新登录，密码不变。非本人操作联系客服<myfont color='#0099ff' name=手机号码 click='400-1234-567'>400-1234-567</myfont>转0~",
                null, LinkTagHandler("myfont") { wid, name, link ->
                    when {
                        (link != null) -> SystemUtils.dialPhone(this, link)
                    }
                })
        // The TextView is built in code with 20dp padding on all sides, a 60dp minimum height,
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

        // This is needed for the clickable span inside the text to respond to taps.
        tv.movementMethod = LinkMovementMethod.getInstance()

        tv.text = fromHtml
        // The positive button is wired to onKnowClick, which does not re-login, and the negative
        // button to onLoginClick.
        CustomDialog.Builder(this)
            .setTitle("系统提示")
            .setContentView(tv)
            .setCancelable(false)
            .setPositiveButton("知道了", ::onKnowClick)
            .setNegativeButton("去登录", ::onLoginClick)
            .create().show()
    }


    private fun onLoginClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        logoutAndRestartMain()
    }


    /**
     * Dismisses the dialog and logs out without asking for login again.
     */
    private fun onKnowClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        logoutAndGoToMain()
    }


    /**
     * Logs out, calls ActivityStackManager.finishAllActivities(), opens MainActivity in a new task, then asks for login.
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
     * Runs the same sequence as logoutAndRestartMain without the final login() call, leaving the
     * user logged out on MainActivity.
     */
    private fun logoutAndGoToMain() {

        LoginServiceImplWarp.logout()
        ActivityStackManager.finishAllActivities()
        Router.with()
            .hostAndPath("base/MainActivity")
            .addIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .forward()
    }
}
