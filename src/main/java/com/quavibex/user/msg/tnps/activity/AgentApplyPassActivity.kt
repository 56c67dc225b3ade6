/*
 * Shows a single-button, non-cancelable notice that an agent application was approved and the user
 * must log in again. Confirming dismisses the dialog and hands control to logoutAndRestartMain,
 * which logs out, clears the activity stack, opens MainActivity in a new task and then requests
 * login.
 */
package com.quavibex.user.msg.tnps.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.ActivityStackManager
import com.quavibex.user.R
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import app.entity.AgentApplyPassViewModel
import app.widget.CustomDialog

@RouterAnno(hostAndPath = "user/message/dialog/AppCompatActivity")
class AgentApplyPassActivity : BaseActivity() {
    private lateinit var passVm: AgentApplyPassViewModel
    /**
     * passVm must be assigned in initViewModel before this is read. The 85 is passed as the
     * binding variable id next to the layout.
     */
    public override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_agent_apply_pass, 85, passVm)


    public override fun initViewModel() {
        // The model is constructed directly here, not obtained through getActivityScopeViewModel
        // as in the other activities of this package.
        passVm = AgentApplyPassViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CustomDialog.Builder(this)
            .setTitle("系统提示")
            .setMessage("恭喜您！代言审核已审核通过，重新登录，开始展业吧～")
            .setCancelable(false)
            .setPositiveButton("确定", ::onConfirmClick)
            .create().show()
    }


    /**
     * This is the dialog's only button. After dismissing, every path leaves through the
     * logout-and-relogin sequence.
     */
    private fun onConfirmClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        logoutAndRestartMain()
    }


    /**
     * Order: log out, call ActivityStackManager.finishAllActivities(), start MainActivity in a new task, then request login.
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


}
