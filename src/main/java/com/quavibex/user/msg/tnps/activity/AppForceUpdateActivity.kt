/*
 * Shows a forced-update dialog whose text comes from the "content" intent extra, parsed as JSON.
 * showUpdateDialog pulls out upgradeText, splits it into paragraphs and shows a non-cancelable
 * dialog with one update button. Tapping that button finishes all activities and routes to
 * StartActivity in a new task with a dismissUpdateTip string extra.
 */
package com.quavibex.user.msg.tnps.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.ActivityStackManager
import com.quavibex.user.R
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import org.json.JSONObject
import app.entity.AppForceUpdateViewModel
import app.widget.CustomDialog

/**
 * 强制更新
 */
@RouterAnno(hostAndPath = "user/message/dialog/app_force_update_activity")
class AppForceUpdateActivity : BaseActivity() {
    private lateinit var updateVm: AppForceUpdateViewModel
    /**
     * updateVm must be assigned in initViewModel before this config is built, or the lateinit
     * access throws.
     */
    public override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_app_force_update, 136, updateVm)

    public override fun initViewModel() {
        updateVm = getActivityScopeViewModel(AppForceUpdateViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showUpdateDialog()
    }


    private fun showUpdateDialog() {
        var content = intent.getStringExtra("content")
        var showContent: String? = null
        try {
            // A null or empty extra gives an empty message and skips parsing.
            if (TextUtils.isEmpty(content)) {
                showContent = ""
            } else {
                var json = JSONObject(content)
                // If upgradeText is missing or JSON null, showContent stays null and the dialog
                // receives a null message.
                if (!json.isNull("upgradeText")) {
                    showContent = json.getString("upgradeText")
                    // Each full-width period becomes a blank line. For example, "A。B。" becomes
                    // "A\n\nB\n\n".
                    showContent = showContent?.replace("。", "\n\n")
                }
            }
        } catch (e: Exception) {
            // Malformed JSON is only logged, so the dialog still opens with a null message.
            e.printStackTrace()
        }


        CustomDialog.Builder(this)
            .setTitle("系统提示")
            .setMessage(showContent)
            .setCancelable(false)
            .setPositiveButton("去更新", ::onUpdateClick)
            .create().show()
    }


    private fun onUpdateClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        routeToStart()
    }

    /**
     * Finishes all activities first, then starts StartActivity in a new task with the
     * dismissUpdateTip extra set to its own key as the value.
     */
    private fun routeToStart() {
        ActivityStackManager.finishAllActivities()
        Router.with()
            .addIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .hostAndPath("base/StartActivity")
            .putString("dismissUpdateTip", "dismissUpdateTip")
            .forward()
    }


}
