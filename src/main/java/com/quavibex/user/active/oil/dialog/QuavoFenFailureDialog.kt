/*
 * Centered popup showing a failure message; its share button closes the popup, pulls activityId
 * from the record's businessJson, and passes it to ActiveHelper.signActivity with a block routing
 * to active/ui/ActiveActivity behind the normal_login interceptor.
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

class QuavoFenFailureDialog(context: Context, val content: String, val recordBean: ShareRecordBean) :
    CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_info).text = content
        findViewById<TextView>(R.id.tv_share).setOnClickListener {
            dismiss()
            val businessJson = recordBean.businessJson
            // Without business data nothing happens beyond closing the popup.
            if (TextUtils.isEmpty(businessJson)) return@setOnClickListener
            // Parsed as a string-to-string map, so activityId must be a numeric string, e.g. "12"
            // gives 12.
            val type = object : TypeToken<Map<String, String?>?>() {}.type
            val toMap = GsonHolder.gson.fromJson<Map<String, String>>(businessJson, type)
            // -1 when the business data carries no activity id
            val activityId = (toMap["activityId"]?.toInt() ?: -1)
            ActiveHelper.signActivity(activityId) {
                // Navigation sits inside the signActivity block and carries the same id as
                // activeId, even -1.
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
        return R.layout.dialog_active_help_failure
    }

}
