/*
 * Centered success popup with the same share flow as the failure popup but no message text: it
 * closes, reads activityId from businessJson, then calls ActiveHelper.signActivity with a block
 * that routes to active/ui/ActiveActivity.
 */
package com.quavibex.user.active.oil.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.CenterPopupView
import com.quavibex.user.active.R
import com.quavibex.user.active.oil.model.ShareRecordBean
import com.xiaojinzi.component.impl.Router
import app.quavofen.ActiveHelper
import app.log.GsonHolder

class QuavoFenSuccessDialog(context: Context, val recordBean: ShareRecordBean) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_share).setOnClickListener {
            // Dismissal happens first, so the popup closes even when businessJson is empty and
            // nothing else runs.
            dismiss()
            val businessJson = recordBean.businessJson
            if (TextUtils.isEmpty(businessJson)) return@setOnClickListener

            val type = object : TypeToken<Map<String, String?>?>() {}.type
            // Values are read as strings, so "7" under activityId becomes Int 7 via toInt.
            val toMap = GsonHolder.gson.fromJson<Map<String, String>>(businessJson, type)
            // -1 when the business data carries no activity id
            val activityId = (toMap["activityId"]?.toInt() ?: -1)
            ActiveHelper.signActivity(activityId) {
                // Routing runs only from the block passed to signActivity, with login gated by the
                // normal_login interceptor.
                Router.with()
                    .hostAndPath("active/ui/ActiveActivity")
                    .interceptorNames("normal_login")
                    .beforeAction { }
                    .putInt("activeId", activityId)
                    .forward()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_active_help_success
    }
}
